/*
 * Shows the details of one Option in a panel that slides up over an optional overlay view and can
 * be slid away again. onCreateView inflates the layout, binds the views, starts the panel hidden
 * and attaches the cancel and panel click listeners. showOption fills the text views through
 * bindOption and reveals the panel only while it is hidden, and hideContentAnimated takes the
 * reverse path. The overlay comes from outside through setOverlay, and every overlay step is
 * skipped while it is null.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.Option;

import app.activities.details.listeners.OptionDetailsClickListener;
import app.activities.details.listeners.OptionDetailsNoopClickListener;
import app.session.AppUtils;

public class OptionDetailsFragment extends Fragment {

	/**
	 * Not bound from the layout; it is set only by setOverlay, may be null, and is shown or hidden
	 * together with the panel.
	 */
	public View overlay;

	@BindView(R.id.content_option_detail)
	public View content;

	@BindView(R.id.cancel)
	public View cancelButton;

	@BindView(R.id.option_name)
	public TextView optionName;

	@BindView(R.id.description)
	public TextView description;

	@BindView(R.id.departure_time)
	public TextView departureTime;

	@BindView(R.id.default_language)
	public TextView defaultLanguage;




	public void setOverlay(View overlay) {
		this.overlay = overlay;
	}

	/**
	 * Static so that code holding only the fragment can close the panel; it does nothing unless
	 * the panel is visible. The animation starts before the visibility becomes GONE, so it plays
	 * on the view as it disappears.
	 */
	public static void hideContentAnimated(OptionDetailsFragment optionDetailsFragment) {
		if(optionDetailsFragment.content.getVisibility() == View.VISIBLE){

			if(optionDetailsFragment.overlay != null){
				optionDetailsFragment.overlay.setVisibility(View.GONE);
			}

			optionDetailsFragment.content.setVisibility(View.VISIBLE);

			Animation slideInDown = AnimationUtils.loadAnimation(optionDetailsFragment.getContext(),
					R.anim.slide_in_down);

			optionDetailsFragment.content.startAnimation(slideInDown);
			optionDetailsFragment.content.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_cyrovia_activity_option_detail, container, false);
		ButterKnife.bind(this, root);

		cancelButton.setOnClickListener(new OptionDetailsClickListener(this));


		// The panel starts hidden, so the first showOption call takes the GONE branch and slides
		// it in.
		content.setVisibility(View.GONE);
		content.setOnClickListener(new OptionDetailsNoopClickListener(this));
		return root;
	}



	public void showOption(Option option) {

		bindOption(option);

		// A panel that is already visible is only rebound, so repeated calls swap the text without
		// replaying the slide.
		if(content.getVisibility() == View.GONE){
			Animation slideInUp = AnimationUtils.loadAnimation(getContext(),
					R.anim.slide_in_up);

			content.startAnimation(slideInUp);
			content.setVisibility(View.VISIBLE);

			if(overlay != null){
				overlay.setVisibility(View.VISIBLE);
			}
		}
	}

	public void bindOption(Option option) {

		optionName.setText(option.name);
		// When description, departure time and language code are all null or empty, only the
		// placeholder description stays visible. Otherwise each line is shown or hidden on its
		// own: with only departureTime set, the name and the "label: value" departure line show
		// while description and language are hidden.
		if(AppUtils.isNullOrEmpty(option.description) && AppUtils.isNullOrEmpty(option.departureTime) && AppUtils.isNullOrEmpty(option.defaultLanguageCode)){
			description.setText(R.string.details_not_available);
			description.setVisibility(View.VISIBLE);
			departureTime.setVisibility(View.GONE);
			defaultLanguage.setVisibility(View.GONE);
		} else {

			if(AppUtils.isNullOrEmpty(option.description)){
				description.setVisibility(View.GONE);
			} else {
				description.setText(option.description);
				description.setVisibility(View.VISIBLE);
			}

			if(AppUtils.isNullOrEmpty(option.departureTime)){
				departureTime.setVisibility(View.GONE);
			} else {
				departureTime.setText(String.format("%s: %s", getString(R.string.departure_time), option.departureTime));
				departureTime.setVisibility(View.VISIBLE);
			}

			if(AppUtils.isNullOrEmpty(option.defaultLanguageCode)) {
				defaultLanguage.setVisibility(View.GONE);
			} else {
				// Reached only with a non-empty code, so getLanguageName never switches on null
				// here.
				defaultLanguage.setText(String.format("%s: %s", getString(R.string.default_language), getLanguageName(option)));
				defaultLanguage.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Maps the code to a localized name, and any code not listed falls back to the English string.
	 * A null code would make the string switch throw NullPointerException, so callers check it
	 * first.
	 */
	public String getLanguageName(Option option) {
		switch (option.defaultLanguageCode) {
			case "es":
				return getString(R.string.spanish);
			case "pt":
				return getString(R.string.portuguese);
			case "de":
				return getString(R.string.dutch);
			case "ar":
				return getString(R.string.arab);
			case "fr":
				return getString(R.string.french);
			default:
				return getString(R.string.english);
		}
	}
}
