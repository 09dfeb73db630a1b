package com.twilio.client.impl.analytics;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.twilio.client.Twilio;
import com.twilio.client.impl.logging.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * executeOnExecutor needs API level 11, so the lint check is suppressed here.
 */
@SuppressLint("NewApi")
public class EventPublisher {
    public AsyncTask<Void, Void, Void> pushMetrics;

    // map to keep all the EventPublisherListener
    // with their respective Handlers
    public Map<EventPublisherListener, Handler> listenerMap = new HashMap<EventPublisherListener, Handler>();
    /**
     * Core SDK Team Logger for logging exceptions and error message in the platform dependent logging system
     */
    public static final Logger logger = Logger.getLogger(EventPublisher.class);

    /**
     * Used for logging
     */
    public static final String TAG = EventPublisher.class.getSimpleName();

    public String publisherName;

    public String twilioProdSdkiMetricsGatewayURL;

    public String twilioProdSdkiEventGatewayURL;

    public String token;

    /**
     * This interface is to define the callback function in case of a error
     */
    public interface EventPublisherListener {
        /**
         * This method is for error
         * @param errorInfo ErrorInfo object containing error code and error message
         */
        void onError(ErrorInfo errorInfo);
    }

    public EventPublisher(final String publisherName, final String token) {
        if (token == null) {
            throw new NullPointerException("token must not be null.");
        }

        if (publisherName == null) {
            throw new NullPointerException("publisherName must not be null.");
        }

        this.token = token;
        this.publisherName = publisherName;
        // Without options, both gateway URLs come from the Constants defaults.
        this.twilioProdSdkiMetricsGatewayURL = com.twilio.client.impl.Constants.getKeyKibanaMetricsHostUrl();
        this.twilioProdSdkiEventGatewayURL = com.twilio.client.impl.Constants.getKeyKibanaEventGatewayHostUrl();
    }

    /**
     * A gateway URL is set only when its option key is present. A missing "event-host" or
     * "metrics-host" leaves that URL null, with no default from Constants.
     */
    public EventPublisher(final String publisherName, final String token, HashMap<String, String> options) {
        if (token == null) {
            throw new NullPointerException("token must not be null.");
        }

        if (publisherName == null) {
            throw new NullPointerException("publisherName must not be null.");
        }

        if (options == null) {
            throw new NullPointerException("options must not be null.");
        }

        this.token = token;
        this.publisherName = publisherName;

        if (options.containsKey("event-host")) {
            this.twilioProdSdkiEventGatewayURL = options.get("event-host");
        }
        if (options.containsKey("metrics-host")) {
            this.twilioProdSdkiMetricsGatewayURL = options.get("metrics-host");
        }
    }

