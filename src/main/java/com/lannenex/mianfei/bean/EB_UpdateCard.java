/*
 * Serializable carrier of one success flag, set through its only constructor.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * 更新卡片
 */
public class EB_UpdateCard implements Serializable {
    public boolean success = false;

    public EB_UpdateCard(boolean success) {
        this.success = success;
    }
}
