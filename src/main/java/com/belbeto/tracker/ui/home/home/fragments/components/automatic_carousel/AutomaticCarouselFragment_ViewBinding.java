/*
 * Looks up the carousel fragment's outer layout, title, carousel and search link in the inflated
 * view, then detaches them again; ButterKnife.bind in the fragment creates this object.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.synnapps.carouselview.CarouselView;

public class AutomaticCarouselFragment_ViewBinding implements Unbinder {
    public AutomaticCarouselFragment target;

    public AutomaticCarouselFragment_ViewBinding(AutomaticCarouselFragment target, View source) {
        this.target = target;

        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.block1_layout, "field 'mMainLayout'", LinearLayout.class);
        target.mTittle = Utils.findRequiredViewAsType(source, R.id.block1_tittle, "field 'mTittle'", TextView.class);
        // The carousel must be a CarouselView, because onCreateView then searches inside it for
        // the indicator view.
        target.mCarouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'mCarouselView'", CarouselView.class);
        target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.block1_extra_title, "field 'mSearchButton'", TextView.class);
    }

    @Override
    public void unbind() {
        AutomaticCarouselFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields makes any later unbind call throw.
        this.target = null;

        // Nulling the fields stops the fragment from holding the old views after they are unbound.
        target.mMainLayout = null;
        target.mTittle = null;
        target.mCarouselView = null;
        target.mSearchButton = null;
    }
}
