package com.elrolix.splanet.planet_views.smartrefresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The app's default pull-to-refresh header: the refresh library's classic header, which
 * PlanetApplication styles.
 */
public class CustomClassicsHeader extends ClassicsHeader {

    public CustomClassicsHeader(Context context) {
        super(context);
    }
}
