package app.core.tasks;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Provides a thread pool to run tasks on.
 *
 */
public class ThreadExecutor implements Scheduler {
	
// Constants
	public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
	
	// Private constant - idle threads above the core size are ended after this time.
	private static final int KEEP_ALIVE_TIME = 120;
	
	// Private constant - core number of threads.
	private static final int CORE_POOL_SIZE = 3;
	
	// Private constant - maximum number of threads.
	private static final int MAX_POOL_SIZE = 5;
	
	// Holds all the waiting runnables, without a maximum capacity.
	public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable> ();
	
// Variables
	public ThreadPoolExecutor pool;
	
// Constructor
	public ThreadExecutor () {
		// The work queue is unbounded, so the pool never grows beyond 3 threads and the maximum of
		// 5 is never reached. The queue is static and shared by every instance.
		pool = new ThreadPoolExecutor (CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT, workQueue);
	}
	

	/**
	 * Queues an {@link Interactor}.
	 * @param interactor - The interactor to wait for execution. Must not be null.
	 */
	public void execute (Interactor interactor) {
		if (interactor == null) {
			throw new IllegalArgumentException ("Interactor to execute can't be null");
		}
		
		this.pool.submit (interactor);
	}
	
}
