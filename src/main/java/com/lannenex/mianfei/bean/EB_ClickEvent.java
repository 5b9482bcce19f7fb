/*
 * Serializable carrier of two flags; clickFromAdd stays false unless the two-argument constructor
 * is used.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class EB_ClickEvent implements Serializable {
    public boolean clickEvent = false;
    public boolean clickFromAdd = false;

    public EB_ClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }

    public EB_ClickEvent(boolean clickEvent, boolean clickFromAdd) {
        this.clickEvent = clickEvent;
        this.clickFromAdd = clickFromAdd;
    }

    public boolean isClickEvent() {
        return this.clickEvent;
    }

    /**
     * Only clickEvent has an accessor pair; clickFromAdd is read and written through the public
     * field.
     */
    public void setClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }
}
