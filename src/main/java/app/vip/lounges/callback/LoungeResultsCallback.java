/*
 * Empty interface that declares no methods and serves only as a type.
 */
package app.vip.lounges.callback;

public interface LoungeResultsCallback {
}
