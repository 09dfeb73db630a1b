/*
 * Fetches the home mega-screen menu for a country and language, optionally narrowed to a section
 * and subsection. execute() sends these together with page, which no constructor sets.
 */
package home.megascreen;

import com.belbeto.tracker.api2.definitions.HomeRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.SectionMenu;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class MegaScreenMenuRequest extends ApiRequest<HomeRestApi> {

    public String section;
    public String subsection;

    public String page;

    public String language;

    public String country;

    /**
     * Leaves section, subsection and page null, so all three are passed to the API as null.
     */
    public MegaScreenMenuRequest(HomeRestApi api, String language, String country) {
        super(api);
        this.language = language;
        this.country = country;
    }

    public MegaScreenMenuRequest(HomeRestApi api, String language, String section, String subsection, String country) {
        super(api);
        this.language = language;
        this.section = section;
        this.subsection = subsection;
        this.country = country;
    }

    public Observable<ResultSet<SectionMenu>> execute() {

        // Arabic requests the English menu
        if(language.equalsIgnoreCase("ar")){
            // Overwrites the field itself, so later reads of language on this object, including
            // repeated execute() calls, see "en".
            language = "en";
        }

        return api.getMegaScreenInfo(country, language, section,subsection,page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
