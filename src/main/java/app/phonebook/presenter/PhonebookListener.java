package app.phonebook.presenter;

import app.base.mvp.BaseView2;

/**
 * Declares no members of its own beyond BaseView2.
 */
public interface PhonebookListener extends BaseView2 {
}
