/*
 * Builds a title bar that can sit under a transparent status bar. It pads its top by the status
 * bar height, then shows either a default bar from a layout stub or a supplied custom view, an
 * optional shadow strip below it, and a background clipped so the shadow is not painted over.
 * Options come either from XML attributes or from the nested Builder, whose Params are copied into
 * the fields before setup runs once per construction. The getters for the default bar's child
 * views stay null when a custom view is used. onAttach must supply the activity before
 * onVisibility applies the immersive status-bar style.
 */
package com.elrolix.splanet.planet_views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.elrolix.splanet.planet_widget.TitleBar;

public class SuperTitleBar extends FrameLayout implements TitleBar {
    /**
     * Bar height in dp, not counting the status bar; setup converts it to pixels.
     */
    public static final int DEFAULT_REAL_TITLEBAR_HEIGHT = 44;
    public static final int DEFAULT_SHADOW_HEIGHT = 4;

    protected boolean mEnableImmersive = true;

    /**
     * Stays 0 unless immersive mode is both enabled and supported, so getTitleBarHeight then
     * counts only the bar.
     */
    private int mStatusBarHeight = 0;

    protected boolean mIsLightTitleBar = true;

    /**
     * Holds dp until setup runs, and pixels afterwards.
     */
    protected int mRealTitlebarHeight = DEFAULT_REAL_TITLEBAR_HEIGHT;

    protected boolean mEnableShadow = false;
    protected int mShadowHeight = 0;

    /**
     * Set only from XML. When it is true and no custom view object was given, neither the default
     * bar nor any custom view is added.
     */
    protected boolean mIsCustomView = false;

    private boolean mImmersiveSupport;

    private Activity mActivity;

    private View mImpl;
    private ImageView mBackBtn;
    private TextView mTitle;

    private TextView mSimpleMenuTv;
    private ImageView mSimpleMenuBtn;
    private TextView mSimpleMenuBtnPoint;
    private View mShadow;


    private View mCustomView;

    private MenuBuilder mMenuBuilder;
    private ActionMenuView mMenuView;

    private int mBackgroundColor = Color.WHITE;
    private String mTitleText;
    private String mSimpleMenuText;


    public SuperTitleBar(Controller.Params params) {
        super(params.mContext);
        init(params);
    }

    public SuperTitleBar(@NonNull Context context) {
        super(context);
        init((AttributeSet) null);
    }

    public SuperTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SuperTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Builder path: every option is copied from Params before inflating, because setup reads these
     * fields. mIsCustomView stays false here.
     */
    private void init(Controller.Params params) {
        mEnableImmersive = params.mEnableImmersive;
        mIsLightTitleBar = params.mIsLightTitleBar;
        mRealTitlebarHeight = params.mRealTitlebarHeight;
        mEnableShadow = params.mEnableShadow;
        mCustomView = params.mCustomView;
        mBackgroundColor = params.mBackgroundColor;
        mTitleText = params.mTitle;
        mSimpleMenuText = params.mSimpleMenuText;
        inflate(getContext(), R.layout.super_title_bar, this);
        setup();

    }

