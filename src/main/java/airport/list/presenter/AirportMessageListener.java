/*
 * Callback that receives a single text message from its caller.
 */
package airport.list.presenter;

public interface AirportMessageListener {
    void onMessage(String message);
}
