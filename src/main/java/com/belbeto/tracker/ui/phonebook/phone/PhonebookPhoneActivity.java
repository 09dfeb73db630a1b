/*
 * Runs one outgoing voice call to the phone number of a phonebook card. onCreate reads the card
 * extras, shows its logo and banner, sets up an optional proximity wake lock and asks the API for
 * a call token. The token comes back on the event bus, and onEvent passes it to the shared
 * PhoneCallManager that onResume fetched and registered this activity with, so onResume must run
 * before the token event arrives. The manager's callbacks then place the call, turn the proximity
 * sensor on while connected, and on disconnect, error or hang-up release the wake lock, cancel the
 * ongoing notification and finish. Helper classes in app.phonebook.phone get the activity and
 * reach its state through the static forwarding methods and accessors.
 */
package com.belbeto.tracker.ui.phonebook.phone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.twilio.client.Connection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.ViewUtils;
import app.push.PushEventSender;
import app.session.CircleTransformation;
import app.ui.base.BaseActivity;
import app.phonebook.phone.CallButtonListener;
import app.phonebook.phone.ConnectedStatusTask;
import app.phonebook.phone.ConnectingStatusTask;
import app.phonebook.phone.DialpadActionListener;
import app.phonebook.phone.DigitsWatcher;
import app.phonebook.phone.DisconnectingStatusTask;
import app.phonebook.phone.KeypadToggleListener;
import app.phonebook.phone.ListeningStatusTask;
import app.phonebook.phone.LoginStatusTask;
import app.phonebook.phone.MuteToggleListener;
import app.phonebook.phone.PhoneCallManager;
import app.phonebook.phone.PhonebookPhoneImageCallback;
import app.phonebook.phone.PhonebookPhoneImageFallbackCallback;
import app.phonebook.phone.PhonebookPhoneStatusRunnable;
import app.phonebook.phone.SpeakerToggleListener;
import app.phonebook.phone.StoppedStatusTask;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class PhonebookPhoneActivity extends BaseActivity implements SensorEventListener, PhoneCallManager.DeviceErrorListener, PhoneCallManager.CallEventListener, PhoneCallManager.CallStatusListener {

    public Context context;
    public Card card;
    public Category category;

    /**
     * When true, the hang-up paths open the card detail screen; otherwise they finish the
     * activity.
     */
    public Boolean fromPush = false;
    /**
     * A nonzero value makes onCreate send one "click_call" push event for this segment.
     */
    public int segmentId = 0;

    //PHONE
    public PhoneCallManager callManager;

    @BindView(R.id.btn_hang_up)
    public FloatingActionButton btn_hang_up;

    @BindView(R.id.keyboard)
    public CheckBox keyboard;

    @BindView(R.id.mute)
    public CheckBox mute;

    @BindView(R.id.speaker)
    public CheckBox speaker;

    @BindView(R.id.inputDigits)
    public EditText inputDigits;

    @BindView(R.id.statusText)
    public TextView statusText;

    @BindView(R.id.cardLogo)
    public ImageView cardLogo;

    @BindView(R.id.cardBanner)
    public ImageView cardBanner;

    @BindView(R.id.callingToText)
    public TextView callingToText;

    /**
     * Written through setLogoBitmap and setBannerBitmap so that the helper classes can read the
     * loaded images back.
     */
    public Bitmap logoBitmap;
    public Bitmap bannerBitmap;

    public SensorManager sensorManager;
    /**
     * Proximity screen-off lock; stays null if the device does not support that level or the
     * reflective lookup fails.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Set at the start of hangUpCall so that onDestroy does not hang up a second time.
     */
    private boolean callHungUp = false;


    /**
     * Shared hang-up handler, attached to btn_hang_up again on each onResume.
     */
    public View.OnClickListener hangUpClickListener = new CallButtonListener(this);

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonebook_phone);

        // The extras are read only when present, so the field defaults of false and 0 hold for
        // launches without them.
        if(getIntent().hasExtra("ARG_FROM_PUSH"))
            fromPush = getIntent().getBooleanExtra("ARG_FROM_PUSH", false);

        if(getIntent().hasExtra("SEGMENT_BY_ID")) {
            segmentId = getIntent().getIntExtra("SEGMENT_BY_ID", 0);

            if(segmentId != 0)
                new PushEventSender(this).sendEvent(segmentId, "click_call");

        }

        Application.getEventBus().register(this);

        ButterKnife.bind(this);

        context = this;
        // Both extras are read through ViewUtils.getExtra; card is used unguarded further down, so
        // it is required.
        card = (Card) ViewUtils.getExtra(this, "card");
        category = (Category) ViewUtils.getExtra(this, "category");

        if(card != null && card.name != null)
            this.setTitle(card.name);

        if(card != null && card.logo != null) {
            Glide.with(this)
                    .load(card.logo)
                    .apply(new RequestOptions().centerCrop())
                    .into(cardLogo);
        }

        // With no banner URL, the banner falls back to a per-category image path: the card's
        // category value plus ".png" appended to a fixed directory, e.g. category "food" gives
        // ".../food.png".
        if(card.banner != null && !card.banner.isEmpty()) {
            Glide.with(this)
                    .load(card.banner)
                    .apply(new RequestOptions().centerCrop())
                    .into(cardBanner);
        } else {
            Glide.with(this)
                    .load(Uri.parse(new StringBuilder("http://assets.tracker-app.example/phonebook/categories-banners/").append(card.category).append(".png").toString()))
                    .apply(new RequestOptions().centerCrop())
                    .into(cardBanner);
        }

        // The token request is asynchronous; its result arrives as TwilioTokenPhoneLoadedEvent or
        // TwilioTokenPhoneLoadFailEvent, which are handled by the onEvent methods below.
        Service service = new Service();
        service.getTwilioTokenPhone(String.valueOf(card.remote_id));

        //<editor-fold desc="sensor and wakelock">
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            try {
                // The proximity wake-lock constant is read by reflection. Any reflective failure
                // falls into the catch below, which leaves wakeLock null and turns the sensor
                // handling into a no-op.
                Field field = PowerManager.class.getDeclaredField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
                int proxFlag = (Integer) field.get(null);

                boolean useWakeLock = false;
                // API 17 and later ask isWakeLockLevelSupported directly; older releases AND the
                // supported-flags mask with the proximity flag, so the lock is used only if that
                // bit is set in the mask.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Method isWakeLockLevelSupportedMethod = powerManager.getClass().getDeclaredMethod("isWakeLockLevelSupported", Integer.TYPE);
                    useWakeLock = (Boolean) isWakeLockLevelSupportedMethod.invoke(powerManager, proxFlag);
                    Log.d("PhonebookPhoneActivity", "Use 4.2 detection way for proximity sensor detection. Result is " + useWakeLock);
                } else {
                    Method getSupportedWakeLockFlagsMethod = powerManager.getClass().getDeclaredMethod("getSupportedWakeLockFlags");
                    int proxSupportFlag = (Integer) getSupportedWakeLockFlagsMethod.invoke(powerManager);
                    Log.d("PhonebookPhoneActivity", "Proxmity flags supported : " + proxSupportFlag);
                    useWakeLock = ((proxSupportFlag & proxFlag) != 0);
                }

                if (useWakeLock) {
                    Log.d("PhonebookPhoneActivity", "We can use native screen locker !!");
                    wakeLock = powerManager.newWakeLock(proxFlag, "Twilio Call Wake Lock");
                    // Without reference counting, one release undoes any number of acquires, so
                    // the repeated near/far toggling in onSensorChanged cannot leave the lock
                    // unbalanced.
                    wakeLock.setReferenceCounted(false);
                }
            } catch (Exception ex) {
                Log.d("PhonebookPhoneActivity", "Impossible to get power manager supported wake lock flags ");
            }
        }

        if (wakeLock != null) {
            wakeLock.setReferenceCounted(false);
        }
        //</editor-fold>
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed instance no longer receives
        // token events.
        Application.getEventBus().unregister(this);
        // Hangs up when the screen is destroyed without an earlier hang-up, so no call outlives the activity.
        if (!callHungUp)
            hangUpCall();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The notification's hang-up action launches this activity with "hangup" true; its
            // content intent carries false and only brings the screen back.
            if (extras.getBoolean("hangup"))
                hangUpCall();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The manager is a singleton, so the listeners are reassigned on every resume to point its
        // callbacks at the current instance.
        callManager = PhoneCallManager.getInstance();
        callManager.errorListener = this;
        callManager.callEventListener = this;
        callManager.statusListener = this;

        btn_hang_up.setOnClickListener(hangUpClickListener);

        // Without microphone permission, the card and category are handed to the permission screen
        // and this activity finishes. The resulting onDestroy then runs hangUpCall, because
        // callHungUp is still false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(this, PermissionsRequestActivity.class);
            i.putExtra("card", Parcels.wrap(card));
            i.putExtra("category", Parcels.wrap(category));
            i.putExtra("requested_permission", "PHONEBOOK");
            startActivity(i);
            finish();
        }
    }

    //region SENSOR EVENT LISTENER
    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the measured distance; the reading counts as "far" only when it equals the
        // sensor's maximum range. For example, with a maximum of 5.0, a reading of 0.0 is "close"
        // and acquires the lock.
        float distance = event.values[0];

        Log.d("PhonebookPhoneActivity", new StringBuilder("distance: ").append(String.valueOf(distance)).toString());

        float max = event.sensor.getMaximumRange();
        Log.d("PhonebookPhoneActivity", new StringBuilder("max: ").append(String.valueOf(max)).toString());

        if(distance == max) {
            Log.d("PhonebookPhoneActivity", "far");
            if (wakeLock != null) {
                if (wakeLock.isHeld()) {
                    Log.d("PhonebookPhoneActivity", "WakeLock released. WakeLock isHeld");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // This flag keeps the screen off until the object actually moves away;
                        // below JELLY_BEAN the lock is not released here.
                        wakeLock.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY);
                    }
                } else {
                    Log.d("PhonebookPhoneActivity", "WakeLock not released. WakeLock !isHeld");
                }
            }
        } else {
            Log.d("PhonebookPhoneActivity", "close");
            if (wakeLock != null) {
                if (!wakeLock.isHeld()) {
                    Log.d("PhonebookPhoneActivity", "WakeLock acquired. WakeLock !isHeld");
                    // The timeout lets the lock expire by itself after ten minutes if no "far"
                    // reading ever releases it.
                    wakeLock.acquire(10*60*1000L /*10 minutes*/);
                } else {
                    Log.d("PhonebookPhoneActivity", "WakeLock not acquired. WakeLock isHeld.");
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
    //endregion

    @Override
    public void onInitStarted() {
        // Manager callbacks may arrive off the main thread, so every status update is posted
        // through runOnUiThread.
        runOnUiThread(new PhonebookPhoneStatusRunnable(this));
    }

    @Override
    public void onInitError(Exception e) {
        finish();
    }

    @Override
    public void onDeviceListening() {
        runOnUiThread(new ListeningStatusTask(this));
    }

    @Override
    public void onSetupComplete() {
        // Dialling starts only after setup is complete, using the card's phone number.
        callManager.call(card.phone);
        runOnUiThread(new LoginStatusTask(this));
    }

    @Override
    public void onCallConnected() {
        // The proximity listener is registered only once the call connects, so the screen-off lock
        // toggles only during a live call.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            Sensor proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY); // Get an instance of the proximity sensor
            sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_FASTEST);
        }
        runOnUiThread(new ConnectedStatusTask(this));
    }

    @Override
    public void onCallIncoming() {
        // Runs the same teardown as a disconnect; hangUpCall also calls this method directly right
        // after disconnecting.
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    wakeLock.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY);
                }
            }
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        cancelCallNotification();
        finish();
        // finish() does not stop this method, so the disconnecting status task is still posted to
        // the UI thread.
        runOnUiThread(new DisconnectingStatusTask(this));
    }

    @Override
    public void onCallConnecting() {
        runOnUiThread(new ConnectingStatusTask(this));
    }

    @Override
    public void onCallError(Exception e) {
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    wakeLock.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY);
                }
            }
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        cancelCallNotification();
        finish();
    }

    @Override
    public void onCallDisconnected() {
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    wakeLock.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY);
                }
            }
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        cancelCallNotification();
        finish();
    }

    @Override
    public void onStatusError(Exception e) {
        runOnUiThread(new StoppedStatusTask(this, e));
    }

    public final void hangUpCall() {
        // The flag is set first, so that the onDestroy triggered by a finish below does not call
        // back into this method.
        callHungUp = true;
        if (callManager != null) {
            // Disconnecting is followed by the incoming callback, which releases the wake lock,
            // unregisters the sensor, cancels the notification and finishes.
            if (callManager.connection != null) {
                callManager.connection.disconnect();
                if (callManager.callEventListener != null) {
                    callManager.callEventListener.onCallIncoming();
                }
            }
            // The connection state is read again after the disconnect. If it still reports
            // CONNECTED, the three toggles are reset and a push launch opens the card detail.
            if (callManager.connection != null && callManager.connection.getState() == Connection.State.CONNECTED) {
                Log.e("PhonebookPhoneActivity", "ENTRO AQUI 1!");
                speaker.setChecked(false);
                mute.setChecked(false);
                keyboard.setChecked(false);

                if(fromPush) {
                    Log.e("entro", "si");
                    openCardDetail(this, card.remote_id);
                }
            } else {
                Log.e("PhonebookPhoneActivity", "ENTRO AQUI 2!");
                cancelCallNotification();
                Toast.makeText(this, R.string.call_not_available, Toast.LENGTH_LONG);
                if(fromPush) {
                    openCardDetail(this, card.remote_id);
                } else {
                    finish();
                }
            }
        } else {
            Log.e("PhonebookPhoneActivity", "ENTRO AQUI 3!");
            cancelCallNotification();
            Toast.makeText(this, R.string.call_not_available, Toast.LENGTH_LONG);
            if(fromPush) {
                openCardDetail(this, card.remote_id);
            } else {
                finish();
            }
        }
    }

    public final void cancelCallNotification() {
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            if (card != null) {
                // The notification id is card.remote_id, the same id showCallNotification posts
                // with, so this removes exactly that call notification.
                mNotificationManager.cancel(card.remote_id);
            }
        }
    }

    public boolean isDialable(String address) {
        // Accepts only one or more digits, '*' or '#': "12#" matches, while "" and "+1" do not.
        return address.matches("^[0-9*#]+$");
    }

    /**
     * Static forwarding entry points, so that the helper classes holding the activity can trigger
     * its instance methods.
     */
    public static void loadBannerFrom(PhonebookPhoneActivity phonebookActivity) {
        phonebookActivity.loadBanner();
    }

    public static void loadLogoFrom(PhonebookPhoneActivity phonebookActivity) {
        phonebookActivity.loadLogo();
    }

    /**
     * Enables the speaker, mute and keypad controls and gives each its own listener, plus action
     * and text-change listeners on the digit field.
     */
    public static void configureCallControls(PhonebookPhoneActivity phonebookActivity) {
        phonebookActivity.speaker.setEnabled(true);
        phonebookActivity.mute.setEnabled(true);
        phonebookActivity.keyboard.setEnabled(true);

        phonebookActivity.speaker.setOnCheckedChangeListener(new SpeakerToggleListener(phonebookActivity));
        phonebookActivity.mute.setOnCheckedChangeListener(new MuteToggleListener(phonebookActivity));
        phonebookActivity.keyboard.setOnCheckedChangeListener(new KeypadToggleListener(phonebookActivity));
        phonebookActivity.inputDigits.setOnEditorActionListener(new DialpadActionListener(phonebookActivity));
        phonebookActivity.inputDigits.addTextChangedListener(new DigitsWatcher(phonebookActivity));
    }

    public static void showCallNotificationFrom(PhonebookPhoneActivity phonebookActivity, Bitmap cardLogoBitmap, Bitmap cardBannerBitmap) {
        phonebookActivity.showCallNotification(cardLogoBitmap, cardBannerBitmap);
    }

    public static void hangUpFrom(PhonebookPhoneActivity phonebookActivity) {
        phonebookActivity.hangUpCall();
    }

    //region SETTERS AND GETTERS
    public static PhoneCallManager getCallManager(PhonebookPhoneActivity phonebookActivity) {
        return phonebookActivity.callManager;
    }

    public static Context getContext(PhonebookPhoneActivity phonebookActivity) {
        return phonebookActivity.context;
    }

    public static Card getCard(PhonebookPhoneActivity phonebookActivity) {
        return phonebookActivity.card;
    }

    public static Bitmap getLogoBitmap(PhonebookPhoneActivity phonebookActivity) {
        return phonebookActivity.logoBitmap;
    }

    public static Bitmap setLogoBitmap(PhonebookPhoneActivity phonebookActivity, Bitmap bitmap) {
        phonebookActivity.logoBitmap = bitmap;
        return phonebookActivity.logoBitmap;
    }

    public static Bitmap getBannerBitmap(PhonebookPhoneActivity phonebookActivity) {
        return phonebookActivity.bannerBitmap;
    }

    public static Bitmap setBannerBitmap(PhonebookPhoneActivity phonebookActivity, Bitmap bitmap) {
        phonebookActivity.bannerBitmap = bitmap;
        return phonebookActivity.bannerBitmap;
    }
    //endregion

    public final void loadBanner() {
        // Picasso delivers the result to the fallback callback instead of to a view; the image is
        // resized to 480x340 and center-cropped. With no banner it uses the same per-category path
        // as onCreate.
        PhonebookPhoneImageFallbackCallback imageCallback = new PhonebookPhoneImageFallbackCallback(this);

        if (card.banner != null && !card.banner.isEmpty()) {
            RequestCreator request = Picasso.get().load(card.banner);
            request.placeholder(R.drawable.no_image);
            request.error(android.R.color.darker_gray);
            request.noFade();
            request.resize(480, 340);
            request.centerCrop();
            request.into(imageCallback);
        } else {
            RequestCreator request = Picasso.get()
                    .load(Uri.parse(new StringBuilder("http://assets.tracker-app.example/phonebook/categories-banners/").append(card.category).append(".png").toString()));
            request.placeholder(R.drawable.no_image);
            request.error(android.R.color.darker_gray);
            request.noFade();
            request.resize(480, 340);
            request.centerCrop();
            request.into(imageCallback);
        }

    }

    public final void loadLogo() {
        PhonebookPhoneImageCallback imageCallback = new PhonebookPhoneImageCallback(this);

        // Nothing is requested when the logo is missing or empty, so the callback is never invoked
        // in that case.
        if(card != null && card.logo != null && !card.logo.isEmpty()) {
            RequestCreator request = Picasso.get().load(card.logo);
            request.placeholder(R.drawable.no_image_circle);
            request.error(R.drawable.placeholder_circle);
            request.noFade();
            request.resize(128, 128);
            request.centerCrop();
            // After the 128x128 center crop, the image is cut into a circle before it reaches the
            // callback.
            request.transform(new CircleTransformation());
            request.into(imageCallback);
        }
    }

    public final void showCallNotification(Bitmap logoPicture, Bitmap bannerPicture) {

        NotificationCompat.BigPictureStyle bigTextStyle = new NotificationCompat.BigPictureStyle();
        bigTextStyle.setBigContentTitle(card.name);
        bigTextStyle.setSummaryText(context.getResources().getText(R.string.connected));

        if (bannerPicture != null) {
            bigTextStyle.bigPicture(bannerPicture);
        }

        // This content intent carries "hangup" false, so tapping the notification only reopens the
        // call screen through onNewIntent.
        Intent resultIntent = new Intent(context, PhonebookPhoneActivity.class);
        resultIntent.putExtra("hangup", false);
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        Application.instance.handleIntent(resultIntent);

        Intent hangUpIntent = new Intent(context, PhonebookPhoneActivity.class);
        hangUpIntent.putExtra("hangup", true);
        hangUpIntent.setAction(Intent.ACTION_MAIN);
        hangUpIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The two PendingIntents use different request codes (0 and 1001) so they stay distinct;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing hang-up intent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
        PendingIntent hangUpNotifPendingIntent = PendingIntent.getActivity(context, 1001, hangUpIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, null);
        builder.setSmallIcon(R.drawable.ic_flyers_notif_single);

        if (logoPicture != null) {
            builder.setLargeIcon(logoPicture);
        }

        builder.setStyle(bigTextStyle);
        builder.setContentIntent(resultPendingIntent);
        builder.setContentTitle(card.name);
        builder.setAutoCancel(false);
        builder.setContentText(context.getResources().getText(R.string.connected));

        // Being ongoing and not auto-cancelled, the notification stays until
        // cancelCallNotification removes it.
        builder.setOngoing(true);
        // This action has no title and no intent, so it fills the first action slot and does
        // nothing when tapped; the hang-up action follows it.
        builder.addAction(android.R.drawable.screen_background_dark_transparent, "", null);
        builder.addAction(R.drawable.phone_hangup, context.getResources().getText(R.string.hang_up), hangUpNotifPendingIntent);

        Notification callNotification = builder.build();

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.notify(card.remote_id, callNotification);
        }
    }

    @Subscribe
    public void onEvent(Event.TwilioTokenPhoneLoadedEvent event){
        // A null token is ignored and no call starts. callManager must already have been set by
        // onResume, and initialize starts the manager whose callbacks above drive the call.
        if(event.object.token != null) {
            callManager.capabilityToken = event.object.token;
            callManager.initialize();
        }
        Log.d("PhonebookPhoneActivity", new StringBuilder("TwilioTokenPhoneLoadedEvent: ").append(event.object.toString()).toString());
    }

    @Subscribe
    public void onEvent(Event.TwilioTokenPhoneLoadFailEvent event){
        Log.d("PhonebookPhoneActivity", new StringBuilder("TwilioTokenPhoneLoadFailEvent: ")
                .append(event.object.error).append(": ")
                .append(event.object.error).toString());
        // A token failure ends the screen, because no call can be placed without a token.
        Toast.makeText(this, R.string.fc_api_error, Toast.LENGTH_LONG).show();
        finish();
    }

    public final void openCardDetail(Context context, int contact_id) {
        Intent i = new Intent(context, PhonebookCardDetailActivity.class);
        i.putExtra("ARG_CONTACT_ID", contact_id);
        i.putExtra("from_push", fromPush);
        // FLAG_ACTIVITY_NEW_TASK lets this start work with whatever Context is passed in, not only
        // an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