    /**
     * XML path: attributes are read by index into the SuperTitleBar styleable, with defaults
     * matching the field initialisers, and the array is recycled even if a read throws. Height,
     * background colour and title cannot be set this way.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SuperTitleBar);
            try {
                mEnableImmersive = array.getBoolean(0, true);
                mIsLightTitleBar = array.getBoolean(3, true);
                mEnableShadow = array.getBoolean(1, false);
                mIsCustomView = array.getBoolean(2, false);

            } finally {
                array.recycle();
            }
        }
        inflate(getContext(), R.layout.super_title_bar, this);
        setup();

    }

    private void setup() {
        // Converts once; for example, the default 44dp at a density of 3 becomes 132px.
        mRealTitlebarHeight = UiUtils.dip2px(mRealTitlebarHeight);

        mImmersiveSupport = SystemBarUtils.isStatusBarSupportImmersive();

        // The top padding pushes all children below the status bar, so the bar content starts at
        // mStatusBarHeight.
        if (mImmersiveSupport && mEnableImmersive) {
            mStatusBarHeight = SystemBarUtils.getStatusBarHeight();
            setPadding(0, mStatusBarHeight, 0, 0);
        }


        // Gives a bar built in code usable params; a parent that supplies its own params later
        // replaces these.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, mRealTitlebarHeight);

        // The stub is inflated only here, so mImpl, mBackBtn, mTitle and the menu views are null
        // whenever this branch is skipped.
        if (mCustomView == null && !mIsCustomView) {
            //custom_view 没有指定比如布局,这里就只能是super_title_bar默认的view
            ViewStub viewStub = findViewById(R.id.impl);
            mImpl = viewStub.inflate();
            mImpl.setVisibility(View.VISIBLE);
            mImpl.setLayoutParams(layoutParams);

            mBackBtn = mImpl.findViewById(R.id.back);
            mTitle = mImpl.findViewById(R.id.title);
            // mTitleText may be null, which leaves the title empty.
            mTitle.setText(mTitleText);
            mSimpleMenuTv = mImpl.findViewById(R.id.simple_menu_text);
            if (mSimpleMenuText != null) {
                mSimpleMenuTv.setText(mSimpleMenuText);
            }
            mSimpleMenuBtn = mImpl.findViewById(R.id.simple_menu_icon);
            mSimpleMenuBtnPoint = (TextView) mImpl.findViewById(R.id.simple_menu_icon_point);
        }

        // A custom view gets the bar height and sits in the same padded area the default bar would
        // use.
        if (mCustomView != null) {
            addView(mCustomView, layoutParams);
        }


        if (mEnableShadow) {
            mShadowHeight = UiUtils.dip2px(DEFAULT_SHADOW_HEIGHT);
            mShadow = findViewById(R.id.shadow);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mShadowHeight);
            // The top margin equals the bar height, so inside the padded area the shadow starts
            // right under the bar. For example, a 24px status bar plus a 132px bar puts it at
            // 156px, which is where the background clip ends.
            lp.topMargin = mRealTitlebarHeight;
            mShadow.setLayoutParams(lp);
            mShadow.setVisibility(View.VISIBLE);
        }

        Drawable background = getBackground();
        // ColorDrawableWrapper uses only the bottom edge. It equals getTitleBarHeight, so it must
        // be computed after the status bar height and the pixel bar height are set.
        Rect clipRect = new Rect(0, 0, 0, getTitleBarHeight());
        // With no background, a colour drawable is installed. It is clipped to the bar height only
        // when the shadow is on, so the shadow strip below stays uncoloured.
        if (background == null) {
            if (mBackgroundColor != Color.WHITE) {
                setBackground(new ColorDrawableWrapper(mBackgroundColor, mEnableShadow ? clipRect : null));
            } else {
                setBackground(new ColorDrawableWrapper(Color.WHITE, mEnableShadow ? clipRect : null));
            }
        } else if (background instanceof ColorDrawable) {//background其他情况，比如图片没有处理
            // An existing plain colour is re-wrapped only when a shadow needs the clip; without a
            // shadow it is kept as set.
            if (mEnableShadow) {
                setBackground(new ColorDrawableWrapper(((ColorDrawable) background).getColor(), clipRect));
            }

        }


    }

    public ImageView getBackBtn() {
        return mBackBtn;
    }

    /**
     * Works only with the default bar, since mTitle is null otherwise.
     */
    public void setTitle(String text) {
        mTitleText = text;
        mTitle.setText(mTitleText);
    }

    public TextView getTitleView() {
        return mTitle;
    }


    public TextView getSimpleMenuTv() {
        return mSimpleMenuTv;
    }

    public ImageView getSimpleMenuBtn() {
        return mSimpleMenuBtn;
    }

    public TextView getSimpleMenuBtnPoint() {
        return mSimpleMenuBtnPoint;
    }


