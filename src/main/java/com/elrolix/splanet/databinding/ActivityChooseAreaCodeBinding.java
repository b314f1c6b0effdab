/*
 * Holds the area-code chooser's views as public final fields. These are an included title, a
 * SlideRecyclerView inside a StickyHeaderLayout, a LetterSideBarView and several text views. It
 * also declares two bindable inputs, a letter string and a click listener. A subclass implements
 * the setters. The static inflate and bind methods make the binding for activity_choose_area_code
 * with the default component unless one is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_group_adapter.widget.StickyHeaderLayout;
import com.elrolix.splanet.planet_views.SlideRecyclerView;
import com.elrolix.splanet.planet_widget.LetterSideBarView;

public abstract class ActivityChooseAreaCodeBinding extends ViewDataBinding {
    public final LayoutTitleLevelThirdBinding layoutTitle;
    public final LinearLayout llLineOne;
    public final LinearLayout llLineTwo;
    public final SlideRecyclerView recyclerView;
    public final LetterSideBarView sideBar;
    public final StickyHeaderLayout stickyHeaderLayout;
    public final TextView tvHongkong;
    public final TextView tvLetter;
    public final TextView tvMacao;
    public final TextView tvMainland;
    public final TextView tvTaiwan;
    public final TextView tvTitle;
    /**
     * Both start as null until the subclass setter stores a value; getLetter and
     * getOnClickListener just read them.
     */
    @Bindable
    protected String mLetter;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityChooseAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleLevelThirdBinding layoutTitle, LinearLayout llLineOne, LinearLayout llLineTwo
        , SlideRecyclerView recyclerView, LetterSideBarView sideBar
        , StickyHeaderLayout stickyHeaderLayout, TextView tvHongkong
        , TextView tvLetter, TextView tvMacao, TextView tvMainland, TextView tvTaiwan
        , TextView tvTitle) {
        // Passes the observed-field count on, then stores each view once.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Links the included title binding to this one as its container.
        setContainedBinding(this.layoutTitle);
        this.llLineOne = llLineOne;
        this.llLineTwo = llLineTwo;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.stickyHeaderLayout = stickyHeaderLayout;
        this.tvHongkong = tvHongkong;
        this.tvLetter = tvLetter;
        this.tvMacao = tvMacao;
        this.tvMainland = tvMainland;
        this.tvTaiwan = tvTaiwan;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so each subclass decides how the new value reaches the views.
     */
    public abstract void setLetter(@Nullable String Letter);
    public String getLetter() {
        return mLetter;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_area_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: null root and no attach.
        return ViewDataBinding.<ActivityChooseAreaCodeBinding>inflateInternal(inflater, R.layout.activity_choose_area_code, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChooseAreaCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseAreaCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChooseAreaCodeBinding)bind(bindingComponent, view, R.layout.activity_choose_area_code);
    }
}
