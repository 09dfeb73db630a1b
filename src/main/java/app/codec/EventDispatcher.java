/*
 * Passes an event along a chain of registered listeners. dispatch resets the cursor and hands the
 * event to the first enabled listener, passing the dispatcher so that listener can call
 * dispatchFrom to forward the event to the next enabled one.
 */
package app.codec;

import android.os.Bundle;

import app.session.AppUtils;

public final class EventDispatcher {
	public Listener[] listeners = new Listener[]{};
	public int index, size;

    public EventDispatcher() {
        // The bundle is created but not kept.
        new Bundle();
    }

	public final void dispatchFrom(Event2 event){
		while( true ){
			Listener listener;
			int i = index;
			if (i >= size) return;
			Listener[] listeners2 = listeners;
			index = i + 1;
			listener = listeners2[i];
			// Every listener must be a ToggleableListener or this cast fails; disabled ones are
			// stepped over.
			if( ((ToggleableListener)listener).enabled ) {
				listener.onEvent(event, this);
				return;
			}
		}
	}
	
	public final void add(Listener listener){
		int i = size;
        Listener[] listenersArr = listeners;
        // Grows the array by exactly one slot when full, so adding n listeners can copy the array
        // up to n times.
        if (i == listenersArr.length) {
            Listener[] listenerArr = new Listener[i + 1];
            System.arraycopy(listenersArr, 0, listenerArr, 0, i);
            listeners = listenerArr;
        }
        Listener[] listeners2 = listeners;
        int i2 = size;
        size = i2 + 1;
        listeners2[i2] = listener;
	}
	
	public final void dispatch(Event2 event){
        index = 0;
        AppUtils.checkNotNull(event, "event must not be null", new Object[0]);
        dispatchFrom(event);
	}
}
