/*
 * Dagger module that supplies the app-wide BaseListComponent of views and RecyclerView helpers for
 * list screens. Only the load-more view and the item decoration are non-null. The no-more-data
 * tip, go-to-top button, item animator and RecyclerView come back as null.
 */
package com.elrolix.splanet.planet_base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.planet_mvvm.view.BaseListComponent;
import com.elrolix.splanet.planet_views.empty_view.CustomLoadMoreView;

import dagger.Provides;

@dagger.Module
public class BaseListComponentProvides {

    /**
     * 开放出去ListComponent
     */
    @Provides
    static BaseListComponent provideBaseListComponent() {
        // The provider has no scope annotation, so each injection gets a new anonymous component.
        return new BaseListComponent() {
            @Override
            public View loadMoreView() {
                // Each call builds a fresh view on the application context, not an activity
                // context.
                return new CustomLoadMoreView(Common.getInstance().getApplicationContext());
            }

            @Override
            public View noMoreDataTipsView() {
                return null;
            }

            @Override
            public View goTopBtnView() {
                return null;
            }

            @Override
            public RecyclerView.ItemAnimator itemAnimator() {
                return null;
            }

            @Override
            public RecyclerView.ItemDecoration itemDecoration() {
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // All four offsets are zero, so items get no extra spacing.
                        outRect.set(0, 0, 0, 0);
                    }
                };
            }

            @Override
            public RecyclerView recyclerView() {
                return null;
            }
        };
    }
}
