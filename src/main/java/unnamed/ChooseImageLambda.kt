/*
 * Wraps three ChooseImageFlow actions as one single-argument function, chosen by kind. Kind 0
 * opens the gallery launcher with a parsed URI, 1 passes bytes to the image use case, and any
 * other kind forwards a string to the permission callback.
 */
package unnamed

import android.net.Uri
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow

class ChooseImageLambda(val flow: ChooseImageFlow, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val uri = p1 as String?
            flow.galleryLauncher?.launch(Uri.parse(uri!!))
            Unit
        }

        1 -> flow.imageUseCase.execute(p1 as ByteArray)

        else -> {
            val value = p1 as String?
            flow.permissionGrantedCallback?.let { (it as Function1<String, Any?>).invoke(value!!) }
            Unit
        }
    }

}
