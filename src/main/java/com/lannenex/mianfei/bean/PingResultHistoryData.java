/*
 * Serializable holder for a list of stored PingResultBean entries.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PingResultHistoryData implements Serializable {
	public ArrayList<PingResultBean> beans;
}
