/*
 * Reads from a Source2 through an in-memory Buffer2, pulling chunks of up to 2048 bytes only when
 * the buffer holds too little. request is the core: it fills until at least N bytes are buffered
 * or the source ends. skip, peek and readByteArray build on it, and the fixed-width readers call
 * skip before taking bytes from the buffer. The line and byte searches read further chunks and
 * scan only newly arrived bytes, and readLong parses hex digits directly out of the buffer's
 * segments. After close, the methods that check the closed flag throw IllegalStateException.
 */
package app.codec;

import java.io.EOFException;
import java.io.IOException;

import app.util.ViewUtils;

public final class RealBufferedSource implements BufferSource {
	public final Buffer2 buffer;
    public final Source2 source;
    public boolean closed;

    public RealBufferedSource(Source2 source) {
        Buffer2 buffer = new Buffer2();
        if (source == null) throw new IllegalArgumentException("source == null");
        this.buffer = buffer;
        this.source = source;
    }

    @Override
    public final short readShort() throws IOException {
        // skip here only ensures 2 bytes are buffered, throwing EOFException otherwise;
        // buffer.readShort then consumes them.
        skip(2);
        return buffer.readShort();
    }

    @Override
    public final int readInt() throws IOException {
        skip(4);
        return buffer.readInt();
    }

    @Override
    public final short readShortLe() throws IOException {
        skip(2);
        // Same read, with the bytes swapped by Okios.reverseBytesShort.
        return Okios.reverseBytesShort(buffer.readShort());
    }

    @Override
    public final int readIntLe() throws IOException {
        skip(4);
        return Okios.reverseBytesInt(buffer.readInt());
    }
    
    /**
     * Returns true when the buffer contains at least {@code byteCount} bytes, expanding it as
     * necessary. Returns false if the source is exhausted before the requested bytes can be read.
     */
    public final boolean request(long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        // Each pass asks the source for up to 2048 more bytes; a -1 result returns false, leaving
        // any partial data buffered.
        while (buffer.size < byteCount) {
            if (source.read(buffer, 2048) == -1) return false;
        }
        return true;
    }
    
    @Override
    public final Buffer2 buffer2() {
        return buffer;
    }
    
    @Override
    public final void close() throws IOException {
        // A second close does nothing; the first closes the source and clears the buffer.
        if (closed) return;
        closed = true;
        source.close();
        buffer.clear();
    }
    
