/*
 * Central place where session, networking, sensor, processing and service objects are built, plus
 * a shared default Config. Most methods are one-line constructors that take what they need
 * (context, executor, handlers, options) out of a Channel3 instance. createSession is the one with
 * logic. It builds a Handshake for a URL and origin and requires a non-empty API key and secret.
 * It then adds or removes a wire-logging interceptor on the Handshake's HTTP client depending on
 * whether the IAWire tag is loggable at level 2.
 */
package app.codec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.alrirex.algorithm.ClientProcessingManager;

import java.io.IOException;
import java.net.URI;

import org.json.JSONObject;

import app.service.ServiceController;
import app.session.AppUtils;

public final class Factories {
    public static Config defaultConfig = new Config.Default();

    public static Versioned createSession(String two_d_url, String api_key, String api_secret, String origin) {
        Handshake handshake = new Handshake(two_d_url, origin);
        // Both credentials are checked before being stored, so an empty key or secret is rejected
        // by AppUtils.checkNotEmpty.
        AppUtils.checkNotEmpty(api_key, "apiKey must be non empty", new Object[0]);
        handshake.apiKey = api_key;
        AppUtils.checkNotEmpty(api_secret, "apiSecret must be non empty", new Object[0]);
        handshake.apiSecret = api_secret;
        HttpLog.tag = "IAWire";
        // Attach or detach the logging interceptor depending on whether "IAWire" is loggable.
        boolean loggable = Logs.isLoggable("IAWire", 2);
        // Adding rebuilds the client with the interceptor appended; removing drops that same
        // instance from the builder's list, so loggingInterceptor must keep referring to the
        // interceptor that was added.
        if (loggable && handshake.loggingInterceptor == null) {
            handshake.loggingInterceptor = new LoggingInterceptor();
            HttpClient.Builder builder = handshake.httpClient.newBuilder();
            builder.addInterceptor(handshake.loggingInterceptor);
            handshake.httpClient = builder.build();
        } else if (!loggable && handshake.loggingInterceptor != null) {
            HttpClient.Builder builder = handshake.httpClient.newBuilder();
            builder.interceptors.remove(handshake.loggingInterceptor);
            handshake.loggingInterceptor = null;
            handshake.httpClient = new HttpClient(builder);
        }
        return handshake;
    }

    public static ServerConfig createServerConfig(JSONObject configuration) {
        ServerConfig serverConfig = new ServerConfig(configuration);
        return serverConfig;
    }

    public static Config getDefaultConfig() {
        return defaultConfig;
    }

    public static SensorProviderRegistry createSensorProviderRegistry(Channel3 app) {
        return SensorProviderRegistry.from(app.context);
    }

    public static ClientProcessingManager createClientProcessingManager(AlgorithmInitListener algorithmInitListener) {
        return new ClientProcessingManager(algorithmInitListener);
    }

    public static ConnectivityManager createConnectivityManager(Channel3 app) {
        // Looks up the platform connectivity service through the Channel3's context.
        return (ConnectivityManager) app.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static DataRecord createDataRecord() {
        return new DataRecord();
    }

    public static Connection createConnection(Channel3 app, URI uri, String h, int i) throws IOException {
        return new UriConnection(app, uri, h, i);
    }

    public static ChannelWorker createChannelWorker(Channel3 handler) {
        return new ChannelWorker(handler, handler.runnableHandler, handler.options);
    }

    public static HandlerWrapper createHandlerWrapper(Channel3 communicationHandler, TaskQueue.Listener listener, Handler handler) {
        return new HandlerWrapper(communicationHandler.executor, listener, handler);
    }

    public static ServiceController createServiceController(Channel3 app) {
        return new ServiceController(app);
    }

    public static SessionStats createSessionStats() {
        return new SessionStats();
    }
}
