/*
 * Tapping a car tile passes the binder's block and its first content item to openBlockLink on the
 * binder's click handler.
 */
package app.home.section;

import android.view.View;

public class CarsClickListener implements View.OnClickListener {
    public final SectionBinder binder;

    public CarsClickListener(SectionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.clickHandler.openBlockLink(binder.block, binder.block.getFirstContent());
    }
}
