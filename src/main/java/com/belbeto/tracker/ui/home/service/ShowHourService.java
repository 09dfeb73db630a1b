/*
 * Keeps a displayed clock running. onStartCommand reads a start time from the "hora" extra and
 * posts the ticker runnable one second later. tick moves the stored hour and minute forward and
 * broadcasts "hour:minute" in a "time" extra under a fixed action. The 24- or 12-hour mode is
 * chosen once in onCreate from the device setting. All state sits in public fields shared with the
 * ticker and the static helpers.
 */
package com.belbeto.tracker.ui.home.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateFormat;

import app.airport.ticker.HourTicker;

public class ShowHourService extends Service
{
    public final Handler handler = new Handler();
    public Intent broadcastIntent;
    public String hourDetail = "";
    /**
     * Only second is set to 0 here. hour and minute are null until a start command with extras
     * parses them, and tick depends on them being set.
     */
    public Integer hour,minute, second = 0;
    public String hourText,minuteText;
    public String [] hourMinuteParts,timeParts;
    /**
     * Either 24 or 12; both the rollover and the formatting in tick test for these exact values.
     */
    public int hourFormat;


    public Runnable ticker = new HourTicker(this);

    @Override
    public void onCreate()
    {
        super.onCreate();
        if( DateFormat.is24HourFormat(this) )
            hourFormat = 24;
        else
            hourFormat = 12;
        // A single intent is kept and re-sent on every tick with a fresh "time" extra.
        broadcastIntent = new Intent("com.belbeto.tracker.ui.home.service.displayevent");

    }

    @Override
    public void onDestroy()
    {
        // Cancels the pending tick before the service goes away.
        handler.removeCallbacks(ticker);

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {

        Bundle bundle = intent.getExtras();
        if (bundle != null)
        {
            // The text before the first space is split at the colon: "09:30 x" yields hour 9 and
            // minute 30. Input that is not in that form throws here.
            hourDetail = (String) bundle.get("hora");

            timeParts = hourDetail.split(" ");
            hourMinuteParts = timeParts[0].split(":");

            hour = Integer.valueOf(hourMinuteParts[0]);
            minute = Integer.valueOf(hourMinuteParts[1]);

            // Clearing any queued tick first keeps a second start command from doubling the tick
            // rate.
            handler.removeCallbacks(ticker);
            handler.postDelayed(ticker, 1000);
        }
        // The system will not recreate this service after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }



    /**
     * Advances the shown time by one tick and broadcasts it as "hour:minute".
     */
    public static void tick(ShowHourService service)
    {

        service.second++;
        if( service.second == 59 )
        {
            service.second = 0;
            service.minute++;

            if( service.minute >= 60 )
            {
                // In 24-hour mode hour 23 or more becomes 0 and smaller hours increase. In 12-hour
                // mode 12 becomes 1 and smaller hours increase.
                if( service.hourFormat == 24 && service.hour < 23)
                    service.hour++;
                else if (service.hourFormat == 24 && service.hour >= 23)
                    service.hour = 0;
                else if( service.hourFormat == 12 && service.hour < 12)
                    service.hour++;
                else if(service.hourFormat == 12 && service.hour == 12)
                    service.hour = 1;

                service.minute = 0;
            }
        }

        // A 24-hour hour below 10 is zero-padded, for example "08:15". In 12-hour mode the next
        // check resets the text to "8:15".
        if( (service.hourFormat == 24) && service.hour < 10)
            service.hourText = "0"+service.hour;
        else
            service.hourText = ""+service.hour;



        if( service.hourFormat == 12)
            service.hourText = ""+service.hour;

        if(service.minute < 10)
            service.minuteText ="0"+service.minute;
        else
            service.minuteText = ""+service.minute;


        service.broadcastIntent.putExtra("time",service.hourText+":"+service.minuteText);
        service.sendBroadcast(service.broadcastIntent);

    }

    /**
     * Lets code outside the class reach the handler that runs the ticker.
     */
    public static Handler getHandler(ShowHourService service)
    {
        return service.handler;
    }





}
