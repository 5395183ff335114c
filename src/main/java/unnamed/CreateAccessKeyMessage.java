package unnamed;

/**
 * Opens the screen that creates an access key, with the name to start from (NavigationRouter)
 * and, for a key issued again, the days of the key it replaces ("" for an endless key; null: the
 * form's 30 days).
 */
public final class CreateAccessKeyMessage implements AmountRangeSpec {
    public final String name;
    public final String days;

    public CreateAccessKeyMessage(String name) {
        this(name, null);
    }

    public CreateAccessKeyMessage(String name, String days) {
        this.name = name;
        this.days = days;
    }

    public final String getName() {
        return name;
    }
}
