/*
 * Stand-in for the indoor-positioning SDK's internal upload of recorded positioning data (the SDK
 * beyond the project's files is not served). The stand-in records no positioning data, so there
 * is never anything to upload: the task only reports that it is done.
 */
package positioning.sdk.core.impl.upload;

import android.content.Context;
import android.os.AsyncTask;

public class DataUploadTask extends AsyncTask<Void, Void, Boolean> {

    /** Told when an upload run has ended, and whether it succeeded. */
    public interface Callback {
        void onUploadFinished(boolean success);
    }

    public final Context context;
    public final Callback callback;
    public final String baseUrl;
    public final String[] authHeaders;
    public final String[] authHeaderValues;
    public final long maxAge;
    public final long expires;

    public DataUploadTask(Context context, Callback callback, String baseUrl, String[] authHeaders,
                          String[] authHeaderValues, long maxAge, long expires) {
        this.context = context;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.authHeaders = authHeaders;
        this.authHeaderValues = authHeaderValues;
        this.maxAge = maxAge;
        this.expires = expires;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return Boolean.TRUE;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        callback.onUploadFinished(success);
    }
}
