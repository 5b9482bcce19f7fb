/*
 * Serializable holder exposing a public list of WifiBean entries, which is null initially.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConnectHistoryData implements Serializable {
    public ArrayList<WifiBean> wifiBeans;
}
