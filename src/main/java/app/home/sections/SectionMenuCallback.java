/*
 * Handles a section-menu API response. The location of the first screen of the first SectionMenu
 * is applied to the presenter, then the whole object list is shown as sections.
 */
package app.home.sections;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.SectionMenu;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;

public class SectionMenuCallback extends ApiObserver {

	public final SectionBlockPresenter host;

	public SectionMenuCallback(SectionBlockPresenter host, BaseErrorView errorView, Class clazz) {
		super(errorView, clazz);

		this.host = host;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object object) {
		final ResultSet resultSet = (ResultSet) object;
		// Expects at least one menu whose screen list is non-empty.
		SectionBlockPresenter.applyLocationTo(host, ((SectionMenu) resultSet.objects.get(0)).screen.get(0).getLocation());
		SectionBlockPresenter.getView(host).showSections((ArrayList) resultSet.objects);
	}
}
