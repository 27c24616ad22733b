/*
 * Holds the client version tag and the default base URL that AppSettings falls back to.
 */
package com.eltevio.dgc.entity;

public class Constants {
    public static final String XQ_INNER_VER = "YOUR_CLIENT_VER";
    public static final String SERVER_URL = "http://api.server-host.example/";
}
