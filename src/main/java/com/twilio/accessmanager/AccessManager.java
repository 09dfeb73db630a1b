package com.twilio.accessmanager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one access token and posts two callbacks on the handler's thread: one 3 minutes before exp
 * and one at exp.
 */
public class AccessManager {
    public static final String TAG = "AccessManager";
    public static final String NULL_TOKEN_ERROR = "Received null access token";
    public static final String TOKEN_PARSE_ERROR = "Error parsing token";
    public interface Listener {
        /**
         * Fired when a token is about to expire (3 minutes before actual expiry).
         *
         */
        void onTokenWillExpire(AccessManager accessManager);
        /**
         * Fired when a token has expired.
         *
         */
        void onTokenExpired(AccessManager accessManager);
        /**
         * A callback that is called in the event of an error interacting with the AccessManager.
         *
         * @param accessManager The AccessManager for which an error occurred.
         * @param error reason for the failure.
         */
        void onError(AccessManager accessManager, String error);
    }

    // Notified with the new token string whenever the token is updated.
    public interface TokenUpdateListener {
        void onTokenUpdated(String tokenString);
    }

    public Listener listener;
    public String tokenString;
    public Token token;
    public CancellableRunnable expiredRunnable;
    public CancellableRunnable expiringRunnable;
    public final Set<TokenUpdateListener> tokenUpdateListeners = new HashSet<>();

    /**
     * Field initializer, so the handler exists before the constructor body calls refreshUpdates.
     */
    public final Handler handler = setupHandler();

    /**
     * Get the Twilio access token.
     *
     * @return Twilio access token
     */
    public String getToken() { return tokenString; }

    /**
     * Get the expiration date of the access token.
     *
     * @return expiration date
     */
    public Date getTokenExpirationDate() {
        // exp is in seconds; times 1000 gives the milliseconds Date expects.
        return new Date(token.exp * 1000);
    }

    /**
     * Check if the token has expired.
     *
     * @return the token expiration status
     */
    public boolean isTokenExpired() { return token.exp * 1000 <= System.currentTimeMillis(); }

    /**
     * Initialize the provided token and register to receive events on the provided listener.
     *
     * @param token Twilio access token
     * @param listener AccessManager listener to receive events
     */
    public AccessManager(String token, Listener listener) {
        this.listener = listener;
        // On a null or unparseable token the listener gets onError and no callbacks are posted.
        if (extractToken(token)) {
            refreshUpdates();
        }
    }

    /**
     * Initialize the provided token.
     *
     * @param token Twilio access token
     */
    public AccessManager(String token) {
        this(token, null /* listener */);
    }

    /**
     * Update a token using the existing listener.
     *
     * @param newToken Twilio access token
     */
    public void updateToken(String newToken) {
        // A rejected token leaves the earlier callbacks posted and notifies no update listeners.
        if (extractToken(newToken)) {
            refreshUpdates();

            // Notify listeners for token update
            for (TokenUpdateListener listener : tokenUpdateListeners) {
                listener.onTokenUpdated(newToken);
            }
        }
    }

    public void addTokenUpdateListener(TokenUpdateListener listener) {
        tokenUpdateListeners.add(listener);
    }

    public void removeTokenUpdateListener(TokenUpdateListener listener) {
        tokenUpdateListeners.remove(listener);
    }

    public void setListener(Listener listener) {this.listener = listener; }

    public Listener getListener() { return this.listener; }

    /**
     * Update the internally tracked token and
     * convenience members.
     */
    private boolean extractToken(String newToken) {
        if (newToken == null) {
            Log.e(TAG, NULL_TOKEN_ERROR);
            if (listener != null) {
                listener.onError(this, NULL_TOKEN_ERROR);
            }
            return false;
        }
        // tokenString is replaced before parsing, so it holds the new string even when parsing
        // then fails.
        tokenString = newToken;
        token = TokenUtils.parseToken(tokenString);
        if (token == null) {
            Log.e(TAG, TOKEN_PARSE_ERROR);
            if (listener != null) {
                listener.onError(this, TOKEN_PARSE_ERROR);
            }
            return false;
        }

        return true;
    }

    private void refreshUpdates() {
        long now = System.currentTimeMillis();
        // Example: with 10 minutes left, timeToExpiry is 600000 ms and timeToExpiryNotify is
        // 420000 ms.
        long timeToExpiry = token.exp * 1000 - now;
        // With under 3 minutes left this is negative, and the handler runs the warning at once.
        long timeToExpiryNotify = timeToExpiry - TimeUnit.MINUTES.toMillis(3);

        // removeCallbacks drops queued posts; the cancelled flag also stops one already taken off
        // the queue.
        if (expiringRunnable != null) {
            expiringRunnable.cancel();
            handler.removeCallbacks(expiringRunnable);
        }
        if (expiredRunnable != null) {
            expiredRunnable.cancel();
            handler.removeCallbacks(expiredRunnable);
        }

        // Create runnables and post them to the handler
        expiringRunnable = new CancellableRunnable(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenWillExpire(AccessManager.this);
                }
            }
        });
        expiredRunnable = new CancellableRunnable(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenExpired(AccessManager.this);
                }
            }
        });
        handler.postDelayed(expiringRunnable, timeToExpiryNotify);
        handler.postDelayed(expiredRunnable, timeToExpiry);
    }

    /**
     * Callbacks run on the creating thread's looper if it has one, otherwise on the main thread.
     */
    private Handler setupHandler() {
        Handler result = null;

        Looper threadLooper = Looper.myLooper();
        if (threadLooper != null) {
            result = new Handler(threadLooper);
        } else {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                result = new Handler(mainLooper);
            }
        }

        if (result == null) {
            throw new IllegalArgumentException("AccessManager listener must have a Looper.");
        }

        return result;
    }

    // A runnable that can be cancelled after it has been posted to the handler. Used to re-arm
    // the expiration notifications when the token gets updated.
    private class CancellableRunnable implements Runnable {
        public final AtomicBoolean cancelled = new AtomicBoolean(false);
        public final Runnable runnable;

        public CancellableRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        public void cancel() {
            cancelled.set(true);
        }

        @Override
        public void run() {
            // Only execute "runnables" that have not been marked as cancelled
            if (!cancelled.get()) {
                runnable.run();
            }
        }
    }
}
