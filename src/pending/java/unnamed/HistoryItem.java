/*
 * Immutable pair of date and name strings with value equality, a matching hash code and a readable
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItem {
    public final String date;
    public final String name;

    public HistoryItem(String date, String name) {
        this.date = date;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HistoryItem)) {
                return false;
            }
            HistoryItem o = (HistoryItem) other;
            if (!Intrinsics.areEqual(this.date, o.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, o.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the date hash plus the name hash, so hashes 1 and 2 give 33. Both
        // fields must be non-null here, although equals accepts nulls.
        int i = this.date.hashCode() * 31;
        return i + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("HistoryItem(date=", this.date, ", name=", this.name, ")");
    }
}
