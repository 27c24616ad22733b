/*
 * Adds the session, device, network and location query parameters from AppSettings to every
 * request URL, reading them fresh on each call. When no network is available, the request is sent
 * with FORCE_CACHE so that it is answered only from the cache. After the call, a failed response
 * is reported to Bugly, and a successful one carrying an auth_action header posts a ForbiddenEvent
 * on the default EventBus. Finally, the response's Cache-Control header is rewritten according to
 * the current network state.
 */
package com.eltevio.api;

import android.text.TextUtils;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.settings.AppSettings;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共参数
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // addQueryParameter appends, so the action query already in each @POST path is kept and
        // these parameters follow it.
        HttpUrl httpUrl = originalRequest.url().newBuilder()
                .addQueryParameter("secret_key", "YOUR_SECRET_KEY")
                .addQueryParameter("s_id", AppSettings.getInstance().getSid())
                .addQueryParameter("s_udid", AppSettings.getInstance().getUdid())
                .addQueryParameter("s_ibg_kind", AppSettings.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", AppSettings.getInstance().getIbgVersion() + "")
                .addQueryParameter("s_net_status", AppSettings.getInstance().getNetStatus())
                .addQueryParameter("gps_lat", AppSettings.getInstance().getGpsLat())
                .addQueryParameter("addr", AppSettings.getInstance().getAddress())
                .addQueryParameter("gps_lng", AppSettings.getInstance().getGpsLng())
                .addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .build();


        Request request;
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.log("No Network request");
            // 无网络时只读缓存
            request = originalRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .url(httpUrl)
                    .build();
        } else {
            request = originalRequest.newBuilder()
                    .url(httpUrl)
                    .build();
        }

        Response response = chain.proceed(request);

        //结果回调拦截
        if (!response.isSuccessful()) {
            // The regex masks the key's value up to the next '&': "secret_key=abc&s_id=1" becomes
            // "secret_key=***&s_id=1".
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            // 上报的url中隐去secret_key
            CrashReport.putUserData(MainApplication.getAppContext(), "url",
                    request.url().url().toString().replaceAll("secret_key=[^&]*", "secret_key=***"));
            BuglyLog.i("Error_Code", response.code() + "");
            // Form bodies are copied into the buffer and logged as UTF-8; a request without a body
            // logs an empty string.
            Buffer buffer = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }
            BuglyLog.e("Error_Request", buffer.readUtf8());
         } else {
            // The header is checked only on successful responses, and any non-empty value is
            // passed on as the event's type.
            String forbiddenType = response.header("auth_action");
            if (!TextUtils.isEmpty(forbiddenType)) {
                EventBus.getDefault().post(new ForbiddenEvent(forbiddenType));
            }
        }

        // Connectivity is checked again here, so the result can differ from the check made before
        // the call.
        if (NetworkUtils.isNetworkAvailable()) {
            int maxAge = 30;

            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();

        } else {
            // 60*60*24*28 = 2,419,200 seconds, which allows a cached response up to 28 days stale
            // while offline.
            int maxAge = 60 * 60 * 24 * 28;
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxAge)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
