/*
 * Pairs a URL and header map with its own HttpClient, built from a fresh default Builder.
 */
package app.codec;

import java.util.Map;

public final class Request3 {

	public String url;

	public Map<String, String> headers;

	public HttpClient settings;

	public Request3(String url, Map<String, String> headers) {
		HttpClient.Builder builder = new HttpClient.Builder();
		this.settings = new HttpClient(builder);
		this.url = url;
		this.headers = headers;
	}

}
