/*
 * OkHttp interceptor that never reaches the network: it reads the outgoing request body as UTF-8
 * text, picks a canned JSON reply by substring matching on that text, and returns it as a
 * synthetic response.
 */
package app.network.payment;

import de.evlabex.paymentsdk.api.MockResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class MockInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String requestString = null;

        // Only a bodiless request leaves requestString null; if writing the body fails, the
        // fallback text stays, matches no branch below and yields an empty reply.
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            try {
                requestString = "did not work";
                Buffer bodyBuffer = new Buffer();
                requestBody.writeTo(bodyBuffer);
                requestString = bodyBuffer.readUtf8();
            } catch (IOException e) {
                // keep the fallback text when the body cannot be read
            }
        }

        // Order matters: the credit-card test runs before the PaReq test, so a credit-card body
        // that also mentions PaReq gets a 3-D Secure or non-3-D Secure reply; SEPA, PayPal and
        // unmatched bodies keep the empty string.
        String jsonReturn = "";

        if (requestString == null) {
            jsonReturn = MockResponse.checkPaymentResponse;
        } else if (requestString.contains("<payment-method name=\"creditcard\"/>")) {
            // 3-D Secure attempts get the 3-D Secure mock response
            if (requestString.contains("<attempt-three-d>true</attempt-three-d>")) {
                jsonReturn = MockResponse.threeDSecureResponse;
            } else {
                jsonReturn = MockResponse.nonThreeDSecureResponse;
            }
        } else if (requestString.contains("<payment-method name=\"sepadirectdebit\"/>") || requestString.contains("<payment-method name=\"paypal\"/>")) {
            jsonReturn = "";
        } else if (requestString.contains("PaReq")) {
            jsonReturn = MockResponse.paReqResponse;
        }

        // Every mock reply has status 201 and repeats the JSON text as the status message; an
        // empty reply becomes a zero-length body.
        return new Response.Builder()
                .code(201)
                .message(jsonReturn)
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body(ResponseBody.create(MediaType.parse("application/json"), jsonReturn.getBytes()))
                .addHeader("content-type", "application/json")
                .build();
    }
}
