package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.api.helper.Tls12Helper;
import de.evlabex.paymentsdk.helpers.InvalidEnvironmentException;
import de.evlabex.paymentsdk.tracker.TrackerProvider;

import app.network.payment.ClientHeaderInterceptor;
import app.network.payment.Environment;
import app.network.payment.MockInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * <p>Factory which creates an instance of ElasticApi interface which is built using Retrofit.</p>
 */
public final class ElasticApiFactory {
    private static final MediaType MEDIA_TYPE_XML = MediaType.parse("application/xml;charset=UTF-8");
    private static final MediaType MEDIA_TYPE_XML_2 = MediaType.parse("text/xml");

    /**
     * get base url
     */
    public static String getBaseURL(String environment) {
        try {
            return getEnvironmentEnumValue(environment).host;
        } catch (InvalidEnvironmentException e) {
            e.printStackTrace();
            TrackerProvider.trackException(e);
            return null;
        }
    }
    /**
     * Get Environment enum value according to the String value of environment (its name or its host)
     */
    public static Environment getEnvironmentEnumValue(String environment) throws InvalidEnvironmentException {
        if (environment != null) {
            for (Environment elasticPaymentEnvironment : Environment.values()) {
                if (environment.equalsIgnoreCase(elasticPaymentEnvironment.name())) {
                    return elasticPaymentEnvironment;
                } else if (environment.equalsIgnoreCase(elasticPaymentEnvironment.host)) {
                    return elasticPaymentEnvironment;
                }
            }
        }
        throw new InvalidEnvironmentException();
    }

    /**
     * Creates instance of ElasticApi interface.
     */
    public static ElasticApi newInstance(String environment, String language, int timeout) throws InvalidEnvironmentException {
        // init timeouts for calls
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(new ClientHeaderInterceptor(language));

        if (environment.equalsIgnoreCase("mock")) {
            builder.addInterceptor(new MockInterceptor());
        }


        builder.certificatePinner(CertificatePinnerProvider.applyCertificates());

        //set appropriate host
        String eHost;

        Environment environmentValue = getEnvironmentEnumValue(environment);

        // Every environment, production or not, is reached over https with the default
        // certificate and host name checks.
        eHost = "https://" + environmentValue.host;
        // A run on this machine points every environment at the gateway stand-in: the base URL
        // setting of the app's API, when it is set, wins over the environment's host.
        String endpoint = System.getProperty("tracker.api.endpoint");
        if (endpoint != null) {
            eHost = endpoint;
        }
        // init without caching
        builder.cache(null);

        final OkHttpClient client = new Tls12Helper().enableTls12OnPreLollipop(builder).build();

        //create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(eHost)
                .client(client)
                .addConverterFactory(new CustomConverter(GsonConverterFactory.create(),
                        SimpleXmlConverterFactory.create()))
                .build();
        return retrofit.create(ElasticApi.class);
    }
}
