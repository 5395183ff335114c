package unnamed;

/**
 * Opens the result of the document scan (NavigationRouter): in place, or in a new
 * MainActivity started in the ScanDocumentResultScreen mode.
 */
public final class ScanDocumentResultMessage implements AmountRangeSpec {
    public final NavOptions navigationOptions;

    public ScanDocumentResultMessage() {
        this(0);
    }

    public ScanDocumentResultMessage(NavOptions navigationOptions) {
        this.navigationOptions = navigationOptions;
    }

    /**
     * As NavCommand's, the mask is never read, so options are always new NavOptions(15).
     */
    public ScanDocumentResultMessage(int mask) {
        this(new NavOptions(15));
    }

    public final NavOptions getNavigationOptions() {
        return navigationOptions;
    }
}
