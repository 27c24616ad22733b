/*
 * Declares the app's HTTP contract with its backend as a Retrofit interface, built at runtime into
 * a client by a Retrofit instance. Each method becomes one POST request. Its arguments become form
 * fields or a multipart part. The response is converted into the declared type by that instance's
 * converter and handed back inside an RxJava 1 Observable. All but four methods share one relative
 * path and select the server operation through the action query parameter, so the configured base
 * URL decides their host. The interface keeps no state: values such as uid, app_kind and paging
 * offsets are passed in by the caller on every call.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @POST("shengxue?action=pindao/pindao_api")
    Observable<OfficialChannelClass> listOfficialChannels();

    /**
     * Paging is sent as plain numbers. For example, begin=20 and plen=10 produce the body
     * begin=20&plen=10. Other methods in this interface page with begin/len or index/size instead,
     * so the field names must match each action.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getChatList(@Field("begin") int begin, @Field("plen") int plen);

    /**
     * This shares the action of listOfficialChannels but adds begin, plen, op and k_status. If op
     * or k_status is null, that key is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op, @Field("k_status") String k_status);

    @POST("shengxue?action=comm/comm_up_img&app_kind=YOUR_APP_KIND")
    @Multipart
    Observable<CommUpImgApi> uploadImage(@Part MultipartBody.Part file);

    /**
     * This sends one key field to sms/send_c_sms2. It is a different action from send_c_sms, which
     * sendSmsWithKey and sendSmsWithFrom use with phone, ibg_kind, type and s_secret_key.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode(@Field("key") String key);

    /**
     * ver is an int written as decimal text beside the uid. The result type CloudPinDaoApi differs
     * from getUserChannelList2, which calls a separate action with uid alone.
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * This pages posts around the given id with begin and plen. It returns the same
     * PostsCollectionApi type as the other post-list calls, so their results can share handling.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The sns/search_users action is also declared as searchUsersPaged. That version omits
     * app_kind and converts into SectionMemsApi, whereas this one converts into SearchFriendApi.
     * Both send the page size under the name len, not plen.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    /**
     * kind_id is a primitive int here, so it is always sent, 0 included. Elsewhere kind_id is a
     * String, which can be left out by passing null. act is free text passed through unchanged.
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthChannels(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen, @Field("act") String act, @Field("kind_id") int kind_id);

    /**
     * Paging here uses index and size instead of begin and plen. need_imgs and need_whs are
     * strings sent verbatim. getNewHotPosts declares the same names as booleans, which Retrofit
     * writes as true or false.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibg_kind, @Field("index") int index, @Field("size") int size,
                            @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs);

    /**
     * need_flag is a boolean, so the body always carries need_flag=true or need_flag=false.
     * need_imgs and need_whs are caller-chosen strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * op is an int and act_kind a String. deleteBbsAct declares act_kind as an int. Since both are
     * written as text, an act_kind of "3" here and 3 there reach the server identically.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid,
                            @Field("op") int op,
                            @Field("act_kind") String act_kind,
                            @Field("index") int index,
                            @Field("size") int size);

    /**
     * Eight fields are sent in one form. day and plen are ints, while flag, need_imgs and need_whs
     * are strings, so only the string fields can be dropped by passing null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * gps_lng and gps_lat are strings, so the caller decides how coordinates are formatted before
     * Retrofit URL-encodes them. addr is sent the same way, and each of the three is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs, @Field("addr") String addr);

    /**
     * phone and app_kind are the only fields. The outcome comes back in the shared ResultApi type,
     * which many of the write-style calls below also return.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * flag is a primitive int and is always sent. The matching reply goes through
     * respondFriendRequest, which takes an mf_id and a check int instead.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("flag") int flag);

    /**
     * lbbs/new_class_api is also declared as getChannelClassList with different fields. The Java
     * parameter classId is sent under the name class_id, because the annotation, not the parameter
     * name, sets the key the server sees.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Field("op") String op, @Field("class_id") String classId,
                                       @Field("begin") int begin, @Field("plen") int plen);

    /**
     * tag is an int and kind_id a String. need_flag is always written as true or false, and this
     * call sends no need_imgs or need_whs.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getTagPosts(@Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_flag") boolean need_flag);

    /**
     * xlen is an int here, but sendChatMsg takes a long and sendGroupMsg a boxed Long. Callers
     * passing a long length must narrow it to an int before calling this method.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/send_msg")
    Observable<BatchSendResult> sendBatchMessage(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen, @Field("xkind") String xkind, @Field("phone_uid") String phone_uid, @Field("uid") String uid);

    /**
     * imei and is_app are sent as given, next to app_kind. The settings come back as
     * GetAppSettingsApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String app_kind, @Field("is_app") String is_app, @Field("imei") String imei);

    /**
     * This pages by begin and plen for the given id, uid and app_kind. The result type AuthInfoApi
     * is shared with getAuthNoticePosts.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthPosts(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The sms/send_c_sms action is also declared as sendSmsWithFrom, which adds a from field and
     * converts into WithdrawSMSCodeApi. s_secret_key is sent as a plain form field exactly as
     * passed.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsWithKey(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * The location strings and addr come before the paging ints. The same order appears in the
     * other visitor and member calls that return SectionMemsApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Field("id") String id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This shares the location-plus-paging layout, adds need_imgs, and returns a
     * PostsCollectionApi page of the given uid's posts.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs);

    /**
     * disable_time is a long written in decimal. msg and user_name travel with both the acting uid
     * and app_uid. cancelAppShutUp sends the same app_kind, app_uid and uid names.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * xlen is a primitive long, so it is always present, even as 0. sendGroupMsg instead uses a
     * boxed Long that disappears from the body when null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg,
                             @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * new_pwd and sms_code are sent as form fields exactly as passed, so any transformation the
     * server expects must be applied by the caller first. is_self is a free string.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * post_id, content and uid are sent with the location strings. Any null value among them is
     * dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Eleven fields are sent. serialNum and androidId go out as serial_num and android_id, and the
     * key moudle is sent with exactly that spelling. ibg_ver is the only numeric field, so it is
     * always present.
     */
    @FormUrlEncoded
    @POST("shengxue?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibg_kind, @Field("imei") String imei,
                                 @Field("imsi") String imsi, @Field("serial_num") String serialNum,
                                 @Field("android_id") String androidId,
                                 @Field("mac") String mac, @Field("ibg_ver") int ibg_ver,
                                 @Field("m") String m, @Field("model") String model,
                                 @Field("sdk_ver") String sdk_ver, @Field("moudle") String moudle);

    /**
     * Every card field is a String. A null value leaves that key out of the body rather than
     * sending it blank, so callers wanting to send an empty value must pass "".
     */
    @FormUrlEncoded
    @POST("shengxue?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq,
                            @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email,
                            @Field("home_addr") String home_addr, @Field("desc") String desc);

    /**
     * xlen is a boxed Long, so passing null removes it from the form. tx_id and user_name are sent
     * alongside the message for the group identified by kind_id.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("user_name") String user_name, @Field("tx_id") String tx_id,
                              @Field("kind_id") String kind_id, @Field("msg") String msg, @Field("xkind") String xkind, @Field("xid") String xid, @Field("xlen") Long xlen,
                              @Field("addr") String addr);

    /**
     * 获取新热门（分社区）
     *
     * @param ibg_kind
     * @param need_img
     * @param need_imgs
     * @param need_whs
     * @param index
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Field("ibg_kind") String ibg_kind,
                                              @Field("need_img") boolean need_img,
                                              @Field("need_imgs") boolean need_imgs,
                                              @Field("need_whs") boolean need_whs,
                                              @Field("index") int index,
                                              @Field("size") int size);


    /**
     * With no fields, the body is empty. The same pindao/pindao_class_api action is declared as
     * getChannelClassDetail with paging, op and class_id, converting into ChannelDetail.
     */
    @POST("shengxue?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> listCustomChannelClasses();

    /**
     * begin and plen are ints and always sent. op and class_id are strings and are omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelClassDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op, @Field("class_id") String class_id);

    /**
     * This is a multipart upload like uploadImage but with no app_kind in the path. The part's
     * name and media type again come from the caller-built MultipartBody.Part.
     */
    @POST("shengxue?action=comm/up_audio")
    @Multipart
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    /**
     * 自动登录
     *
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginAuto(@Field("key") String key);

    /**
     * This returns TrendsInfo, the type shared with the user_feeds_me, user_feeds_src, friend
     * feeds, reply-aware and praise-aware calls, which all take uid, begin and plen.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * desc is a caller-supplied string sent verbatim. Paging uses begin and plen, and the result
     * is a ChatRecord, like getMessages.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsgs(@Field("kind_id") String kind_id, @Field("begin") int begin, @Field("plen") int plen, @Field("desc") String desc);

    /**
     * 新版分社区
     *
     * @param id
     * @param begin
     * @param plen
     * @param need_imgs
     * @param need_flag
     * @param need_whs
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                            @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * This uses the same eight-field layout as getNewPostsAction but targets lbbs/hot_posts2, so
     * the two can be switched by swapping the method while keeping the arguments.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * udid and safe_md5 are both sent exactly as supplied. Nothing in this interface computes
     * safe_md5, so the caller must provide the finished value.
     */
    @FormUrlEncoded
    @POST("shengxue?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safe_md5);

    /**
     * check is a primitive int and always sent. mf_id is a string and is dropped if null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * This pages messages between uid and to_uid with begin and plen. getUsersMessages uses
     * from_uid instead of uid under another action.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * is_app_req is a string flag sent verbatim. The result is the generic ResultApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind, @Field("is_app_req") String is_app_req);

    /**
     * Only id, uid and the two coordinate strings are sent, with no paging. The response converts
     * into SectionMainApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id,
                                   @Field("uid") String uid,
                                   @Field("gps_lng") String gps_lng,
                                   @Field("gps_lat") String gps_lat);

    /**
     * Visitors are paged for the given id. getPostVisitors and getVisitors use the same layout
     * keyed by post_id and to_uid.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Field("id") String id, @Field("gps_lng") String gps_lng,
                                            @Field("gps_lat") String gps_lat,
                                            @Field("addr") String addr,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen);

    /**
     * This converts into LoginAutoApi, as loginAuto, registerAuto and getUserInfo do, so all four
     * results can feed the same login-handling code. pwd is sent as a plain form field.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * Six string fields are sent, and each one is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id,
                              @Field("subject") String subject,
                              @Field("content") String content,
                              @Field("app_kind") String app_kind,
                              @Field("uid") String uid,
                              @Field("to_uid") String to_uid);

    /**
     * Like loginAuto, this sends a single key field and converts into LoginAutoApi, but it targets
     * c/regist_auto_new.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * This uses the same uid/begin/plen form as the other TrendsInfo feeds but targets
     * c/user_feeds_me.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This shares the id, paging and flag layout with getNewBbsPosts2 and getHotGoodBbsPosts.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * The path is an absolute URL, so Retrofit ignores the base URL for this call alone. Changing
     * the base URL does not move this request.
     */
    @FormUrlEncoded
    @POST("http://cf.currency-host.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

    /**
     * This pages the uid's entries within app_kind by begin and plen. The result converts into
     * SystemInfoApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getUserSystemInfoList(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 删除频道管理员
     *
     * @param phone_uid 登录人
     * @param uid       要删除的用户
     * @param kind_id   频道id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/pd_manager_del")
    Observable<ResultApi> deleteChannelManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * type is a free string sent verbatim with uid and to_uid. The result is a ResultApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String app_kind,
                                   @Field("uid") String uid,
                                   @Field("to_uid") String to_uid,
                                   @Field("type") String type);

    /**
     * This is keyed by post_id. Otherwise it matches getBbsIndexVisitors in field order and result
     * type.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String post_id, @Field("gps_lng") String gps_lng,
                                        @Field("gps_lat") String gps_lat,
                                        @Field("addr") String addr,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * Both uid and to_uid are sent along with location strings. The result converts into
     * PersonalMainApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserPersonalInfo(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * The key is s_ibg_kind, not the ibg_kind used by other calls. The two names are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImages(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * This uses the same uid, begin and plen form as the other feed calls and also returns
     * TrendsInfo.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This uses the same six-field layout as getNewBbsPosts2 under lbbs/hot_and_good_bbs_posts.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotGoodBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                               @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * all_info is a string sent verbatim. The response converts into LoginAutoApi, the same type
     * the login calls return.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String phone_uid, @Field("all_info") String all_info);

    /**
     * This pages by begin and plen within app_kind for uid. The result converts into NearUsersApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Both the current pwd and new_pwd are sent as plain form fields, keyed by phone_uid.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String phone_uid);

    /**
     * This is keyed by to_uid. Otherwise it matches the other visitor lists in field order and
     * result type.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng,
                                    @Field("gps_lat") String gps_lat,
                                    @Field("addr") String addr,
                                    @Field("begin") int begin,
                                    @Field("plen") int plen);

    /**
     * 修改用户信息
     *
     * @param phone     手机号
     * @param name      姓名
     * @param phone_uid 修改人
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone,
                                  @Field("name") String name,
                                  @Field("phone_uid") String phone_uid,
                                  @Field("code") String code,
                                  @Field("app_kind") String app_kind);

    /**
     * Only app_kind is sent. The response converts into DiscoverApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinks(@Field("app_kind") String app_kind);

    /**
     * This pages uid's messages with begin and plen. The result converts into ChatMsgApi, not
     * ChatRecord.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This uses the same six-field layout as getNewBbsPosts2 under the action variant ending in
     * _img.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsImg(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                              @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * This shares lbbs/new_class_api with getNewClassList but sends only op and app_kind. Its
     * response converts into ChannelClassListApi instead of PinDaoListApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * key is the query text. begin and plen page the result, which converts into PinDaoListApi,
     * like getNewClassList.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind,
                                     @Field("begin") int begin,
                                     @Field("plen") int plen);

    /**
     * 设置频道管理员
     *
     * @param phone_uid 登录人
     * @param uid       要设置的用户
     * @param kind_id   频道id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * 审核帖子
     *
     * @param post_id     帖子id
     * @param app_kind    应用码
     * @param uid         审核人
     * @param reason      审核理由
     * @param auth_status 审核状态
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind,
                            @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);

    /**
     * Only uid is sent. The result converts into SectionNewsApi, a type shared with
     * getUserChannelList2, getInterestKinds and getChannelSortInfo.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/follow_kind_lis2")
    Observable<SectionNewsApi> getFollowedKinds(@Field("uid") String uid);

    /**
     * This uses the same uid, begin and plen form as the feed calls, under c/user_reply_aware.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This uses the same six-field layout as getHotBbsPosts2 under its _img variant.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsImg(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 保存用户频道列表
     *
     * @param uid
     * @param list
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid, @Field("list") String list);

    /**
     * This is keyed by id and app_kind with paging, and converts into AuthInfoApi, like
     * getAuthPosts.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(@Field("id") String id, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This sends the same app_kind, app_uid and uid keys as shutUpAppUser, without a duration or
     * message.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid);

    /**
     * This shares sms/send_c_sms with sendSmsWithKey. The extra from key is dropped when null,
     * which makes the body identical to sendSmsWithKey's.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsWithFrom(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key, @Field("from") String from);

    /**
     * This again uses the s_ibg_kind key rather than ibg_kind. The result converts into
     * NativePinDaoListApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendedChannels(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * 获取用户点赞提醒
     *
     * @param uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST
    Observable<TipsApi> getTips(@Url String url, @Field("ver") String ver);

    /**
     * op and act_kind are ints, so both are always sent. An act_kind of 3 here matches the text
     * "3" passed to getBbsActs.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id,
                                @Field("uid") String uid,
                                @Field("op") int op,
                                @Field("act_kind") int act_kind);


    /**
     * 导入通讯录
     *
     * @param uid
     * @param app_kind
     * @param list
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    /**
     * 获取appinfo
     *
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /**
     * This uses the same uid, begin and plen form as the other feed calls, under c/user_feeds_src.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * uid and img_id are the only fields. Either one is omitted when null.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid,@Field("img_id") String img_id);

    /**
     * title is the search text. Paging uses begin and plen, and the result converts into
     * KindsSearchListApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String app_kind,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * 动态获取imhost
     *
     * @param key
     * @param app_kind
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid") String uid);

    /**
     * 获取用户频道列表
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserChannelList2(@Field("uid") String uid);

    /**
     * 好友(应用注册)
     *
     * @param uid
     * @param begin
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取用户全部状态
     *
     * @param app
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 搜索帖子
     *
     * @param title     标题
     * @param app_kind
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String app_kind,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * 设置应用管理员
     *
     * @param app_kind
     * @param phone_uid
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String phone_uid, @Field("m_uid") String uid);

    /**
     * 获取兴趣频道
     *
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    /**
     * 获取网络好友
     *
     * @param uid
     * @param begin
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 更新应用统计
     *
     * @param app_kind
     * @param str
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /**
     * The query text goes under the key search, next to app_kind and begin/plen paging. The result
     * converts into MemberSearch.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppCommunity(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * As in setAppManager, the Java parameter phone_uid is sent as uid and the Java uid as m_uid.
     * Swapping the arguments silently swaps the two roles.
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind, @Field("uid") String phone_uid, @Field("m_uid") String uid);


    /**
     * Only uid is sent. The result converts into CardApi, which reads back what saveCard stores.
     */
    @FormUrlEncoded
    @POST("shengxue?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 陌生人好友
     * @param uid
     * @param begin
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);


    /**
     * 上传数据到url
     *
     * @param url
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postDataToUrl(@Url String url, @Field("data") String data);


    /**
     * 获取消息列表
     *
     * @param from_uid
     * @param to_uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 验证密码
     *
     * @param app_kind
     * @param user
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

    /**
     * Only uid is sent. The result converts into PmApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * Paging uses begin and len. The listed requests are answered through respondFriendRequest.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * 主应用搜索
     *
     * @param ibg_kind
     * @param title
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * 修改用户手机号
     *
     * @param user
     * @param uid      修改人
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String user, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * Only app_kind is sent. The result converts into ManageApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 搜索用户（新版分页）
     *
     * @param key
     * @param begin
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPaged(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除好友
     *
     * @param uid
     * @param to_uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 申请加群
     *
     * @param uid
     * @param app_kind
     * @param kind_id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 获取用户积分
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 应用社群圈页面
     *
     * @param app_kind
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_shequn_list")
    Observable<MemberTab> getAppCommunityList(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 频道分类获取列表
     *
     * @param app_kind
     * @param kind
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getChannelSortInfo(@Field("app_kind") String app_kind, @Field("kind") String kind);

    /**
     * 退出群
     *
     * @param uid
     * @param app_kind
     * @param kind_id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * Only uid is sent, as with getUserCredit, but the result converts into CreditScoreApi rather
     * than CreditScoreInfoApi.
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 获取全部消息列表
     *
     * @param to_uid
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMessages(@Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 是否已经加入该群
     *
     * @param uid
     * @param app_kind
     * @param kind_id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 获取推送次数
     *
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * 获取群成员
     *
     * @param kind_id
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Field("kind_id") String kind_id, @Field("begin") int begin, @Field("plen") int plen);

    @POST
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 获取应用社群页面模版
     *
     * @param app_kind
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppCommunityPage(@Field("app_kind") String app_kind);

    /**
     * 获取群未读消息
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Field("uid") String uid);

    /**
     * 获取域名信息
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field("name") String name);
}
