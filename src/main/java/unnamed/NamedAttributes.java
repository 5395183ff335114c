/*
 * Immutable pairing of a name with a string-to-string attribute map. The map reference is stored
 * exactly as it was passed in.
 */
package unnamed;

import java.util.Map;

public final class NamedAttributes {

    public final String name;

    public final Map<String, String> attributes;

    public NamedAttributes(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
