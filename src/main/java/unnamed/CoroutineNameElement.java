/*
 * Coroutine context element that always carries the same fixed name. Every instance is registered
 * under the one shared static key, so a context keeps at most one such element. Equality and hash
 * code depend only on that name, so any two instances compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * CoroutineContext element that carries a human-readable name for the coroutine.
 */
public final class CoroutineNameElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    /**
     * Shared key object. Passing it to the superclass makes a new element of this type replace any
     * earlier one in a context.
     */
    public static final Key key = new Key();
    public final String name;

    public static final class Key implements kotlin.coroutines.CoroutineContext.Key<CoroutineNameElement> {
    }

    public CoroutineNameElement() {
        super(key);
        this.name = "Room Invalidation Tracker Refresh";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineNameElement)) {
            return false;
        }
        CoroutineNameElement coroutineNameElement = (CoroutineNameElement) obj;
        if (!Intrinsics.areEqual(this.name, coroutineNameElement.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }
}
