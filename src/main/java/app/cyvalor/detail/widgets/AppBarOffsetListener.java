/*
 * Cross-fades an expanded title and a collapsed header view as an app bar scrolls, and recolours
 * the toolbar to match. Each offset change becomes a fraction of the total scroll range, and one
 * of three branches runs: fully collapsed, fully expanded, or in between. At the two ends one view
 * is hidden and the toolbar gets a fixed colour; in between both views are shown with opposite
 * alphas and the toolbar colour is darkened step by step.
 */
package app.cyvalor.detail.widgets;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final Resources resources;
    public View collapsedView;
    public TextView expandedTitle;
    public Toolbar toolbar;
    public AppBarOffsetListener(Toolbar toolbar, View collapsedView, TextView expandedTitle) {
        this.toolbar = toolbar;
        this.collapsedView = collapsedView;
        this.expandedTitle = expandedTitle;
        // Resources are taken once from the toolbar's context so each offset callback can look up
        // colours.
        resources=toolbar.getContext().getResources();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fraction collapsed, from 0 when expanded to 1 when fully collapsed; an offset of -150
        // with a scroll range of 300 gives 0.5.
        float threshold = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        // The offset is zero or negative as the bar scrolls up, so collapsed means its absolute
        // value exactly equals the range.
        boolean isCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
        boolean isExpanded = verticalOffset == 0;
        int toolbarColor = resources.getColor(R.color.background);
        if(isCollapsed){
            collapsedView.setAlpha(1);
            expandedTitle.setVisibility(View.GONE);
            collapsedView.setVisibility(View.VISIBLE);
            collapsedView.setSelected(true);
            toolbar.setBackgroundColor(resources.getColor(R.color.black));
        }else if(isExpanded){
            expandedTitle.setAlpha(1);
            expandedTitle.setVisibility(View.VISIBLE);
            collapsedView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(toolbarColor);
        }else{
            // Both views must be visible in between so their alphas can blend, since the end
            // states hide one of them.
            if (expandedTitle.getVisibility()==View.GONE)
                expandedTitle.setVisibility(View.VISIBLE);
            if (collapsedView.getVisibility()==View.GONE)
                collapsedView.setVisibility(View.VISIBLE);
            expandedTitle.setAlpha(1-threshold);
            collapsedView.setAlpha(threshold);
            // Darken the toolbar colour as the bar collapses.
            float[] hsv = new float[3];
            Color.colorToHSV(toolbarColor, hsv);
            // With a brightness of 0.8 and a threshold of 0.5 the new value is 0.4, reaching black
            // at full collapse.
            hsv[2] = Math.min(1f,hsv[2]*(1-threshold));
            toolbar.setBackgroundColor(Color.HSVToColor(hsv));
        }
    }
}
