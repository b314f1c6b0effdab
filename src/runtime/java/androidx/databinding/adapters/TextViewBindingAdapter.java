/*
 * Static setters that data bindings call to push values into a TextView. setText skips the call
 * when the view already shows the same text. Each drawable setter replaces one side of the
 * compound drawables and passes the other three back unchanged, after sizing the new drawable to
 * its intrinsic size.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.TextView;

/** Static setters the generated bindings call for TextView attributes. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it shows the same characters already (keeps cursor and spans). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // The same object needs no change, and neither does null for a view whose text is empty;
        // null against non-empty old text goes on to setText(null), because sameCharacters(null,
        // old) is false.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Spanned text is compared through its own equals instead of the character loop, so its
        // spans can take part in the comparison.
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (sameCharacters(text, old)) {
            return;
        }
        view.setText(text);
    }

    /**
     * Both null count as equal and one null as not; otherwise lengths, then each char. For example
     * "abc" against "abd" fails at index 2.
     */
    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) {
            return false;
        }
        if (a == null) {
            return true;
        }
        int length = a.length();
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        // getCompoundDrawables returns left, top, right, bottom, so only index 1 is swapped here.
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(d[0], drawable, d[2], d[3]);
    }

    public static void setDrawableBottom(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(d[0], d[1], d[2], drawable);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, d[1], d[2], d[3]);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(d[0], d[1], drawable, d[3]);
    }

    /**
     * setCompoundDrawables draws with the bounds a drawable already has, so each new one gets 0,0
     * and its intrinsic size; null clears that side and needs no bounds.
     */
    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /** The size is in pixels, as a dimension resource gives it. */
    public static void setTextSize(TextView view, float size) {
        // COMPLEX_UNIT_PX keeps TextView from scaling the value again as sp, which the
        // one-argument setTextSize would do.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
