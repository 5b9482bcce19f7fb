/*
 * Serializable record of an int type, an int size, a list of File objects and a list of chosen
 * indexes. Size is set on its own and is not derived from files here.
 */
package com.lannenex.mianfei.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文件类型信息
 */
public class FileTypeBean implements Serializable {
    private int size;
    private int type;
    private ArrayList<Integer> chooseIndexs;
    private ArrayList<File> files;

    public FileTypeBean() {

    }

    /**
     * Sets only type; size stays 0 and both lists stay null.
     */
    public FileTypeBean(int type) {
        this.type = type;
    }

    public ArrayList<Integer> getChooseIndexs() {
        return chooseIndexs;
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setChooseIndexs(ArrayList<Integer> chooseIndexs) {
        this.chooseIndexs = chooseIndexs;
    }

    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }
}
