/*
 * Tapping a lounge tile passes the binder's block and its first content item to openBlockContent
 * on the binder's click handler.
 */
package app.home.section;

import android.view.View;

public class LoungesClickListener implements View.OnClickListener {
    public final SectionBinder binder;

    public LoungesClickListener(SectionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.clickHandler.openBlockContent(binder.block, binder.block.getFirstContent());

    }
}
