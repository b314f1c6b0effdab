package com.elrolix.splanet.planet_views.pwdView;

/**
 * The PIN input's events. The PIN screens take the input from a plain EditText and report it
 * through this listener.
 */
public final class GridPasswordView {
    private GridPasswordView() {
    }

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }
}
