/*
 * Lists what a rules screen exposes to its presenter. It has the selected program and a way to
 * clear that selection, and setters for the locations, pickup hour, selected time, fee visibility
 * and currency. It also has getters for the rules, programs, rules-and-restrictions data and
 * creation time.
 */
package app.cyrovia.cars.rental;

import android.annotation.SuppressLint;

import com.belbeto.tracker.model.cyrovia.car.CarProgram;
import com.belbeto.tracker.model.cyrovia.car.Rule;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions;

import app.base.mvp.BaseErrorView;

import java.util.List;

public interface CarRulesView extends BaseErrorView {

    CarProgram getSelectedProgram();

    void clearSelection();

    void setPickupLocation(String text);

    void setReturnLocation(String text);

    void setPickupHour(int pickupHour);

    void setSelectedTime(long time);

    List<Rule> getRules();

    List<CarProgram> getPrograms();

    RulesAndRestrictions getRulesAndRestrictions();

    long getCreatedTime();

    @SuppressLint("NewApi")
    void setFeeVisible(boolean feeVisible);

    void setCurrency(String currency);
}
