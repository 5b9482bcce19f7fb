/*
 * Room entity for the "record" table, holding one blood-pressure reading. Each reading has a
 * timestamp, three integer readings in the sys, dia and pul columns, and a free-form tabs string.
 * Room maps each field to its named column through the getters and setters. It builds instances
 * with the no-argument constructor.
 */
package com.lannenex.mianfei.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 血压检测记录
 */
@Entity(tableName ="record")
public class BloodPressureRecord implements Serializable {
    /**
     * With autoGenerate set, an id of 0 (the default for a new instance) makes Room assign the
     * next row id on insert. A nonzero id is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "time")
    private long time;
    @ColumnInfo(name = "sys")
    private int sys;
    @ColumnInfo(name = "dia")
    private int dia;
    @ColumnInfo(name = "pul")
    private int pul;
    @ColumnInfo(name = "tabs")
    private String tabs;

    public BloodPressureRecord() {

    }

    public int getDia() {
        return dia;
    }

    public long getId() {
        return id;
    }

    public int getPul() {
        return pul;
    }

    public int getSys() {
        return sys;
    }

    public String getTabs() {
        return tabs;
    }

    public long getTime() {
        return time;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPul(int pul) {
        this.pul = pul;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Only tabs is quoted, so a null tabs prints as 'null' inside quotes.
        return "BloodPressureRecord{" +
                "id=" + id +
                ", time=" + time +
                ", sys=" + sys +
                ", dia=" + dia +
                ", pul=" + pul +
                ", tabs='" + tabs + '\'' +
                '}';
    }
}
