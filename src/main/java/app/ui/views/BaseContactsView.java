/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.ui.views;

public interface BaseContactsView {
}
