/*
 * Tapping an activities tile passes the binder's block and its first content item to openBlockWeb
 * on the binder's click handler.
 */
package app.home.section;

import android.view.View;

public class ActivitiesClickListener implements View.OnClickListener {
    public final SectionBinder binder;

    public ActivitiesClickListener(SectionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.clickHandler.openBlockWeb(binder.block, binder.block.getFirstContent());
    }
}
