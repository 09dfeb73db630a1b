/*
 * Models a close frame whose payload is a two-byte big-endian close code followed by a UTF-8
 * reason. setPayload parses received bytes into closeCode and reason. setCodeAndReason encodes a
 * code and reason into a new payload, then runs the same parse to validate it and fill both
 * fields. A closeCode of 1005 marks a frame with no code, and getPayloadData then returns the
 * shared empty buffer. Codes found in the bytes are rejected if they are below 1000, above 4999,
 * or equal to 1004, 1005, 1006 or 1015.
 */
package app.codec;

import com.alrirex.android.sdk._internal.kg;
import com.alrirex.android.sdk._internal.kh;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class CloseFrame extends BaseFrame implements Frame {

    public String reason;
    public int closeCode;

    public static final ByteBuffer EMPTY_PAYLOAD = ByteBuffer.allocate(0);

    public CloseFrame() {
        super(Frame2.Opcode.CLOSING);
        fin = true;
    }

    /**
     * The byte argument is unused; the frame is set to code 1000 with an empty reason.
     */
    public CloseFrame(byte b) throws kg {
        super(Frame2.Opcode.CLOSING);
        fin = true;
        setCodeAndReason(1000, "");
    }

    @Override
    public final void setPayload(ByteBuffer payload) throws kg {
        this.payload = payload;
        // The value 1005 stands unless two bytes are available, so an empty or one-byte payload is
        // treated as carrying no code.
        closeCode = 1005;
        ByteBuffer payload2 = super.payload;
        ((Buffer) payload2).mark();
        if (payload2.remaining() >= 2) {
            // Widen the two-byte close code to an int
            ByteBuffer codeBuffer = ByteBuffer.allocate(4);
            ((Buffer) codeBuffer).position(2);
            // The short lands at offset 2 of a zeroed four-byte buffer, so getInt reads it as
            // unsigned: bytes 0xFF 0xFF give 65535 rather than -1, and bytes 0x03 0xE8 give 1000.
            codeBuffer.putShort(payload2.getShort());
            ((Buffer) codeBuffer).position(0);
            closeCode = codeBuffer.getInt();
            if (closeCode == 1006 || closeCode == 1015 || closeCode == 1005 || closeCode > 4999
                    || closeCode < 1000 || closeCode == 1004) {
                throw new kh("closecode must not be sent over the wire: " + closeCode);
            }
        }
        ((Buffer) payload2).reset();
        // After reset the position is back at the mark, so a payload with no code is decoded whole
        // as the reason.
        if (closeCode == 1005) {
            reason = StringCodec.decodeUtf8(super.payload);
            return;
        }
        ByteBuffer payload3 = super.payload;
        // The reason starts after the two code bytes; the finally block restores the starting
        // position so payload still begins at the code.
        int position = payload3.position();
        try {
            ((Buffer) payload3).position(payload3.position() + 2);
            reason = StringCodec.decodeUtf8(payload3);
        } catch (IllegalArgumentException e) {
            throw new kh(e);
        } finally {
            ((Buffer) payload3).position(position);
        }
    }

    @Override
    public final ByteBuffer getPayloadData() {
        if (closeCode == 1005) {
            return EMPTY_PAYLOAD;
        }
        return payload;
    }

    public CloseFrame(int i, String str) throws kg {
        super(Frame2.Opcode.CLOSING);
        fin = true;
        setCodeAndReason(i, str);
    }

    public final void setCodeAndReason(int i, String str) throws kg {
        if (str == null) {
            str = "";
        }
        // 1015 becomes the no-code case and any reason is discarded, so 1015 never reaches the
        // encoded bytes.
        if (i == 1015) {
            str = "";
            i = 1005;
        }
        // With no code, a non-empty reason throws kg with 1002, while an empty reason returns
        // early and leaves payload and closeCode unchanged.
        if (i == 1005) {
            if (str.length() > 0) {
                throw new kg(1002, "A close frame must have a closecode if it has a reason");
            }
            return;
        }
        byte[] utf8Bytes = StringCodec.toUtf8Bytes(str);
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(i);
        ((Buffer) allocate).position(2);
        // Only the low two bytes of the int remain readable in allocate, so 1000 (00 00 03 E8)
        // writes 03 E8 ahead of the reason bytes.
        ByteBuffer allocate2 = ByteBuffer.allocate(utf8Bytes.length + 2);
        allocate2.put(allocate);
        allocate2.put(utf8Bytes);
        ((Buffer) allocate2).rewind();
        payload = allocate2;
        // The new payload is parsed back exactly as in setPayload, so a code such as 999 or 5000
        // throws kh here and reason is refilled from the encoded bytes.
        closeCode = 1005;
        ByteBuffer payload2 = super.payload;
        ((Buffer) payload2).mark();
        if (payload2.remaining() >= 2) {
            // Widen the two-byte close code to an int
            ByteBuffer codeBuffer = ByteBuffer.allocate(4);
            ((Buffer) codeBuffer).position(2);
            codeBuffer.putShort(payload2.getShort());
            ((Buffer) codeBuffer).position(0);
            closeCode = codeBuffer.getInt();
            if (closeCode == 1006 || closeCode == 1015 || closeCode == 1005 || closeCode > 4999
                    || closeCode < 1000 || closeCode == 1004) {
                throw new kh("closecode must not be sent over the wire: " + closeCode);
            }
        }
        ((Buffer) payload2).reset();
        if (closeCode == 1005) {
            reason = StringCodec.decodeUtf8(super.payload);
        } else {
            ByteBuffer payload3 = super.payload;
            int position = payload3.position();
            try {
                ((Buffer) payload3).position(payload3.position() + 2);
                reason = StringCodec.decodeUtf8(payload3);
            } catch (IllegalArgumentException e) {
                throw new kh(e);
            } finally {
                ((Buffer) payload3).position(position);
            }
        }
    }

    @Override
    public final String toString() {
        String description = "Framedata{ optcode:" + opcode + ", fin:" + fin + ", payloadlength:[pos:" + payload.position()
                + ", len:" + payload.remaining() + "], payload:"
                + Arrays.toString(StringCodec.toUtf8Bytes(new String(payload.array()))) + "}";
        return description + "code: " + closeCode;
    }

}
