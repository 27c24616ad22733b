/*
 * Keeps the running Application in a static field and lazily builds one ApiManager from the stored
 * server_url the first time it is asked for.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;

import com.eltevio.api.ApiManager;
import com.eltevio.dgc.util.settings.AppSettings;

public class MainApplication extends Application {
    private static MainApplication instance;

    private ApiManager apiManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * 首次使用时按 server_url 设置创建接口服务
     */
    public static ApiManager getApiManager() {
        // server_url is read only here, so changing the setting later does not affect a manager
        // that is already built.
        if (instance.apiManager == null) {
            instance.apiManager = new ApiManager(instance, AppSettings.getInstance().getServerUrl());
        }
        return instance.apiManager;
    }
}
