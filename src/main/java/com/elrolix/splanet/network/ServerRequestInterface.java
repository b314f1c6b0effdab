/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method's annotation gives the
 * verb and a relative path, which is resolved against the base URL of whatever Retrofit instance
 * builds the implementation. Parameters become form fields, query parameters, path segments or a
 * body serialized by that instance's converter. Every method declares the planet_base Response
 * type, mostly with a model argument, and the interface holds no state of its own. Several methods
 * share a path and differ only by verb, so the annotation verb decides which server operation
 * runs.
 */
package com.elrolix.splanet.network;

import com.elrolix.splanet.auto_update.AutoUpdateResponseModel;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_file.AswRegionModel;
import com.elrolix.splanet.planet_file.ComonentsResponseModel;
import com.elrolix.splanet.planet_file.UserFuncResponseModel;
import com.elrolix.splanet.planet_login.LoginGroupModel;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_model.AdminPublicKeyResponseModel;
import com.elrolix.splanet.planet_model.AllShareInvitesResponseModel;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_model.ChallengeResponseModel;
import com.elrolix.splanet.planet_model.ChangeAvatarModel;
import com.elrolix.splanet.planet_model.CheckBackupDirExistResponseModel;
import com.elrolix.splanet.planet_model.CheckIsBackupFileResponseModel;
import com.elrolix.splanet.planet_model.CheckOutlineFileResponseModel;
import com.elrolix.splanet.planet_model.CheckUserExistModel;
import com.elrolix.splanet.planet_model.CheckVfsfResponseModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeepFileInfoModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceBatchResponseModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.EncResourceV2ResponseModel;
import com.elrolix.splanet.planet_model.EncodedFileResponseModel;
import com.elrolix.splanet.planet_model.FileCommentResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileEventResponseModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileListModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.FileShareMembersResponseModel;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.GetRoleResponseModel;
import com.elrolix.splanet.planet_model.GroupPinInviteResponseModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.InviteBatchResponseModel;
import com.elrolix.splanet.planet_model.LinkAccessRecodeResponseModel;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.NameSpaceVirtualGroupResponseModel;
import com.elrolix.splanet.planet_model.OtherUsersPubModel;
import com.elrolix.splanet.planet_model.PreCheckEncRResponseModel;
import com.elrolix.splanet.planet_model.RecentListResponseModel;
import com.elrolix.splanet.planet_model.RecycleBinResponseModel;
import com.elrolix.splanet.planet_model.SafeboxFileListWrapperModel;
import com.elrolix.splanet.planet_model.SafeboxFolderListModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoResponse;
import com.elrolix.splanet.planet_model.ShareLinkFileInfoResponse;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_model.ShareRoleRequestModel;
import com.elrolix.splanet.planet_model.StarListResponseModel;
import com.elrolix.splanet.planet_model.ThumbDownloadResponseInfo;
import com.elrolix.splanet.planet_model.UploadThumbResponseModel;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_model.UserInfoByPhoneResponseModel;
import com.elrolix.splanet.planet_model.VerifyEmailCodeModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_model.notice.NoticeListResponseModel;
import com.elrolix.splanet.planet_model.user_msg.UserMsgListResponseModel;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_my.manager.BindWechatSuccessModel;
import com.elrolix.splanet.planet_my.vip.AlipayResponseModel;
import com.elrolix.splanet.planet_my.vip.ProductListResponseModel;
import com.elrolix.splanet.planet_my.vip.VerifyBillResponseModel;
import com.elrolix.splanet.planet_my.vip.WxPayResponseModel;
import com.elrolix.splanet.wxapi.WxAuthModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ServerRequestInterface {
    /**
     * Form-encoded POST: each map entry becomes one field, and Retrofit throws rather than sending
     * when the map holds a null key or value.
     */
    @FormUrlEncoded
    @POST("a/login")
    Response<LoginModel> login(@FieldMap Map<String, Object> params);

    /**
     * The body object is handed to the Retrofit converter as it is, so any type that converter can
     * encode may be passed.
     */
    @POST("namespace/session")
    Response<LoginGroupModel> groupLogin(@Body Object params);

    /**
     * Same path as getGroupPinInvite; this POST with a body and that GET reach different
     * operations only because of the verb.
     */
    @POST("file/encr/request")
    Response<ModelNoData> sendGroupPin(@Body Object params);

    @POST("file/encr")
    Response<ModelNoData> updateGroupPinQug(@Body Object params);

    /**
     * The fileId is turned into a string and percent-encoded before it replaces {fileId}; a null
     * value makes Retrofit throw instead of building the URL.
     */
    @GET("file/group-pin/{fileId}")
    Response<GroupPinResponseModel> getGroupPin(@Path("fileId") Object fileId);

    /**
     * Uses a raw Response, so the payload type is not checked at compile time and callers must
     * cast whatever the converter produces.
     */
    @POST("file/group")
    Response getGroupInfo(@Body Object params);

    /**
     * POST with no parameters, so the request goes out with an empty body.
     */
    @POST("a/logout")
    Response<ModelNoData> logout();

    @POST("app/components")
    Response<ComonentsResponseModel> qureyComponets(@Body Object params);

    // 获取验证码
    @FormUrlEncoded
    @POST("userinfo/verCode")
    Response<ModelNoData> getVerCode(
            @Field("clientType") Object clientType,
            @Field("contentType") Object contentType,
            @Field("phoneNo") Object phoneNo,
            @Field("email") Object email
    );

    @POST("a/userinfo/modify_pwdV2")
    Response<ModelNoData> modifyPwd(@Body Object params);

    /**
     * Also a POST without parameters; the only input the server gets is what the shared client
     * attaches to every request.
     */
    @POST("a/userinfo/details")
    Response<UserInfoModel> getUserInfo();

    @FormUrlEncoded
    @POST("file/list_single")
    Response<FileSingleResponseModel> getFileSingle(@Field("fileId") Object fileId);

    /**
     * GET with every filter in the query string, one name=value pair per map entry; a null map
     * value makes Retrofit throw.
     */
    @GET("file/list")
    Response<FileListModel> getFileList(@QueryMap Map<String, Object> queryMap);

    /**
     * Posts a body to file/list_v2; getFile posts to file/list_files, and both parse the reply as
     * the same FileListDataModel.
     */
    @POST("file/list_v2")
    Response<FileListDataModel> getFileListV2(@Body Object body);

    @POST("file/list_files")
    Response<FileListDataModel> getFile(@Body Object body);

    /**
     * POST and PUT on the same "file" path: this one creates an entry, upDateFile changes one, and
     * both return a FileInfoModel.
     */
    @POST("file")
    Response<FileInfoModel> createFile(@Body Object body);

    @PUT("file")
    Response<FileInfoModel> upDateFile(@Body Object body);

    /**
     * GET on "file" with the id in the query string; the result is a FileDownloadInfoModel, not
     * the file bytes.
     */
    @GET("file")
    Response<FileDownloadInfoModel> downloadFile(@Query("fileId") Object fileId);

    /**
     * DELETE carries no body here, so the id travels as the fileId query parameter; deleteFiles is
     * the batch form with ids in the body.
     */
    @DELETE("file")
    Response<DataStrModel> deleteFile(@Query("fileId") Object fileId);

    @POST("file/delete-batch")
    Response<DataStrModel> deleteFiles(@Body Object params);

    @POST("file/latest-events")
    Response<FileEventResponseModel> getFileEvent(@Body Object params);

    /**
     * Same verb and path as deleteBinFile, so the two methods send identical requests for the same
     * body.
     */
    @POST("file/bin/file/del")
    Response<DataStrModel> deleteForever(@Body Object params);

    /**
     * PUT with both values in the query string and no body, e.g.
     * file/rename?displayName=a.txt&fileId=7; a null displayName is left out of the URL.
     */
    @PUT("file/rename")
    Response<ModelNoData> renameFile(@Query("displayName") Object fileName, @Query("fileId") Object fileId);

    /**
     * Same verb and path as recoverFiles; either method produces the same request.
     */
    @PUT("file/bin/recover")
    Response<DataStrModel> recoverBinFile(@Body Object params);

    @PUT("file/bin/recover")
    Response<DataStrModel> recoverFiles(@Body Object params);

    /**
     * PUT with no parameters, so the whole recycle bin is the target and the body is empty.
     */
    @PUT("file/bin/purge")
    Response<DataStrModel> emptyRecycleBin();

    /**
     * Reads share-link details through a path segment; getFileShareMembersInfo uses the same id
     * shape under share/member.
     */
    @GET("share/link/{fileId}")
    Response<ShareFileInfoModel> getFileShareInfo(@Path("fileId") Object fileId);

    @GET("share/member/{fileId}")
    Response<FileShareMembersResponseModel> getFileShareMembersInfo(@Path("fileId") Object fileId);

    @POST("share/reInvite/file")
    Response<DataStrModel> reInviteAll(@Body Object params);

    @POST("share/invite")
    Response<DeleteFileResponseModel> shareInvite(@Body Object params);

    @POST("share/invite_batch")
    Response<InviteBatchResponseModel> shareInviteBatch(@Body Object params);

    /**
     * The inviteId fills the path and is percent-encoded, so a value containing '/' stays one
     * segment as %2F.
     */
    @DELETE("share/reInvite/{inviteId}")
    Response<DataStrModel> cancelInvite(@Path("inviteId") Object inviteId);

    @POST("share/link")
    Response<FileShareLinkResponseModel> shareFile(@Body Object params);

    @POST("share")
    Response<DataStrModel> cancelShare(@Body Object params);

    @PUT("share/member/role")
    Response<DeleteFileResponseModel> changeMemberRole(@Body Object params);

    @POST("share/member")
    Response<DeleteFileResponseModel> removeMember(@Body Object params);

    @POST("share/kick_member_batch")
    Response<DataStrModel> removeMemberBatch(@Body Object params);

    /**
     * Takes the file id in the path, whereas getRole asks the share/role endpoint with a groupId
     * query parameter.
     */
    @GET("share/role/{fileId}")
    Response<ShareRoleRequestModel> getShareRole(@Path("fileId") Object fileId);

    @PUT("share/unlink")
    Response<DeleteFileResponseModel> deleteShareLink(@Body Object params);

    /**
     * Batch form of deleteShareLink on its own path; both return DeleteFileResponseModel.
     */
    @PUT("share/unlink_batch")
    Response<DeleteFileResponseModel> deleteShareLinkBatch(@Body Object params);

    // 邮箱验证码
//    application/x-www-form-urlencoded
    @FormUrlEncoded
    @POST("pub/mailVerCode")
    Response<ModelNoData> getEmailVerCode(
            @Field("email") Object email,
            @Field("opt") Object opt
    );

    /**
     * Three form fields; any of them passed as null is omitted from the body instead of being sent
     * empty.
     */
    @FormUrlEncoded
    @POST("pub/verCodeVerify")
    Response<VerifyEmailCodeModel> verifyEmailVerCode(
            @Field("code") Object code,
            @Field("opt") Object opt,
            @Field("source") Object source
    );

    // 发送绑定邮箱验证码
    @FormUrlEncoded
    @POST("a/userinfo/email-ver")
    Response<ModelNoData> sendEmailCode(
            @Field("email") Object email
    );

    /**
     * PUT with a body; unBindEmail on the next path needs no input and sends an empty PUT.
     */
    @PUT("a/userinfo/bind-email")
    Response<ModelNoData> bindEmail(@Body Object params);

    @PUT("a/userinfo/unbind-email")
    Response<ModelNoData> unBindEmail();

    @PUT("pub/changeMobile")
    Response<ModelNoData> changePhone(@Body Object params);

    /**
     * Sends a single form field named QU, on a different path from modifyPwd, which posts a body.
     */
    @FormUrlEncoded
    @POST("a/userinfo/modify_pwd")
    Response<ModelNoData> changePin(@Field("QU") Object QU);

    @PUT("a/userinfo/change-mobile")
    Response<ModelNoData> changeMobile(@Body Object params);

    /**
     * Three form fields posted together; a null for any one is dropped by Retrofit.
     */
    @FormUrlEncoded
    @POST("a/user/auth-code")
    Response<ModelNoData> sendAuthCode(
            @Field("phoneNo") Object phoneNo,
            @Field("isEmail") Object isEmail,
            @Field("self") Object self
    );

    /**
     * Paging is driven by the offset form field; the caller passes the next start position for
     * each page.
     */
    @FormUrlEncoded
    @POST("a/user/msg")
    Response<UserMsgListResponseModel> getUserMsgList(
            @Field("offset") Object offset
    );

    /**
     * PUT with no body, covering every message; readUserMsg names specific messages in its body.
     */
    @PUT("a/user/msg/status")
    Response<DataStrModel> readAllUserMsg();

    @PUT("a/user/msg/status/updates")
    Response<DataStrModel> readUserMsg(@Body Object params);

    @GET("share/invites")
    Response<AllShareInvitesResponseModel> getShareInvites();

    @POST("share/invite/answer")
    Response<DataStrModel> answerInvalite(@Body Object params);

    @POST("share/invite/answer_batch")
    Response<DataStrModel> answerInvaliteBatch(@Body Object params);

    @GET("share/link/all")
    Response<ShareLinksResponseModel> getAllShareLink();

    /**
     * Deletes one link by id in the path; deleteAllInvalidLink sends no id and targets every
     * invalid link.
     */
    @DELETE("share/link/{linkId}")
    Response<DataStrModel> deleteInvalidLink(@Path("linkId") Object linkId);

    @DELETE("share/invalid_links")
    Response<DataStrModel> deleteAllInvalidLink();

    /**
     * Returns the same ShareLinksResponseModel as getAllShareLink but from the bare share path.
     */
    @GET("share")
    Response<ShareLinksResponseModel> getShareLinks();

    @POST("a/user/action/record")
    Response<ModelNoData> userActionRecord(@Body Object params);

    @PUT("file/move")
    Response<DataStrModel> moveFile(@Body Object params);

    @POST("file/copy_v2")
    Response<DataStrModel> copyFile(@Body Object params);

    @PUT("file/star")
    Response<DataStrModel> addStar(@Body Object params);

    @POST("file/star/del")
    Response<DataStrModel> deleteStar(@Body Object params);

    /**
     * Single-user lookup by query parameter returns DataStrModel, while the batch lookup
     * getOtherUsersPub returns OtherUsersPubModel.
     */
    @GET("a/userinfo/other/pub")
    Response<DataStrModel> getOtherUserPub(@Query("targetUid") Object targetUid);

    /**
     * Three resource endpoints (plain, v2 and v2 batch) that all take a body and all parse into
     * LocalResModel.
     */
    @POST("file/resource/local")
    Response<LocalResModel> localResource(@Body Object params);

    @POST("file/resource/local_v2")
    Response<LocalResModel> localResourceV2(@Body Object params);

    @POST("file/resource/local_v2_batch")
    Response<LocalResModel> localResourceV2Batch(@Body Object params);

    @POST("file/preCheckEncR")
    Response<PreCheckEncRResponseModel> preCheckEncR(@Body Object params);

    @POST("wechatAuth")
    @FormUrlEncoded
    Response<WxAuthModel> authWechat(@Field("wxcode") Object wxcode);

    @PUT("a/userinfo/bind-wechat")
    Response<BindWechatSuccessModel> bindWechat(@Body Object params);

    @PUT("a/userinfo/unbind-wechat")
    Response<ModelNoData> unBindWechat();

    @PUT("a/userinfo/unbind-mobile")
    Response<ModelNoData> unBindMobile();

    /**
     * The parent id fills the path segment and is percent-encoded before substitution.
     */
    @GET("file/deep-id/{parentId}")
    Response<DeepFileInfoModel> getDeepFile(@Path("parentId") Object parentId);

    /**
     * Search criteria go in the query string like getFileList, but the reply is a
     * FileListDataModel.
     */
    @GET("file/search")
    Response<FileListDataModel> searchFile(@QueryMap Map<String, Object> queryMap);

    /**
     * Two form fields; a null status is omitted, so the server then receives only fileId.
     */
    @FormUrlEncoded
    @POST("file/uploadNotice")
    Response<DataStrModel> uploadNotice(
            @Field("fileId") Object fileId,
            @Field("status") Object status
    );

    @FormUrlEncoded
    @POST("file/rencent/list")
    Response<RecentListResponseModel> getRecentList(@Field("offset") Object offset);

    @POST("file/recent/list/delete")
    Response<DataStrModel> deleteRecentList(@Body Object params);

    /**
     * Offset-paged list sent as a form field, the same pattern as the recent and notice lists.
     */
    @FormUrlEncoded
    @POST("file/star/list")
    Response<StarListResponseModel> getStarList(@Field("offset") Object offset);

    @POST("share/link/access")
    Response<LinkAccessRecodeResponseModel> getLinkAccessRecode(@Body Object params);

    @GET("file/{fileId}/encResource")
    Response<EncResourceResponseModel> getEncResource(@Path("fileId") Object fileId);

    @POST("file/encResource_batch")
    Response<EncResourceBatchResponseModel> getEncResourceBatch(@Body Object params);

    /**
     * The page size is fixed at 20 in the path and only the offset varies, e.g. offset 40 requests
     * file/bin/40/20.
     */
    @GET("file/bin/{offset}/20")
    Response<RecycleBinResponseModel> getBinFiles(@Path("offset") Object offset);

    @FormUrlEncoded
    @POST("file/posts")
    Response<NoticeListResponseModel> getNoticeList(@Field("offset") Object offset);

    @POST("share/link/download_v2")
    Response<ShareLinkDownloadInfoResponse> getShareLinkDownloadInfo(@Body Object params);

    /**
     * The link token is percent-encoded into the path, so reserved characters in it do not split
     * the URL.
     */
    @GET("share/link/file/{linkToken}")
    Response<ShareLinkFileInfoResponse> getFileInfoByLink(@Path("linkToken") Object linkToken);

    @FormUrlEncoded
    @POST("a/userinfo/updateUserInfo")
    Response<ModelNoData> updateUserInfo(@Field("nickname") Object nickname);

    @GET("file/safeBox-folders")
    Response<SafeboxFolderListModel> getSafeboxFolderList();

    /**
     * bizType is a query parameter; a null value drops it and requests file/safeBox with no query.
     */
    @GET("file/safeBox")
    Response<SafeboxFileListWrapperModel> getSafeboxFileList(@Query("bizType") Object bizType);

    @GET("file/namespace/user/virtualGroup")
    Response<EncResourceV2ResponseModel> getCompanyEncr();

    /**
     * POST with no body, returning the namespace virtual-group model.
     */
    @POST("file/namespace/virtualGroup")
    Response<NameSpaceVirtualGroupResponseModel> getCompanyVirtualGroup();

    @GET("file/virtualGroup/sfvf")
    Response<CheckVfsfResponseModel> checkVfsf();

    @POST("file/sfvfEncr-batch")
    Response<ModelNoData> saveAdminEncr(@Body Object params);

    /**
     * Posts a body and parses the reply as EncResourceV2ResponseModel, the same type
     * getCompanyEncr reads via GET.
     */
    @POST("file/namespace/virtualGroup/encR")
    Response<EncResourceV2ResponseModel> saveCompanyVirtualGroupEncr(@Body Object params);

    @GET("file/encoded")
    Response<EncodedFileResponseModel> getEncodedFileCount();

    @POST("pub/app/version")
    Response<AutoUpdateResponseModel> getNewestVersion(@Body Object params);

    @GET("a/userinfo/namespace/admin/pub")
    Response<AdminPublicKeyResponseModel> getAdminPublicKey();

    @GET("a/config/s3-region")
    Response<AswRegionModel> getRegion();

    /**
     * POST whose only input is the t query parameter, e.g. a/userinfo/challenge?t=5, with an empty
     * body.
     */
    @POST("a/userinfo/challenge")
    Response<ChallengeResponseModel> getChallengeCodeT(@Query("t") Object t);

    @GET("file/comment/{fileId}")
    Response<FileCommentResponseModel> getFileComment(@Path("fileId") Object fileId);

    @POST("file/comment")
    Response<DataStrModel> addFileComment(@Body Object params);

    /**
     * DELETE with the comment id in the path and no body.
     */
    @DELETE("file/comment/{commentId}")
    Response<DataStrModel> deleteComment(@Path("commentId") Object commentId);

    /**
     * Form fields come from the map; uploadThumbNotify posts a map to the uploadfinish path in the
     * same way.
     */
    @FormUrlEncoded
    @POST("a/disk/thumb/upload")
    Response<UploadThumbResponseModel> uploadThumb(@FieldMap Map<String, Object> params);

    /**
     * Raw Response again, so the reply is not typed for callers.
     */
    @PUT("a/disk/thumb")
    Response updateThumb(@Body Object params);

    @FormUrlEncoded
    @POST("a/disk/thumb/uploadfinish")
    Response<DataStrModel> uploadThumbNotify(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("a/disk/thumb/download")
    Response<ThumbDownloadResponseInfo> downloadThumb(@Field("originId") Object originId);

    /**
     * Batch lookup sending the user id list in the body.
     */
    @POST("a/user/id_batch")
    Response<OtherUsersPubModel> getOtherUsersPub(@Body Object params);

    @GET("file/open/{fileId}")
    Response<DataStrModel> fileOpen(@Path("fileId") Object fileId);

    @POST("file/backups")
    Response<CheckIsBackupFileResponseModel> checkBackupFiles(@Body Object params);

    @POST("file/trees")
    Response<CheckOutlineFileResponseModel> checkOutlineFile(@Body Object params);

    @POST("file/bin/file/del")
    Response<DataStrModel> deleteBinFile(@Body Object params);

    /**
     * GET on the path sendGroupPin POSTs to; here it reads pending group-pin invites.
     */
    @GET("file/encr/request")
    Response<GroupPinInviteResponseModel> getGroupPinInvite();

    @GET("file/backupFile")
    Response<BackupFileDirResponseModel> getBackupDir();

    @POST("file/backup-single-folder")
    Response<CheckBackupDirExistResponseModel> checkBackupDirExist(@Body Object body);

    @FormUrlEncoded
    @POST("a/user/avatar")
    Response<ChangeAvatarModel> changeAvator(@Field("size") Object size);

    /**
     * The mail value is placed in the path and percent-encoded before substitution.
     */
    @GET("pub/individualUserExistsByMail/{mail}")
    Response<CheckUserExistModel> checkUserExist(@Path("mail") Object mail);

    @GET("share/role")
    Response<GetRoleResponseModel> getRole(@Query("groupId") Object groupId);

    /**
     * The parameter is named queryMap but is sent as the request body, not as query parameters.
     */
    @POST("file/access")
    Response<DataStrModel> addFileEvent(@Body Object queryMap);

    @GET("a/user/function-enable")
    Response<UserFuncResponseModel> getUserFunc(@Query("func") Object functionName);

    /**
     * Payment endpoints take the parameter map as a body, except getVipProduct, which posts a form
     * field.
     */
    @POST("product/alipayRequest")
    Response<AlipayResponseModel> requestAlipay(@Body Object passMap);

    @FormUrlEncoded
    @POST("product/members/list")
    Response<ProductListResponseModel> getVipProduct(@Field("dealer") Object dealer);

    @POST("product/wxPayRequest")
    Response<WxPayResponseModel> requestWxPpay(@Body Object passMap);

    @FormUrlEncoded
    @POST("a/user/avatar/notice")
    Response<DataStrModel> avatorNotice(@FieldMap Map<String, Object> refreshMap);

    /**
     * Every feedback map entry becomes a form field; null values make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("a/disk/feedback/android")
    Response<ModelNoData> feedback(@FieldMap Map<String, Object> queryMapt);

    @GET("a/userinfo/identity")
    Response<UserIdentityResponseModel> getUserIdentity();

    @POST("product/verifyBill")
    Response<VerifyBillResponseModel> verifyBill(@Body Object passMap);

    /**
     * The phone number fills the path segment and is percent-encoded.
     */
    @GET("a/user/{userMobile}")
    Response<UserInfoByPhoneResponseModel> getUserByPhone(@Path("userMobile") Object userMobile);
}