    /**
     * Only toggles the visibility of a shadow created in setup. Enabling it later on a bar built
     * without a shadow changes nothing visible and does not reclip the background.
     */
    public void setEnableShadow(boolean enableShadow) {
        mEnableShadow = enableShadow;
        if (mShadow != null) {
            mShadow.setVisibility(mEnableShadow ? View.VISIBLE : View.GONE);
        }
    }

    public View getShadow() {
        return mShadow;
    }


    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
    }


    @Override
    public int getTitleBarHeight() {
        // The full height covered by the bar, e.g. a 24px status bar plus a 132px bar gives 156px,
        // or just the bar when not immersive.
        return mStatusBarHeight + mRealTitlebarHeight;
    }

    @Override
    public void onVisibility(boolean isVisibleToUser) {
        // Reapplies the immersive style with this bar's light or dark setting each time the bar
        // becomes visible, using the activity from onAttach.
        if (isVisibleToUser) {
            SystemBarUtils.immersive(mActivity, mIsLightTitleBar, false);
        }

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Collects options into Params and passes them to the constructor; setRealTitlebarHeight takes
     * dp.
     */
    public static class Builder {
        final Controller.Params mParams;

        public Builder(Context context) {
            mParams = new Controller.Params(context);
        }

        public Builder setEnableImmersive(boolean enable) {
            mParams.mEnableImmersive = enable;
            return this;
        }

        public Builder setLightTitleBar(boolean isLight) {
            mParams.mIsLightTitleBar = isLight;
            return this;
        }

        public Builder setRealTitlebarHeight(int realTitlebarHeight) {
            mParams.mRealTitlebarHeight = realTitlebarHeight;
            return this;
        }

        public Builder setEnableShadow(boolean enableShadow) {
            mParams.mEnableShadow = enableShadow;
            return this;
        }

        public Builder setCustomView(View customView) {
            mParams.mCustomView = customView;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mParams.mBackgroundColor = color;
            return this;
        }


        /**
         * Unlike the other setters, this returns nothing, so it cannot be chained.
         */
        public void setTitle(String text) {
            mParams.mTitle = text;
        }

        public void setSimpleMenuText(String text) {
            mParams.mSimpleMenuText = text;
        }

        public SuperTitleBar build() {
            return new SuperTitleBar(mParams);
        }
    }

    /**
     * Draws its colour only down to the clip rectangle's bottom by cutting the drawable's own
     * bounds before drawing. With a null rectangle it paints its full bounds.
     */
    private static class ColorDrawableWrapper extends ColorDrawable {
        private final Rect mNewRect;

        public ColorDrawableWrapper(@ColorInt int color, Rect newRect) {
            super(color);
            mNewRect = newRect;
        }

        @Override
        public void draw(Canvas canvas) {
            if (mNewRect != null) {
                Rect rect = getBounds();
                rect.bottom = mNewRect.bottom;
            }
            super.draw(canvas);
        }
    }

    static class Controller {

        /**
         * These defaults mirror the field initialisers in SuperTitleBar, so built and XML-inflated
         * bars start alike.
         */
        static class Params {
            private final Context mContext;

            private boolean mEnableImmersive = true;
            private boolean mIsLightTitleBar = true;
            private int mRealTitlebarHeight = DEFAULT_REAL_TITLEBAR_HEIGHT;
            private boolean mEnableShadow = false;

            private View mCustomView;

            private int mBackgroundColor = Color.WHITE;
            private String mTitle;
            private String mSimpleMenuText;

            Params(Context context) {
                mContext = context;
            }
        }
    }


    /**
     * Sets another drawable's bottom to the given rectangle's bottom and then lets that drawable
     * draw itself. Alpha and colour filter settings go to this wrapper's own paint.
     */
    private static class DrawableWrapper extends Drawable {
        private final Rect mRect;
        private final Paint mPaint;
        private final Drawable mWrapped;

        public DrawableWrapper(Drawable wrapped, Rect newRect) {
            mRect = newRect;
            mPaint = new Paint();
            mWrapped = wrapped;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            super.setBounds(left, top, right, bottom);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            mWrapped.getBounds().bottom = mRect.bottom;
            mWrapped.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

}
