/*
 * Keeps one lazily built Retrofit instance and one service proxy per API interface, shared by the
 * client classes in this package. create asks retrofit() for the Retrofit instance, which builds
 * the OkHttp client with SessionInterceptor on first use, then caches the proxy it returns.
 */
package app.api.base;

import com.belbeto.tracker.api.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit 2 services of com.belbeto.tracker.api2.definitions: base URL from
 * {@link Service#END_POINT}, the JSON settings of {@link Service#gson}, Rx call adapter, the
 * session headers and the 60 second timeouts of the v1 client. One instance per interface.
 */
public final class ApiClient {

    /**
     * Cache keyed by interface class, so later create calls for the same class return the stored
     * proxy.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static Retrofit retrofit;

    private ApiClient() {
    }

    public static String baseUrl() {
        // Retrofit rejects a base URL without a trailing slash, so an END_POINT ending in api
        // becomes api/ while one already ending in a slash is kept as is.
        return Service.END_POINT.endsWith("/") ? Service.END_POINT : Service.END_POINT + "/";
    }

    /**
     * Synchronized so that two threads calling at once do not each build a Retrofit instance.
     */
    public static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .addInterceptor(new SessionInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(Service.gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> api) {
        Object service = SERVICES.get(api);
        if (service == null) {
            service = retrofit().create(api);
            SERVICES.put(api, service);
        }
        return (T) service;
    }
}
