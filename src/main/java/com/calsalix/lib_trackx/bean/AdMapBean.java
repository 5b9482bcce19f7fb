/*
 * Pairs two AdMapDetailBean blocks, ylhDetail and ksDetail, under one object.
 */
package com.calsalix.lib_trackx.bean;

public class AdMapBean {
    public AdMapDetailBean ylhDetail;
    public AdMapDetailBean ksDetail;

    /**
     * Both references are stored as given; a null one prints as null in toString.
     */
    public AdMapBean(AdMapDetailBean ylhDetail, AdMapDetailBean ksDetail) {
        this.ylhDetail = ylhDetail;
        this.ksDetail = ksDetail;
    }

    @Override
    public String toString() {
        return "AdMapBean{" +
                "ylhDetail=" + ylhDetail +
                ", ksDetail=" + ksDetail +
                '}';
    }
}
