package app.base.mvp;

/**
 * A view (or presenter) that receives the request errors of an {@link app.api.base.ApiObserver}:
 * the callbacks of {@link BaseErrorView}.
 */
public interface RequestErrorView extends BaseErrorView {
}
