package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * A {@link FileProcessor} for {@link EncodableResource}s that also reports its {@link EncodeStrategy}.
 */
public interface EncodeStrategyProvider<T> extends FileProcessor<EncodableResource<T>> {

    /**
     * Returns the {@link EncodeStrategy} to use for the given options.
     */
    EncodeStrategy getEncodeStrategy(EncodeOptions options);
}
