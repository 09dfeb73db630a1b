package app.contacts.list;

import app.base.mvp.BaseView2;

/**
 * Error view contract of the contact list.
 */
public interface ContactErrorView extends BaseView2 {
}
