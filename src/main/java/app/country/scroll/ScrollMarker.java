/*
 * Declares an empty class with no declared fields or methods.
 */
package app.country.scroll;

public class ScrollMarker {

}
