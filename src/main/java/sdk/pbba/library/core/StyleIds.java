package sdk.pbba.library.core;

import com.belbeto.tracker.R;

/**
 * Styles of the Pay by Bank app popups.
 */
public class StyleIds {

    public static final int PBBAPopup_Screen = R.style.PBBAPopup_Screen;
}
