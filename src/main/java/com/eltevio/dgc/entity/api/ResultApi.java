/*
 * Holds the code and msg that Gson fills in for every reply entity.
 */
package com.eltevio.dgc.entity.api;

/**
 * 接口返回的公共部分
 */
public class ResultApi {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
