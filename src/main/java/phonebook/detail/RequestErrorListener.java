package phonebook.detail;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView. It names the error callbacks the presenter handles.
 */
public interface RequestErrorListener extends BaseErrorView {
}
