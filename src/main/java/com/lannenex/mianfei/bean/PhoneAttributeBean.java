/*
 * Holds a name and an int image resource with a list of PhoneAttributeColumnBean entries; the
 * class is not Serializable.
 */
package com.lannenex.mianfei.bean;

import java.util.ArrayList;

public class PhoneAttributeBean {
    private ArrayList<PhoneAttributeColumnBean> columnBeans;
    private int imageResource;
    private String name;

    /**
     * Sets only name and imageResource. columnBeans stays null until setColumnBeans is called, so
     * callers of getColumnBeans must handle null.
     */
    public PhoneAttributeBean(String name, int imageResource) {
        this.name = name;
        this.imageResource = imageResource;
    }

    public ArrayList<PhoneAttributeColumnBean> getColumnBeans() {
        return this.columnBeans;
    }

    public int getImageResource() {
        return this.imageResource;
    }

    public String getName() {
        return this.name;
    }

    public void setColumnBeans(ArrayList<PhoneAttributeColumnBean> columnBeans) {
        this.columnBeans = columnBeans;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setName(String name) {
        this.name = name;
    }
}
