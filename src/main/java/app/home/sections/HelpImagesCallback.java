/*
 * Receives a help-images API response for a SectionBlockPresenter and, when the cast result is
 * non-null, passes it to that presenter's view; a null result does nothing.
 */
package app.home.sections;

import com.belbeto.tracker.model.home.HelpImages;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HelpImagesCallback extends ApiObserver {

	public final SectionBlockPresenter host;

	public HelpImagesCallback(SectionBlockPresenter host, BaseErrorView errorView, Class clazz) {
		super(errorView, clazz);

		this.host = host;
	}

	@Override
	public void onSuccess(Object object) {
		final HelpImages helpImages = (HelpImages) object;
		if (helpImages != null) {
			SectionBlockPresenter.getView(host).showHelpImages(helpImages);
		}
	}
}
