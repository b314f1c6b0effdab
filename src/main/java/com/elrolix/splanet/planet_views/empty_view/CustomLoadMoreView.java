/*
 * Inflates base_load_more_footer_layout into this FrameLayout once per instance, since both
 * constructors end in init; it holds no state and adds no behaviour beyond that layout.
 */
package com.elrolix.splanet.planet_views.empty_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class CustomLoadMoreView extends FrameLayout {

    public CustomLoadMoreView(@NonNull Context context) {
        this(context, null);
    }

    public CustomLoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this places the footer layout's views directly under this frame.
        LayoutInflater.from(context).inflate(R.layout.base_load_more_footer_layout, this, true);
    }
}
