/*
 * Shows a single home-screen block in a fixed card made of a layout, a title and an image.
 * onAttach keeps the hosting activity as a HomeMenuView. onCreateView inflates the card and binds
 * its views through ButterKnife. It then looks the block up on the host's screen by the code
 * stored under ARG_HORIZONTAL_BLOCK and passes views and block to a SectionBinder. When the screen
 * or the block is absent, the card is hidden instead.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.static_big_horizontal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.screen.Screen;

import app.home2.HomeMenuView;
import app.home.section.SectionBinder;
import app.home.section.SectionViewHolder;

public class StaticBigHorizontalFragment extends Fragment {

    private static final String ARG_HORIZONTAL_BLOCK = "ARG_HORIZONTAL_BLOCK";
    @BindView(R.id.block_4_tittle)
    public TextView mBlock4Title;
    @BindView(R.id.block_4_content_image)
    public ImageView mBlock4Image;
    @BindView(R.id.layout_block4)
    public LinearLayout mBlock4Layout;

    public HomeMenuView host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context is not a HomeMenuView, the exception is only printed and host keeps its
        // previous value, null on a new instance.
        try {
            host = (HomeMenuView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_static_big_horizontal, container, false);
        // bind must come before the views are used below, since it fills the @BindView fields.
        ButterKnife.bind(this, rootView);

        Screen screen = host.getScreen();
        if (screen != null) {
            String blockName = getArguments().getString(ARG_HORIZONTAL_BLOCK);
            Block horizontalBlock = screen.getBlockBySectionCode(blockName);

            if (horizontalBlock != null) {
                // Only a layout, a title and an image exist in this card, so the three-view
                // SectionViewHolder constructor is used.
                SectionViewHolder item = new SectionViewHolder(mBlock4Layout, mBlock4Title, mBlock4Image);
                SectionBinder binder = new SectionBinder(item, horizontalBlock, getContext(), host);
                binder.bind();
            } else {
                // GONE takes the card out of the layout, so an unresolved block leaves no empty
                // space.
                mBlock4Layout.setVisibility(View.GONE);
            }
        } else {
            mBlock4Layout.setVisibility(View.GONE);
        }


        return rootView;
    }

}
