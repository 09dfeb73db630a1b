package app.session;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;

public final class DrawableImageCallback implements Callback {
    public final String url;
    public final Drawable drawable;
    public final ImageView view;

    public DrawableImageCallback(String url, Drawable drawable, ImageView view) {
        this.url = url;
        this.drawable = drawable;
        this.view = view;
    }

    /**
     * Repeats the request with NetworkPolicy.NO_CACHE in place of NetworkPolicy.OFFLINE and passes the same drawable
     * again; DrawableFetchLogger only logs, so this second attempt happens once.
     */
    @Override
    public void onError(Exception e) {
        RequestCreator request = Picasso.get().load(url);
        request.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        request.placeholder(drawable);
        request.into(view, new DrawableFetchLogger(this));
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
