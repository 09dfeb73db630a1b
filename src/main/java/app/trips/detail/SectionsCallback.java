package app.trips.detail;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;

public class SectionsCallback extends ApiObserver {

    public final TripDetailPresenter presenter;
    public final int sectionIndex;

    public SectionsCallback(TripDetailPresenter presenter, BaseErrorView view, Class task, int sectionIndex) {
        super(view, task);
        this.presenter = presenter;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public void onSuccess(Object object) {
        // The location is only updated when there is at least one section that has at least one screen.
        // The location comes from the first section's first screen.
        ResultSet<SectionMenu> resultSet = (ResultSet<SectionMenu>) object;
        int sectionIndex = this.sectionIndex;
        if (!resultSet.objects.isEmpty() && !resultSet.objects.get(0).screen.isEmpty()) {
            SectionLocation location = resultSet.objects.get(0).screen.get(0).getLocation();
            this.presenter.updateLocation(location);
        }
        this.presenter.view.showSections(sectionIndex, (ArrayList<SectionMenu>) resultSet.objects);
    }
}
