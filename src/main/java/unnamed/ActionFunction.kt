package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentPM
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The passport scan's camera permission, in two steps of ScanDocumentPM.onResume. Step 0 takes the
 * permission's answer: granted, the screen gets the analyzer to start the camera with, and the
 * permission is not asked for again; refused, the dialog that asks for it gives the user's choice.
 * Step 7 takes that choice: "go" opens the app's settings (the next resume asks again), cancel
 * leaves it.
 */
class ActionFunction(val pm: ScanDocumentPM, val step: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (step) {
        0 -> if (value == PermissionResult.GRANTED) {
            pm.permissionCheckEnabled = false
            pm.readySubject.accept(pm.recognizer)
            Maybe.empty<ScanDialogResult>()
        } else {
            pm.recognitionProcess.showForResult(Unit)
        }
        else -> if (value is ScanDialogResult.Positive) pm.saveUseCase.execute() else Completable.complete()
    }
}
