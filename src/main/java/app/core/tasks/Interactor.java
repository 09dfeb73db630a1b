package app.core.tasks;

/**
 * A unit of work that can be queued on a {@link ThreadExecutor}.
 *
 */
public interface Interactor extends Runnable {

}