    @Override
    public final boolean exhausted() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // Touches the source only when the buffer is empty; otherwise && short-circuits and
        // returns false.
        return buffer.exhausted() && source.read(buffer, 2048) == -1;
    }
    
    @Override
    public final String readUtf8Line() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        long newline;
        search:
        while (true) {
            // Inside the do loop fromIndex moves to the old size, so each new chunk is searched
            // without rescanning earlier bytes.
            long fromIndex = 0;
            if (0 < buffer.size) {
                // Search the buffer, skipping bytes that were already searched.
                do {
                    newline = buffer.indexOf((byte) '\n', fromIndex);
                    if (newline != -1) {
                        break search;
                    }
                    fromIndex = buffer.size;
                } while (source.read(buffer, 2048) != -1);
            } else if (source.read(buffer, 2048) != -1) {
                continue;
            }
            newline = -1;
            break;
        }
        if (newline != -1) {
        	return buffer.readLine(newline);
        } else {
        	// The line was not terminated: report at most 32 bytes of what was read.
        	Buffer2 tmp = new Buffer2();
        	buffer.copyTo(tmp, 0, Math.min(32, buffer.size));
        	throw new EOFException("\\n not found: size=" + buffer.size
                       + " content=" + tmp.readByteString().hex() + "...");
        }
    }
    
    @Override
    public final byte[] readAllBytes() throws IOException{
        // Drains the whole source into the buffer first, so this returns only once the source is
        // exhausted.
        buffer.writeAll(source);
        return buffer.readAllBytes();
    }
    
    
    @Override
    public final void require(long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        while (byteCount > 0) {
            // Throws EOFException only when the buffer is empty and the source has ended; each
            // pass hands at most the currently buffered count to buffer.require and subtracts it
            // from byteCount.
            if (buffer.size == 0 && source.read(buffer, 2048) == -1) throw new EOFException();
            long toSkip = Math.min(byteCount, this.buffer.size);
            this.buffer.require(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final byte readByte() throws IOException {
        skip(1);
        return buffer.readByte();
    }

    @Override
    public final long readLong() throws IOException{
    	skip(1);
        // Scan ahead to check that the number starts with a hex digit.
        boolean stopped = false;
        int index = 0;
        // Buffers the whole run of hex digits one byte further at a time, stopping at the first
        // non-digit or end of source; a non-digit in first position raises NumberFormatException.
        while (true) {
            int next = index + 1;
            if (!request(next)) {
                break;
            }
            byte b = buffer.getByte((long) index);
            if (b >= '0' && b <= '9' || b >= 'a' && b <= 'f' || b >= 'A' && b <= 'F') {
                index = next;
                continue;
            }
            if (index == 0) {
                throw new NumberFormatException(String.format(
                        "Expected leading [0-9a-fA-F] character but was %#x", b));
            }
            break;
        }

        // Parse the hex digits straight out of the buffer's segments.
        Buffer2 buffer = this.buffer;
        if (buffer.size == 0) {
            throw new IllegalStateException("size == 0");
        }
        long value = 0;
        int seen = 0;
        while (true) {
            Segment segment = buffer.head;
            byte[] data = segment.data;
            int pos = segment.pos;
            int limit = segment.limit;
            // seen counts digits consumed; the non-digit that stops the loop is not counted and
            // stays buffered. For input 1aG, value becomes 0x1a = 26 and seen is 2.
            for (; pos < limit; pos++, seen++) {
                byte b = data[pos];
                int digit;
                if (b >= '0' && b <= '9') {
                    digit = b - '0';
                } else if (b >= 'a' && b <= 'f') {
                    digit = b - 'a' + 10;
                } else if (b >= 'A' && b <= 'F') {
                    digit = b - 'A' + 10;
                } else {
                    if (seen == 0) {
                        throw new NumberFormatException(ViewUtils.appendHex(b,
                                new StringBuilder("Expected leading [0-9a-fA-F] character but was 0x")));
                    }
                    stopped = true;
                    break;
                }
                // If the top four bits are already set, one more shift would overflow 64 bits, so
                // the digits so far plus the current one are reported as too large.
                if ((value & 0xf000000000000000L) != 0) {
                    Buffer2 overflow = new Buffer2();
                    overflow.writeHexadecimalUnsignedLong(value);
                    overflow.writeByte(b);
                    throw new NumberFormatException("Number too large: " + overflow.readUtf8());
                }
                value = value << 4 | digit;
            }
            // A fully consumed segment is unlinked and recycled; a partly consumed one keeps its
            // new read position.
            if (pos == limit) {
                buffer.head = segment.pop();
                SegmentPool.recycle(segment);
            } else {
                segment.pos = pos;
            }
            if (stopped || buffer.head == null) {
                break;
            }
        }
        // Size is adjusted once here because the segments were consumed directly, bypassing the
        // buffer's own read methods.
        buffer.size -= seen;
        return value;
    }
    
    @Override
    public final void skip(long byteCount) throws IOException {
        if (!request(byteCount)) throw new EOFException();
    }

    @Override
    public final ByteString peek(long byteCount) throws IOException {
        if (!request(byteCount)) throw new EOFException();
        return buffer.peek(byteCount);
    }
    
    @Override
    public final byte[] readByteArray(long byteCount) throws IOException {
        if (!request(byteCount)) throw new EOFException();
        return buffer.readByteArray(byteCount);
    }
    
    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        if (sink == null) throw new IllegalArgumentException("sink == null");
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        if (buffer.size == 0 && source.read(buffer, 2048) == -1) return -1;
        // Copies at most what is buffered after one fill attempt, so the result may be smaller
        // than byteCount; -1 means the source ended with nothing buffered.
        byteCount = Math.min(byteCount, buffer.size);
        return buffer.read(sink, byteCount);
    }
    

    @Override
    public final Timeout2 timeout() {
        return source.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + source + ")";
    }

    @Override
	public final long indexOfByte(byte b) throws IOException {
		if (closed)  throw new IllegalStateException("closed");
		// Wait until the buffer has data, then search it, skipping bytes already searched.
		long fromIndex;
	    while (true) {
	    	fromIndex = 0;
	    	if (0 < buffer.size) {
	    		break;
	    	}
	    	if (source.read(buffer, 2048) == -1) return -1;
	    }
	    // Same incremental search as readUtf8Line, returning the byte's offset in the buffer or -1
	    // once the source ends without it.
	    do {
	    	long index = buffer.indexOf(b, fromIndex);
	    	if (index != -1) {
	    		return index;
	    	}
	    	fromIndex = buffer.size;
	    } while (source.read(buffer, 2048) != -1);
	    return -1;
	}
    
}
