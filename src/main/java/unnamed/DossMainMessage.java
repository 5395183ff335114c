package unnamed;

/**
 * Opens the main screen of the DOSS service (NavigationRouter): in place, or in a new
 * MainActivity started in the DossMainScreen mode.
 */
public final class DossMainMessage implements AmountRangeSpec {
    public final NavOptions navigationOptions;

    public DossMainMessage() {
        this(0);
    }

    public DossMainMessage(NavOptions navigationOptions) {
        this.navigationOptions = navigationOptions;
    }

    /**
     * As NavCommand's, the mask is never read, so options are always new NavOptions(15).
     */
    public DossMainMessage(int mask) {
        this(new NavOptions(15));
    }

    public final NavOptions getNavigationOptions() {
        return navigationOptions;
    }
}
