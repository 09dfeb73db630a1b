/*
 * Delivers events to an EventDispatcher listener. If the HandlerHolder currently holds a Handler,
 * a DispatchTask is posted to it; otherwise the listener is called directly on the caller's
 * thread. Finish and cancel notices go out only through the handler and are dropped when none is
 * set.
 */
package app.codec;

import android.os.Handler;

import app.session.AppUtils;

public final class EventDispatcher2 {
    public final EventDispatcher listener;
    public final HandlerHolder handlerHolder;

    public EventDispatcher2(EventDispatcher listener, EventSource source, HandlerHolder handlerHolder) {
        AppUtils.checkNotNull(listener, "listener cannot be null", new java.lang.Object[0]);
        // The source is null-checked but not kept.
        AppUtils.checkNotNull(source, "listener cannot be null", new java.lang.Object[0]);
        AppUtils.checkNotNull(handlerHolder, "listener cannot be null", new java.lang.Object[0]);
        this.listener = listener;
        this.handlerHolder = handlerHolder;
    }

    public final void dispatch(Event2 tfe) {
        AppUtils.checkNotNull(tfe, "event must not be null", new java.lang.Object[0]);
        // The handler is read once, so the null check and the post use the same instance even if
        // the holder's field changes in the meantime.
        final Handler handler = this.handlerHolder.handler;
        if(handler != null) {
            java.lang.String str = SensorProviderRegistry.logTag;
            Object[] events = new Object[2];
            events[0] = tfe;
            events[1] = handler;
            // Posted delivery runs later on the handler's thread, so dispatch can return before
            // the listener sees the event.
            handler.post(new DispatchTask(EventDispatcher2.this, tfe));
        } else {
            java.lang.String str = SensorProviderRegistry.logTag;
            Object[] events = new Object[1];
            events[0] = tfe;
            this.listener.dispatch(tfe);
        }
    }

    public final void notifyFinish() {
        Handler handler = this.handlerHolder.handler;
        if(handler != null) {
            handler.post(new DispatchFinishTask(EventDispatcher2.this));
        }
    }

    public final void notifyCancel() {
        Handler handler = this.handlerHolder.handler;
        if(handler != null) {
            handler.post(new DispatchCancelTask(EventDispatcher2.this));
        }
    }
}
