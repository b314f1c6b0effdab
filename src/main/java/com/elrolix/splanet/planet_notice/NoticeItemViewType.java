/*
 * Binds one notice record to a list row through data binding. It shows the operator's avatar, or a
 * colored text badge when the avatar URL is empty. It then shortens the names inside the record
 * once and builds the operation text from a localized string picked by postType and a sub-type:
 * memberChangeType for share changes, fileEventType for file changes. Only file-creation and
 * comment-mention rows report taps to the ClickListener; every other row's tap does nothing.
 * Shortening edits the record itself and marks it with hasCode.
 */
package com.elrolix.splanet.planet_notice;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemNoticeListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_model.MemberChange;
import com.elrolix.splanet.planet_model.notice.FileDelete;
import com.elrolix.splanet.planet_model.notice.FileRename;
import com.elrolix.splanet.planet_model.notice.FileUpload;
import com.elrolix.splanet.planet_model.notice.NoticeData;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.UserImageColor;

public class NoticeItemViewType implements ItemViewType<NoticeData> {

    private static final String TAG = "NoticeItemViewType";

    /**
     * Values of memberChangeType handled when postType is share_change, each picking its own
     * member_change string.
     */
    public static final String invite = "INVITE";
    public static final String join = "JOIN";
    public static final String kickout = "KICKOUT";
    public static final String quit = "QUIT";
    public static final String cancel = "CANCEL";
    public static final String change_auth = "CHANGE_AUTH";

    /**
     * Values of fileEventType checked when postType is file_change. Only create, rename and delete
     * build a message, and FILE_PREVIEW and FILE_DOWNLOAD have no case in convert.
     */
    public static final String file_create = "FILE_CREATE";
    public static final String file_rename = "FILE_RENAME";
    public static final String file_move = "FILE_MOVE";
    public static final String file_copy = "FILE_COPY";
    public static final String file_delete = "FILE_DELETE";
    public static final String file_recover = "FILE_RECOVER";
    public static final String file_bin_delete = "FILE_BIN_DELETE";
    public static final String file_preview = "FILE_PREVIEW";
    public static final String file_download = "FILE_DOWNLOAD ";

    /**
     * Values of postType that convert switches on. Any other postType leaves the operation text
     * empty.
     */
    public static final String file_change = "FILE_CHANGE";
    public static final String share_change = "SHARE_CHANGE";
    public static final String comment_at = "COMMENT_AT";


