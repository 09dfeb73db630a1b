/*
 * Shows one floating bubble on top of other apps from a foreground service and removes it again.
 * onCreate registers the subclass receiver and starts the foreground notification; onStartCommand
 * then routes a category action to handleBubbleIntent, which picks position ratios and unwraps the
 * parceled model. The chain showBubble, bindBubble, attachBubble, addBubbleView and
 * createBubbleParams then measures the display, fills the icon and title, and adds the view
 * through FloatingViewManager. The fields metrics, bubbleLayout, ratioX, ratioY and bubbleManager
 * carry state along that chain, and a non-null bubbleManager stops later start commands from
 * adding a second bubble. Subclasses supply the colour, size, ratios, receiver and navigator key.
 */
package app.bubble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.belbeto.tracker.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.bubble.ActivitiesBubble;
import com.belbeto.tracker.model.bubble.BubbleCyvaLor;
import com.belbeto.tracker.model.bubble.CarBubble;
import com.belbeto.tracker.model.bubble.HotelBubble;
import com.belbeto.tracker.service.bubbles.FirstBubble;
import com.belbeto.tracker.service.bubbles.FourthBubble;
import com.belbeto.tracker.service.bubbles.SecondBubble;
import com.belbeto.tracker.service.bubbles.ThirdBubble;

import app.ui.icons.ActivityIconBinder;
import app.ui.icons.BubbleNavigator;
import app.ui.icons.ImageDefaults;
import app.ui.icons.LoungeIconBinder;
import app.ui.icons.PlaceholderTags;
import app.ui.icons.StringUtils;
import app.util.ActivityUtils;

import jp.co.recruit_lifestyle.android.floatingview.FloatingViewListener;
import jp.co.recruit_lifestyle.android.floatingview.FloatingViewManager;

import java.util.List;
import java.util.Random;

import org.parceler.Parcels;

/**
 * Subclasses fill in the abstract hooks below; intent handling, binding, the window view and its
 * removal are shared here.
 */
public abstract class BubbleService extends Service implements BubbleHost, FloatingViewListener {

    /**
     * Used as the log tag in the catch blocks and as a prefix in the console print for activity
     * bubbles.
     */
    public static final String TAG = "b";

