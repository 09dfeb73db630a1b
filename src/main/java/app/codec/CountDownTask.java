/*
 * Runs the work item held as the runner's request, then counts down the latch so a waiting thread
 * sees one more finished task; if perform throws, no count-down happens.
 */
package app.codec;

import java.util.concurrent.CountDownLatch;

public final class CountDownTask implements Runnable {
    public final BlockingTaskRunner task;
    public final CountDownLatch latch;
    public CountDownTask(BlockingTaskRunner runner, CountDownLatch latch) {
        this.task = runner;
        this.latch = latch;
    }
    @Override
    public final void run() {
        BlockingTaskRunner blockingTaskRunner = this.task;
        ((WorkItem) blockingTaskRunner.request).perform();
        this.latch.countDown();
    }
}
