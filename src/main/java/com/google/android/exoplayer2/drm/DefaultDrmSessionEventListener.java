/*
 * Fans DRM session events out to registered listeners, each paired with the Handler it should be
 * called on. EventDispatcher walks its CopyOnWriteArrayList and posts one Runnable per listener,
 * so each callback runs on that listener's Handler thread rather than on the caller's thread.
 */
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DefaultDrmSessionEventListener {

  void a();

  void a(Exception e);

  void b();

  void c();

  /**
   * Dispatcher to notify the listener when DRM session events occur.
   */
  final class EventDispatcher {

    /**
     * Iteration works on a snapshot, so entries added or removed during a dispatch do not affect
     * that dispatch.
     */
    public final CopyOnWriteArrayList<HandlerAndListener> a;

    public EventDispatcher() {
      a = new CopyOnWriteArrayList<>();
    }

    /**
     * The dispatcher's names do not match the listener's: a() calls the listener's c() and c()
     * calls a(), while b() and a(Exception) call their namesakes.
     */
    public void a() {
      for (HandlerAndListener handlerAndListener : a) {
        DefaultDrmSessionEventListener eventListener = handlerAndListener.b;
        handlerAndListener.a.post(new Runnable() {
          @Override
          public void run() {
            eventListener.c();
          }
        });
      }
    }

    public void b() {
      for (HandlerAndListener handlerAndListener : a) {
        DefaultDrmSessionEventListener eventListener = handlerAndListener.b;
        handlerAndListener.a.post(new Runnable() {
          @Override
          public void run() {
            eventListener.b();
          }
        });
      }
    }

    public void c() {
      for (HandlerAndListener handlerAndListener : a) {
        DefaultDrmSessionEventListener eventListener = handlerAndListener.b;
        handlerAndListener.a.post(new Runnable() {
          @Override
          public void run() {
            eventListener.a();
          }
        });
      }
    }

    public void a(final Exception exception) {
      for (HandlerAndListener handlerAndListener : a) {
        DefaultDrmSessionEventListener eventListener = handlerAndListener.b;
        handlerAndListener.a.post(new Runnable() {
          @Override
          public void run() {
            eventListener.a(exception);
          }
        });
      }
    }

    /**
     * Pairs a Handler, in a, with the listener, in b, whose callbacks are posted to it.
     */
    private static final class HandlerAndListener {

      public Handler a;
      public DefaultDrmSessionEventListener b;
    }

  }

}
