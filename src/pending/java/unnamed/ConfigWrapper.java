/*
 * BaseConfig subclass that adds nothing and only passes its builder to the parent constructor.
 */
package unnamed;

public final class ConfigWrapper extends BaseConfig {
    public ConfigWrapper(BaseConfig.Builder builder) {
        super(builder);
    }
}
