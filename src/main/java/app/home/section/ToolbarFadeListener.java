/*
 * Shows a toolbar title text only while the app bar is fully collapsed, and hides it at full
 * opacity when the bar is fully expanded; partial offsets leave its visibility as it was.
 * Resources are fetched once, from the toolbar's context.
 */
package app.home.section;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;
import com.google.android.material.appbar.AppBarLayout;

import app.home2.HomeMenuView;

public class ToolbarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public TextView titleView;
    public final Resources resources;

    /**
     * Only the toolbar's resources are kept; the home view argument is not stored.
     */
    public ToolbarFadeListener(Toolbar mToolbar, TextView titleView, HomeMenuView homeActivity) {
        this.titleView = titleView;
        resources = mToolbar.getContext().getResources();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The scroll fraction runs from 0 when expanded to 1 when collapsed, e.g. an offset of
        // -150 over a range of 300 gives 0.5.
        float percentage = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        // With a scroll range of 0 and an offset of 0, both flags are true and the collapsed
        // branch wins, so the title shows.
        boolean isCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
        boolean isExpanded = verticalOffset == 0;
        int colorPrimary = resources.getColor(R.color.background);
        if (isCollapsed) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            if (isExpanded) {
                titleView.setAlpha(1f);
                titleView.setVisibility(View.GONE);
            } else {
                float[] hsv = new float[3];
                Color.colorToHSV(colorPrimary, hsv);
                hsv[2] = Math.min(1f, (1 - percentage) * hsv[2]);
                int newValue = Color.HSVToColor(hsv);
            }
        }
    }
}
