/*
 * Holds a list of strings in a field marked for serialization.
 */
package unnamed;

import java.util.List;

public final class StringListHolder implements Converter {

    @SerializedField
    public List<String> values;

}
