/*
 * Immutable name and phone pair, either of which may be null, with value equality over both fields
 * and a natural order by display name alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Contact implements Comparable {
    public final String displayName;
    public final String phoneNumber;

    public Contact() {
        this(null, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        return Intrinsics.areEqual(this.displayName, contact.displayName) ? Intrinsics.areEqual(this.phoneNumber, contact.phoneNumber) : false;
    }

    public int hashCode() {
        String name = this.displayName;
        // Combines the two hashes as 31 × name hash + phone hash, counting a null field as 0,
        // which keeps it consistent with equals.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String phone = this.phoneNumber;
        return hashCode + (phone != null ? phone.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Contact(displayName=");
        sb.append(this.displayName);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(')');
        return sb.toString();
    }

    public Contact(String displayName, String phoneNumber) {
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for a non-Contact argument; a null argument fails the not-null
        // check that follows.
        Contact other = (Contact) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        String name = this.displayName;
        String otherName = other.displayName;
        // Null names sort before any non-null name and equal each other. Phone numbers play no
        // part, so same-name contacts compare as 0 even when equals is false.
        if (name == null) {
            return otherName == null ? 0 : -1;
        }
        return otherName == null ? 1 : name.compareTo(otherName);
    }
}
