package unnamed

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * subscribeWithErrors for a server call that returns no value: completion goes to onComplete.
 */
fun Completable.subscribeCompletableWithErrors(
    onComplete: () -> Unit,
    onFailure: (String) -> Unit,
    onFailureNoInternet: (String) -> Unit,
    onFailureWithCode: (String, String) -> Unit
): Disposable = toSingleDefault(Unit).subscribeWithErrors({ onComplete() }, onFailure, onFailureNoInternet, onFailureWithCode)
