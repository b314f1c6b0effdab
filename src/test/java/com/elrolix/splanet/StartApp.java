package com.elrolix.splanet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.SplanetServer;

/**
 * The start command (README): starts the server replacement from stubs/server, points the app at it,
 * then starts the app as Android does (PlanetApplication, then the launcher activity that the
 * manifest names) and prints what each screen shows: the visible texts, with the ids of the views
 * that show them. An activity that a screen starts is followed, up to three.
 *
 * <p>Settings (system properties): {@code start.picture=FILE.png} saves a picture of the last screen;
 * {@code start.port=N} the server's port (default: any free one); {@code start.phone=N} and
 * {@code start.pin=P}: that user logs in on the server with the SMS code and sets the PIN first, as
 * the login and PIN screens do, so the start meets the PIN gate, where P is typed. Surefire runs it only when named:
 * {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplanetServer server = SplanetServer.start(Integer.getInteger("start.port", 0));
        System.setProperty("splanet.server", server.baseUrl());
        try {
            String phone = System.getProperty("start.phone");
            String pin = System.getProperty("start.pin", "");
            if (phone != null) {
                Accounts.server = server;
                Accounts.logIn(phone);
                Accounts.setPin(pin);
                LoginManager.getInstance().savePin(""); // a new process: the PIN was kept in memory only
                LoginManager.getInstance().saveAlreadyStarted();
            }
            AndroidHost.serveBinds();
            Intent intent = AndroidHost.launcher();
            Activity main = null;
            Activity activity = null;
            for (int screen = 0; intent != null && screen < 4; screen++) {
                activity = show(intent);
                main = main == null ? activity : main;
                EditText pinField = activity.findViewById(R.id.et_psw);
                if (phone != null && pinField != null) {
                    pinField.setText(pin);
                    pinField.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    AndroidHost.idleUntil(activity::isFinishing);
                    System.out.println("== " + main.getClass().getName() + " (after the PIN gate)");
                    print(main.getWindow().getDecorView());
                    activity = main;
                }
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            String picture = System.getProperty("start.picture");
            if (picture != null && activity != null) {
                save(activity.getWindow().getDecorView().getRootView(), picture);
            }
        } finally {
            server.stop();
        }
    }

    /** Starts the activity that the intent names, as Android would, and prints its screen. */
    private static Activity show(Intent intent) throws Exception {
        Activity activity = AndroidHost.start(intent);
        long end = System.currentTimeMillis() + 500;
        AndroidHost.idleUntil(() -> System.currentTimeMillis() > end);
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText)
                    ? text.getText() : "[" + text.getHint() + "]";
            if (shown != null && shown.length() > 0) {
                String id = view.getId() == View.NO_ID ? "-"
                        : view.getResources().getResourceEntryName(view.getId());
                System.out.println(id + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }
}
