/*
 * JSON array node holding its children in a mutable list; equality and hashing follow the list
 * contents, and iteration walks the children in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayValue extends JsonNode implements Iterable<JsonNode> {
    public final ArrayList<JsonNode> items = new ArrayList<>();

    @Override // unnamed.JsonNode
    public final String toJsonString() {
        // Only a one-element array can be written, as that element's own JSON string; sizes 0 or 2
        // and up throw IllegalStateException with the actual size in the message.
        ArrayList<JsonNode> arrayList = this.items;
        int size = arrayList.size();
        if (size == 1) {
            return arrayList.get(0).toJsonString();
        }
        throw new IllegalStateException(Strings.appendInt(size, "Array must have size 1, but has size "));
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two arrays are equal when their child lists are equal element by element, in order.
        return (obj instanceof ArrayValue) && ((ArrayValue) obj).items.equals(this.items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator<JsonNode> iterator() {
        return this.items.iterator();
    }
}
