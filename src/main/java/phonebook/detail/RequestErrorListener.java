package phonebook.detail;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2. It names the error callbacks the presenter handles.
 */
public interface RequestErrorListener extends BaseView2 {
}
