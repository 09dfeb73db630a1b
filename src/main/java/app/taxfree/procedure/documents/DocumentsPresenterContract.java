package app.taxfree.procedure.documents;

import app.base.mvp.BaseView2;

/**
 * Adds no members; lets the presenter act as the BaseView2 for its own subscribers.
 */
public interface DocumentsPresenterContract extends BaseView2 {

}
