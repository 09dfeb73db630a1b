package app.lounge.results;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2, whose error callbacks the results presenter implements.
 */
public interface LoungeResultView extends BaseView2 {
}
