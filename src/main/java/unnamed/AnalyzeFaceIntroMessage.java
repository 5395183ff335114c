package unnamed;

/**
 * Opens the face analysis flow at its intro screen (NavigationRouter): in place, or in a new
 * MainActivity started in the AnalyzeFaceFlow mode.
 */
public final class AnalyzeFaceIntroMessage implements AmountRangeSpec {
    public final NavOptions navigationOptions;

    public AnalyzeFaceIntroMessage() {
        this(0);
    }

    public AnalyzeFaceIntroMessage(NavOptions navigationOptions) {
        this.navigationOptions = navigationOptions;
    }

    /**
     * As NavCommand's, the mask is never read, so options are always new NavOptions(15).
     */
    public AnalyzeFaceIntroMessage(int mask) {
        this(new NavOptions(15));
    }

    public final NavOptions getNavigationOptions() {
        return navigationOptions;
    }
}
