/*
 * Frame with a ByteBuffer payload and six opcode kinds.
 */
package app.codec;

import java.nio.ByteBuffer;

public interface Frame2 {
	enum Opcode {
		CONTINUOUS, TEXT, BINARY, PING, PONG, CLOSING;
	}

	ByteBuffer payload();
}
