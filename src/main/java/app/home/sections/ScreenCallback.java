/*
 * Turns a screen API response into a view update for its SectionBlockPresenter. An empty ResultSet
 * shows the error state; otherwise the first object is cast to Screen and shown.
 */
package app.home.sections;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ScreenCallback extends ApiObserver {

	public final SectionBlockPresenter host;

	public ScreenCallback(SectionBlockPresenter host, BaseErrorView errorView, Class clazz) {
		super(errorView, clazz);

		this.host = host;
	}

	@Override
	public void onSuccess(Object object) {
		final ResultSet resultSet = (ResultSet) object;

		if (resultSet.objects.isEmpty()) {
			SectionBlockPresenter.getView(host).showError();
		} else if (resultSet.objects.size() >= 1) {
			// Only index 0 is read; any further screens in the set are ignored.
			final Screen screen = (Screen) resultSet.objects.get(0);
			SectionBlockPresenter.getView(host).showScreen(screen);
		} else {
			SectionBlockPresenter.getView(host).showError();
		}
	}
}
