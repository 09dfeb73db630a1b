/*
 * Stand-in for the Twilio Client SDK's internal WAV reader (not served): reads a RIFF/WAVE file,
 * checks that it holds uncompressed PCM, and hands out its sample data.
 */
package com.twilio.client.impl.sound;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WaveFile {

    private final byte[] bytes;
    private byte[] data;
    private int format;

    public WaveFile(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        bytes = out.toByteArray();
    }

    /** Throws when the file is not a RIFF/WAVE file with PCM "fmt " and "data" chunks. */
    public void validateHeaders() throws IOException {
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length < 12 || !"RIFF".equals(new String(bytes, 0, 4, "US-ASCII"))
                || !"WAVE".equals(new String(bytes, 8, 4, "US-ASCII"))) {
            throw new IOException("Not a RIFF/WAVE file");
        }
        int pos = 12;
        while (pos + 8 <= bytes.length) {
            String id = new String(bytes, pos, 4, "US-ASCII");
            int size = b.getInt(pos + 4);
            if ("fmt ".equals(id)) {
                format = b.getShort(pos + 8);
            } else if ("data".equals(id)) {
                int length = Math.min(size, bytes.length - pos - 8);
                data = new byte[length];
                System.arraycopy(bytes, pos + 8, data, 0, length);
            }
            pos += 8 + size + (size & 1);
        }
        if (format != 1) {
            throw new IOException("Not PCM audio");
        }
        if (data == null) {
            throw new IOException("No data chunk");
        }
    }

    public byte[] getData() {
        return data;
    }
}
