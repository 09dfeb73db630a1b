package app.api.base;

import com.belbeto.tracker.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session headers to every Retrofit 2 request, as SessionRequestInterceptorAncillaires
 * does for the v1 API: the user's API key, the user id and the key again as fc-api-key. The
 * values are read on every request, so a new sign-in takes effect at once.
 */
public class SessionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String apiKey = Application.getApiKey();
        String userId = Application.getSavedUserId();
        Request.Builder request = chain.request().newBuilder();
        request.header("Authorization", String.format("ApiKey %s", apiKey != null && !apiKey.isEmpty() ? apiKey : "YOUR_API_KEY"));
        request.header("fc-user-id", userId != null && !userId.isEmpty() ? userId : "1");
        request.header("fc-api-key", apiKey != null && !apiKey.isEmpty() ? apiKey : "YOUR_API_KEY");
        request.header("User-Agent", "android");
        return chain.proceed(request.build());
    }
}
