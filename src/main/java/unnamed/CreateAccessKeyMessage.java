package unnamed;

/**
 * Opens the screen that creates an access key, with the name to start from (NavigationRouter).
 */
public final class CreateAccessKeyMessage implements AmountRangeSpec {
    public final String name;

    public CreateAccessKeyMessage(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
