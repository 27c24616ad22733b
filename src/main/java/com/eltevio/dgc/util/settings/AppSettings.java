/*
 * Singleton that reads request settings from the default SharedPreferences on every call, so the
 * next read sees any write made at any time. It gets its context from MainApplication, so that
 * application must already be created.
 */
package com.eltevio.dgc.util.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;

/**
 * 应用设置，每次读取当前应用的 SharedPreferences
 */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext());
    }

    /**
     * A key that was never written yields an empty string here, and 0 for ibg_ver, rather than
     * null.
     */
    public String getSid() {
        return preferences().getString("sid", "");
    }

    public String getUdid() {
        return preferences().getString("udid", "");
    }

    public String getIbgKind() {
        return preferences().getString("ibg_kind", "");
    }

    public int getIbgVersion() {
        return preferences().getInt("ibg_ver", 0);
    }

    public String getNetStatus() {
        return preferences().getString("net_status", "");
    }

    public String getGpsLat() {
        return preferences().getString("gps_lat", "");
    }

    public String getGpsLng() {
        return preferences().getString("gps_lng", "");
    }

    public String getAddress() {
        return preferences().getString("addr", "");
    }

    public String getServerUrl() {
        // Falls back to Constants.SERVER_URL until a server_url is stored; the tests store the
        // mock server's address here.
        return preferences().getString("server_url", Constants.SERVER_URL);
    }
}
