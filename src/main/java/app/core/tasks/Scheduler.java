package app.core.tasks;

/**
 * Marker interface for executors of tasks.
 *
 */
public interface Scheduler {

}
