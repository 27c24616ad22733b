package com.eltevio.api;

import android.text.TextUtils;

import b.ae;
import b.ag;
import b.ao;
import b.au;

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
public class CommonParamsInterceptor implements ag {
    @Override
    public au a(ag.a_2 chain) throws IOException {
        ao originalRequest = chain.a();
        // Every request gets the session, device, location and client parameters appended to its
        // URL, so the service methods never declare them; values are read from AppSettings on each
        // call.
        ae httpUrl = originalRequest.a().o()
                .a("secret_key", "YOUR_SECRET_KEY")
                .a("s_id", AppSettings.getInstance().getSid())
                .a("s_udid", AppSettings.getInstance().getUdid())
                .a("s_ibg_kind", AppSettings.getInstance().getIbgKind())
                .a("s_ibg_ver", AppSettings.getInstance().getIbgVersion() + "")
                .a("s_net_status", AppSettings.getInstance().getNetStatus())
                .a("gps_lat", AppSettings.getInstance().getGpsLat())
                .a("addr", AppSettings.getInstance().getAddress())
                .a("gps_lng", AppSettings.getInstance().getGpsLng())
                .a("s_client", Constants.XQ_INNER_VER)
                .c();


        ao request;
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.log("No Network request");
            // 无网络时只读缓存
            request = originalRequest.e()
                    .a(b.h.b_4)
                    .a(httpUrl)
                    .b();
        } else {
            request = originalRequest.e()
                    .a(httpUrl)
                    .b();
        }

        au response = chain.a(request);

        //结果回调拦截
        if (!response.d()) {
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            // 上报的url中隐去secret_key
            CrashReport.putUserData(MainApplication.getAppContext(), "url",
                    request.a().a().toString().replaceAll("secret_key=[^&]*", "secret_key=***"));
            BuglyLog.i("Error_Code", response.c() + "");
            c.e buffer = new c.e();
            request.d().writeTo(buffer);
            BuglyLog.e("Error_Request", buffer.q());
         } else {
            // A non-empty auth_action header on a successful response is broadcast as a
            // ForbiddenEvent; an absent or empty header posts nothing.
            String forbiddenType = response.a("auth_action");
            if (!TextUtils.isEmpty(forbiddenType)) {
                EventBus.getDefault().post(new ForbiddenEvent(forbiddenType));
            }
        }

        // Connectivity is checked again here, so it may differ from the check made before the
        // request.
        if (NetworkUtils.isNetworkAvailable()) {
            int maxAge = 30;

            return response.i()
                    .a("Cache-Control", "public, max-age=" + maxAge)
                    .b("Pragma")
                    .a();

        } else {
            // 60 * 60 * 24 * 28 = 2,419,200 seconds, so offline, cached responses up to 28 days
            // stale are accepted.
            int maxAge = 60 * 60 * 24 * 28;
            return response.i()
                    .a("Cache-Control", "public, only-if-cached, max-stale=" + maxAge)
                    .b("Pragma")
                    .a();
        }
    }
}
