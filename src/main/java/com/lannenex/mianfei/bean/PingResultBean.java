/*
 * Serializable record of one ping run: target address, packet counts, time and speed statistics.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class PingResultBean implements Serializable {
	public String address;
	public int sendCount;
	public int receiveCount;
	public long timestamp;
	public int avgSpeed;
	public int maxSpeed;
	public int minSpeed;
}
