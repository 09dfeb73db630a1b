/*
 * Global layout listener that sizes the fragment's opening hours grid once, passing resizeGrid the
 * hours count plus one and 2; for example, 7 entries give 8.
 */
package app.lounges.booking.presenter;

import android.view.ViewTreeObserver;

import com.belbeto.tracker.ui.cyrovia.viplounges.booking.CyvaLorDetailDescriptionFragment;

public class OpeningHoursLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CyvaLorDetailDescriptionFragment fragment;

    public OpeningHoursLayoutListener(CyvaLorDetailDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (!CyvaLorDetailDescriptionFragment.isHoursLaidOut(fragment)) {
            // The flag is set before resizing, so later layout passes, including any the resize
            // causes, skip this work.
            CyvaLorDetailDescriptionFragment.setHoursLaidOut(fragment, true);
            CyvaLorDetailDescriptionFragment.resizeGrid(fragment, fragment.openingHours,
                    CyvaLorDetailDescriptionFragment.getLounge(fragment).hours.size() + 1, 2);
        }
    }
}
