/*
 * Note variants: Empty is one shared instance, and Comment pairs an unchecked label with comment
 * text that must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface Note {

    final class Empty implements Note {
        public static final Empty INSTANCE = new Empty();
    }

    final class Comment implements Note {

        public final String label;
        public final String comment;

        public Comment(String label, String comment) {
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.label = label;
            this.comment = comment;
        }

    }
}
