/*
 * Checks for a newer app version and runs the update prompt. autoUpdate fetches the version data
 * through AutoUpdateViewModel, and when the reply succeeds and lists an update it shows a dialog
 * for the first version entry. The install button first makes sure the storage permissions are
 * granted, then starts APKDownloadUtil and locks the dialog in a downloading state. Mandatory
 * updates get a non-cancelable dialog with no option to install later.
 */
package com.elrolix.splanet.auto_update;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_constants.NetCodeConstant;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.PermissionUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 自动更新
 */
public class AutoUpdateUtil {

    /**
     * 自动更新
     */
    public static void autoUpdate(BaseActivity activity) {
        // The ViewModel is scoped to the activity, so repeated calls on one activity reuse the
        // same instance and LiveData. The request starts before the observer is added, and
        // LiveData still delivers the last posted value once the observer is active.
        AutoUpdateViewModel autoUpdateViewModel = ViewModelProviders.of(activity).get(AutoUpdateViewModel.class);
        autoUpdateViewModel.getNewestVersion();
        autoUpdateViewModel.observeNewestVersionData(activity, new BaseObserver<Resource<AutoUpdateResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<AutoUpdateResponseModel> resource) {
                // No dialog appears when the model is null, the code is not CODE_SUCCESS, data is
                // null, hasUpdate is false or the version list is empty.
                if (resource.model != null) {
                    AutoUpdateResponseModel responseModel = resource.model;
                    if (!NetCodeConstant.CODE_SUCCESS.equals(responseModel.code) || responseModel.data == null) {
                        return;
                    } else {
                        if (!responseModel.data.hasUpdate ||
                                responseModel.data.version.isEmpty()) {
                            return;
                        }
                        showDialog(activity, responseModel.data.version.get(0));
                    }
                }
            }
        });
    }

    /**
     * Fills the message template with the version, the formatted size and the description. A
     * mandatory update gets the must-update title, cannot be cancelled and shows only the install
     * button. An optional one gets the normal title and a later button with a null listener, which
     * just dismisses the dialog.
     */
    private static void showDialog(final BaseActivity activity, final AutoUpdateResponseModel.AutoUpdateData.Version newestVersion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String strSize = DirUtils.formatSize(Long.toString(newestVersion.size));
        String version = newestVersion.version;
        builder.setMessage(String.format(activity.getString(R.string.autoupdate_dialog_message), version, strSize, newestVersion.updateDesc));
        // The null listener is replaced after show() below, so a tap on install does not dismiss
        // the dialog and it stays up while downloading.
        builder.setPositiveButton(R.string.autoupdate_dialog_install_now, null);
        if (newestVersion.isMandatory == 1) {
            builder.setTitle(R.string.autoupdate_dialog_title_must_update);
            builder.setCancelable(false);
        } else {
            builder.setTitle(R.string.autoupdate_dialog_title);
            builder.setNegativeButton(R.string.autoupdate_dialog_install_later, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.show();

        // getButton returns the button only after the dialog has been shown, which is why this
        // comes after dialog.show().
        final Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveBtn.setOnClickListener((v) -> {
            // The Storage permission is required when downloading apk.
            showPermissionDialog(activity, new PermissionsCallback() {
                @Override
                public void onSuccess(String[] permissions, Map<String, Boolean> grantResultMap) {
                    // Greys out and relabels the button, then starts the download with the
                    // application context, which APKDownloadUtil stores statically.
                    positiveBtn.setTextColor(activity.getResources().getColor(android.R.color.darker_gray));
                    positiveBtn.setText(R.string.autoupdate_dialog_btn_downloading);
                    APKDownloadUtil.downloadAndInstallAPK(activity.getApplicationContext(), newestVersion.uri, activity.getString(R.string.splanet_name), newestVersion.version);
                    // Once downloading starts, an optional update is also made non-cancelable and
                    // its later button is hidden, like the mandatory case.
                    if (newestVersion.isMandatory != 1) {
                        dialog.setCancelable(false);
                        if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(String[] permissions, int requestCode, String errorMsg) {

                }
            });
        });

        // Reads the private mAlert controller of the AppCompat AlertDialog and its mMessageView
        // field by reflection to grey the message and set 1.35 line spacing. If either field is
        // absent, the exception is printed and the message keeps its default style.
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            if (mAlertController != null) {
                Field mMessageView = mAlertController.getClass().getDeclaredField("mMessageView");
                mMessageView.setAccessible(true);
                TextView tvMsg = (TextView) mMessageView.get(mAlertController);
                if (tvMsg != null) {
                    tvMsg.setTextColor(Color.GRAY);
                    tvMsg.setLineSpacing(0, 1.35f);
                }
            }

        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    /**
     * If neither storage permission is missing, the callback succeeds at once with an empty result
     * map. Otherwise an explaining confirm dialog appears: cancel only shows a toast, and confirm
     * calls BaseActivity.checkPermissions with request code 2001 and the same callback.
     */
    private static void showPermissionDialog(BaseActivity activity, PermissionsCallback permissionsCallback) {
        final String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        Set<String> lackPermissionList = PermissionUtils.lackPermissions(PERMISSIONS);
        if (CollectionUtils.isEmpty(lackPermissionList)) {
            permissionsCallback.onSuccess(PERMISSIONS, new ArrayMap<String, Boolean>());
            return;
        }
        new SimpleDialog.Builder(activity)
                .setType(SimpleDialog.CONFIRM)
                .setTitle(activity.getString(R.string.info))
                .setMessage("为保证应用正常安装，需要允许读写手机存储权限")
                .setNegativeButtonListener(activity.getString(R.string.cancel), v -> ToastUtils.showHintToast("无法下载安装"))
                .setPositiveButtonListener(activity.getString(R.string.dialog_confirm_btn), v ->
                        activity.checkPermissions(2001, permissionsCallback, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .create()
                .show();

    }

}
