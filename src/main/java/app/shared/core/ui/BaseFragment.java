/*
 * Base fragment whose subclasses name a layout and receive onViewReady once ButterKnife has bound
 * the inflated view.
 */
package app.shared.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment that inflates the layout it names, binds its views and then calls onViewReady.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void onViewReady(ViewReadyListener listener);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The listener is the host activity when it implements ViewReadyListener, and null
        // otherwise.
        onViewReady(getActivity() instanceof ViewReadyListener ? (ViewReadyListener) getActivity() : null);
    }
}
