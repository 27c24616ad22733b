/*
 * Checks CommonParamsInterceptor through the full stack and through bare OkHttp clients. The
 * common query parameters are read from settings on every call, offline calls never reach the
 * network, and Cache-Control is rewritten on replies. Failed replies are reported to Bugly with
 * the secret key masked, and only a non-empty auth_action header on a successful reply posts a
 * ForbiddenEvent. EventBus delivers those events to onForbidden, which collects their types while
 * a test has this instance registered.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import retrofit2.HttpException;

public class CommonParamsInterceptorTest extends ApiTestBase {
    /**
     * Types of the ForbiddenEvents received while this instance is registered with EventBus.
     */
    private final List<String> forbidden = new ArrayList<>();

    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        forbidden.add(event.getForbiddenType());
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable reports false for the rest of the test.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void startBuildsBothServicesOnOneCachedClientAgainstServerUrl() throws Exception {
        assertTrue(MainApplication.getAppContext() instanceof MainApplication);
        // The same manager comes back both times, so both services below share one client and its
        // cache.
        assertEquals(MainApplication.getApiManager(), MainApplication.getApiManager());
        form(api.loginAuto("k"), "c/login_app_comm2");
        form(bbs.deleteReply("r1", "u1"), "lbbs/del_reply");
        // OkHttp's disk cache keeps a journal file in its directory, so the file's presence shows
        // that the cached client handled these calls.
        assertTrue(new File(MainApplication.getAppContext().getCacheDir(), "http/journal").exists());
    }

    @Test
    public void commonParametersAreReadFromSettingsAtEachCall() throws Exception {
        settings().edit().putString("sid", "S1").putString("udid", "D1").putString("ibg_kind", "K1")
                .putInt("ibg_ver", 12).putString("net_status", "wifi").putString("gps_lat", "39.9")
                .putString("gps_lng", "116.4").putString("addr", "Beijing").commit();
        api.loginAuto("k").toBlocking().single();
        settings().edit().putString("sid", "S2").commit();
        api.loginAuto("k").toBlocking().single();

        // The exact path pins the order of the common parameters after action, each taken from the
        // stored settings.
        assertEquals("/shengxue?action=c/login_app_comm2&secret_key=YOUR_SECRET_KEY&s_id=S1&s_udid=D1"
                        + "&s_ibg_kind=K1&s_ibg_ver=12&s_net_status=wifi&gps_lat=39.9&addr=Beijing"
                        + "&gps_lng=116.4&s_client=YOUR_CLIENT_VER", server.takeRequest().getPath());
        // The second call carries the updated sid, so values are read per call rather than when
        // the client is built.
        assertEquals("S2", url(server.takeRequest()).queryParameter("s_id"));
    }

    @Test
    public void offlineForcesTheCacheAndFailsWith504WhenNothingIsCached() {
        goOffline();
        try {
            // Offline, the request may only use the cache; with nothing cached, OkHttp answers 504
            // itself, and Retrofit turns that into an HttpException.
            api.loginAuto("k").toBlocking().single();
            fail();
        } catch (HttpException e) {
            assertEquals(504, e.code());
        }
        // The 504 came from the client side, since the server saw no request.
        assertEquals(0, server.getRequestCount());
        assertEquals("No Network request", ShadowLog.getLogsForTag("LogUtils").get(0).msg);
    }

    @Test
    public void cacheControlIsRewrittenOnlineAndOffline() throws Exception {
        // A bare client with the interceptor but no cache tests the header rewriting apart from
        // real caching.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()).build();
        Request request = new Request.Builder().url(server.url("/shengxue?action=a"))
                .post(new FormBody.Builder().add("k", "v").build()).build();
        // The server sends headers that forbid caching, so the asserted values can only come from
        // the rewrite.
        replies.add(new MockResponse().setBody("{}").addHeader("Pragma", "no-cache")
                .addHeader("Cache-Control", "no-store"));

        Response online = client.newCall(request).execute();
        assertEquals("public, max-age=30", online.header("Cache-Control"));
        assertNull(online.header("Pragma"));

        goOffline();
        Response offline = client.newCall(request).execute();
        assertEquals(504, offline.code());
        // Offline requests accept a cached reply up to 2419200 seconds stale, which is 28 days;
        // this client has no cache, so the reply is 504.
        assertEquals("public, only-if-cached, max-stale=2419200", offline.header("Cache-Control"));
        // Only the online call reached the server.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void failedReplyIsReportedToBuglyWithTheSecretKeyHidden() throws Exception {
        Context context = MainApplication.getAppContext();
        // Resets the scene tag so that the value read afterwards can only come from this failure.
        CrashReport.setUserSceneTag(context, 0);
        EventBus.getDefault().register(this);
        // A 500 reply that also carries auth_action checks that the failure is reported but posts
        // no ForbiddenEvent.
        replies.add(new MockResponse().setResponseCode(500).addHeader("auth_action", "ban"));
        try {
            api.checkRegistered("13800138000", "app").toBlocking().single();
            fail();
        } catch (HttpException e) {
            assertEquals(500, e.code());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(11407, CrashReport.getUserSceneTagId(context));
        HttpUrl reported = HttpUrl.get(CrashReport.getUserData(context, "url"));
        // The reported URL keeps its action but has the secret key replaced by ***, so the key's
        // value does not go into the crash report.
        assertEquals("***", reported.queryParameter("secret_key"));
        assertEquals("c/is_registed", reported.queryParameter("action"));
        assertTrue(forbidden.isEmpty());

        replies.add(new MockResponse().setResponseCode(404));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()).build();
        Request get = new Request.Builder().url(server.url("/shengxue?action=a")).build();
        // A GET with no body and a 404 reply pass through the interceptor and return the code
        // unchanged, without an exception.
        assertEquals(404, client.newCall(get).execute().code());
    }

    @Test
    public void onlyANonEmptyAuthActionIsBroadcast() {
        EventBus.getDefault().register(this);
        try {
            // Three replies in order: a non-empty value, an empty value and no header at all; only
            // the first may post an event.
            replies.add(new MockResponse().setBody("{}").addHeader("auth_action", "ban"));
            replies.add(new MockResponse().setBody("{}").addHeader("auth_action", ""));
            replies.add(new MockResponse().setBody("{}"));
            for (int i = 0; i < 3; i++) {
                api.loginAuto("k").toBlocking().single();
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event, ban, shows that empty and missing headers are both ignored.
        assertEquals(List.of("ban"), forbidden);
    }
}
