/*
 * Requests a url once and reports its status code with a url: the response body text for 307, the
 * connection's own url for 200, and null for any other code. Exceptions are caught here, so
 * callers get a result instead of an exception.
 */
package e.i.a.r.r.connection;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlChecker {
    public RedirectResult checkUrl(String url) throws Exception {
        int responseCode = 0;
        String newUrl = null;
        try{
            URL urlToTest = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) HttpInstrumentation.openConnection(urlToTest.openConnection());
            responseCode = connection.getResponseCode();
            // 307 (temporary redirect): the response body holds the new url
            if (responseCode == 307) {
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuffer content = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    // Lines are joined with no separator, so a body split over several lines
                    // becomes one string.
                    content.append(inputLine);
                }
                newUrl = content.toString();
                in.close();
            }else if(responseCode == HttpURLConnection.HTTP_OK){
                newUrl = connection.getURL().toString();
            }
            connection.disconnect();
        } catch(Exception e) {
            // Whatever was set before the exception stays: a failure before any response leaves
            // code 0 and url null, while a failure reading a 307 body keeps 307 with a null url.
            try {
                // Wait a moment before returning the failed result
                Thread.sleep(1000);
            } catch (InterruptedException ee) {}
        }
        Log.e("testConnect","code: "+responseCode+"url: "+newUrl);
        return new RedirectResult(responseCode,newUrl);
    }
}
