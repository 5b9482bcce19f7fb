/*
 * Serializable pairing of a list of File objects with an int type. Both are set through setters,
 * and files is null until then.
 */
package com.lannenex.mianfei.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文件查询历史
 */
public class FileHistoryBean implements Serializable {

    private ArrayList<File> files;
    private int type;

    public ArrayList<File> getFiles() {
        return files;
    }

    public int getType() {
        return type;
    }

    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    public void setType(int type) {
        this.type = type;
    }
}
