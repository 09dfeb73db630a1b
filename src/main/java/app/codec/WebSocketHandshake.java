/*
 * Handshake variant for the WebSocket upgrade: it adds the upgrade headers and a random key to an
 * outgoing request, and classifies a peer by the version it reads.
 */
package app.codec;

import com.alrirex.android.sdk._internal.HandshakeException;

public final class WebSocketHandshake extends HttpHandshake {

    @Override
    public final int getResponseType(FloatMessageType float_info) throws HandshakeException {
        // Version 13 maps to 1 and any other version maps to 2.
        return readVersion(float_info) == 13 ? 1 : 2;
    }

    @Override
    public final ProtocolDraft newInstance() {
        return new WebSocketHandshake();
    }

    @Override
    public final HandshakeRequest addHandshakeHeaders(HandshakeRequest request) {

        request.headers.put("Upgrade", "websocket");
        request.headers.put("Connection", "Upgrade");
        request.headers.put("Sec-WebSocket-Version", "8");

        // Sixteen random bytes, Base64-encoded, form the key, and a new key is drawn on every
        // call.
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);

        String skey = Base64Codec.encodeBytes(bytes);
        request.headers.put("Sec-WebSocket-Key", skey);
        request.headers.put("Sec-WebSocket-Version", "13");

        return request;
    }
}
