/*
 * Runs one background watchdog thread that calls timedOut on instances whose deadline has passed.
 * All scheduled instances form one linked list behind a static sentinel head, kept sorted by
 * absolute deadline and guarded by the Timeout.class lock. Callers bracket a blocking operation
 * with enter and exit. enter queues the instance if it has a timeout or a deadline. exit unlinks
 * it and returns true when the watchdog had already dequeued it, meaning it timed out.
 */
package app.codec;

import java.io.IOException;
import java.io.InterruptedIOException;

public class Timeout extends Timeout2 {
    /**
     * Sentinel node, created together with the watchdog on the first schedule; the queue starts at
     * head.next.
     */
    public static Timeout head;
    public boolean inQueue;
    public long deadlineNanos;
    public Timeout next;

    /**
     * Daemon thread that loops forever, taking expired nodes and calling timedOut on them after
     * takeNext has released the lock; interrupts are ignored.
     */
    static final class Watchdog extends Thread {
        public Watchdog() {
            super("Okio Watchdog");
            setDaemon(true);
        }

        @Override
        public final void run() {
            while (true) {
                try {
                    Timeout timedOut = Timeout.takeNext();
                    if (timedOut != null) {
                        timedOut.timedOut();
                    }
                } catch (InterruptedException unused) {
                }
            }
        }
    }

    /**
     * Returns false when node was found and unlinked, and true when it was absent because takeNext
     * had already removed it.
     */
    public static synchronized boolean remove(Timeout node) {
        Timeout next = head;
        while (next != null) {
            Timeout pre = next.next;
            if (pre == node) {
                next.next = node.next;
                node.next = null;
                return false;
            }
            next = pre;
        }
        return true;
    }

    // Waits for the first queued node to time out and dequeues it; returns null when woken earlier.
    public static Timeout takeNext() throws InterruptedException {
        synchronized (Timeout.class) {
            // Relies on head existing, which holds because the watchdog that calls this starts
            // only after head is created.
            if (head.next == null) {
                Timeout.class.wait();
                // Returns null after any wakeup, whether from notify or a spurious one, so the
                // caller loops and looks again.
                return null;
            } else {
                long nanos = System.nanoTime();
                long waitNanos = head.next.deadlineNanos - nanos;
                if (waitNanos > 0) {
                    long ms = waitNanos / 1000000;
                    // Splits the wait into milliseconds and leftover nanoseconds: 2,500,000 ns
                    // waits 2 ms plus 500,000 ns.
                    Timeout.class.wait(ms, (int) (waitNanos - 1000000 * ms));
                    return null;
                } else {
                    Timeout removedFirst = head.next;
                    head.next = removedFirst.next;
                    removedFirst.next = null;
                    return removedFirst;
                }
            }
        }
    }

    public static synchronized void schedule(Timeout node, long timeoutNanos, boolean hasDeadline) {
        if (head == null) {
            head = new Timeout();
            new Watchdog().start();
        }
        long now = System.nanoTime();
        if (timeoutNanos != 0 && hasDeadline) {
            // With both a timeout and a deadline, the earlier one wins: a 5 s timeout and a
            // deadline 3 s away give now + 3 s.
            node.deadlineNanos = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            node.deadlineNanos = now + timeoutNanos;
        } else if (hasDeadline) {
            node.deadlineNanos = node.deadlineNanoTime();
        } else {
            // enter calls here only when at least one of the two is set.
            throw new AssertionError();
        }
        long remainingNanos = node.deadlineNanos - now;
        Timeout prev = head;
        // Advances past every node due at or before this one, so the list stays sorted ascending
        // and equal deadlines keep their scheduling order.
        while (prev.next != null && remainingNanos >= prev.next.deadlineNanos - now) {
            prev = prev.next;
        }
        node.next = prev.next;
        prev.next = node;
        // Only a new front node changes how long the watchdog should sleep, so it is notified only
        // in that case.
        if (prev == head) {
            Timeout.class.notify();
        }
    }

    /**
     * Called on the watchdog thread; it does nothing unless a subclass overrides it.
     */
    public void timedOut() {
    }

    public final void enter() {
        // Each enter must be matched by an exit before the next enter.
        if (this.inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline nothing is queued, and a later exit returns false.
        if (timeoutNanos != 0 || hasDeadline) {
            this.inQueue = true;
            schedule(this, timeoutNanos, hasDeadline);
        }
    }

    public final boolean exit() {
        if (!this.inQueue) {
            return false;
        }
        this.inQueue = false;
        return remove(this);
    }

    public final void exitAndThrow(boolean returnIfTimedOut) throws IOException {
        // Throws only when the node had timed out and returnIfTimedOut is true.
        boolean throwOnTimeout = exit() && returnIfTimedOut;
        if (throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }

    /**
     * Builds the exception thrown on timeout and chains cause when one is given; subclasses may
     * override it.
     */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
