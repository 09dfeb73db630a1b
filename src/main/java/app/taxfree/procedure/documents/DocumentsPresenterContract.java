package app.taxfree.procedure.documents;

import app.base.mvp.BaseErrorView;

/**
 * Adds no members; lets the presenter act as the BaseErrorView for its own subscribers.
 */
public interface DocumentsPresenterContract extends BaseErrorView {

}
