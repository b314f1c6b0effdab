package com.elrolix.splanet.planet_file;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

/** The main screen's Files tab as a user works it: list rows and dialog rows found by the names they show. */
public final class FileTab {
    private FileTab() {
    }

    /** The app started from its launcher by a logged-in user, on the Files tab. */
    public static Activity start(String phone) throws Exception {
        Activity main = LoggedInUser.startOnMyTab(phone);
        AndroidHost.touch(main.findViewById(R.id.radio_file));
        return main;
    }

    /** The shown row of a list under the view that shows the text, or null. */
    public static View row(View view, String text) {
        return row(view, item -> find(item, text) != null);
    }

    /** The shown row of a list under root whose name (tv_name) is the text, such as a folder named as a tab of the list's header. */
    public static View named(View root, String name) throws InterruptedException {
        Predicate<View> names = item -> {
            View shown = item.findViewById(R.id.tv_name);
            return shown instanceof TextView && shown.isShown() && ((TextView) shown).getText().toString().equals(name);
        };
        AndroidHost.idleUntil(() -> row(root, names) != null);
        return row(root, names);
    }

    private static View row(View view, Predicate<View> shows) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows.test(list.getChildAt(i))) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), shows);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View waitRow(Activity screen, String text) throws InterruptedException {
        return waitRow(screen.getWindow().getDecorView(), text);
    }

    public static View waitRow(View root, String text) throws InterruptedException {
        AndroidHost.idleUntil(() -> row(root, text) != null);
        return row(root, text);
    }

    /** The view of the screen's fragment of the type, such as one tab of the main screen. */
    public static View page(Activity screen, Class<? extends Fragment> type) {
        return page(((FragmentActivity) screen).getSupportFragmentManager(), type);
    }

    private static View page(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            View found = type.isInstance(fragment) ? fragment.getView() : page(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the phone's back key once. */
    public static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    public static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the text on the row of the latest dialog's list that shows it, once the list shows it. */
    public static void pick(String text) throws InterruptedException {
        AndroidHost.idleUntil(() -> row(dialog().getWindow().getDecorView(), text) != null);
        AndroidHost.touch(find(row(dialog().getWindow().getDecorView(), text), text));
    }

    /** Taps the name that a list row shows (the row's "more" button when more is true), as a finger does. */
    public static void tap(Activity screen, String name, boolean more) throws InterruptedException {
        View row = waitRow(screen, name);
        AndroidHost.touch(more ? row.findViewById(R.id.iv_more) : find(row, name));
    }

    /** Holds a finger on the name that a list row under root shows, as a long press does. */
    public static void hold(View root, String name) throws InterruptedException {
        AndroidHost.touch(find(waitRow(root, name), name), 1000);
    }

    /** Taps the shown button of the latest dialog that says the text. */
    public static void press(String text) {
        press(dialog().getWindow().getDecorView(), text);
    }

    /** Taps the shown view under root that says the text. */
    public static void press(View root, String text) {
        AndroidHost.touch(find(root, text));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pulls the list down, as a finger does, to refresh it. */
    public static void pullDown(Activity screen) {
        View refresh = find(screen.getWindow().getDecorView(), SmartRefreshLayout.class);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            refresh.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : 2000, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the latest input dialog and confirms. */
    public static void type(String text) {
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.et_msg)).setText(text);
        AndroidHost.touch(input.findViewById(R.id.right_btn));
    }
}
