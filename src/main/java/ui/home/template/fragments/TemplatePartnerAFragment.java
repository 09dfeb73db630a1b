/*
 * Builds the partner A home template. Three big components are placed top, middle and bottom,
 * alternating left and right layouts, each through its own transaction on the fragment manager,
 * committed at once.
 */
package ui.home.template.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_left.StaticBigLeftFragment;
import com.belbeto.tracker.ui.home.home.fragments.components.static_big_right.StaticBigRightFragment;

public class TemplatePartnerAFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_template_partner_a, container,false);
        ButterKnife.bind(this, v);

        FragmentTransaction ft;
        ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_top, StaticBigLeftFragment.newInstance("A1", "A2", "A3"));
        ft.commit();

        FragmentTransaction ft2;
        ft2 = getFragmentManager().beginTransaction();
        // The middle component gets its identifiers in the order A5, A6, A4, while top and bottom
        // take A1 to A3 and A7 to A9 in sequence.
        ft2.replace(R.id.fragment_middle, StaticBigRightFragment.newInstance("A5", "A6", "A4"));
        ft2.commit();

        FragmentTransaction ft3;
        ft3 = getFragmentManager().beginTransaction();
        ft3.replace(R.id.fragment_bottom, StaticBigLeftFragment.newInstance("A7", "A8", "A9"));
        ft3.commit();

        return v;
    }

}
