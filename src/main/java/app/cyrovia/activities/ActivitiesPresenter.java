package app.cyrovia.activities;

import app.base.mvp.BaseView2;

/**
 * This interface adds nothing to BaseView2; the activities presenter gets its error callbacks from
 * there.
 */
public interface ActivitiesPresenter extends BaseView2 {

}
