/*
 * Robolectric base class that, before each test, starts a MockWebServer, points server_url at it
 * and builds both services through MainApplication, then shuts the server down afterwards. form
 * runs one call, checks the recorded request's action, its common query parameters and the parsed
 * reply, and returns the raw form body. bytes reads a streamed download. Tests queue replies to
 * override the default one.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.api.ResultApi;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * Starts the app with server_url pointed at a MockWebServer that answers each call with
 * code 7, the call's action as msg and a one-element data list, unless a test queued a reply.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestBase {
    /**
     * form and the currency test require the URL to contain every one of these query parameters,
     * whatever the action, in any order.
     */
    static final List<String> COMMON_PARAMETERS = Arrays.asList("secret_key", "s_id", "s_udid",
            "s_ibg_kind", "s_ibg_ver", "s_net_status", "gps_lat", "addr", "gps_lng", "s_client");

    protected final MockWebServer server = new MockWebServer();
    /**
     * Replies queued by a test are served first, in order; once the queue is empty the dispatcher
     * builds the default reply.
     */
    protected final Queue<MockResponse> replies = new ArrayDeque<>();
    protected ApiService api;
    protected BbsApiService bbs;

    @Before
    public void startServer() throws Exception {
        // Bugly reads /proc/<pid>/cmdline; Robolectric's pid is 0
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // poll returns null on an empty queue, which selects the default reply; its msg
                // echoes the request's action, so form can tell the reply was parsed for the right
                // call.
                MockResponse queued = replies.poll();
                return queued != null ? queued : new MockResponse().setBody("{\"code\":7,\"msg\":\""
                        + action(request) + "\",\"data\":[{}]}");
            }
        });
        server.start();
        // commit writes synchronously, and it must run before getApiManager, because the manager
        // reads server_url only when it is first built.
        settings().edit().putString("server_url", server.url("/").toString()).commit();
        api = MainApplication.getApiManager().getApiService();
        bbs = MainApplication.getApiManager().getBbsApiService();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected static SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext());
    }

    static HttpUrl url(RecordedRequest request) {
        return request.getRequestUrl();
    }

    static String action(RecordedRequest request) {
        return url(request).queryParameter("action");
    }

    /**
     * Runs the call, checks that the reply was parsed into its entity and returns the form body
     * the server received, after checking its action and the common parameters.
     */
    protected String form(Observable<? extends ResultApi> call, String action) throws Exception {
        // single fails unless the call emits exactly one reply; an HTTP error status surfaces here
        // as an exception.
        ResultApi result = call.toBlocking().single();
        // This returns null if no request arrives within five seconds, and action then throws a
        // NullPointerException.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(action, action(request));
        assertTrue(url(request).queryParameterNames().containsAll(COMMON_PARAMETERS));
        // 7 and the action come only from the default reply, so form cannot be used with a queued
        // reply.
        assertEquals(7, result.getCode());
        assertEquals(action, result.getMsg());
        return request.getBody().readUtf8();
    }

    /** Reads a streamed body while the call is still open, as a subscriber does. */
    protected static byte[] bytes(Observable<ResponseBody> call) {
        return call.map(body -> {
            try {
                return body.bytes();
            } catch (IOException e) {
                // The lambda cannot throw IOException, so it is rethrown unchecked and reaches
                // toBlocking as an error.
                throw Exceptions.propagate(e);
            }
        }).toBlocking().single();
    }
}
