/*
 * Serializable carrier of a single success flag, set by the constructor.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class EB_AddCard implements Serializable {
    public boolean success = false;

    public EB_AddCard(boolean success) {
        this.success = success;
    }
}
