/*
 * Gathers device and location details into an InputEventInstall and posts it as an install event.
 * Latitude, longitude and country come from the worker's input Data. Version, device ids and
 * hardware details come from constants, TrackingUtils and Build, and the user email comes from
 * AccountManager only for a logged-in session. The request is sent through EventsService, and its
 * outcome goes to an InstallEventObserver that receives this worker.
 */
package com.belbeto.tracker.workers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.model.events.InputEventInstall;

import app.api.client.EventsService;
import app.session.TrackingUtils;
import app.session.manager.SessionManager;
import app.work.InstallEventObserver;

public class EventInstallOpenWork extends Worker {

    public EventsService eventRepository;
    public AccountManager accountManager;

    public EventInstallOpenWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @SuppressLint("MissingPermission")
    @Override
    public ListenableWorker.Result doWork() {
        accountManager = AccountManager.get(getApplicationContext());
        String latitude = getInputData().getString("latitude");
        String longitude = getInputData().getString("longitude");
        String country = getInputData().getString("country");

        InputEventInstall inputData = new InputEventInstall();
        // A missing or empty input value leaves the matching field at whatever InputEventInstall
        // sets by default.
        if (latitude != null && !latitude.isEmpty())
            inputData.latitude = latitude;

        if (longitude != null && !longitude.isEmpty())
            inputData.longitude = longitude;

        if (country != null && !country.isEmpty())
            inputData.country = country;

        // Version name without dots, followed by the build number.
        String appVersion = "3.3.1".replace(".","");
        int buildNumber = 258;
        // For example, "3.3.1" becomes "331", and with build 258 the value is "331258".
        inputData.appVersion = appVersion + buildNumber;
        inputData.deviceId = TrackingUtils.getDeviceId(getApplicationContext()).replace("-","");

        String android_id = TrackingUtils.readAndroidId(getApplicationContext());
        // As with the input values, an empty Android id is not copied.
        if (android_id != null && !android_id.isEmpty())
            inputData.androidId = android_id;

        inputData.deviceBrand = Build.MANUFACTURER;
        inputData.deviceModel = Build.MODEL;
        inputData.platform = "android";
        Account account = Application.getAccount();
        // The email is read from the account's user data only for a logged-in session; otherwise
        // user is left unset.
        if (SessionManager.getInstance().isLoggedIn())
            inputData.user = accountManager.getUserData(account,"email");

        Log.e("Input data","result=> " + inputData.toString());
        eventRepository = new EventsService();
        eventRepository.postInstallEvent(inputData)
                .execute()
                .subscribeWith(new InstallEventObserver(this));
        // Success is returned no matter how the posted event turns out.
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }

}
