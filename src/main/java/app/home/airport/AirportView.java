/*
 * Airport-screen view type that adds nothing to BaseView2.
 */
package app.home.airport;

import app.ui.base.BaseView2;

public interface AirportView extends BaseView2 {
}
