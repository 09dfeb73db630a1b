package app.ui.cyrovia.activities.detail;

import app.base.mvp.BaseView2;

/**
 * Adds nothing beyond BaseView2; the presenter implements it to receive API error callbacks.
 */
public interface BaseActivityDetailView extends BaseView2 {
}
