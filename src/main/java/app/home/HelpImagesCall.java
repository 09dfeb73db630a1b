/*
 * Requests help images from the home api's init call for a language, with optional country,
 * platform and app version.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;
import com.belbeto.tracker.model.home.HelpImages;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HelpImagesCall extends ApiRequest<HomeRestApi>
{
	public HelpImagesCall(HomeRestApi api, String languageCode)
	{
		super(api);
		this.languageCode = languageCode;
	}

	/**
	 * Only languageCode is set by the constructor. These three stay null until assigned, and
	 * getInit receives them after the language, in this order.
	 */
	public String countryCode;
	public String platform;
	public String appVersion;
	public String languageCode;

	public Observable<HelpImages> execute()
	{
		return api.getInit(languageCode, countryCode, platform, appVersion)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
