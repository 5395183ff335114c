package unnamed

import io.reactivex.Single
import me.soldavio.rxpm.widget.DialogControl

/**
 * Shows [dialog] (a bottom sheet's progress dialog, BottomScreenPresentationModel.confirmDialogs)
 * while the request runs, and dismisses it when the request ends in any way.
 */
fun <T> Single<T>.bindProgress(dialog: DialogControl<Unit, Unit>): Single<T> =
    doOnSubscribe { dialog.show(Unit) }.doFinally { dialog.dismiss() }
