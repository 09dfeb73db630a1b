/*
 * Converts strings to and from UTF-8 and ASCII bytes, wrapping UnsupportedEncodingException in
 * RuntimeException, and decodes a UTF-8 ByteBuffer strictly.
 */
package app.codec;

import com.alrirex.android.sdk._internal.kg;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public final class StringCodec {
    /**
     * Used by decodeUtf8 for both malformed and unmappable input; the static block sets it to
     * REPORT, so bad bytes raise an error instead of being replaced.
     */
    public static CodingErrorAction malformedAction;

    public static byte[] toUtf8Bytes(String text) {
        try {
            return text.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] toAsciiBytes(String str) {
        try {
            return str.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the first length bytes of buffer are decoded.
     */
    public static String fromAscii(byte[] buffer, int length) {
        try {
            return new String(buffer, 0, length, "ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String decodeUtf8(ByteBuffer buf) throws kg {
        CharsetDecoder decoder = Charset.forName("UTF8").newDecoder();
        decoder.onMalformedInput(malformedAction);
        decoder.onUnmappableCharacter(malformedAction);
        // mark and reset put the position back where it was, so the caller can read the same bytes
        // again after decoding.
        try {
            ((Buffer) buf).mark();
            String text = decoder.decode(buf).toString();
            ((Buffer) buf).reset();
            return text;
        } catch (CharacterCodingException e) {
            // On a coding error reset is skipped, so the buffer's position is not restored.
            throw new kg(1007, e);
        }
    }

    static {
        malformedAction = CodingErrorAction.REPORT;
    }
}