    /**
     * Read when a row is tapped, not when it is bound, so setting it after binding still takes
     * effect.
     */
    private ClickListener mClickListener;

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof NoticeData;
    }

    @Override
    public void convert(ViewHolder holder, NoticeData data, int position) {
        // A null holder or null data, or a missing binding, leaves the row's views as they were.
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        ItemNoticeListBinding b = (ItemNoticeListBinding) holder.getBinding();
        if (b == null) {
            return;
        }
        b.setTime(data.createTimeStr);
        // Without an avatar URL the row shows a text badge. Its background is picked by
        // getUserColor from the same show name used for the badge text.
        if (TextUtils.isEmpty(data.operatorAvatarUrl)) {
            b.setIsImageEmpty(true);
            b.setName(data.operatorName);
            b.setImageText(UserImageColor.getUserShowName(data.operatorName));
            b.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(data.operatorName)));
        } else {
            b.setAvatar(data.operatorAvatarUrl);
            b.setIsImageEmpty(false);
            b.setIsCirCle(true);
        }
        new ForegroundColorSpan (Color.parseColor("#3385FF"));
        SpannableStringBuilder stringBuilder = null;
        // Shortening runs once per record. codeData edits this object in place and sets hasCode,
        // so rebinding the same record after scrolling reuses the shortened text instead of
        // cutting it again.
        if (!data.hasCode) {
            data = codeData(data);
        }
        // Resets the row's click to a no-op first, so a recycled row drops the previous item's
        // handler. Only file_create and comment_at install a real handler below.
        b.llItem.setOnClickListener(view -> {
        });
        try {

            // A null postType or memberChangeType, or a missing nested object such as memberChange
            // or fileUpload, throws inside this try.
            switch (data.postType) {
                case NoticeItemViewType.share_change: {
                    switch (data.memberChangeType) {
                        case NoticeItemViewType.invite: {
                            MemberChange memberChange = data.memberChange;
                            // Argument order must match the placeholders in member_change_invite:
                            // operatorName, targetName, fileDisplayName, then memberJoinRoleName.
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.member_change_invite, memberChange.operatorName, memberChange.targetName, memberChange.fileDisplayName, memberChange.memberJoinRoleName));
                            break;
                        }
                        case NoticeItemViewType.join: {
                            MemberChange memberChange = data.memberChange;
                            // The join and quit messages name only the target and the file, with
                            // no operator.
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.member_change_join, memberChange.targetName, memberChange.fileDisplayName));
                            break;
                        }
                        case NoticeItemViewType.kickout: {
                            MemberChange memberChange = data.memberChange;
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.member_change_kick_out, memberChange.operatorName, memberChange.targetName, memberChange.fileDisplayName));
                            break;
                        }
                        case NoticeItemViewType.quit: {
                            MemberChange memberChange = data.memberChange;
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.member_change_quit, memberChange.targetName, memberChange.fileDisplayName));
                            break;
                        }
                        case NoticeItemViewType.cancel: {
                            MemberChange memberChange = data.memberChange;
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.member_change_cancel, memberChange.operatorName, memberChange.targetName, memberChange.fileDisplayName));
                            break;
                        }
                        case NoticeItemViewType.change_auth: {
                            MemberChange memberChange = data.memberChange;
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.member_change_change_auth, memberChange.operatorName, memberChange.targetName, memberChange.fileDisplayName, memberChange.newRoleName));
                            break;
                        }
                        default: {
                        }
                    }
                    break;
                }
                case NoticeItemViewType.file_change: {
                    switch (data.fileEventType) {
                        case NoticeItemViewType.file_create: {
                            FileUpload fileUpload = data.fileUpload;
                            // Arguments go in the order operatorName, targetDisplayName, then
                            // parentFileName.
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.file_change_create, fileUpload.operatorName, fileUpload.targetDisplayName, fileUpload.parentFileName));
                            // data was reassigned above, so it is not effectively final and cannot
                            // be captured by the lambda; this copy can be.
                            NoticeData clickData = data;
                            b.llItem.setOnClickListener(view -> {
                                if (mClickListener != null) {
                                    // The file name passed here is the shortened one, since
                                    // codeData already ran targetDisplayName through the 20 limit.
                                    mClickListener.previewClick(clickData, clickData.fileUpload.targetDisplayName);
                                }
                            });
                            break;
                        }
                        case NoticeItemViewType.file_rename: {
                            FileRename fileRename = data.fileRename;
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.file_change_rename, fileRename.operatorName, fileRename.oldDisplayName, fileRename.newDisplayName));
                            break;
                        }
                        case NoticeItemViewType.file_copy: {

                            break;
                        }
                        case NoticeItemViewType.file_delete: {
                            FileDelete fileDelete = data.fileDelete;
                            // Here parentFileName comes before targetDisplayName, the reverse of
                            // the file_change_create order.
                            stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.file_change_delete, fileDelete.operatorName, fileDelete.parentFileName, fileDelete.targetDisplayName));
                            break;
                        }
                        case NoticeItemViewType.file_recover: {

                            break;
                        }
                        case NoticeItemViewType.file_bin_delete: {

                            break;
                        }
                        case NoticeItemViewType.file_move: {

                            break;
                        }
                    }
                    break;
                }
                case NoticeItemViewType.comment_at: {
                    // Uses the top-level operatorName, shortened with the 10 limit, not a name
                    // from fileComment.
                    stringBuilder = new SpannableStringBuilder(Common.getInstance().getApplicationContext().getString(R.string.comment_at, data.operatorName, data.fileComment.fileDisplayName));
                    NoticeData clickData = data;
                    b.llItem.setOnClickListener(view -> {
                        if (mClickListener != null) {
                            // fileId is passed as received, while fileDisplayName is the shortened
                            // form from codeData.
                            mClickListener.commentClick(clickData.fileComment.fileId, clickData.fileComment.fileDisplayName);
                        }
                    });
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A null stringBuilder, from a sub-type with no message, clears the text.
        b.tvOperate.setText(stringBuilder);
        b.executePendingBindings();
    }

    /**
     * Returns the same object it was given, with each present name cut by codeText: person names
     * to 10, file and role names to 20. Null nested objects and null fields are skipped. Example:
     * a fileRename whose newDisplayName has a real length over 20 gets cutStr(newDisplayName, 10)
     * + "..." + cutStrBack(newDisplayName, 10).
     */
    private NoticeData codeData(NoticeData noticeData) {
        if (noticeData == null) {
            return null;
        }

        if (noticeData.operatorName != null) {
            noticeData.operatorName = codeText(noticeData.operatorName, 10);
        }

        if (noticeData.fileDelete != null && noticeData.fileDelete.operatorName != null) {
            noticeData.fileDelete.operatorName = codeText(noticeData.fileDelete.operatorName, 10);
        }
        if (noticeData.fileDelete != null && noticeData.fileDelete.parentFileName != null) {
            noticeData.fileDelete.parentFileName = codeText(noticeData.fileDelete.parentFileName, 20);
        }
        if (noticeData.fileDelete != null && noticeData.fileDelete.targetDisplayName != null) {
            noticeData.fileDelete.targetDisplayName = codeText(noticeData.fileDelete.targetDisplayName, 20);
        }
        if (noticeData.fileRename != null && noticeData.fileRename.newDisplayName != null) {
            noticeData.fileRename.newDisplayName = codeText(noticeData.fileRename.newDisplayName, 20);
        }
        if (noticeData.fileRename != null && noticeData.fileRename.oldDisplayName != null) {
            noticeData.fileRename.oldDisplayName = codeText(noticeData.fileRename.oldDisplayName, 20);
        }
        if (noticeData.fileRename != null && noticeData.fileRename.operatorName != null) {
            noticeData.fileRename.operatorName = codeText(noticeData.fileRename.operatorName, 10);
        }
        if (noticeData.fileUpload != null && noticeData.fileUpload.operatorName != null) {
            noticeData.fileUpload.operatorName = codeText(noticeData.fileUpload.operatorName, 10);
        }
        if (noticeData.fileUpload != null && noticeData.fileUpload.parentFileName != null) {
            noticeData.fileUpload.parentFileName = codeText(noticeData.fileUpload.parentFileName, 20);
        }
        if (noticeData.fileUpload != null && noticeData.fileUpload.targetDisplayName != null) {
            noticeData.fileUpload.targetDisplayName = codeText(noticeData.fileUpload.targetDisplayName, 20);
        }
        if (noticeData.memberChange != null && noticeData.memberChange.newRoleName != null) {
            noticeData.memberChange.newRoleName = codeText(noticeData.memberChange.newRoleName, 20);
        }
        if (noticeData.memberChange != null && noticeData.memberChange.oldRoleName != null) {
            noticeData.memberChange.oldRoleName = codeText(noticeData.memberChange.oldRoleName, 20);
        }
        if (noticeData.memberChange != null && noticeData.memberChange.targetName != null) {
            noticeData.memberChange.targetName = codeText(noticeData.memberChange.targetName, 10);
        }
        if (noticeData.memberChange != null && noticeData.memberChange.fileDisplayName != null) {
            noticeData.memberChange.fileDisplayName = codeText(noticeData.memberChange.fileDisplayName, 20);
        }
        if (noticeData.memberChange != null && noticeData.memberChange.memberJoinRoleName != null) {
            noticeData.memberChange.memberJoinRoleName = codeText(noticeData.memberChange.memberJoinRoleName, 20);
        }
        if (noticeData.memberChange != null && noticeData.memberChange.operatorName != null) {
            noticeData.memberChange.operatorName = codeText(noticeData.memberChange.operatorName, 10);
        }
        if (noticeData.fileComment != null && noticeData.fileComment.fileDisplayName != null) {
            noticeData.fileComment.fileDisplayName = codeText(noticeData.fileComment.fileDisplayName, 20);
        }

        // Set last, after every field is cut; convert checks this flag before calling codeData
        // again.
        noticeData.hasCode = true;
        return noticeData;
    }

    // Shortens text longer than maxLength to its head and tail joined by "..."
    private String codeText(String text, int maxLength) {

        // Null gives an empty string, though codeData never passes null. With maxLength 10 and a
        // real length of 14, the result is cutStr(text, 5) + "..." + cutStrBack(text, 5); a real
        // length of 10 or less returns the text unchanged. The length test uses TextUtil's real
        // length, not String.length().
        if (text == null) {
            return "";
        }
        try {
            if (TextUtil.getStringRealLength(text) > maxLength) {
                return TextUtil.cutStr(text, maxLength / 2) + "..." + TextUtil.cutStrBack(text, maxLength / 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return text;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_notice_list;
    }

    /**
     * Receives taps from file_create rows through previewClick and from comment_at rows through
     * commentClick.
     */
    public interface ClickListener {
        void previewClick(NoticeData noticeData, String fileName);

        void commentClick(String fileId, String fileName);
    }
}
