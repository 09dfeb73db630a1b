/*
 * Builds the classic home template by filling fixed containers with component fragments, chosen by
 * how many blocks the host's screen has. The host activity must implement HomeMenuView, since
 * onCreateView reads the screen through it. Each component is added in its own transaction,
 * committed right away.
 */
package ui.home.template.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_horizontal.StaticBigHorizontalFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_left.StaticBigLeftFragment;

import app.home2.HomeMenuView;

public class TemplateClassicFragment extends Fragment {

    public HomeMenuView listener;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // A host that is not a HomeMenuView only logs the cast failure and leaves listener null.
        try {
            this.listener = (HomeMenuView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_template_clasic_a, container,false);
        ButterKnife.bind(this, v);

        // the number of blocks on the screen decides which components are added
        if (listener.getScreen().blocks.size() == 3){
            addStaticBigLeftFragment();
        } else if (listener.getScreen().blocks.size() == 4){
            addStaticBigLeftFragment();
            addHorizontalTopFragment();
        } else if (listener.getScreen().blocks.size() == 5){
            addStaticBigLeftFragment();
            addHorizontalTopFragment();

            FragmentTransaction ft;
            ft = getFragmentManager().beginTransaction();
            Fragment staticBigHorizontal = new StaticBigHorizontalFragment();
            Bundle mBundle = new Bundle();
            mBundle.putString("ARG_HORIZONTAL_BLOCK", "A5");
            staticBigHorizontal.setArguments(mBundle);
            ft.replace(R.id.fragment_horizontal_bottom, staticBigHorizontal);
            ft.commit();
        }

        return v;
    }

    /**
     * Puts a horizontal component for A4 into the top horizontal container, passing the identifier
     * as ARG_HORIZONTAL_BLOCK.
     */
    public final void addHorizontalTopFragment() {
        FragmentTransaction ft;
        ft = getFragmentManager().beginTransaction();
        Fragment staticBigHorizontal = new StaticBigHorizontalFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("ARG_HORIZONTAL_BLOCK", "A4");
        staticBigHorizontal.setArguments(mBundle);
        ft.replace(R.id.fragment_horizontal_top, staticBigHorizontal);
        ft.commit();
    }


    /**
     * Fills the big-left container with a component built from A1, A2 and A3.
     */
    public final void addStaticBigLeftFragment() {
        FragmentTransaction ft;
        ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_static_big_left, StaticBigLeftFragment.newInstance("A1", "A2", "A3"));
        ft.commit();
    }

}
