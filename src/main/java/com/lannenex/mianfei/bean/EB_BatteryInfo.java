package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * 电池信息
 */
public class EB_BatteryInfo implements Serializable {
    /** 是否连接电池 */
    public boolean isConnection;
    /** 电量最大值 */
    public int maxLevel;
    /** 当前电量 */
    public int currentLevel;
    /** 温度 */
    public double temperature;
    /** 电压 */
    public double voltage;
    /** 状态字符 */
    public String action;
}
