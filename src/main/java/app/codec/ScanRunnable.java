/*
 * Runnable that passes its ScanManager to the static ScanManager.runTask each time it runs.
 */
package app.codec;

public final class ScanRunnable implements Runnable {
    public final ScanManager owner;

    public ScanRunnable(ScanManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScanManager.runTask(this.owner);
    }
}
