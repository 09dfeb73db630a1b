package app.phonebook.list.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView. The presenter implements it so it can act as the errorListener for
 * API callbacks.
 */
public interface CardListContract extends BaseErrorView {
}
