/*
 * Passes each request down the chain unchanged and returns the result unchanged. Before the call
 * it collects request details, and after a non-null result it collects response details and the
 * elapsed time.
 */
package app.codec;

import java.io.IOException;

public final class LoggingInterceptor implements Interceptor2 {

    @Override
    public final RequestSpec intercept(Chain chain) throws IOException {

        Request2 request = chain.request();
        long startTime = System.nanoTime();

        // the log arguments are collected but not written anywhere
        String tag = BaseHandshake.TAG;
        Object[] sendArgs = new Object[5];
        sendArgs[0] = request.method;
        sendArgs[1] = request.url;
        RequestBody body = request.body;
        // -1 marks a request with no body.
        sendArgs[2] = body != null ? body.contentLength() : -1L;
        sendArgs[3] = chain.connection();
        sendArgs[4] = request.headers;

        RequestSpec t2 = chain.proceed(request);

        // Response details and timing are collected only when proceed returned a non-null result.
        if (t2 != null) {
            long endTime = System.nanoTime();
            String receiveTag = BaseHandshake.TAG;
            Object[] receiveArgs = new Object[5];
            Request2 sent = t2.request;
            receiveArgs[0] = sent.method;
            receiveArgs[1] = sent.url;
            receiveArgs[2] = t2.code;
            // Elapsed nanoseconds divided by 1e6 gives milliseconds as a double, for example
            // 2500000 ns becomes 2.5.
            receiveArgs[3] = (endTime - startTime) / 1e6d;
            receiveArgs[4] = t2.headers;
        }

        return t2;
    }
}
