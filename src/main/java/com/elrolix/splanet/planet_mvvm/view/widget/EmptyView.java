package com.elrolix.splanet.planet_mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * the view is shown by default when no data
 *
 */
public class EmptyView extends FrameLayout {

    /**
     * The default empty View display style
     */
    public static final int EMPTY_VIEW_STYLE_DEFAULT = 0x00;

    /**
     * Style codes taken by the show overloads; show(int) passes EMPTY_VIEW_STYLE_DEFAULT whatever
     * code it is given.
     */
    public static final int EMPTY_VIEW_STYLE_NO_DATA = 0x01;

    public static final int EMPTY_VIEW_STYLE_NO_NETWORK = 0x02;

    public static final int EMPTY_VIEW_STYLE_TRY_AGAIN = 0x03;

    public static final int EMPTY_VIEW_STYLE_ERROR = 0x04;

    /**
     * Tips text that show(int) passes on with the default style.
     */
    public static final String ERROR_TIPS = "暂无数据";

    public static final String ERROR_DESC = "这里暂时没有数据哦";

    /**
     * Both shorter constructors chain to the three-argument one, so all construction goes through
     * one super call.
     */
    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * display ui
     *
     */
    public void show() {
        // Same result as show(int, String) with the default style and ERROR_TIPS.
        show(EMPTY_VIEW_STYLE_DEFAULT);
    }

    /**
     * display ui with the default style
     *
     * @param style display style (not used, the default style is shown)
     */
    public void show(int style) {
        // Goes to the two-argument overload, so ERROR_DESC is never passed from here.
        show(EMPTY_VIEW_STYLE_DEFAULT, ERROR_TIPS);
    }

    /**
     * by style display ui
     *
     * @param style display style
     * @param tips  errors short tips
     */
    public void show(int style, String tips) {
        // empty implementation
    }

    /**
     * by style display ui
     *
     * @param style display style
     * @param tips  errors short tips
     * @param desc  error description
     */
    public void show(int style, String tips, String desc) {
        // empty implementation
    }

    /**
     * dismiss ui
     */
    public void dismiss() {
        // GONE, not INVISIBLE, so the view takes no layout space while dismissed.
        setVisibility(View.GONE);
    }

    /**
     * get main title view
     *
     * @return view
     */
    public TextView getMainTitle() {
        // Always returns null, so callers must null-check before use.
        return null;
    }

    /**
     * get sub title view
     *
     * @return view
     */
    public TextView getSubTitle() {
        return null;
    }

    /**
     * get error icon view
     *
     * @return view
     */
    public ImageView getIcon() {
        // Always returns null, so callers must null-check before use.
        return null;
    }

    /**
     * get retry button view
     *
     * @return view
     */
    public TextView getRetryButton() {
        return null;
    }

    /**
     * set the listener to retry button
     *
     * @param listener view listener
     */
    public void setRetryListener(OnClickListener listener) {
        // empty implementation
    }
}
