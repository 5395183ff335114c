package unnamed;

import java.time.OffsetDateTime;

/**
 * Opens the screen telling that the DOSS account was connected, with its name and time
 * (NavigationRouter).
 */
public final class DossConnectMessage implements AmountRangeSpec {
    public final String name;
    public final OffsetDateTime connectedAt;

    public DossConnectMessage(String name, OffsetDateTime connectedAt) {
        this.name = name;
        this.connectedAt = connectedAt;
    }

    public final String getName() {
        return name;
    }

    public final OffsetDateTime getConnectedAt() {
        return connectedAt;
    }
}
