/*
 * Supplies what a list screen needs: the RecyclerView with its animator and decoration, plus
 * load-more, no-more-data and go-to-top views.
 */
package com.elrolix.splanet.planet_mvvm.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface BaseListComponent {

    RecyclerView.ItemAnimator itemAnimator();

    RecyclerView.ItemDecoration itemDecoration();

    RecyclerView recyclerView();

    View loadMoreView();

    View noMoreDataTipsView();

    View goTopBtnView();

}
