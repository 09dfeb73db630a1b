/*
 * Presenter contract that combines the API error callbacks with the base presenter interface.
 */
package app.airports.hallvips;

import app.ui.base.BasePresenter;
import app.base.mvp.ApiErrorListener;

public interface HallVipsView extends ApiErrorListener , BasePresenter{

}
