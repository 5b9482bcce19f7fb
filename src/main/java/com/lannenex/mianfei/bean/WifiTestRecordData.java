/*
 * Serializable holder for a list of WifiTestRecordBean entries.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WifiTestRecordData implements Serializable {
	public ArrayList<WifiTestRecordBean> beans;
}
