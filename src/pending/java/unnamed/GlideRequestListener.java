/*
 * Glide request listener that relays load failures and ready resources to two separate callbacks.
 * Both methods return false, so Glide still carries out its default handling, such as updating the
 * target, after the callbacks run.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class GlideRequestListener implements RequestListener {

    public final LoadFailureListener errorListener;
    public final ResourceReadyListener readyListener;

    public GlideRequestListener(LoadFailureListener lfl, ResourceReadyListener rrl) {
        this.errorListener = lfl;
        this.readyListener = rrl;
    }

    @Override
    public final boolean onLoadFailed(
            GlideException glideError,
            Object model,
            Target target,
            boolean isFirstResource) {
        // Only target is checked; glideError and model may be null on failure and are forwarded as
        // they are.
        Intrinsics.checkNotNullParameter(target, "target");
        this.errorListener.invoke(glideError, model, target, isFirstResource);
        return false;
    }

    @Override
    public final boolean onResourceReady(
            Object resource,
            Object model,
            Target target,
            DataSource datasource,
            boolean isFirstResource) {
        // Casts to Drawable, so this listener suits only requests that load drawables; any other
        // resource type fails here with ClassCastException.
        Drawable resource2 = (Drawable)resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(datasource, "dataSource");
        // Forwards all five arguments unchanged, after model, target and data source pass their
        // null checks.
        this.readyListener.onReady(resource2, model, target, datasource, isFirstResource);
        return false;
    }
}
