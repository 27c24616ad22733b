package com.eltevio.dgc.entity;

public class Constants {
    public static final String XQ_INNER_VER = "YOUR_CLIENT_VER";
}
