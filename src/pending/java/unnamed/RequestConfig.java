/*
 * An immutable set of five request settings (engine, cache, decoder, factory and options) copied
 * once from a Builder whose public fields the caller fills in first.
 */
package unnamed;

/** Handles a request configuration. */
public final class RequestConfig {
    public final BlockMargins engine;
    public final ViewFinder cache;
    public final DefaultLinkResolver decoder;
    public final ImageLoaderBuilder factory;
    public final ImageProps options;

    /**
     * The builder is read only here. Later changes to its fields do not reach this object.
     */
    public RequestConfig(Builder builder) {
    this.engine = builder.engine;
    this.cache = builder.cache;
    this.decoder = builder.decoder;
    this.factory = builder.factory;
    this.options = builder.options;
  }

  public static final class Builder {
    public ViewFinder cache;
    public DefaultImageSchemeHandler keys;
    public BlockMargins engine;
    public DefaultLinkResolver decoder;
    public ImageLoaderBuilder factory;
    public ImageProps options;
    public CommonUtils pool;
  }
}
