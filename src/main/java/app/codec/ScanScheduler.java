/*
 * Schedules data requests per scan ID on an ExecutorService, keeping a list of submitted futures
 * so two unfinished requests for the same ID are not both running. ScanHandler routes messages
 * with what 0 to requestData, and ScanPayload pairs a tag string with a ByteBuffer.
 */
package app.codec;

import android.net.ConnectivityManager;
import android.os.Message;
import android.util.Pair;

import app.util.ViewUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class ScanScheduler {
    public final ScanCallback callback;
    public final ExecutorService executor;
    public List<Pair<String, Future>> pendingRequests;
    public final ConnectivityManager connectivityManager;
    public final ScanHandler handler;
    public final ScanSource source;

    public ScanScheduler(ScanSource source, ScanCallback callback, ExecutorService executor, ConnectivityManager connectivityManager) {
        this.source = source;
        this.handler = new ScanHandler(this);
        this.callback = callback;
        this.executor = executor;
        this.pendingRequests = new ArrayList<>();
        this.connectivityManager = connectivityManager;
    }

    public final void requestData(String scanId, int attempt, int maxAttempts) {
        // Finished futures are pruned in the same pass; only an unfinished request with an equal
        // ID counts as a duplicate. Example: with ("a", done) and ("b", running) pending,
        // requestData("b") drops "a" and submits nothing, while requestData("a") submits.
        List<Pair<String, Future>> donePendingRequests = new ArrayList<>();
        boolean foundDuplicate = false;
        for (Pair<String, Future> pendingRequest : this.pendingRequests) {
            if (pendingRequest.second.isDone()) {
                donePendingRequests.add(pendingRequest);
            } else if (pendingRequest.first.equals(scanId)) {
                foundDuplicate = true;
            }
        }
        this.pendingRequests.removeAll(donePendingRequests);
        if (foundDuplicate) {
            ViewUtils.newStringBuilder("Requesting data for ", scanId, ", but same request already pending. Currently ").append(this.pendingRequests.size()).append(" requests in queue.");
            return;
        }
        ViewUtils.newStringBuilder("Requesting data for ", scanId, ", currently ").append(this.pendingRequests.size()).append(" requests in queue.");
        // RetryFetch receives maxAttempts before attempt, the reverse of this method's parameter
        // order.
        Future future = this.executor.submit(new RetryFetch(this, scanId, maxAttempts, attempt));
        this.pendingRequests.add(Pair.create(scanId, future));
    }

    public interface ScanCallback {

    }

    /**
     * Inner non-static class, so each instance needs an enclosing ScanScheduler.
     */
    public final class ScanPayload {
        public final ByteBuffer buffer;
        public final String tag;

        public ScanPayload(String tag, ByteBuffer buffer) {
            this.buffer = buffer;
            this.tag = tag;
        }
    }

    static final class ScanHandler extends WeakHandler {
        public ScanHandler(ScanScheduler scheduler) {
            super(scheduler);
        }

        @Override
        public final void handleTargetMessage(Object target, Message message) {
            ScanScheduler scheduler = (ScanScheduler) target;
            // Only what 0 is acted on: obj is the scan ID, arg1 the attempt and arg2 the maximum
            // attempts; other messages are ignored.
            if (message.what == 0) {
                scheduler.requestData((String) message.obj, message.arg1, message.arg2);
            }
        }
    }
}
