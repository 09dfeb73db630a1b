package app.sura.policy;

import com.belbeto.tracker.model.cyrovia.sura.PolicyStatus;

import app.base.mvp.MvpPresenter;

/**
 * Receives the combined PolicyStatus once the finished-policy request has answered.
 */
public interface PolicyStatusView extends MvpPresenter {
    void showStatus(PolicyStatus status);
}
