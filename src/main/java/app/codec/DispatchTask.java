/*
 * Carries one event to the dispatcher's listener, so delivery happens on whatever thread or
 * executor runs this Runnable.
 */
package app.codec;

public final class DispatchTask implements Runnable {
    public final EventDispatcher2 dispatcher;
    public final Event2 message;

    public DispatchTask(EventDispatcher2 dispatcher, Event2 message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.dispatch(this.message);
    }
}
