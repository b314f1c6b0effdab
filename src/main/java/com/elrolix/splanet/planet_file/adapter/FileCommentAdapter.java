/*
 * Shows file comments as a grouped list, one row per comment, grouped by the FileCommentEntity
 * lists given to setData. Binding a row first picks an avatar image or a coloured initial badge.
 * It shows the llMore area only on the signed-in user's own comments. It then turns the raw
 * comment into styled text: collectMentions finds each marked name, the name and its '@' are
 * coloured, and the marker characters are deleted. Text longer than 60 by TextUtil's measure
 * starts folded to three lines with a toggle to expand it. A long press copies the shown text, and
 * delete taps go to the ClickListener set by the host.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileCommentListBinding;
import com.elrolix.splanet.databinding.ItemFileListTitleBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileComment;
import com.elrolix.splanet.planet_model.FileCommentEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserImageColor;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FileCommentAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Group list held by reference from setData; null means no groups, and getGroupCount and
     * getChildrenCount both count that as zero.
     */
    private List<FileCommentEntity> mGroups;
    private static final String TAG = "FileCommentAdapter";
    private boolean showMore = true;
    /**
     * Receives delete taps; while it is null, taps on delete do nothing.
     */
    private ClickListener mClickListener;

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Empties the very list passed to setData, so the caller's own list is cleared too, then
     * redraws.
     */
    public void clearData() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    public FileCommentAdapter(Context context) {
        super(context, true);
    }

    /**
     * Keeps the reference only; no change notification is sent here.
     */
    public void setData(List<FileCommentEntity> mGroups) {
        this.mGroups = mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_file_list_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_file_comment_list;
    }

    /**
     * Zero when there are no groups, the group entry is null or its childList is null; otherwise
     * the size of that childList.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if(CollectionUtils.isEmpty(mGroups)){
            return 0;
        }
        FileCommentEntity entity = mGroups.get(groupPosition);
        if(entity == null){
            return 0;
        }
        return entity.childList != null ? entity.childList.size() : 0;
    }

    /**
     * The title stays blank when there are zero or one groups, so a lone group gets no heading;
     * with two or more, each shows its groupTitle, or blank for a null entry.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        String title = "";

        ItemFileListTitleBinding itemFileListTitleBinding = (ItemFileListTitleBinding) holder.getBinding();

        if(CollectionUtils.isEmpty(mGroups) || mGroups.size() <= 1){
            itemFileListTitleBinding.setTitle(title);
        }else {
            final FileCommentEntity entity = mGroups.get(groupPosition);
            if (entity != null) {
                itemFileListTitleBinding.setTitle(entity.groupTitle);
            } else {
                itemFileListTitleBinding.setTitle("");
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Returns before touching the view when the group is missing or has no children.
        if(CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null || CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)){
            return;
        }
        holder.setIsRecyclable(false);
        FileComment fileComment = mGroups.get(groupPosition).childList.get(childPosition);
        if(holder == null || fileComment == null){
            return;
        }
        final ItemFileCommentListBinding binding = (ItemFileCommentListBinding) holder.getBinding();
        if(binding == null){
            return;
        }
        try {
            // Every bind starts folded; the toggle's label doubles as the state that the show-more
            // click handler reads.
            binding.tvShowMore.setText("展开更多");
            Log.d(TAG, "onBindChildViewHolder: "+TextUtil.getStringRealLength(fileComment.comment));
            // The llMore area is visible only when commentorUid equals the signed-in user's id; a
            // null uid hides it.
            if(fileComment.commentorUid != null && fileComment.commentorUid.equals(LoginManager.getInstance().getUserId())){
                binding.llMore.setVisibility(View.VISIBLE);
            }else {
                binding.llMore.setVisibility(View.GONE);
            }
            // Cleared first so that a comment with null text, which returns below, shows no stale
            // text.
            binding.tvOperate.setText("");
            // Without an avatar URL, null or empty, the row shows a badge: UserImageColor derives
            // the badge text from the name and a background colour from that badge text.
            if (TextUtils.isEmpty(fileComment.userShowModel.avatarUrl)) {
                binding.setIsImageEmpty(true);
                binding.setName(fileComment.userShowModel.name);
                binding.setImageText(UserImageColor.getUserShowName(fileComment.userShowModel.name));
                binding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(fileComment.userShowModel.name)));
            }else {
                binding.setAvatar(fileComment.userShowModel.avatarUrl);
                binding.setName(fileComment.userShowModel.name);
                binding.setIsImageEmpty(false);
                binding.setIsCirCle(true);
            }
            // A null comment leaves the row with avatar and name only; time, text and listeners
            // are skipped, though the pending bindings after the try block still execute.
            if(fileComment.comment == null){
                return;
            }

            // The loops below treat each marked name as "$@{name}" or "@${name}", which the send
            // button writes. For "hi $@{Ann} ok", '$' is at
            // 3, '@' at 4, '{' at 5 and '}' at 9. The name span covers 6..9 and the '@' span
            // covers 4..5.
            SpannableStringBuilder builder = new SpannableStringBuilder(fileComment.comment);
            List<Integer> startIndex = new ArrayList<>();
            List<Integer> endIndex = new ArrayList<>();
            List<Integer> langIndex = new ArrayList<>();
            List<Integer> aiteIndex = new ArrayList<>();
            // Fills the four lists with the '$', '@', '{' and '}' positions of each mention, in
            // text order.
            collectMentions(fileComment.comment, langIndex, aiteIndex, startIndex, endIndex);
            // The i-th entry of each list belongs to one complete mention, so all four
            // lists have the same length and order; stray markers in plain text are ignored.
            for (int i = 0; i < startIndex.size(); i++) {
                // Spans are placed on the original indices before any character is deleted;
                // SpannableStringBuilder moves them as the markers are removed below.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3385FF")), startIndex.get(i) + 1, endIndex.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3385FF")), aiteIndex.get(i), aiteIndex.get(i)+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Deletes markers from the last mention back to the first, and within one mention '}'
            // then '{' then '$', always the highest index first, so every index still to be
            // deleted stays valid. For "hi $@{Ann} ok" it deletes 9, 5 and 3, leaving "hi @Ann
            // ok", and the spans move to 4..7 for the name and 3..4 for the '@'.
            for (int i = endIndex.size() - 1; i >= 0; i--) {
                builder.delete(endIndex.get(i), endIndex.get(i) + 1);
                builder.delete(startIndex.get(i), startIndex.get(i) + 1);
                builder.delete(langIndex.get(i), langIndex.get(i) + 1);
            }

            // The fold decision measures the text after the markers are removed. Long text gets
            // three lines, a visible toggle and no bottom margin; short text gets up to 20 lines,
            // a 16dp bottom margin and no toggle.
            if(TextUtil.getStringRealLength(builder.toString()) > 60){
                binding.tvShowMore.setVisibility(View.VISIBLE);
                binding.tvOperate.setMaxLines(3);
                RelativeLayout.LayoutParams rpl = (RelativeLayout.LayoutParams) binding.tvOperate.getLayoutParams();
                rpl.setMargins(DensityUtil.dp2px(10),DensityUtil.dp2px(6),0,0);
                binding.tvOperate.setLayoutParams(rpl);
            } else {
                binding.tvShowMore.setVisibility(View.GONE);
                binding.tvOperate.setMaxLines(20);
                RelativeLayout.LayoutParams rpl = (RelativeLayout.LayoutParams) binding.tvOperate.getLayoutParams();
                rpl.setMargins(DensityUtil.dp2px(10),DensityUtil.dp2px(6),0,DensityUtil.dp2px(16));
                binding.tvOperate.setLayoutParams(rpl);
            }

            binding.setTime(fileComment.createTimeStrFitTag);
            binding.tvOperate.setText(builder);
            // Copies the displayed string, markers already removed and without colour spans, since
            // only plain text goes to the clipboard. Returning false leaves the long click
            // unconsumed.
            binding.llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipData clipData=ClipData.newPlainText("Label", builder.toString());
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(clipData);
                    ToastUtils.showHintToast(mContext.getString(R.string.copy_comment_to_clip_board));
                    return false;
                }
            });
            // Hands the FileComment captured at bind time to the listener, so the tap always
            // refers to this row's comment.
            binding.tvDelete.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.deleteClick(fileComment);
                }
            });
            // Switches between three lines and 20 lines by comparing the current label; any other
            // label leaves the row unchanged.
            binding.tvShowMore.setOnClickListener(v -> {
                if("展开更多".equals(binding.tvShowMore.getText().toString())){
                    binding.tvShowMore.setText("收起更多");
                    binding.tvOperate.setMaxLines(20);
                }else if("收起更多".equals(binding.tvShowMore.getText().toString())){
                    binding.tvShowMore.setText("展开更多");
                    binding.tvOperate.setMaxLines(3);
                }
            });
        } catch (Exception e) {
            // Any exception during setup, such as a null userShowModel, skips the remaining steps
            // and is printed; the binding below still executes.
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    /**
     * Pairs a text position with a length.
     */
    private class CutPosition {
        int position;
        int length;

        public CutPosition(int pos, int len) {
            position = pos;
            length = len;
        }
    }

    /**
     * Returns each index of '@' in ascending order, or an empty list when there is none. Each pass
     * searches from one past the previous hit and stops once the hit is the last occurrence, so
     * "a@b@" gives [1, 3].
     */
    public List<Integer> getAiteCharIndex(String str) {
        List<Integer> positionStack = new ArrayList<>();
        String key = "@";
        if (!str.contains(key)) {
            return positionStack;
        }
        int index = 0;
        int lastIndex = str.lastIndexOf(key);
        for (int i = 0; i < str.length(); i++) {
            index = str.indexOf(key, index);
            if (index == lastIndex) {
                positionStack.add(index);
                break;
            } else {
                positionStack.add(index);
            }
            index += 1;
        }
        return positionStack;
    }

    /**
     * Same scan as getAiteCharIndex, for '$': "$x$" gives [0, 2].
     */
    public List<Integer> getPerCharIndex(String str) {
        List<Integer> positionStack = new ArrayList<>();
        String key = "$";
        if (!str.contains(key)) {
            return positionStack;
        }
        int index = 0;
        int lastIndex = str.lastIndexOf(key);
        for (int i = 0; i < str.length(); i++) {
            index = str.indexOf(key, index);
            if (index == lastIndex) {
                positionStack.add(index);
                break;
            } else {
                positionStack.add(index);
            }
            index += 1;
        }
        return positionStack;
    }

    /**
     * Same scan for '{'.
     */
    public List<Integer> getStartCharIndex(String str) {
        List<Integer> positionStack = new ArrayList<>();
        String key = "{";
        if (!str.contains(key)) {
            return positionStack;
        }
        int index = 0;
        int lastIndex = str.lastIndexOf(key);
        for (int i = 0; i < str.length(); i++) {
            index = str.indexOf(key, index);
            if (index == lastIndex) {
                positionStack.add(index);
                break;
            } else {
                positionStack.add(index);
            }
            index += 1;
        }
        return positionStack;
    }

    /**
     * Same scan for '}'; the four lists are built separately, so their entries need not line up
     * with one another.
     */
    public List<Integer> getEndCharIndex(String str) {
        List<Integer> positionStack = new ArrayList<>();
        String key = "}";
        if (!str.contains(key)) {
            return positionStack;
        }
        int index = 0;
        int lastIndex = str.lastIndexOf(key);
        for (int i = 0; i < str.length(); i++) {
            index = str.indexOf(key, index);
            if (index == lastIndex) {
                positionStack.add(index);
                break;
            } else {
                positionStack.add(index);
            }
            index += 1;
        }
        return positionStack;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Pairs each '{' with the first '}' after it and stops once no such pair remains. A pair is a
     * mention only when the two characters just before '{' are "$@" or "@$"; otherwise the scan
     * resumes right after that '{', so its '}' can still close a later '{'. For "@${Bo}" it
     * records '$' at 1, '@' at 0, '{' at 2 and '}' at 5, then resumes after the '}'.
     */
    private void collectMentions(String str, List<Integer> per, List<Integer> aite, List<Integer> start, List<Integer> end) {
        int from = 0;
        while (true) {
            int s = str.indexOf('{', from);
            int e = s < 0 ? -1 : str.indexOf('}', s + 1);
            if (e < 0) {
                return;
            }
            // Near the start the substring is shorter than two characters, so a '{' at index 0 or
            // 1 never starts a mention.
            String mark = str.substring(Math.max(0, s - 2), s);
            if (!"$@".equals(mark) && !"@$".equals(mark)) {
                from = s + 1;
                continue;
            }
            // mark begins at s - 2, so adding its offset gives the absolute index.
            per.add(s - 2 + mark.indexOf('$'));
            aite.add(s - 2 + mark.indexOf('@'));
            start.add(s);
            end.add(e);
            from = e + 1;
        }
    }

    /**
     * Implemented by the host to act on a delete tap for the given comment.
     */
    public interface ClickListener {
        void deleteClick(FileComment fileComment);
    }

    /**
     * Keeps names within length as they are and turns longer ones into a head, "..." and a tail;
     * for 12 that is cutStr(name, 7) and cutStrBack(name, 5), in TextUtil's units. Null or any
     * failure yields an empty string.
     */
    private String codeText(String name, int length) {
        String result = "";
        if (name == null) {
            return result;
        }
        try {
            if (TextUtil.getStringRealLength(name) <= length) {
                return name;
            }

            result = TextUtil.cutStr(name, length / 2 + 1) + "..."
                    + TextUtil.cutStrBack(name, length / 2 - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return result;
    }
}
