/*
 * Carries a Class object for values of type T, tied to message type M.
 */
package app.codec;

public final class Extension<M extends MessageBase<M>, T> {

	public Class<T> type;

}
