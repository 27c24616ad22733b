/*
 * Checks ApiService calls against the mock server. Each test runs a call through form and compares
 * the exact form body the server received, which pins the field names, their order, how values are
 * encoded and which null arguments are dropped. The currency test routes a call for a different
 * host through the mock server acting as an HTTP proxy. The media test checks one multipart upload
 * and one streamed download.
 */
package com.eltevio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import org.junit.Test;

public class ApiServiceTest extends ApiTestBase {

    @Test
    public void accountAndSession() throws Exception {
        // The two null arguments produce no fields, the literal 0 is still sent as ibg_ver=0, and
        // the space in the model name is encoded as %20.
        assertEquals("ibg_kind=K1&imei=860001&serial_num=SN9&android_id=a1b2&ibg_ver=0&m=Xiaomi"
                        + "&model=Mi%209&sdk_ver=29&moudle=main",
                form(api.getUdidInfo("K1", "860001", null, "SN9", "a1b2", null, 0, "Xiaomi", "Mi 9", "29", "main"),
                        "comm/get_udid_info"));
        assertEquals("pwd=old&new_pwd=new&phone_uid=u1",
                form(api.modifyUserPassword("old", "new", "u1"), "c/mod_user_pwd"));
    }

    @Test
    public void appSettingsAndInfo() throws Exception {
        // The null third argument leaves its field out, so only two fields are sent.
        assertEquals("app_kind=A1&is_app=1", form(api.getAppSettings("A1", "1", null), "app/get_app_settings"));
        assertEquals("s_ibg_kind=K1", form(api.getHomeImages("K1"), "app/app_main_img_post"));
        assertEquals("key=k&app_kind=A1&uid=u1", form(api.getImHost("k", "A1", "u1"), "app/get_im_host"));
        // getTips and postDataToUrl take a full URL in place of the base URL; the action is read
        // from that URL's own query, and form still requires the common parameters on it.
        assertEquals("ver=3", form(api.getTips(server.url("/tips?action=tips/get").toString(), "3"), "tips/get"));
        // The JSON text {} is form-encoded as %7B%7D.
        assertEquals("data=%7B%7D", form(api.postDataToUrl(server.url("/up?action=up").toString(), "{}"), "up"));
    }