    /**
     * Filled by showBubble and read later by createBubbleParams, so it must be measured before
     * addBubbleView runs.
     */
    public DisplayMetrics metrics;
    public FrameLayout bubbleLayout;
    /**
     * Both ratios stay empty until handleBubbleIntent sets them; while either is empty,
     * createBubbleParams computes no position from them.
     */
    public String ratioX = "";
    public String ratioY = "";
    /**
     * Created in addBubbleView and cleared in onDestroy; while it is non-null, onStartCommand
     * returns at once, so only one bubble is added per service instance.
     */
    public FloatingViewManager bubbleManager;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so there is no binder to hand out.
        return null;
    }

    public abstract int getBubbleColorRes();
    /**
     * These sizes are in dp; createBubbleParams multiplies them by the display density to get
     * pixels.
     */
    public abstract int getBubbleWidth();
    public abstract int getBubbleHeight();
    /**
     * Used as the position ratios only when the intent's BUNDLE_BUBBLE_VIEW is 48; each must parse
     * as a float, or Float.parseFloat throws in createBubbleParams.
     */
    public abstract String getRatioX();
    public abstract String getRatioY();
    /**
     * Receiver for the pause action and the four bubble tags, registered in onCreate.
     */
    public abstract BroadcastReceiver createReceiver();
    /**
     * Its simple name is the key under which BubbleNavigator.removeBubble drops this bubble's
     * entry.
     */
    public abstract Class getBubbleClass();
    /**
     * When false, onDestroy and onFinishFloatingView remove this bubble's entry from
     * BubbleNavigator.
     */
    public abstract boolean isInsideApp();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A bubble already exists, so the new intent is ignored; START_STICKY lets the system
        // restart the service without redelivering an intent.
        if (bubbleManager != null) return START_STICKY;

        // A sticky restart can deliver a null intent, and an unlisted action shows nothing; in
        // both cases the service still stays started.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                // Each category action is passed on unchanged as the bubble id, which bindBubble
                // matches to choose the model type and how the title is built.
                case "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES":
                    handleBubbleIntent(intent, "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES");
                    break;
                case "com.belbeto.tracker.ACTION_CATEGORY_CARS":
                    handleBubbleIntent(intent, "com.belbeto.tracker.ACTION_CATEGORY_CARS");
                    break;
                case "com.belbeto.tracker.ACTION_CATEGORY_HOTEL":
                    handleBubbleIntent(intent, "com.belbeto.tracker.ACTION_CATEGORY_HOTEL");
                    break;
                case "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE":
                    handleBubbleIntent(intent, "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE");
                    break;
            }
        }
        // If the process is killed, the system restarts the service and redelivers this intent, so
        // the bubble can be rebuilt.
        return START_REDELIVER_INTENT;
    }

    /**
     * The intent must carry extras, since getExtras() is dereferenced without a check.
     */
    public final void handleBubbleIntent(Intent intent, String tag) {
        // 4 sets fixed ratios 1.5 and 0.45; 48 takes the subclass ratios; a missing extra gives -1
        // and, like any other value, keeps the previous ratios. With ratio 1.5 the target x lies
        // past the screen edge, for example 1620 on a 1080-pixel-wide display before the size
        // offset.
        int view = intent.getExtras().getInt("BUNDLE_BUBBLE_VIEW", -1);

        switch (view) {
            case 4:
                ratioX = "1.5";
                ratioY = "0.45";
                break;
            case 48:
                ratioX = getRatioX();
                ratioY = getRatioY();
                break;
        }

        // BUNDLE_BUBBLE holds a Parceler-wrapped model whose class must match the action, because
        // bindBubble casts it outside any try to ActivitiesBubble, HotelBubble, CarBubble or
        // BubbleCyvaLor and a mismatch throws ClassCastException.
        Parcelable parcelable = intent.getParcelableExtra("BUNDLE_BUBBLE");

        showBubble(tag, Parcels.unwrap(parcelable));
    }

    public void showBubble(String bubbleId, Object bubble) {
        // A fresh DisplayMetrics per bubble, so createBubbleParams uses the current screen size
        // and density.
        metrics = new DisplayMetrics();
        WindowManager windowmanager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowmanager.getDefaultDisplay().getMetrics(metrics);

        // Inflated without a parent so the view stays detached until FloatingViewManager adds it
        // to the window.
        bubbleLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.container_widget_bubble, null, false);

        bindBubble(bubbleId, bubble, bubbleLayout);
    }

    /**
     * Fills the icon and title according to bubbleId, then hands over to attachBubble; an unknown
     * id skips the switch and still attaches the bare layout.
     */
    public void bindBubble(String bubbleId, Object bubble, FrameLayout contentView) {
        // The subclass colour becomes the border of the round image for every category.
        final int color = getResources().getColor(getBubbleColorRes());
        CircleImageView circleImageView = contentView.findViewById(R.id.image_bubble);

        // Car thumbnails also get a white background; the 4-pixel border and its colour are the
        // same on both paths.
        if (bubbleId.equals("com.belbeto.tracker.ACTION_CATEGORY_CARS")) {
            circleImageView.setBackgroundColor(Color.WHITE);
            circleImageView.setBorderWidth(4);
            circleImageView.setBorderColor(color);
        } else {
            circleImageView.setBorderWidth(4);
            circleImageView.setBorderColor(color);
        }

        TextView textView = contentView.findViewById(R.id.title_bubble);
        // Hidden at the start; nothing later in this method changes its visibility, so whether the
        // text appears is left to the icon binders and loaders that receive it.
        textView.setVisibility(View.GONE);
        switch (bubbleId) {
            case "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES":
                ActivitiesBubble activitiesBubble = (ActivitiesBubble) bubble;
                // Icon errors are logged and swallowed so the title below is still set.
                try {
                    System.out.println(TAG + "-ARG_ACTIVITY_IDS-Bubble: " + activitiesBubble.activityClicked.activityId);
                    ActivityIconBinder.bindActivityIcon(activitiesBubble.getImages(),
                            activitiesBubble.getActivityClicked().thumbURL, circleImageView, textView);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }

                // The title is the activity name passed through StringUtils.initials and then
                // StringUtils.stripPhoneNumber.
                String parseTitle = StringUtils.stripPhoneNumber(StringUtils.initials(activitiesBubble.getName()));
                Log.d("BubbleParseLetter", "Title: "+parseTitle);
                textView.setText(parseTitle);

                break;
            case "com.belbeto.tracker.ACTION_CATEGORY_HOTEL":
                HotelBubble hotelBubble = (HotelBubble) bubble;
                try {
                    List<String> pictures = hotelBubble.getPictures();
                    String thumb = hotelBubble.getThumb();
                    // Thrown inside the outer try, so a missing image view only produces a log
                    // line and the title is still set.
                    if (circleImageView == null) {
                        throw new IllegalArgumentException("Image view is required");
                    }
                    String imageUrl = "";
                    // Random picture first, then the thumbnail, then the default image
                    try {
                        // For three pictures the index is 0, 1 or 2; a null list or an empty one,
                        // where nextInt(0) throws, drops to the fallback.
                        imageUrl = pictures.get(new Random().nextInt(pictures.size()));
                    } catch (Exception e) {
                        try {
                            // The thumbnail is taken when ActivityUtils.isEmpty returns false;
                            // ImageDefaults.defaultImageUrl is used only if that check throws, so
                            // an empty thumbnail leaves imageUrl empty.
                            if (!ActivityUtils.isEmpty(thumb)) {
                                imageUrl = thumb;
                            }
                        } catch (Exception e2) {
                            imageUrl = ImageDefaults.defaultImageUrl;
                        }
                    }
                    // placeholder_hotels is the placeholder drawable handed to the loader together
                    // with the chosen URL.
                    ActivityUtils.loadImage(imageUrl, R.drawable.placeholder_hotels, circleImageView, textView);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
                // Set outside the try, so it runs even when image loading failed.
                textView.setText(StringUtils.stripPhoneNumber(StringUtils.initials(hotelBubble.getName())));
                break;
            case "com.belbeto.tracker.ACTION_CATEGORY_CARS":
                CarBubble carBubble = (CarBubble) bubble;
                try {
                    // Reading carClicked here sits inside the try, so a failure only logs; the
                    // same field is read again below without a guard.
                    String carThumb = carBubble.carClicked.carThumb;
                    Log.d(PlaceholderTags.TAG, "setIcon");
                    if (circleImageView == null) {
                        throw new IllegalArgumentException("Image view is required");
                    }
                    ActivityUtils.loadImage(carThumb, R.drawable.placeholder_car, circleImageView, textView);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }

                Car carClicked = carBubble.carClicked;
                boolean unknownCompany = false;
                StringBuilder builder = new StringBuilder();
                // StringUtils.bubbleTextSize is a static field, set here and read when the title
                // size is applied. Name length picks the size: up to 5 characters gives 21, 6 to 7
                // gives 18, 8 to 10 gives 14, 11 to 12 gives 12, and longer names, which are
                // shortened below, fall back to 21. A 7-letter name such as Sunrise gives 18.
                String companyName = carClicked.carCompanyName;
                // Text size shrinks as the company name gets longer
                if (companyName == null) {
                    StringUtils.bubbleTextSize = 21;
                } else if (companyName.isEmpty()) {
                    StringUtils.bubbleTextSize = 21;
                } else if (companyName.length() <= 5) {
                    StringUtils.bubbleTextSize = 21;
                } else if (companyName.length() > 5 && companyName.length() <= 7) {
                    StringUtils.bubbleTextSize = 18;
                } else if (companyName.length() > 7 && companyName.length() <= 10) {
                    StringUtils.bubbleTextSize = 14;
                } else if (companyName.length() > 10 && companyName.length() <= 12) {
                    StringUtils.bubbleTextSize = 12;
                } else {
                    StringUtils.bubbleTextSize = 21;
                }
                String label = "";
                // A null or empty company name shows Ukn in place of the name.
                if (companyName == null || companyName.isEmpty()) {
                    unknownCompany = true;
                    label = "Ukn";
                }
                String multilineText;
                if (unknownCompany) {
                    // Built as label, one space, then the minPrice passed through
                    // StringUtils.parseIntOrZero and the currency symbol.
                    multilineText = label + " " + StringUtils.parseIntOrZero(carClicked.minPrice)
                            + StringUtils.currencySymbol(carClicked.currency);
                } else {
                    // Only names longer than 12 characters are shortened; shorter ones are used
                    // whole.
                    if (companyName.length() > 12) {
                        // Long names are cut to three letters or to the initials of three words
                        String[] words = companyName.split(" ");
                        // One word keeps its first three characters; several words give the first
                        // letter of at most three of them, so Grand Coastal Car Rentals becomes
                        // GCC.
                        if (words.length == 1) {
                            for (int i = 0; i < companyName.length(); i++) {
                                if (i < 3) {
                                    builder.append(companyName.charAt(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < words.length; i++) {
                                if (i < 3) {
                                    builder.append(words[i].charAt(0));
                                }
                            }
                        }
                        multilineText = builder.toString() + " " + StringUtils.parseIntOrZero(carClicked.minPrice)
                                + StringUtils.currencySymbol(carClicked.currency);
                    } else {
                        multilineText = companyName + " " + StringUtils.parseIntOrZero(carClicked.minPrice)
                                + StringUtils.currencySymbol(carClicked.currency);
                    }
                }
                // The text is split on spaces and the first two pieces become the two title lines,
                // for example Ukn above the price with its symbol.
                String[] lines = multilineText.split(" ");
                textView.setText(String.format("%s\n%s", lines[0], lines[1]));
                // The one-argument setTextSize interprets the size in sp.
                textView.setTextSize(StringUtils.bubbleTextSize);

                break;
            case "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE":
                // Lounge bubbles bind their icon from the lounge and its VIP images; the title
                // comes from the lounge name through the same initials and stripPhoneNumber pair.
                BubbleCyvaLor cyvaLorBubble = (BubbleCyvaLor) bubble;
                try {
                    LoungeIconBinder.bindLoungeIcon(cyvaLorBubble.getLounge(), cyvaLorBubble.getLoungeVipImages(), circleImageView, textView);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }

                textView.setText(StringUtils.stripPhoneNumber(StringUtils.initials(cyvaLorBubble.getLounge().name)));
                break;
        }

        // Runs for every bubbleId, including ones no case matched.
        attachBubble(bubbleId, bubble);

    }

    public void attachBubble(String bubbleId, Object bubble) {
        // Uses the bubbleLayout field rather than a parameter, so showBubble must have inflated it
        // first; a tap hands bubbleId and the model to the listener.
        bubbleLayout.setOnClickListener(new BubbleClickListener(this, bubbleId, bubble));

        addBubbleView(bubbleLayout);
    }

    //This time, we can easily use DisplayMetrics created before
    public void addBubbleView(FrameLayout bubble) {

        // The service is both the context and the listener, so drag and dismiss callbacks arrive
        // in onTouchFinished and onFinishFloatingView; assigning the field here also arms the
        // guard in onStartCommand.
        bubbleManager = new FloatingViewManager(this, this);
        bubbleManager.setFixedTrashIconImage(R.drawable.ic_trash_fixed);
        bubbleManager.setActionTrashIconImage(R.drawable.ic_trash_action);
        // Must follow the assignment above, since updateVisibility calls the manager directly.
        updateVisibility();

        // Relies on metrics measured in showBubble.
        FloatingViewManager.Options params = createBubbleParams(metrics);

        // The manager wraps the bubble in a draggable view above other windows, with the trash
        // target always added after it.
        bubbleManager.addViewToWindow(bubble, params);
    }

    public FloatingViewManager.Options createBubbleParams(DisplayMetrics metrics) {
        FloatingViewManager.Options params = new FloatingViewManager.Options();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Converts dp to pixels with truncation: a size of 56 at density 2.75 gives 154.
        params.floatingViewHeight = (int) (getBubbleWidth() * metrics.density);
        params.floatingViewWidth = (int) (getBubbleHeight() * metrics.density);

        params.shape = 1f;
        params.overMargin = Integer.parseInt("5");

        // A missing or unlisted value leaves params.moveDirection at its default. Note that "Fix" maps to 3
        // and "Nearest" to 4.
        String moveDirection = sharedPreferences.getString("settings_move_direction", "");

        if ("Default".equals(moveDirection)) {
            params.moveDirection = 0;
        } else if ("Left".equals(moveDirection)) {
            params.moveDirection = 1;
        } else if ("Right".equals(moveDirection)) {
            params.moveDirection = 2;
        } else if ("Nearest".equals(moveDirection)) {
            params.moveDirection = 4;
        } else if ("Fix".equals(moveDirection)) {
            params.moveDirection = 3;
        }

        // A saved position wins over the ratios. Missing keys keep the current values of
        // params.floatingViewX and params.floatingViewY.
        boolean saveLastPosition = sharedPreferences.getBoolean("settings_save_last_position", false);
        // The saved values come from onTouchFinished; before any position has been saved, the
        // getInt defaults keep the Options values.
        if (saveLastPosition) {
            params.floatingViewX = sharedPreferences.getInt("last_position_x", params.floatingViewX);
            params.floatingViewY = sharedPreferences.getInt("last_position_y", params.floatingViewY);
        } else if (!TextUtils.isEmpty(ratioX) && !TextUtils.isEmpty(ratioY)) {

            // Only the 8 is scaled by density. At density 2.0 size is 64, and with ratio 0.45 and
            // a 1920-pixel height, y is 864 and params.floatingViewY is 800.
            int size = (int) (48 + 8 * metrics.density);
            // Ratios are fractions of the screen size in pixels; a string that is not a float
            // makes Float.parseFloat throw here.
            float x = Float.parseFloat(ratioX) * (float) metrics.widthPixels;
            float y = Float.parseFloat(ratioY) * (float) metrics.heightPixels;
            params.floatingViewX = (int) (x - size);
            params.floatingViewY = (int) (y - size);

        }

        // The default is whatever params.animateInitialMove already holds.
        boolean animation = sharedPreferences.getBoolean("settings_animation", params.animateInitialMove);

        params.animateInitialMove = animation;

        return params;
    }

    /**
     * Mode 3 (hide in full screen) is set, so this call always makes every wrapper visible.
     */
    public void updateVisibility() {
        bubbleManager.setDisplayMode(FloatingViewManager.DISPLAY_MODE_HIDE_FULLSCREEN);
    }

    /**
     * Runs once before the first onStartCommand, so the receiver is registered and the service is
     * in the foreground before any bubble is shown.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter filter = new IntentFilter();

        filter.addAction("com.belbeto.tracker.ACTION_BUBBLE_PAUSE");
        // The four bubble tags come from the bubble service classes; the receivers in this package
        // react to their own tag and to the pause action.
        filter.addAction(FirstBubble.bubbleTag);
        filter.addAction(SecondBubble.bubbleTag);
        filter.addAction(ThirdBubble.bubbleTag);
        filter.addAction(FourthBubble.bubbleTag);

        this.registerReceiver(this.createReceiver(), filter);

        // From Android 8.0 a foreground notification needs a channel, created here with
        // IMPORTANCE_NONE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "com.belbeto.com.bubbleservice";
            String channelName = "Service Bubble";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not add a second one, so later
            // onCreate calls reuse it.
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setContentTitle("App is running in background");
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
            // startForeground needs a non-zero id; 2 is used with the channel notification and 1
            // with the empty notification on older releases.
            startForeground(2, notificationBuilder.build());

        } else {
            startForeground(1, new Notification());
        }
    }

    @Override
    public void onDestroy() {
        // Every view added to the window is removed before the manager is dropped.
        super.onDestroy();

        // Drops the layout reference; the view itself leaves the window when the manager removes
        // all views below.
        bubbleLayout = null;
        unregisterReceiver(this.createReceiver());

        if (!this.isInsideApp()) {
            // Skipped when the service was flagged inside the app; the receivers in this package
            // call setInsideApp with true before stopSelf, after handling the navigator data
            // themselves.
            BubbleNavigator.removeBubble(getBubbleClass().getSimpleName());
        }

        if (bubbleManager != null) {
            bubbleManager.removeAllViewToWindow();
            bubbleManager = null;
        }
    }

    @Override
    public void onFinishFloatingView() {
        // Callback from the manager when the floating view finishes; stopSelf then leads to
        // onDestroy, which repeats the same navigator check.
        if (!this.isInsideApp()) {
            BubbleNavigator.removeBubble(getBubbleClass().getSimpleName());
        }

        stopSelf();
    }

    @Override
    public void onTouchFinished(boolean isFixBubble, int x, int y) {
        // Positions of a fixed bubble are not stored; otherwise x and y become the values
        // createBubbleParams reads when settings_save_last_position is on.
        if (!isFixBubble) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefs.edit().putInt("last_position_x", x).putInt("last_position_y", y).apply();
        }
    }

}
