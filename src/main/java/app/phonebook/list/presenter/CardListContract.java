package app.phonebook.list.presenter;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2. The presenter implements it so it can act as the errorListener for
 * API callbacks.
 */
public interface CardListContract extends BaseView2 {
}
