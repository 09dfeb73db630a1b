/*
 * Callback for picking a menu entry by position, optionally with a link.
 */
package app.airport.delivery.tenant;

public interface MenuByTenantItemListener {
    void onItemSelected(long position);

    void onItemSelected(long position, String href);
}
