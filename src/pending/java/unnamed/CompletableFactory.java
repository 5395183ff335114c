/*
 * Wraps a coroutine block as an RxJava Completable that runs the block in the given context.
 */
package unnamed;
import io.reactivex.Completable;

import io.reactivex.internal.operators.completable.CompletableCreate;
import kotlin.jvm.functions.Function2;

public final class CompletableFactory {

	public static final Completable createCompletable(kotlin.coroutines.CoroutineContext context, Function2 block) {
		// A context that holds an element for the checked key is rejected with
		// IllegalArgumentException, and the message names the context.
		if (context.q(kotlinx.coroutines.g.a.a) != null) {
			throw new IllegalArgumentException(("Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had " + context).toString());
		}

		// CompletableCreate calls the launcher once for each subscriber.
		return new CompletableCreate((new CoroutineLauncher(context, block, 0)));
	}
}
