/*
 * Builds one OkHttp client with a disk cache and CommonParamsInterceptor, wraps it in a single
 * Retrofit instance for the given base URL with Gson and RxJava adapters, and creates both service
 * proxies from it, so the cache and the interceptor apply to every call of either service.
 */
package com.eltevio.api;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建接口服务：一个 OkHttpClient（缓存与公共参数拦截器）和一个 Retrofit
 */
public class ApiManager {
    /**
     * 10 * 1024 * 1024 = 10485760 bytes of response cache, kept in the http folder of the app
     * cache directory.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final ApiService apiService;
    private final BbsApiService bbsApiService;

    public ApiManager(Context context, String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE))
                .addInterceptor(new CommonParamsInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        bbsApiService = retrofit.create(BbsApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    public BbsApiService getBbsApiService() {
        return bbsApiService;
    }
}
