/*
 * Serializable holder for a connected device with three string fields: name, addressName and
 * deviceName. Each field is null until its setter is called, and none is validated or derived.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

/**
 * 连接设备保存类
 */
public class ConnectDeviceBean implements Serializable {

    private String name;
    private String addressName;
    private String deviceName;

    public String getAddressName() {
        return addressName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getName() {
        return name;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
