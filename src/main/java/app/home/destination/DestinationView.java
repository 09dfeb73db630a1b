package app.home.destination;

import app.ui.base.BaseView2;

/**
 * View type for the destination screen. It adds nothing to BaseView2.
 */
public interface DestinationView extends BaseView2 {
}
