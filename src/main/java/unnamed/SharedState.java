package unnamed;

/** The state object that SharedInstanceHolder keeps; the code names no member of it. */
public final class SharedState {
}
