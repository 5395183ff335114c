package unnamed;

/**
 * Adds nothing to AbstractHolder. It is only a concrete final subtype of it.
 */
public final class BaseHolder extends AbstractHolder {
}
