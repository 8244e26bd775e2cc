package com.ixrotra.reading7.entitys;

/**
 * Reply of the data server: code 10000 means success, and data then holds the result.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
