package app.ui.cyrovia.activities.detail;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing beyond BaseErrorView; the presenter implements it to receive API error callbacks.
 */
public interface BaseActivityDetailView extends BaseErrorView {
}
