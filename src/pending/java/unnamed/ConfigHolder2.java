package unnamed;

public final class ConfigHolder2 implements AmountRangeSpec {
    public final ConfigOptions config;

    public ConfigHolder2() {
        this(0);
    }

    public final ConfigOptions getConfig() {
        return config;
    }

    public ConfigHolder2(ConfigOptions config) {
        this.config = config;
    }

    /**
     * This constructor and the no-arg one each build a new ConfigOptions(15), so holders never
     * share one.
     */
    public ConfigHolder2(int i) {
        this(new ConfigOptions(15));
    }
}
