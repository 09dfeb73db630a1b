/*
 * Response body backed by a given header set and buffer source, taking its media type and length
 * from those headers.
 */
package app.codec;

public final class RealResponseBody extends ResponseBody2 {
	public final Headers headers;
	public final BufferSource body;

	public RealResponseBody(Headers headers, BufferSource body) {
		this.headers = headers;
		this.body = body;
	}

	@Override
	public final MediaType2 contentType() {
		String contentType = headers.get("Content-Type");
		// With no Content-Type header the type is null, not a default.
		return contentType != null ? MediaType2.parse(contentType) : null;
	}

	@Override
	public final long contentLength() {
		return ContentLengths.parse(headers);
	}

	@Override
	public final BufferSource source() {
		return this.body;
	}
}
