package unnamed;

/**
 * Holder of a lifecycle.
 */
@Deprecated
public interface LifecycleHolder extends WL {
    /**
     * Retrieve the lifecycle.
     */
    androidx.lifecycle.j s();
}
