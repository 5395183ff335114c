/*
 * Defines the row kinds of a list as one marker interface with four final implementations: an
 * entry keyed by a string id, a card keyed by a long id, and stateless header and footer markers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ListItem {
    final class NamedEntry implements ListItem {
        public final String id;
        public final String name;
        public final String subtitle;

        /**
         * Throws at construction if id or name is null. Subtitle may be null.
         */
        public NamedEntry(String id, String name, String subtitle) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.subtitle = subtitle;
        }
    }

    final class CardEntry implements ListItem {
        public final long id;
        public final String cardText;

        public CardEntry(long id, String cardText) {
            Intrinsics.checkNotNullParameter(cardText, "cardText");
            this.id = id;
            this.cardText = cardText;
        }
    }

    final class Header implements ListItem {
        public Header() {}

        /**
         * The int argument is ignored, so this builds the same object as the no-argument
         * constructor.
         */
        public Header(int i) {}
    }

    final class Footer implements ListItem {
        public Footer() {}

        public Footer(int i) {}
    }
}
