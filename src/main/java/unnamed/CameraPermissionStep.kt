package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFacePM
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The face analysis' camera permission, in two steps of AnalyzeFacePM.onResume. Step 0 takes the
 * permission's answer: granted, the camera starts with the model's frame analyzer and is not asked
 * for again; refused, the dialog that asks for it gives the user's choice. Step 1 takes that
 * choice: "go" opens the app's settings (the next resume asks again), cancel leaves it.
 */
class CameraPermissionStep(val pm: AnalyzeFacePM, val step: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (step) {
        0 -> if (value == PermissionResult.GRANTED) {
            pm.cameraPermissionRequired = false
            pm.viewAttached.accept(pm.faceDetector)
            Maybe.empty<DialogResult>()
        } else {
            pm.livenessState.showForResult(Unit)
        }
        else -> if (value is DialogResult.Confirmed) pm.livenessUseCase.execute() else Completable.complete()
    }
}