    @Test
    public void currencyInfoGoesToItsOwnHost() throws Exception {
        // With these properties set, plain HTTP requests to any host go to the mock server, so the
        // call can target its own host while this server still answers.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        replies.add(new MockResponse().setBody("{\"code\":3,\"msg\":\"rate\"}"));
        try {
            // The queued reply is parsed here, not the default one, so code and msg are 3 and
            // rate.
            GetCurrencyInfoApi info = api.getCurrencyInfo("A1", "cny").toBlocking().single();
            assertEquals(3, info.getCode());
            assertEquals("rate", info.getMsg());
        } finally {
            // Cleared in finally so that later tests do not go through the proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        RecordedRequest request = server.takeRequest();
        // A request sent through a proxy carries the absolute URL in its request line, so the
        // second space-separated token holds the whole URL, host included.
        HttpUrl url = HttpUrl.get(request.getRequestLine().split(" ")[1]);
        assertEquals("cf.currency-host.example", url.host());
        assertEquals("/currency/currency_info", url.encodedPath());
        assertTrue(url.queryParameterNames().containsAll(COMMON_PARAMETERS));
        assertEquals("app_kind=A1&currency_type=cny", request.getBody().readUtf8());
    }

    @Test
    public void friendsUsersAndCards() throws Exception {
        // The null fourth argument is dropped, while begin and len are sent as decimal text.
        assertEquals("key=bob&begin=0&len=20", form(api.searchUsers("bob", 0, 20, null), "sns/search_users"));
        assertEquals("uid=u1&mf_id=m1&check=0", form(api.respondFriendRequest("u1", "m1", 0), "sns/rsp_mkf_req"));
    }

    @Test
    public void chatAndGroups() throws Exception {
        // Of nine arguments only the four non-null ones reach the body; xlen=0 stays because only
        // null values are left out.
        assertEquals("uid=u1&to_uid=u2&msg=hi&xlen=0",
                form(api.sendChatMsg("u1", "u2", "hi", null, 0, null, null, null, null), "sns/send_msg"));
        assertEquals("app_kind=A1&uid=u1&kind_id=k1&msg=hi",
                form(api.sendGroupMsg("A1", "u1", null, null, "k1", "hi", null, null, null, null), "sns/send_group_msg"));
        // Fields follow the argument order: msg and xlen come before phone_uid and uid.
        assertEquals("msg=hi&xlen=5&phone_uid=u1&uid=u2",
                form(api.sendBatchMessage("hi", null, 5, null, "u1", "u2"), "app/send_msg"));
    }

    @Test
    public void feedsAndNotices() throws Exception {
        assertEquals("uid=u1&begin=0&plen=20", form(api.getUserPraiseAware("u1", 0, 20), "c/user_praise_aware"));
    }

    @Test
    public void channels() throws Exception {
        // A call with no arguments sends an empty body but still needs the action and the common
        // parameters in its URL.
        assertEquals("", form(api.listOfficialChannels(), "pindao/pindao_api"));
        assertEquals("begin=0&plen=20&op=list&class_id=c1",
                form(api.getChannelClassDetail(0, 20, "list", "c1"), "pindao/pindao_class_api"));
    }

    @Test
    public void postListsAndSectionPages() throws Exception {
        // The boolean true is sent as the text true, while the strings 1 and 0 pass through
        // unchanged.
        assertEquals("id=9&begin=0&plen=20&need_imgs=1&need_flag=true&need_whs=0",
                form(api.getNewBbsPosts("9", 0, 20, "1", true, "0"), "lbbs/new_bbs_posts"));
        assertEquals("ibg_kind=K1&need_img=false&need_imgs=true&need_whs=false&index=1&size=10",
                form(api.getNewHotPosts("K1", false, true, false, 1, 10), "lbbs/get_new_hots2"));
    }

    @Test
    public void postReviewAndActs() throws Exception {
        assertEquals("ibg_kind=K1&index=1&size=10&need_imgs=1",
                form(api.getActs("K1", 1, 10, "1", null), "lbbs/get_acts"));
        assertEquals("post_id=p1&app_kind=A1&uid=u1&reason=spam&auth_status=2",
                form(api.authPost("p1", "A1", "u1", "spam", "2"), "lbbs/auth_post"));
    }

    @Test
    public void appCommunityManagement() throws Exception {
        assertEquals("app_kind=A1&uid=u1&m_uid=u2", form(api.deleteAppManager("A1", "u1", "u2"), "app/app_del_manager"));
        // The long disable_time is sent as plain decimal digits, and the null fourth argument is
        // dropped.
        assertEquals("app_kind=A1&app_uid=a1&uid=u1&disable_time=86400000&msg=spam",
                form(api.shutUpAppUser("A1", "a1", "u1", null, 86400000L, "spam"), "app/app_user_shutup"));
    }

    @Test
    public void media() throws Exception {
        // The same four bytes serve as the uploaded file and as the download reply, so both
        // directions can be compared byte for byte.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.get("image/png"), png));
        String body = form(api.uploadImage(part), "comm/comm_up_img");
        assertTrue(body.contains("Content-Disposition: form-data; name=\"file\"; filename=\"a.png\""));
        // Splitting on Content-Disposition yields one more piece than there are parts, so length -
        // 1 equals 1 only when exactly one part was sent.
        assertEquals(1, body.split("Content-Disposition").length - 1);

        // A raw bytes reply has no code or msg, so it is queued and read with bytes instead of
        // form.
        replies.add(new MockResponse().setBody(new Buffer().write(png)));
        assertArrayEquals(png, bytes(api.downloadFile(server.url("/files/a.png").toString())));
        // The path the server saw is exactly the one in the full URL, so the base URL was not
        // prepended.
        assertEquals("/files/a.png", url(server.takeRequest()).encodedPath());
    }
}
