package app.base.mvp;

/**
 * Base view of the MVP structure.
 */
public interface MvpView {
}
