/*
 * Generic response envelope with an int code, a String message and a payload of type T. The class
 * has no setters or constructor arguments, so only reflection, such as Gson's, can fill its
 * fields.
 */
package com.calsalix.lib_trackx.bean;

public class BaseTrackResponse<T> {
    private int code;


    private String message;


    private T content;

    public int getCode() {
        return code;
    }

    public T getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }


    @Override
    public String toString() {
        // The payload field is content, but it is labelled result in this output.
        return "BaseTrackResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + content +
                '}';
    }
}
