package app.phonebook.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Declares no members of its own beyond BaseErrorView.
 */
public interface PhonebookListener extends BaseErrorView {
}
