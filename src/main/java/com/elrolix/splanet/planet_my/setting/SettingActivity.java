/*
 * Shows and edits the settings kept by SettingManager: app lock, lock waiting time, fingerprint,
 * and whether source files are kept. initViews(Bundle) inflates the binding. The private initViews
 * then wires the click listener and loadSettings copies each stored value into its row. Picker
 * rows open a one-column wheel, and the chosen index picks both the stored value and its label
 * from two parallel arrays. The two switches never toggle on touch. The lock switch changes only
 * when a PinCorrectEvent is delivered through the @Subscribe handler, and the fingerprint switch
 * only after a successful fingerprint check.
 */
package com.elrolix.splanet.planet_my.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivitySettingBinding;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_encrypt.PinCorrectEvent;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_my.manager.ChangeInfoViewModel;
import com.elrolix.splanet.planet_utils.FingerPrintUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends PlanetBaseActivity implements View.OnClickListener {


    /**
     * Set in initViews(Bundle) and used by all view code, including onEventMainThread, so those
     * paths assume the layout has already been inflated.
     */
    ActivitySettingBinding mBinding;

    private ChangeInfoViewModel mChangeInfoViewModel;

    /**
     * A null caller is ignored and nothing is started.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, SettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and not attached, then made the content view, so the binding's
        // root is the whole screen.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting, null, false);
        setContentView(mBinding.getRoot());
        // Must run after the binding exists, because the private initViews sets listeners on it
        // and loadSettings writes into it.
        initViews();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to this activity through ViewModelProviders.of(this).
        mChangeInfoViewModel = ViewModelProviders.of(this).get(ChangeInfoViewModel.class);
        bindData();
    }

    private void bindData() {

    }

    /**
     * One listener serves every clickable view the layout binds to it. Stored values are then
     * loaded, and the two switches get touch handlers that swallow every event.
     */
    private void initViews() {
        mBinding.setOnClickListener(this);
        loadSettings();

        // Consumes every touch, so the switch never toggles itself. Only ACTION_UP asks for the PIN,
        // once a tap. The lock state changes only in onEventMainThread, after a PinCorrectEvent arrives.
        mBinding.layoutLock.switchButton.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                PlanetEncryptActivity.startActivity(this,false, true,false);
            }
            return true;
        });
        // Same pattern as the lock switch: every touch is consumed and only ACTION_UP starts a
        // check. Only onSucceed changes anything, so a failed check leaves both the switch and the
        // stored value as they were.
        mBinding.layoutTouchId.switchButton.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                FingerPrintUtil.FingerprintsCallback callback = new FingerPrintUtil.FingerprintsCallback() {
                    @Override
                    public void onSucceed() {
                        // Inverts what is shown now. If the switch shows off, true is both
                        // displayed and stored.
                        boolean flag = !mBinding.layoutTouchId.switchButton.isChecked();
                        mBinding.layoutTouchId.setChecked(flag);
                        SettingManager.setFingerprintEnabled(flag);
                    }

                    @Override
                    public void onFailed() {
                    }
                };
                FingerPrintUtil.verify(this, callback);
            }
            return true;
        });
    }

    private void loadSettings() {
        mBinding.layoutLock.setChecked(SettingManager.isAppLockEnabled());
        // The waiting-time row is visible only while the app lock is on.
        toggleLockIntervalLayout(SettingManager.isAppLockEnabled());
        // Maps stored minutes to an option index. For example, 3 gives index 2 and its 3-minute
        // label. A value not in {0, 1, 3, 5}, such as 10, gives -1, and the first label is shown
        // while the stored value is left unchanged.
        int position = arrayIndexOf(LOCKWAITMINUTE.RELATEDVALUES, SettingManager.getLockWaitingMinutes());
        mBinding.layoutLockWaitingTime.setOption(getString(LOCKWAITMINUTE.TEXT[position == -1 ? 0 : position]));
        mBinding.layoutTouchId.setChecked(SettingManager.isFingerprintEnabled());
        // A stored true equals RELATEDVALUES[0] and shows the save label; false shows the not-save
        // label. With nothing stored, SettingManager returns true.
        mBinding.layoutSave.setOption(getString(SettingManager.getFileSourceFlag() == KEEPSOURCEFILE.RELATEDVALUES[0] ? KEEPSOURCEFILE.TEXT[0] : KEEPSOURCEFILE.TEXT[1]));
    }

    @Override
    public void onClick(View v) {
        // Ids other than these three are ignored.
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.layout_save) {
            // The picker index is used in both arrays. Picking index 1 stores false and shows the
            // not-save label.
            openSimplePickerView(KEEPSOURCEFILE.TEXT, position -> {
                SettingManager.setFileSourceFlag(KEEPSOURCEFILE.RELATEDVALUES[position]);
                mBinding.layoutSave.setOption(getString(KEEPSOURCEFILE.TEXT[position]));
            });
        } else if (vId == R.id.layout_lock_waiting_time) {
            // Picking index 3 stores 5 minutes and shows the 5-minute label.
            openSimplePickerView(LOCKWAITMINUTE.TEXT, position -> {
                SettingManager.setLockWaitingMinutes(LOCKWAITMINUTE.RELATEDVALUES[position]);
                mBinding.layoutLockWaitingTime.setOption(getString(LOCKWAITMINUTE.TEXT[position]));
            });
        }
    }

    /**
     * Builds the wheel on Common's current activity rather than on this. Only the first column's
     * index reaches the callback, and a null callback turns a selection into a no-op.
     */
    private void openSimplePickerView(int[] optionIds, PickerCallback callback) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(Common.getInstance().getCurrentActivity(),
                (options1, option2, options3, v) -> {
                    if (callback != null) {
                        callback.onOptionSelect(options1);
                    }
                }
        );

        final OptionsPickerView pickerView = builder.build();

        // Labels are resolved from the resource ids in array order, so the index the picker
        // returns is also an index into optionIds.
        pickerView.setPicker(new ArrayList<String>() {
            {
                for (int textId : optionIds) {
                    add(getString(textId));
                }
            }
        });
        pickerView.show();
    }

    private void toggleLockIntervalLayout(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden row also takes no space.
        mBinding.layoutLockWaitingTimeOuter.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear search that returns the first match. It returns -1 for a null or empty array or when
     * nothing matches. For example, key 5 in {0, 1, 3, 5} returns 3.
     */
    private int arrayIndexOf(int[] array, int key) {
        if (array == null || array.length == 0)
            return -1;
        for (int i = 0; i < array.length; i++) {
            if (array[i] == key)
                return i;
        }
        return -1;
    }

    /**
     * Receives a 0-based index into the arrays given to openSimplePickerView.
     */
    interface PickerCallback {
        void onOptionSelect(int option);
    }


    /**
     * TEXT[i] is the label for the stored value RELATEDVALUES[i]. Both arrays must keep the same
     * length and order, or picks and labels drift apart.
     */
    final static class KEEPSOURCEFILE {
        static int[] TEXT = new int[]{R.string.manager_set_to_save, R.string.manager_set_not_to_save};
        static boolean[] RELATEDVALUES = new boolean[]{true, false};
    }

    /**
     * Minutes paired index-by-index with TEXT: 0 is "now", then 1, 3 and 5 minutes.
     */
    final static class LOCKWAITMINUTE {
        static int[] TEXT = new int[]{
                R.string.manager_lock_waiting_time_now,
                R.string.manager_lock_waiting_time_1min,
                R.string.manager_lock_waiting_time_3min,
                R.string.manager_lock_waiting_time_5min
        };
        static int[] RELATEDVALUES = new int[]{0, 1, 3, 5};
    }

    /**
     * Runs on the main thread because it updates views. For the PIN check that the lock switch
     * asked for, it flips the lock, shows or hides the waiting-time row to match, and persists the
     * new value; the app lock's own PIN check leaves it as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PinCorrectEvent event) {
        if (!event.isFromMy) {
            return;
        }
        boolean flag = !mBinding.layoutLock.switchButton.isChecked();
        mBinding.layoutLock.setChecked(flag);
        toggleLockIntervalLayout(flag);
        SettingManager.setAppLockEnabled(flag);
    }

}
