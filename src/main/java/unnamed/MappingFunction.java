package unnamed;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands a value on for the call site that built it; the case id only tells the call sites apart,
 * as CaseFunction's. As an Rx mapper it gives what the wrapped Kotlin function returns. As the
 * activity result callback of a screen (MainActivity's payment launcher) it takes the result and
 * leaves it: the payment screen shows its own outcome.
 */
public final class MappingFunction implements Function, ActivityResultCallback {
    public final int caseId;
    public final Object target;

    public MappingFunction(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        return ((Function1) this.target).invoke(value);
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
