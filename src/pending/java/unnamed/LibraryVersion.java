/*
 * An immutable value that pairs a library name with a version string. equals compares against any
 * LibraryVersionBase through its getters, so another implementation with the same two strings
 * compares equal.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionBase {

    public final String libraryName;

    public final String version;

    /**
     * Only version is null-checked, throwing NullPointerException("Null version"); libraryName is
     * stored as given.
     */
    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersionBase) {
            LibraryVersionBase libraryVersionBase = (LibraryVersionBase) obj;
            if (this.libraryName.equals(libraryVersionBase.getLibraryName()) && this.version.equals(libraryVersionBase.getVersion())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both hashes are mixed with multiplier 1000003, and the multiplication wraps in int. For
        // example, a name hash of 0 gives 1000003 × 1000003, which wraps to -721379959 before
        // being XORed with the version hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return MultiPurposeHandler.appendStrings(sb, this.version, "}");
    }
}
