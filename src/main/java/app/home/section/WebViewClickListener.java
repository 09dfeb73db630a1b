/*
 * Tapping a web view tile passes the binder's block and its first content item to showBlockDetails
 * on the binder's click handler.
 */
package app.home.section;

import android.view.View;

public class WebViewClickListener implements View.OnClickListener {
    public final SectionBinder binder;


    public WebViewClickListener(SectionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        binder.clickHandler.showBlockDetails(binder.block, binder.block.getFirstContent());
    }
}