    /**
     * Fire an error event to all the active EventPublisherListener registered to be as
     * active listeners through addListener
     * @param errorCode error code
     * @param errorMessage error message
     */
    final void notifyListeners(final int errorCode, final String errorMessage) {
        // Runs on the AsyncTask worker thread. Each callback is posted to the Handler stored for
        // that listener.
        for (Map.Entry<EventPublisherListener, Handler> entry : listenerMap.entrySet()) {
            final EventPublisherListener listener = entry.getKey();
            Handler handler = entry.getValue();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // HashMap accepts a null key, so a null listener can be in the map and is
                        // skipped here.
                        if (listener != null) {
                            listener.onError(new ErrorInfo(errorCode, errorMessage));
                        }
                    }
                });
            }
        }
    }

    /**
     * Helper method for setting up Handler object for EventPublisherListener
     * @return Handler
     */
    private Handler setupListenerHandler() {
        Handler handler;
        Looper looper;
        // Callbacks are delivered on the looper of the thread that called addListener. A thread
        // without a looper falls back to the main looper.
        if ((looper = Looper.myLooper()) != null) {
            handler = new Handler(looper);
        } else if ((looper = Looper.getMainLooper()) != null){
            handler = new Handler(looper);
        } else {
            throw new IllegalArgumentException("EventPublisherListener must have a Looper.");
        }
        return handler;
    }

    /**
     * Add the listener to EventPublisher. Possible to add listener
     * after the first network calls have been made
     * @param listener EventPublisherListener to be added
     */
    public void addListener(EventPublisherListener listener) {
        Handler handler = setupListenerHandler();
        // Adding the same listener again replaces its Handler with one for the current thread
        // rather than adding a second entry.
        listenerMap.put(listener, handler);
    }

    /**
     * Post events to the eventPublisher end point with the given severity level.
     * @param severityLevel severity level for the event
     * @param groupName groupName for the event
     * @param eventName eventName for the event
     * @param payload JSONObject payload for the event
     */
    public void publish(Constants.SeverityLevel severityLevel, String groupName, String eventName, JSONObject payload) throws Exception {
        // The event payload type is always tagged as application/json, matching the Content-Type
        // header used for the post.
        JSONObject connectEvent =  new Event.Builder().productName(publisherName).eventName(eventName).groupName(groupName).level(severityLevel).payLoadType("application/json").payLoad(payload).build().toJSONObject();
        publish(JSONObjectInstrumentation.toString(connectEvent), this.twilioProdSdkiEventGatewayURL);
    }

    /**
     * Post metric events to the eventPublisher end point with level set to info.
     * @param groupName groupName for the event
     * @param eventName eventName for the event
     * @param payload JSONArray payload for the event
     */
    public void publishMetrics(String groupName, String eventName, JSONArray payload) throws Exception {
        // Metric events always use INFO level, unlike publish, which takes the level from the
        // caller.
        MetricEvent metricEvent = new MetricEvent.Builder().productName(publisherName).eventName(eventName).groupName(groupName).level(Constants.SeverityLevel.INFO).payLoadType("application/json").payLoad(payload).build();
        if (metricEvent != null) {
            JSONObject metricObject = metricEvent.toJSONObject();
            publish(JSONObjectInstrumentation.toString(metricObject), this.twilioProdSdkiMetricsGatewayURL);
        }
    }

    /**
     * Remove the EventPublisherListener from EventPublisher's listener map
     * @param listener listener to be removed
     */
    public void removeListener(RTCMonitor.Listener listener) {
        if (listenerMap != null) {
            this.listenerMap.remove(listener);
        }
    }

    /**
     * This is to update the capability token in the EventPublisher
     * @param capabilityToken new capability token to be used
     */
    public void updateCapabilityToken(String capabilityToken) {
        this.token = capabilityToken;
    }

    private void publish(final String payload, final String serverUrl) {
        logger.d("Start publishing events to : " + serverUrl + "\n" +payload);
        Proxy proxy = null;
        if (Twilio.useHttpProxy) {
            // The proxy is chosen on the calling thread before the task starts. Only the first
            // proxy the default selector returns is used; an empty list means a direct connection.
            List<Proxy> proxies = ProxySelector.getDefault().select(URI.create(serverUrl));
            if (proxies.size() >= 1) {
                proxy = proxies.get(0);
            }
        }

        // A final copy is needed so the anonymous task can capture the chosen proxy.
        final Proxy httpProxy = proxy;

        // Each call replaces pushMetrics with a new task, so the field only refers to the most
        // recent post. Earlier tasks keep running on their own.
        pushMetrics = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL(serverUrl);
                    if (httpProxy != null) {
                        urlConnection = (HttpURLConnection) url.openConnection(httpProxy);
                    } else {
                        urlConnection = (HttpURLConnection) url.openConnection();
                    }
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    // The token field is read when the task runs, not when publish was called. A
                    // token changed through updateCapabilityToken before then is the one sent.
                    urlConnection.setRequestProperty("twilio-token", token);
                    byte[] body = payload.getBytes("UTF-8");
                    urlConnection.setRequestProperty("Content-Length", Integer.toString(body.length));
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);

                    DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
                    outputStream.write(body);
                    outputStream.flush();
                    outputStream.close();

                    urlConnection.connect();
                    BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                    ByteArrayOutputStream bao = new ByteArrayOutputStream(64 * 1024);
                    byte[] tbuffer = new byte[64 * 1024];
                    int nbRead;

                    // Reads the whole response in 64 KiB chunks until end of stream. It is only
                    // used for the debug log.
                    while ((nbRead = in.read(tbuffer)) != -1) {
                        bao.write(tbuffer, 0, nbRead);
                    }
                    String response = new String(bao.toByteArray());
                    logger.d("Response from the gateway is " + response);
                    urlConnection.disconnect();
                } catch (Exception e) {
                    logger.d("Event post to "+ serverUrl+ " failed " + e.getMessage());
                    // Any failure in the post ends up here, including an HTTP error status,
                    // because getInputStream throws for it. Listeners get POST_FAILURE on their
                    // own handlers, not on this worker thread.
                    notifyListeners(Constants.ErrorEvent.POST_FAILURE, Constants.ErrorCodes.EVENTS.getErrorMsg(Constants.ErrorCodes.EVENTS.getErrorCode()+ Constants.ErrorCodes.EVENTS.getNextErrorCode()));
                } finally {
                    if(urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                return null;
            }
        };

        // THREAD_POOL_EXECUTOR lets several posts run in parallel instead of queuing on the serial
        // default executor.
        pushMetrics.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
