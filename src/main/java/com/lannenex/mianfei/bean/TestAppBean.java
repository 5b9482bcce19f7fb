/*
 * Pairs an image resource id with a name; speed starts null until it is set directly.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class TestAppBean implements Serializable {
    public int imageResource;
    public String name;
    public String speed;

    public TestAppBean(int imageResource, String name) {
        this.imageResource = imageResource;
        this.name = name;
    }
}
