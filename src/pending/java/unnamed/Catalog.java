/*
 * Immutable holder for a TimeRange header, an item list, a StorageMetrics footer and a title. The
 * constructor stores the references without copying, so later changes to the passed list show
 * through items.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class Catalog {
    public static final int DEFAULT_FLAGS;
    public final TimeRange header;
    public final List<Item> items;
    public final StorageMetrics footer;
    public final String title;

    public static final class Builder {
        public TimeRange header;
        public ArrayList items;
        public StorageMetrics footer;
        public String title;
    }

    static {
        DEFAULT_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public Catalog(TimeRange formattedDate, List<Item> items, StorageMetrics footer, String title) {
        this.header = formattedDate;
        this.items = items;
        this.footer = footer;
        this.title = title;
    }
}
