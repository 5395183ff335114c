package unnamed;

/**
 * Only name goes through the VI.f check; value is stored without one.
 */
public final class NameValueEntry {
    public final String name;
    public final String value;

    public NameValueEntry(String name, String value) {
        VI.f(name, "name");
        this.name = name;
        this.value = value;
    }
}
