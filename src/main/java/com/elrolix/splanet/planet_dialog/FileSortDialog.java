/*
 * Builds a small undimmed dialog near the top of the screen for choosing how the file list is
 * sorted. Callers construct a Builder with an activity and the current sort type and call create,
 * which routes through a lazily created shared instance to inflate and bind the layout. Each tap
 * on a sort row updates the highlighted type in the binding and posts a SortTypeEvent on the app
 * event bus, so listeners elsewhere re-sort, and the dialog stays open.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogFileSortLayoutBinding;
import com.elrolix.splanet.planet_event.SortTypeEvent;
import com.elrolix.splanet.services.EventBusService;

public class FileSortDialog {
    public static final int ALERT = 1;
    public static final int CONFIRM = 2;

    public FileSortDialog() {
    }

    /**
     * Holder idiom: the JVM creates the shared instance only when getDefault first touches this
     * class, and class initialization makes that creation thread-safe.
     */
    private static class SimpleDialogSingletonHolder {
        private final static FileSortDialog simpleDialog = new FileSortDialog();
    }

    public static FileSortDialog getDefault() {
        return SimpleDialogSingletonHolder.simpleDialog;
    }

    private Dialog onCreateDialog(Builder builder) {
        return createAlertDialog(builder);
    }

    /**
     * Sort type codes used here are 0 for time, 1 for name and 2 for type; the binding and the
     * posted event always carry the same code.
     */
    private Dialog createAlertDialog(final Builder builder) {
        DialogFileSortLayoutBinding binding = DialogFileSortLayoutBinding.inflate(builder.mActivity.getLayoutInflater());
        Dialog dialog = getDialog(builder.mActivity, binding.getRoot());
        // Only the cancelable flag is taken from the builder; the remaining builder settings are
        // not used when building this dialog.
        dialog.setCancelable(builder.mCancelable);
        binding.setSortType(builder.sortType);
        binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_sort_time:
                        // Updating the binding first moves the selection mark at once, before
                        // subscribers react to the event.
                        binding.setSortType(0);
                        EventBusService.getInstance().postEvent(new SortTypeEvent(0));
                        break;

                    case R.id.ll_sort_name:
                        binding.setSortType(1);
                        EventBusService.getInstance().postEvent(new SortTypeEvent(1));
                        break;

                    case R.id.ll_sort_type:
                        binding.setSortType(2);
                        EventBusService.getInstance().postEvent(new SortTypeEvent(2));
                        break;

                    default:
                        break;
                }
            }
        });
        return dialog;
    }

    /**
     * Falls back to the dialog_simple layout when no view is passed, though createAlertDialog
     * always passes the inflated root.
     */
    private Dialog getDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // Must run before setContentView, since the platform rejects feature requests once content
        // is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (view != null) {
            dialog.setContentView(view);
        } else {
            dialog.setContentView(R.layout.dialog_simple);
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The x offset is half the screen width minus 100 pixels; on a 1080-pixel-wide screen that
        // is 540 - 100 = 440. With y = 100 and TOP gravity, the dialog sits 100 pixels below the
        // top edge.
        window.getAttributes().x = (int) (dm.widthPixels * 0.5) - 100;
        window.getAttributes().y = 100;
        window.getAttributes().gravity = Gravity.TOP;
        // A dim amount of zero keeps the list behind fully visible while the sort options are
        // open.
        window.getAttributes().dimAmount = 0f;
        return dialog;
    }

    public static class Builder {
        Activity mActivity;
        private int sortType;
        private int mCustomViewResId;
        boolean mCancelable = true;
        boolean mIsPositiveButtonClick = false;
        View.OnClickListener mPositiveButtonListener;
        CustomDismissListener mCustomDismissListener;


        /**
         * The activity supplies the layout inflater, window manager and window; sortType is the
         * code that starts highlighted.
         */
        public Builder(Activity activity, int sortType) {
            this.mActivity = activity;
            this.sortType = sortType;
        }

        public Builder setCustomViewResId(int id) {
            this.mCustomViewResId = id;
            return this;
        }

        public Builder setPositiveButtonListener(View.OnClickListener listener) {
            this.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean canceled) {
            this.mCancelable = canceled;
            return this;
        }

        public Builder setCustomDismissListener(CustomDismissListener listener) {
            this.mCustomDismissListener = listener;
            return this;
        }

        /**
         * Each call builds a new Dialog, so callers must keep the returned instance to show or
         * dismiss it.
         */
        public Dialog create() {
            return FileSortDialog.getDefault().onCreateDialog(this);
        }
    }

    public interface CustomDismissListener {
        void onCustomDismissing(boolean isPositiveButtonClick);
    }
}
