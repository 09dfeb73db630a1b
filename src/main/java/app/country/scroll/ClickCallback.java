/*
 * Declares a method-free interface that CountryAdapter implements as a marker type.
 */
package app.country.scroll;

public interface ClickCallback {

}
