package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for the change-name layout. It exposes the name edit text, the included title and
 * the confirm button, plus one click-listener variable that subclasses bind.
 */
public abstract class ActivityChangeNameBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText etName;
    public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;
    public final android.widget.TextView tvConfirm;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    // getters
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    protected ActivityChangeNameBinding(
        Object bindingComponent
        , View root
        , int localFieldCount
        , android.widget.EditText etName
        , com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle
        , android.widget.TextView tvConfirm

        ) {
        super(bindingComponent, root, localFieldCount);
        this.etName = etName;
        this.layoutTitle = layoutTitle;
        // Links the included title to this binding so that rebind requests from the title are
        // handled through this one.
        setContainedBinding(this.layoutTitle);
        this.tvConfirm = tvConfirm;
    }
    /**
     * Inflates the view included in the component.
     * This <code>inflate</code> method uses the default {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The LayoutInflater object
     * @param root      The view group to attach to
     * @param attachToRoot  True to attach, False otherwise
     * @return The binding.
     */
    public static com.elrolix.splanet.databinding.ActivityChangeNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Every inflate and bind overload ends in the activity_change_name layout. The cast fails
        // if that layout yields a binding of another class.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view included in the component.
     *
     * @param inflater The LayoutInflater object
     * @param root      The view group to attach to
     * @param attachToRoot  True to attach, False otherwise
     * @return The binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static com.elrolix.splanet.databinding.ActivityChangeNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (com.elrolix.splanet.databinding.ActivityChangeNameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_change_name, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view included in the component.
     * This <code>inflate</code> method uses the default {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The LayoutInflater object
     * @return The binding.
     */
    public static com.elrolix.splanet.databinding.ActivityChangeNameBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the root view is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the component.
     *
     * @param inflater The LayoutInflater object
     * @return The binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    public static com.elrolix.splanet.databinding.ActivityChangeNameBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (com.elrolix.splanet.databinding.ActivityChangeNameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_change_name, null, false, bindingComponent);
    }
    /**
     * Binds the given root view.
     * This <code>bind</code> method uses the default {@link androidx.databinding.DataBindingComponent}.
     *
     * @param view The view.
     * @return The binding.
     */
    public static com.elrolix.splanet.databinding.ActivityChangeNameBinding bind(android.view.View view) {
        // The view must already be inflated from activity_change_name, because the layout ID
        // decides which binding is built.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view.
     * @param view The view.
     * @return The binding.
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static com.elrolix.splanet.databinding.ActivityChangeNameBinding bind(android.view.View view, Object bindingComponent) {
        return (com.elrolix.splanet.databinding.ActivityChangeNameBinding)bind(bindingComponent, view, com.elrolix.splanet.R.layout.activity_change_name);
    }
    // setters
    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);
}
