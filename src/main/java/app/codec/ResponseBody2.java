/*
 * Base for response bodies: subclasses supply the media type, length and source. bytes() reads the
 * whole source into memory, closes it and checks it against the declared length. string() decodes
 * those bytes with the media type's charset, or UTF-8 if there is none.
 */
package app.codec;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class ResponseBody2 implements Closeable {
	public abstract MediaType2 contentType();

	/** Returns the number of bytes in the response body. */
	public abstract long contentLength();

	/** Returns the whole response body as a byte array. */
	public final byte[] bytes() throws IOException {
		final long contentLength = contentLength();
		// A length above Integer.MAX_VALUE can't fit in one array, so this fails before reading
		// anything.
		if (contentLength > Integer.MAX_VALUE) {
			throw new IOException("Cannot buffer entire body for content length: " + contentLength);
		}

		BufferSource source = source();
		byte[] bytes;
		try {
			bytes = source.readAllBytes();
		}
		finally {
			// The source is closed even when reading throws.
			Util.closeQuietly(source);
		}
		// A length of -1 skips the check. Any other mismatch fails, for example a declared 10 with
		// 8 bytes read.
		if (contentLength != -1 && contentLength != bytes.length) {
			throw new IOException("Content-Length and stream length disagree");
		}
		return bytes;
	}

	public final String string() throws IOException {
		byte[] bytes = bytes();
		MediaType2 contentType = contentType();
		Charset charset = Util.UTF_8;
		if (contentType != null && contentType.charset != null) {
			// Charset.forName throws for an unknown or unsupported name.
			charset = Charset.forName(contentType.charset);
		}
		String charsetName = charset.name();
		return new String(bytes, charsetName);
	}

	/**
	 * Returns the response as a stream.
	 */
	public abstract BufferSource source();

	@Override
	public void close() {
		Util.closeQuietly(source());
	}

}
