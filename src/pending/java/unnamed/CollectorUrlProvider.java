/*
 * Picks the analytics collector URL for a config's region by reading a region-specific key from
 * that same config. Only CN, RU, DE and SG have keys, and any other region returns null, which
 * callers must handle.
 */
package unnamed;

public final class CollectorUrlProvider implements Registry3.Resolver {
    @Override
    public final String resolve(RegionConfig config) {
        if (config.getRegion().equals(DefaultStopWordsRepository.CN)) {
            return config.getString("/service/analytics/collector_url_cn");
        }
        if (config.getRegion().equals(DefaultStopWordsRepository.RU)) {
            return config.getString("/service/analytics/collector_url_ru");
        }
        if (config.getRegion().equals(DefaultStopWordsRepository.DE)) {
            return config.getString("/service/analytics/collector_url_de");
        }
        if (!config.getRegion().equals(DefaultStopWordsRepository.SG)) {
            return null;
        }
        return config.getString("/service/analytics/collector_url_sg");
    }
}
