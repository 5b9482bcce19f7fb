package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * 流量速度
 */
public class EB_TrafficSpeed implements Serializable {
    /** 下载速度 */
    public long downloadSpeed;
    /** 上传速度 */
    public long uploadSpeed;
}
