/*
 * Filter that passes a presentation-model lifecycle value only when it equals CREATED, shared
 * through the single INSTANCE.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;

public final class CreatedLifecycleFilter<T> implements Predicate {

    public static final CreatedLifecycleFilter INSTANCE = new CreatedLifecycleFilter<>();

    @Override
    public final boolean test(Object obj) {
        // The cast runs first, so a non-Lifecycle value throws ClassCastException, and a null
        // fails the not-null check.
        PresentationModel.Lifecycle lifecycle2 = (PresentationModel.Lifecycle) obj;
        Intrinsics.checkNotNullParameter(lifecycle2, "it");
        return lifecycle2 == PresentationModel.Lifecycle.CREATED;
    }
}
