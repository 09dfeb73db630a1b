/*
 * Tests the app's network layer against the back end server inherited from AppTestBase. One test
 * feeds failures into an ApiObserver and records which BaseErrorView callback each one reaches.
 * The others make real calls through the Retrofit 1 and Retrofit 2 clients and check what the back
 * end stored. row searches server.store tables by field value, and waitFor polls until
 * asynchronous results arrive.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.services.ContactsRestService;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.Country;
import com.belbeto.tracker.model.favorites.Favorites;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.api.base.ApiObserver;
import app.api.client.AncillaryExtrasService;
import app.api.client.TaxFreeClient;
import app.base.mvp.BaseErrorView;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/** The API layer: how a failed call reaches the screen, and that calls reach the back end. */
public class ApiLayerTest extends AppTestBase {

    private final List<String> calls = new ArrayList<>();
    /**
     * A dynamic proxy records each invoked method's name in calls, in order, and returns null,
     * which fits void callbacks; for onBadRequestError it also appends the second argument, the
     * message, so the 400 case can be checked by text.
     */
    private final BaseErrorView view = (BaseErrorView) Proxy.newProxyInstance(BaseErrorView.class.getClassLoader(),
            new Class[]{BaseErrorView.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (method.getName().equals("onBadRequestError") ? " " + args[1] : ""));
                return null;
            });

    private void fail(Throwable error) {
        // Each failure goes through a fresh ApiObserver bound to the recording view, so calls
        // receives one entry per failure.
        new ApiObserver<Object>(view, ApiLayerTest.class) { }.onError(error);
    }

    private static HttpException http(int code, String body) {
        // Builds the exception Retrofit 2 raises for a non-2xx answer, with a JSON error body the
        // observer can read.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    private static JsonObject row(String table, String field, String value) {
        // Returns the first row whose field equals value as a string, or null; rows lacking the
        // field are skipped, so numeric ids must be passed as text.
        for (JsonObject row : server.store.table(table)) {
            if (row.has(field) && value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void errorsReachTheMatchingCallback() {
        // Expected mapping: 400 goes to onBadRequestError with the body's message, 503 to
        // onServerError, a plain IOException to onNetworkError. SocketTimeoutException is itself
        // an IOException, so its own onTimeoutError entry shows timeouts are told apart from other
        // I/O failures.
        fail(http(400, "{\"message\": \"Email already registered\"}"));
        fail(http(503, "{}"));
        fail(new IOException("no route"));
        fail(new SocketTimeoutException());
        assertEquals(List.of("onBadRequestError Email already registered", "onServerError",
                "onNetworkError", "onTimeoutError"), calls);
    }

    @Test
    public void callsReachTheBackEndWithTheSession() throws Exception {
        // The seeded user's api_key matches the saved key, so the back end can resolve requests to
        // user 4711.
        JsonObject user = new JsonObject();
        user.addProperty("id", 4711);
        user.addProperty("email", "ana@example.org");
        user.addProperty("api_key", "k4711");
        server.store.table("users").add(user);
        Application.saveApiKey("k4711");
        Application.saveUserId("4711");

        // Retrofit 2, through a client: the back end files the favourite under the key's user
        List<Favorites> answer = new ArrayList<>();
        // subscribe fills answer asynchronously, so the test waits for it before reading the
        // table.
        new AncillaryExtrasService().getExtrasBooking("hotels", "H-7", "Hotel Mar").execute().subscribe(answer::add);
        waitFor(() -> !answer.isEmpty());
        // A user field of 4711 on the stored favourite shows the session key reached the back end
        // and was resolved.
        assertEquals(4711, row("favorites", "code", "H-7").get("user").getAsInt());

        // Retrofit 1, through a RestService: the person is filed under the key's user
        new ContactsRestService().createPerson(new Person("Luis", "Paz", "luis@example.org", "es"));
        waitFor(() -> row("persons", "email", "luis@example.org") != null);
        assertEquals(4711, row("persons", "email", "luis@example.org").get("user").getAsInt());
        // server.log holds request lines, confirming the path the favourite call used.
        assertTrue(server.log.contains("GET /hotels/favorite/H-7/"));
    }

    @Test
    public void aCatalogueFetchedInTheBackgroundReachesItsCallback() throws Exception {
        List<Country> countries = new ArrayList<>();
        // enqueue answers off the calling thread; onFailure is empty, so a failure only leaves the
        // list empty and is not reported separately.
        new TaxFreeClient().getService().getCountries().enqueue(new Callback<ResultSet<Country>>() {
            @Override
            public void onResponse(Call<ResultSet<Country>> call, Response<ResultSet<Country>> response) {
                countries.addAll(response.body().objects);
            }

            @Override
            public void onFailure(Call<ResultSet<Country>> call, Throwable error) {
            }
        });
        waitFor(() -> !countries.isEmpty());
        assertEquals("United States", countries.get(0).name);
    }
}
