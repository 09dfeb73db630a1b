/*
 * A BaseHandshake built from id12 and secret that also carries a fixed versions array.
 */
package app.codec;

public final class Handshake extends BaseHandshake implements Versioned {

	public static final int[] versions = new int[] { 2, 9, 0 };

	public Handshake(String id12, String secret) {
		super(id12, secret);
	}

}
