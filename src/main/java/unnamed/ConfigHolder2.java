package unnamed;

public final class ConfigHolder2 implements AmountRangeSpec {
    public final NavOptions config;

    public ConfigHolder2() {
        this(0);
    }

    public final NavOptions getConfig() {
        return config;
    }

    public ConfigHolder2(NavOptions config) {
        this.config = config;
    }

    /**
     * This constructor and the no-arg one each build a new NavOptions(15), so holders never
     * share one.
     */
    public ConfigHolder2(int i) {
        this(new NavOptions(15));
    }
}
