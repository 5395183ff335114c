/*
 * JSON object node that stores named members in a Gson LinkedTreeMap, with equality and hash taken
 * from those members alone.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObjectNode extends JsonNode {
    public final LinkedTreeMap<String, JsonNode> members = new LinkedTreeMap<>(false);

    public final void addProperty(String property, String value) {
        JsonNode jsonStringNode;
        // A null value is stored as AnyQualifier.INSTANCE, so the property is still recorded.
        if (value == null) {
            jsonStringNode = AnyQualifier.INSTANCE;
        } else {
            jsonStringNode = new JsonStringNode(value);
        }
        if (jsonStringNode == null) {
            jsonStringNode = AnyQualifier.INSTANCE;
        }
        // An existing property with the same name is replaced.
        this.members.put(property, jsonStringNode);
    }

    public final boolean equals(Object obj) {
        if (obj == this || ((obj instanceof JsonObjectNode) && ((JsonObjectNode) obj).members.equals(this.members))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.members.hashCode();
    }
}
