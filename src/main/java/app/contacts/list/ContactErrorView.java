package app.contacts.list;

import app.base.mvp.BaseErrorView;

/**
 * Error view contract of the contact list.
 */
public interface ContactErrorView extends BaseErrorView {
}
