/*
 * BaseItem subtype carrying a public mutable enabled flag, false by default.
 */
package unnamed;

public abstract class BaseFlaggedItem extends BaseItem {
    public boolean enabled;
}
