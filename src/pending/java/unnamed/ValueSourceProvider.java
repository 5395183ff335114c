/*
 * LifecycleProvider that also exposes a SavedStateRegistry through getValueSource.
 */
package unnamed;

public interface ValueSourceProvider extends LifecycleProvider {
    SavedStateRegistry getValueSource();
}
