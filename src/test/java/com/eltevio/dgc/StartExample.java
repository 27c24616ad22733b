/*
 * Starts a MockWebServer that answers every request with a JSON body whose code is 0 and whose msg
 * echoes the request's action query parameter, stores its base URL as the app's server_url
 * preference, then makes one blocking call through each API service and prints the parsed code and
 * msg. The printed msg therefore shows which action each call sent.
 */
package com.eltevio.dgc;

import android.preference.PreferenceManager;

import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.content.ReplyPostResult;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does (Robolectric creates MainApplication from the manifest) against
 * MockWebServer, a plain stand-in for the server, and makes one call on each service.
 * Run with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                System.out.println("request: " + request.getRequestLine());
                // readUtf8 consumes the recorded body, so the form can be read only once per
                // request.
                System.out.println("form:    " + request.getBody().readUtf8());
                String action = request.getRequestUrl().queryParameter("action");
                // When the URL has no action parameter, queryParameter gives null and the reply's
                // msg is the text "null".
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"" + action + "\"}");
            }
        });
        server.start();
        // commit writes synchronously, so the URL is stored before the first call below.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext()).edit()
                .putString("server_url", server.url("/").toString()).commit();

        // toBlocking().single() waits for exactly one emitted result and fails if the call errors
        // or emits none.
        LoginAutoApi login = MainApplication.getApiManager().getApiService()
                .loginAuto("13800138000").toBlocking().single();
        System.out.println("reply:   code=" + login.getCode() + " msg=" + login.getMsg());

        ReplyPostResult reply = MainApplication.getApiManager().getBbsApiService()
                .createReply("1024", "Nice post!", "u42", null, null, 0, "116.40", "39.90", "Beijing")
                .toBlocking().single();
        System.out.println("reply:   code=" + reply.getCode() + " msg=" + reply.getMsg());
        server.shutdown();
    }
}
