/*
 * Immutable state of a text input, its text and whether it is enabled and visible, with getValue
 * and isEnabled serving ValueHolder5.
 */
package unnamed;

public final class TextInputState implements ValueHolder5 {
    /**
     * Shared default: empty text, disabled and hidden.
     */
    public static final TextInputState EMPTY = new TextInputState("", false, false);
    public final boolean enabled;
    public final String text;
    public final boolean visible;

    public TextInputState(String text, boolean enabled, boolean visible) {
        this.text = text;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override // unnamed.ValueHolder5
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override // unnamed.ValueHolder5
    public final String getValue() {
        return this.text;
    }
}
