package app.sura.policy;

import com.belbeto.tracker.model.cyrovia.sura.PolicyStatus;

import app.base.mvp.MvpPresenter;

/**
 * Receives the combined PolicyStatus once the finished-policy request has answered, or the
 * PolicyStatus as it is when the active-policy request fails.
 */
public interface PolicyStatusView extends MvpPresenter {
    void showStatus(PolicyStatus status);
}
