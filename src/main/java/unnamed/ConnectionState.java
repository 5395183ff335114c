/*
 * Models connection status as a closed set of value types. Online carries one flag, three offline
 * cases sit under OfflineState, and two reconnect cases sit under ReconnectingState. Callers
 * branch on type, as ReceiptsForAccrualsFunction does with instanceof ConnectionState.Online, and
 * the grouping interfaces let one check cover a whole family. The stateless cases are singletons
 * whose equals matches by type alone, while OfflineServerError and Online compare their single
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ConnectionState {

    /**
     * Marker for every state where the connection is down; OfflineNoInternet, OfflineTimeout and
     * OfflineServerError implement it.
     */
    public interface OfflineState extends ConnectionState {
    }

    /**
     * Marker for the two reconnect cases, Reconnect and ForceReconnect, so one instanceof check
     * covers both.
     */
    public interface ReconnectingState extends ConnectionState {
    }

    public final class ForceReconnect implements ReconnectingState {
        /**
         * Shared instance; equals below matches any ForceReconnect by type, so a second instance
         * would still compare equal.
         */
        public static final ForceReconnect INSTANCE = new ForceReconnect();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForceReconnect)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fixed hash, consistent with type-only equality since all instances are equal.
            return -1934214428;
        }

        public String toString() {
            return "ForceReconnect";
        }
    }

    public final class Reconnect implements ReconnectingState {
        public static final Reconnect INSTANCE = new Reconnect();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reconnect)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 554247711;
        }

        public String toString() {
            return "Reconnect";
        }
    }

    public final class OfflineNoInternet implements OfflineState {
        public static final OfflineNoInternet INSTANCE = new OfflineNoInternet();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfflineNoInternet)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 172512557;
        }

        public String toString() {
            return "OfflineNoInternet";
        }
    }

    public final class OfflineServerError implements OfflineState {
        /**
         * Failure text; it is the one field that equals, hashCode and toString depend on, so two
         * errors with the same message are equal.
         */
        public final String message;

        public OfflineServerError(String str) {
            // Rejects null up front, which lets hashCode call message.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfflineServerError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((OfflineServerError) obj).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "OfflineServerError(message=" + this.message + ")";
        }
    }

    public final class OfflineTimeout implements OfflineState {
        public static final OfflineTimeout INSTANCE = new OfflineTimeout();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfflineTimeout)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -546114506;
        }

        public String toString() {
            return "OfflineTimeout";
        }
    }

    public final class Online implements ConnectionState {
        /**
         * Flag carried with the online state; it is part of equality, so Online(true) and
         * Online(false) are different states.
         */
        public final boolean shouldUpdateData;

        public Online(boolean z) {
            this.shouldUpdateData = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Online)) {
                return false;
            }
            if (this.shouldUpdateData != ((Online) obj).shouldUpdateData) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.shouldUpdateData;
            // These are the same values Boolean.hashCode uses: 1231 for true and 1237 for false.
            if (z) {
                return 1231;
            }
            return 1237;
        }

        public String toString() {
            return "Online(shouldUpdateData=" + this.shouldUpdateData + ")";
        }
    }
}
