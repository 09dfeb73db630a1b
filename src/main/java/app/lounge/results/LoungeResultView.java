package app.lounge.results;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView, whose error callbacks the results presenter implements.
 */
public interface LoungeResultView extends BaseErrorView {
}
