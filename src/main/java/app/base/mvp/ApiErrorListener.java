package app.base.mvp;

/**
 * Receives the request errors of an {@link app.api.base.ApiObserver}: the callbacks of
 * {@link BaseErrorView}, under the name the presenters of the airport services use.
 */
public interface ApiErrorListener extends BaseErrorView {
}
