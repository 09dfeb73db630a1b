/*
 * Callback returning a pair of date strings, from and to.
 */
package app.ui.cyrovia.activities.detail;

public interface StringPairCallback {

    void onResult(String dateFrom, String dateTo);
}
