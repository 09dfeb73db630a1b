package app.base.mvp;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import app.ui.base.BaseProgressActivity;

/**
 * Base activity that sets the layout, binds the views and lets subclasses initialize them.
 */
public abstract class BaseMvpActivity extends BaseProgressActivity {

    /**
     * Present the layout XML that must be used.
     *
     * @return XML layout resource id int.
     */
    public abstract int getLayoutResId();

    /**
     * View initialization with the components configuration.
     *
     * @param arg the saved instance state bundle.
     */
    public abstract void initViews(Bundle arg);

    /**
     * Enables the home button on the toolbar.
     */
    public void enableHomeButton() {
        // The call is skipped while no action bar is set, for example before setupToolbar has run.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Show toast message through message resource id.
     *
     * @param message Present message resource id.
     */
    public void showToast(int message) {
        // The application context is used, so the toast does not hold on to this activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. initViews runs last so those views are already bound.
        setContentView(getLayoutResId());

        ButterKnife.bind(this);
        initViews(savedInstanceState);
    }

    /**
     * @param toolbar Present the toolbar that will be initialized into super.
     * @throws NullPointerException on toolbar null.
     */
    public void setupToolbar(Toolbar toolbar) {
        // A null toolbar fails here with a clear message instead of being passed on.
        if (toolbar == null) {
            throw new NullPointerException("Toolbar can not be null");
        }

        setSupportActionBar(toolbar);
    }
}
