/*
 * Callbacks for a socket opening, a message, binary data and closing, plus a query for whether it
 * is open.
 */
package app.codec;

public interface SocketListener {

    void onOpen();
    void onMessage(SocketEvent event);
    void onBinary(byte[] data);
    void onClose();
    boolean isOpen();

    interface SocketEvent {
    }
}
