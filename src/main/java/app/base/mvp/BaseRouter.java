package app.base.mvp;

/**
 * Base router of the MVP structure.
 */
public interface BaseRouter {
}
