package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * One entry of WifiTestRecordData's list; it carries no fields of its own.
 */
public class WifiTestRecordBean implements Serializable {
}
