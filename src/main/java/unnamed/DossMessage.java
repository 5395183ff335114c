package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the DOSS connection screen for a token (NavigationRouter): in place, or in a new
 * MainActivity started in the DossConnectScreen mode with the same token.
 */
public final class DossMessage implements AmountRangeSpec {
    public final String token;
    public final NavOptions navigationOptions;

    public DossMessage(String token, NavOptions navigationOptions) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.navigationOptions = navigationOptions;
    }

    public final String getToken() {
        return token;
    }

    public final NavOptions getNavigationOptions() {
        return navigationOptions;
    }
}
