package app.cyrovia.activities;

import app.base.mvp.BaseErrorView;

/**
 * This interface adds nothing to BaseErrorView; the activities presenter gets its error callbacks from
 * there.
 */
public interface ActivitiesPresenter extends BaseErrorView {

}
