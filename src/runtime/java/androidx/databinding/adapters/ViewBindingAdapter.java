/*
 * Static setters bindings call for any View: a background drawable, and a click listener set
 * together with the clickable flag.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Static setters the generated bindings call for View attributes. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        // setOnClickListener makes the view clickable, so setClickable must come after it for a
        // false flag to hold.
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
