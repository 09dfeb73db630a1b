/*
 * Connects OnBoardingActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view, stores it on the target and wires the start and message buttons to their
 * listeners. unbind later reverses this once.
 */
package com.belbeto.tracker.ui.onboarding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.onboarding.MessageButtonClickListener;
import app.onboarding.StarButtonClickListener;

public class OnBoardingActivity_ViewBinding implements Unbinder {
    public OnBoardingActivity target;

    public View startButtonView;

    public View messageButtonView;

    public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
        this.target = target;

        View view;
        // findRequired methods throw when the id is absent from the layout, so a missing view
        // fails at bind time instead of causing a later null dereference.
        target.mSplashViewsContainer = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'mSplashViewsContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.start_button, "field 'startBtn' and method 'clickButtonStar'");
        target.startBtn = Utils.castView(view, R.id.start_button, "field 'startBtn'", Button.class);
        startButtonView = view;
        view.setOnClickListener(new StarButtonClickListener(this, target));
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.splashWebView = Utils.findRequiredViewAsType(source, R.id.splash_web_view, "field 'splashWebView'", WebView.class);
        // These two lookups only check that the views exist and store nothing.
        Utils.findRequiredView(source, R.id.splash_views_container, "field 'splash_views_container'");
        Utils.findRequiredView(source, R.id.rl_container_splash, "field 'rlContainerSplash'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.intro_view_pager, "field 'viewPager'", ViewPager.class);
        target.rvDots = Utils.findRequiredViewAsType(source, R.id.horizontal_dots, "field 'rvDots'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button_message, "method 'clickButtonMessage'");
        messageButtonView = view;
        view.setOnClickListener(new MessageButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        OnBoardingActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSplashViewsContainer = null;
        target.startBtn = null;
        target.versionName = null;
        target.splashWebView = null;
        target.viewPager = null;
        target.rvDots = null;

        // Removing the listeners stops the buttons from keeping the binding and activity
        // reachable.
        startButtonView.setOnClickListener(null);
        startButtonView = null;
        messageButtonView.setOnClickListener(null);
        messageButtonView = null;
    }
}
