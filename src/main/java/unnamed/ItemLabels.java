/*
 * Read-only contract that exposes nine labelled parts of an item, each returned as a ValueHolder5.
 */
package unnamed;

public interface ItemLabels {
    ValueHolder5 getAction();

    ValueHolder5 getBadge();

    ValueHolder5 getDescription();

    ValueHolder5 getExtra();

    ValueHolder5 getFooter();

    ValueHolder5 getHint();

    ValueHolder5 getIcon();

    ValueHolder5 getName();

    ValueHolder5 getSubtitle();
}
