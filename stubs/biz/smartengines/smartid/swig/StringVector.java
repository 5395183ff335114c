// Stands in for the document-recognition SDK's string list (the SDK is not served).
package biz.smartengines.smartid.swig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StringVector {
    private final List<String> items;

    public StringVector(Collection<String> items) {
        this.items = new ArrayList<>(items);
    }

    public long size() {
        return items.size();
    }

    public String get(int index) {
        return items.get(index);
    }
}
