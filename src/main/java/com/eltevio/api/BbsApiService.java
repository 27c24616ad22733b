package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 论坛api
 */
public interface BbsApiService {

    /**
     * 根据状态获取详情
     *
     * @param k_status
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);


    /**
     * 创建频道与修改频道获取标签等信息
     *
     * @param k_status
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> getChannelSplit(@Field("k_status") int k_status);


    /**
     * 分片上传文件
     * 协议：HTTP
     * Method:Multipart
     * Shengxue接口：shengxue?action=upload/slice_upload_files
     * @return
     */
    @Multipart
    @POST("shengxue?action=upload/slice_upload_files")
    Observable<UploadChunkFileResult> uploadSliceFiles(@Part MultipartBody.Part file, @Part("app_kind") RequestBody app_kind, @Part("uid") RequestBody uid, @Part("guid") RequestBody guid, @Part("file_suffix") RequestBody file_suffix, @Part("file_size") RequestBody file_size,
                                                       @Part("chunk_num") RequestBody chunk_num, @Part("chunk_size") RequestBody chunk_size, @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5    );

    /**
     * 获取上传文件签名
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=upload/get_signa
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 获取创建频道的限制
     *
     * @param appKind
     * @param kStatus
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String appKind, @Field("k_status") int kStatus);

    /**
     * 获取回复列表
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=lbbs/post_replys
     *
     * @param postId
     * @param start
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplys(@Field("post_id") String postId, @Field("begin") int start, @Field("len") int len);

    /**
     * 删除主题
     *
     * @param postId 主贴id
     * @param uid    操作者
     * @return 删除主题结果
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String postId, @Field("uid") String uid);

    /**
     * 获取帖子用户操作状态
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String postId, @Field("uid") String uid, @Field("act_kind") int actKind);


    /**
     * 删除帖子行为
     *
     * @param postId  主贴id
     * @param uid     操作者
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * 推荐主题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Field("post_id") String postId, @Field("uid") String uid, @Field("type") int type,
                                              @Field("top_flag") int topFlag, @Field("sort_num") int sortNum, @Field("subject") String subject, @Field("begin_time") String beginTime,
                                              @Field("end_time") String endTime, @Field("tips") String tips, @Field("url") String url, @Field("img_id") String img_id);

    /**
     * 置顶排序
     *
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String postId, @Field("uid") String uid, @Field("type") int type,
                                      @Field("op") String op, @Field("sort_num") int sortNum, @Field("top_flag") int topFlag);

    /**
     * 删除点赞
     *
     * @param id           点赞id
     * @param be_praise_id 被点赞者id
     * @param praise_id    点赞者id
     * @param praise_kind  点赞种类
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String id, @Field("be_praised_uid") String be_praise_id, @Field("praise_uid") String praise_id, @Field("praise_kind") int praise_kind);


    /**
     * 添加帖子行为
     *
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_act_add")
    Observable<ResultApi> addBbsAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("owner_uid") String ownerUid, @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);


    /**
     * 添加点赞
     *
     * @param id           点赞id
     * @param be_praise_id 被点赞者id
     * @param praise_id    点赞者id
     * @param praise_kind  点赞种类
     * @param address      地点
     * @param gps_lng      地点经度
     * @param gps_lat      地点纬度
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String id, @Field("be_praised_uid") String be_praise_id, @Field("praise_uid") String praise_id, @Field("praise_kind") int praise_kind,
                                    @Field("addr") String address, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 上传文件（秒传）
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=upload/file_upload
     *
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("file_name") String fileName, @Field("file_md5") String fileMd5);

    /**
     * 合并文件
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=upload/files_merge
     *
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("guid") String guid, @Field("file_suffix") String fileSuffix, @Field("file_size") long fileSize,
                                                 @Field("file_name") String fileName, @Field("file_md5") String fileMd5);

    /**
     * 删除帖子评论回复
     *
     * @param sub_id
     * @param reply_id
     * @param uid      评论回复用户id
     * @param s_id
     * @param s_udid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id, @Field("uid") String uid, @Field("s_id") String s_id, @Field("s_udid") String s_udid);

    /**
     * 分享文章
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=c/share_post
     * 参数：
     * uid:       分享者uid
     * app_kind: 应用ID
     * kind_id:  被分享内容的社区ID
     * post_id:   被分享内容ID
     * post_uid:  被分享内容所属的uid
     * flag
     *
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("post_id") String post_id, @Field("post_uid") String post_uid, @Field("flag") int flag);

    /**
     * 创建频道
     *
     * @param appKind
     * @param uid
     * @param name
     * @param desc
     * @param imgId
     * @param kStatus
     * @param rates
     * @param gpsLng
     * @param gpsLat
     * @param locAddr
     * @param labelName
     * @param labelColor
     * @param kindAuth
     * @param refundTime
     * @param remittanceTime
     * @param approves
     * @param groups
     * @param creditLevel
     * @param permit
     * @param browse_approves
     * @param browse_groups
     * @param browse_credit_level
     * @param browse_permit
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("name") String name, @Field("desc") String desc, @Field("img_id") String imgId, @Field("k_status") int kStatus
            , @Field("rates") String rates, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("loc_addr") String locAddr, @Field("label_name") String labelName, @Field("label_color") String labelColor
            , @Field("kind_auth") int kindAuth, @Field("refund_time") int refundTime, @Field("remittance_time") int remittanceTime, @Field("approves") String approves, @Field("groups") String groups, @Field("credit_level") String creditLevel
            , @Field("permit") int permit, @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups, @Field("browse_credit_level") String browse_credit_level, @Field("browse_permit") int browse_permit);


    /**
     * 回复帖子
     *
     * @param postId
     * @param content
     * @param uid
     * @param xid
     * @param xkind
     * @param xlen
     * @param lng
     * @param lat
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> createReply(@Field("post_id") String postId, @Field("content") String content, @Field("uid") String uid, @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                            @Field("gps_lng") String lng, @Field("gps_lat") String lat, @Field("addr") String address);

    /**
     * 回复回复
     *
     * @param replyId
     * @param content
     * @param uid
     * @param lng
     * @param lat
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> createSubReply(@Field("reply_id") String replyId, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String lng, @Field("gps_lat") String lat, @Field("addr") String address);


    /**
     * 编辑帖子
     *
     * @param uid
     * @param subject
     * @param content
     * @param postId
     * @param xid
     * @param xkind
     * @param simple
     * @param payValue
     * @param preImgs
     * @param postNum
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String userId,@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content, @Field("post_id") String postId,
                                          @Field("xid") String xid, @Field("xkind") String xkind,@Field("xlen") long xlen,@Field("simple") String simple, @Field("pay_value") String payValue, @Field("preImgs") String preImgs,@Field("post_num") int postNum);

    /**
     * 创建帖子
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/new_post_plus")
    Observable<PublicPostResult> createPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content, @Field("kind_id") String kindId
            , @Field("gps_lng") String lng, @Field("gps_lat") String lat, @Field("addr") String address, @Field("img_id") String imgId, @Field("xid") String xId
            , @Field("xkind") String xKind,@Field("xlen") long xlen, @Field("nm_post") String anonymous, @Field("simple") String simple, @Field("pay_value") String payValue
            , @Field("img_ids") String preImgs, @Field("post_num") int postNum,@Field("files_info") String filesInfo);

    /**
     * 编辑频道
     *
     * @param id
     * @param uid
     * @param name
     * @param desc
     * @param imgId
     * @param gpsEdit
     * @param gpsLng
     * @param gpsLat
     * @param address
     * @param kStatus
     * @param rates
     * @param labelName
     * @param labelColor
     * @param kindAuth
     * @param refundTime
     * @param remittanceTime
     * @param approves
     * @param groups
     * @param creditLevel
     * @param permit
     * @param browse_approves
     * @param browse_groups
     * @param browse_credit_level
     * @param browse_permit
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id, @Field("uid") String uid, @Field("name") String name, @Field("desc") String desc, @Field("img_id") String imgId
            , @Field("gps_edit") boolean gpsEdit, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String address, @Field("k_status") int kStatus
            , @Field("rates") String rates, @Field("label_name") String labelName, @Field("label_color") String labelColor, @Field("kind_auth") int kindAuth, @Field("refund_time") int refundTime
            , @Field("remittance_time") int remittanceTime, @Field("approves") String approves, @Field("groups") String groups, @Field("credit_level") String creditLevel, @Field("permit") int permit
            , @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups, @Field("browse_credit_level") String browse_credit_level, @Field("browse_permit") int browse_permit);


    /**
     * 获取帖子详情
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String postId, @Field("uid") String uid, @Field("need_pm") boolean needPermission, @Field("begin") int start, @Field("len") int len
            , @Field("need_flag") boolean needFlag, @Field("need_imgs") String needImgs, @Field("need_whs") String needWhs, @Field("need_file") String needFiles, @Field("post_view") String postView);

    /**
     * 获取模板内容
     *
     * @param kind_id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);


    /**
     * 获取最新回复列表
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=lbbs/post_last_replys
     *
     * @param postId
     * @param start
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastReplys(@Field("post_id") String postId, @Field("begin") int start, @Field("len") int len);


    /**
     * 删除评论回复
     *
     * @param id
     * @param uid 评论回复用户id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String id, @Field("uid") String uid);



    /**
     * 解除评论回复热点信息
     *
     * @param hotId
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hotId, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * 获取购物分享最新帖子
     *
     * @param appKind
     * @param id
     * @param start
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Field("app_kind") String appKind, @Field("id") String id, @Field("begin") int start, @Field("plen") int plen);

    /**
     * 设置缺省模板参数
     *
     * @param appKind
     * @param uid
     * @param kindId
     * @param postId
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("kind_id") String kindId, @Field("post_id") String postId);


    /**
     * 文件下载
     */
    @Streaming
    @FormUrlEncoded
    @POST("shengxue?action=sns/get_audio")
    Observable<ResponseBody> getAudio(@Field("id")String id);


    /**
     * 获取索益记录
     * @param post_id
     * @param begin
     * @param plen
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Field("post_id") String post_id, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * 分享帖子
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=post_wap/share_post
     * @param app_kind
     * @param post_id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String app_kind, @Field("post_id") String post_id);


    /**
     * 取消推荐或取消置顶
     *
     * @param postId
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String postId, @Field("uid") String uid, @Field("type") int type);


    /**
     * 移帖
     * 协议：HTTP
     * Method:Post
     * Shengxue接口：shengxue?action=lbbs/post_move
     *
     * @param post_id
     * @param old_kind_id
     * @param app_kind
     * @param new_kind_id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id, @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);


    /**
     * 返回论坛详细信息
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("shengxue?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Field("id") String id);


    /**
     * 设置帖子标志
     * @param uid
     * @param postId
     * @param flag
     * @return
     */
    @POST("shengxue?action=lbbs/bbs_post_set_flag")
    @FormUrlEncoded
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String postId, @Field("flag") int flag);

    /**
     * 清除帖子标志
     * @param uid
     * @param postId
     * @param flag
     * @return
     */
    @POST("shengxue?action=lbbs/bbs_post_clear_flag")
    @FormUrlEncoded
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String postId, @Field("flag") int flag);
}
