/*
 * Replacement of the app maker's modified Matisse album picker (com.zhihu.matisse) for this build:
 * only the members the app calls, written from its callers.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.matisse.ChooseUploadLocationEvent;
import com.zhihu.matisse.ChooseUploadLocationResultEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.UploadFilesEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The picker screen: a grid of the device's images (and videos, if asked for) from MediaStore. The
 * picked items go back as the activity's result, or, in upload mode, to the upload service as a
 * sticky UploadFilesEvent for the folder shown at the bottom, which the user may change.
 */
public class MatisseActivity extends Activity {

    private final List<Uri> mUris = new ArrayList<>();
    private final List<String> mPaths = new ArrayList<>();
    private final List<Integer> mPicked = new ArrayList<>();
    private SelectionCreator mSpec;
    private TextView mLocation;
    private Button mConfirm;
    private BaseAdapter mAdapter;
    private boolean mZh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSpec = SelectionCreator.current;
        if (mSpec != null && mSpec.themeId != 0) {
            setTheme(mSpec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (mSpec == null) {
            finish();
            return;
        }
        if (mSpec.orientation != -1) {
            setRequestedOrientation(mSpec.orientation);
        }
        mZh = Locale.CHINESE.getLanguage().equals(getResources().getConfiguration().locale.getLanguage());
        queryMedia();

        // The screen is one flat grid of every matching item, newest first, with no album
        // switching or preview, unlike the public Matisse picker, which groups media into albums
        // the user picks between and can open items full size.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        mAdapter = new MediaAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mLocation = new TextView(this);
        mLocation.setPadding(24, 0, 24, 0);
        mLocation.setVisibility(mSpec.upload ? View.VISIBLE : View.GONE);
        mLocation.setOnClickListener(v -> EventBus.getDefault().post(new ChooseUploadLocationEvent(mSpec.fileId, mSpec.name)));
        bar.addView(mLocation, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mConfirm = new Button(this);
        mConfirm.setOnClickListener(v -> confirm());
        bar.addView(mConfirm);
        root.addView(bar);
        setContentView(root);
        EventBus.getDefault().register(this);
        update();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationResultEvent event) {
        mSpec.fileId = event.fileId;
        mSpec.name = event.pathName;
        update();
    }

    private void queryMedia() {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (MimeType type : mSpec.mimeTypes) {
            selection.append(selection.length() == 0 ? "" : " OR ").append(MediaStore.MediaColumns.MIME_TYPE).append(" LIKE ?");
            args.add(type == MimeType.IMAGE ? "image/%" : "video/%");
        }
        Uri files = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(files, projection, selection.toString(),
                args.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                boolean video = String.valueOf(cursor.getString(2)).startsWith("video/");
                Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                mUris.add(Uri.withAppendedPath(base, String.valueOf(cursor.getLong(0))));
                mPaths.add(cursor.getString(1));
            }
        }
    }

    private void toggle(int position) {
        Integer item = position;
        if (mPicked.contains(item)) {
            mPicked.remove(item);
        } else if (mPicked.size() < mSpec.maxSelectable) {
            mPicked.add(item);
        }
        update();
    }

    private void update() {
        if (mSpec.upload) {
            mLocation.setText((mZh ? "\u4e0a\u4f20\u5230\uff1a" : "Upload to: ") + (mSpec.name == null ? "" : mSpec.name));
        }
        String done = mSpec.upload ? (mZh ? "\u4e0a\u4f20" : "Upload") : (mZh ? "\u786e\u5b9a" : "Done");
        mConfirm.setText(done + " (" + mPicked.size() + ")");
        mConfirm.setEnabled(!mPicked.isEmpty());
        mAdapter.notifyDataSetChanged();
    }

    private void confirm() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (int position : mPicked) {
            uris.add(mUris.get(position));
            paths.add(mPaths.get(position));
        }
        if (mSpec.upload) {
            UploadFilesEvent event = new UploadFilesEvent();
            event.uriList = uris;
            event.parentId = mSpec.fileId;
            event.bizType = "FILE";
            EventBus.getDefault().postSticky(event);
        }
        Intent data = new Intent();
        // Only the file paths go back in the result here, while the public Matisse picker also
        // puts the picked content URIs in its result intent alongside the paths.
        data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private class MediaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mUris.size();
        }

        @Override
        public Object getItem(int position) {
            return mUris.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = ((GridView) parent).getColumnWidth();
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(size, size));
                TextView badge = new TextView(MatisseActivity.this);
                badge.setTextColor(Color.WHITE);
                badge.setGravity(Gravity.CENTER);
                cell.addView(badge, new FrameLayout.LayoutParams(64, 64, Gravity.TOP | Gravity.END));
            }
            ImageView image = (ImageView) cell.getChildAt(0);
            if (mSpec.imageEngine != null) {
                mSpec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (size * mSpec.thumbnailScale), null, image, mUris.get(position));
            } else {
                image.setImageURI(mUris.get(position));
            }
            int index = mPicked.indexOf(position);
            TextView badge = (TextView) cell.getChildAt(1);
            badge.setBackgroundColor(index >= 0 ? 0xff3385ff : 0x66000000);
            badge.setText(index >= 0 ? (mSpec.countable ? String.valueOf(index + 1) : "\u2713") : "");
            return cell;
        }
    }
}
