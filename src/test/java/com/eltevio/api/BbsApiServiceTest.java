/*
 * Checks BbsApiService calls against the mock server in the same way, mostly by comparing the
 * exact form body. It also reads a typed list reply, checks that multipart chunk fields arrive
 * after the file part in argument order, and downloads a raw audio reply.
 */
package com.eltevio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.content.CommonResult;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;

import okio.Buffer;

import org.junit.Test;

public class BbsApiServiceTest extends ApiTestBase {

    /**
     * Wraps a string as a plain-text multipart field for uploadSliceFiles.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.get("text/plain"), value);
    }

    @Test
    public void channelCreateAndEdit() throws Exception {
        assertEquals("k_status=0&app_kind=A1", form(bbs.getKindByStatus(0, "A1", null), "pindao/get_kind_by_kstatus"));
        // Of 24 arguments only the ten non-null ones are sent; zeros such as refund_time=0 stay in
        // the body, so zero is not treated like null.
        assertEquals("id=c1&uid=u1&name=Cats&gps_edit=true&k_status=1&kind_auth=0&refund_time=0"
                        + "&remittance_time=0&permit=0&browse_permit=2",
                form(bbs.editChannel("c1", "u1", "Cats", null, null, true, null, null, null, 1, null, null, null,
                        0, 0, 0, null, null, null, 0, null, null, null, 2), "pindao/edit_huashuo_pd"));
    }

    @Test
    public void writeAndManagePosts() throws Exception {
        // Spaces in the content become %20, and the string 0 for nm_post is sent like any other
        // value.
        assertEquals("uid=u1&subject=Hi&content=Hello%20all&kind_id=k1&xlen=0&nm_post=0&post_num=1",
                form(bbs.createPost("u1", "Hi", "Hello all", "k1", null, null, null, null, null, null, 0, "0",
                        null, null, null, 1, null), "lbbs/new_post_plus"));
        assertEquals("post_id=p1&uid=u1&need_pm=true&begin=0&len=20&need_flag=false&need_imgs=1",
                form(bbs.getPostDetails("p1", "u1", true, 0, 20, false, "1", null, null, null), "lbbs/post_info2"));
    }

    @Test
    public void replies() throws Exception {
        // Read directly, not through form, so that the parsed data list can be inspected.
        CommonResult<List<ReplyList>> last = bbs.getLastReplys("p1", 0, 20).toBlocking().single();
        // Assigning the element to ReplyList makes Java cast it, which throws ClassCastException
        // if Gson built the list without the element type.
        ReplyList first = last.getData().get(0);
        // Size 1 matches the one-element data list in the default reply.
        assertEquals(1, last.getData().size());
        assertEquals("lbbs/post_last_replys", last.getMsg());
        // form did not take this request, so it is taken here to check the body.
        assertEquals("post_id=p1&begin=0&len=20", server.takeRequest().getBody().readUtf8());
        assertEquals("reply_id=r1&content=ok&uid=u1",
                form(bbs.createSubReply("r1", "ok", "u1", null, null, null), "lbbs/post_sub_reply"));
    }

    @Test
    public void actsAndPraise() throws Exception {
        assertEquals("support_id=s1&be_praised_uid=u2&praise_uid=u1&praise_kind=1&addr=Beijing&gps_lng=116.4&gps_lat=39.9",
                form(bbs.addPraise("s1", "u2", "u1", 1, "Beijing", "116.4", "39.9"), "lbbs/bbs_praise_add"));
        assertEquals("post_id=p1&uid=u1&op=0&act_kind=2", form(bbs.deleteBbsAct("p1", "u1", 0, 2), "lbbs/bbs_act_del"));
    }

    @Test
    public void fileTransfer() throws Exception {
        MultipartBody.Part chunk = MultipartBody.Part.createFormData("file", "a.mp4.0",
                RequestBody.create(MediaType.get("application/octet-stream"), "CHUNK"));
        String body = form(bbs.uploadSliceFiles(chunk, text("A1"), text("u1"), text("g1"), text("mp4"), text("5"),
                text("0"), text("5"), text("a.mp4"), text("m5")), "upload/slice_upload_files");
        String[] names = {"app_kind", "uid", "guid", "file_suffix", "file_size", "chunk_num", "chunk_size",
                "file_name", "file_md5"};
        // The search starts at the file part, and each later search starts from the last match, so
        // every field must appear after the one before it, in this order.
        int at = body.indexOf("name=\"file\"; filename=\"a.mp4.0\"");
        assertTrue(at >= 0 && body.contains("CHUNK"));
        for (String name : names) {
            at = body.indexOf("form-data; name=\"" + name + "\"", at);
            assertTrue(name, at >= 0);
        }
        // 3000000000 is above the largest int, 2147483647, so the exact digits in the body show
        // that file_size is carried as a long.
        assertEquals("app_kind=A1&uid=u1&guid=g1&file_suffix=mp4&file_size=3000000000&file_name=a.mp4&file_md5=m5",
                form(bbs.mergeFiles("A1", "u1", "g1", "mp4", 3000000000L, "a.mp4", "m5"), "upload/files_merge"));

        byte[] audio = {1, 2, 3, 4};
        // The raw audio reply has no code or msg, so it is queued and read with bytes instead of
        // form.
        replies.add(new MockResponse().setBody(new Buffer().write(audio)));
        assertArrayEquals(audio, bytes(bbs.getAudio("a1")));
        // The audio id travels in the form body.
        assertEquals("id=a1", server.takeRequest().getBody().readUtf8());
    }
}
