package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * One entry of ConnectHistoryData's list; it carries no fields of its own.
 */
public class WifiBean implements Serializable {
}
