/*
 * The callback contract for an image request: one method reports a failed load with its Glide
 * exception, the other a ready resource with its data source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageRequestListener<R> {
    public boolean onLoadFailed(GlideException exception, Object model, ErrorContext<R> target, boolean isFirstResource);

    public boolean onResourceReady(R resource, Object model, ErrorContext<R> target, DataSource dataSource, boolean isFirstResource);
}
