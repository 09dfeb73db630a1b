/*
 * Marker contract for the tenants list screen; it adds nothing to BaseView2.
 */
package app.airport.tenants.list.mvp;

import app.ui.base.BaseView2;

public interface TenantsListView extends BaseView2 {

}
