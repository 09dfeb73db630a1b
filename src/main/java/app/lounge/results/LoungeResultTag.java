/*
 * An empty interface that declares no methods or constants.
 */
package app.lounge.results;

public interface LoungeResultTag {
}
