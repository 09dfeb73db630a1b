/*
 * OkHttp interceptor that stamps every outgoing request with fixed content headers and client
 * identity headers, including the client id given at construction, before passing it down the
 * chain.
 */
package app.network.payment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ClientHeaderInterceptor implements Interceptor {
    public final String clientId;

    public ClientHeaderInterceptor(String clientId) {
        this.clientId = clientId;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        // The request is rebuilt because OkHttp requests are immutable; header() replaces any
        // existing value of the same name, and the method and body are carried over unchanged.
        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("Accept", "application/json; wrap=true")
                .header("Content-Type", "text/xml")
                .header("mobile-client-id", clientId)
                .header("mobile-client-platform", "android")
                .header("mobile-client-version", "2160")
                .method(original.method(), original.body());

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
