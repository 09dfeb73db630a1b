/*
 * Holds an HTTP status code with the url found for it, possibly null.
 */
package e.i.a.r.r.connection;

public class RedirectResult {
    public String url;
    public int statusCode;

    public RedirectResult(int statusCode,String url) {
        this.url = url;
        this.statusCode = statusCode;
    }
}
