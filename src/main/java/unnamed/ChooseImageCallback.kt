package unnamed

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import android.os.Build
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import com.gnivts.selfemployed.R

/**
 * Обрабатывает результаты запросов разрешений и выбора изображения.
 */
class ChooseImageCallback(val chooser: ChooseImageFlow, val kind: Int) : ActivityResultCallback<Any?> {
  override fun onActivityResult(result: Any?) {
    when (kind) {
      0 -> {
        result as Boolean
        if (result) {
          // Разрешение получено.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            chooser.displayPopup(chooser.getContext())
          } else {
            // На более ранних версиях запрашиваем разрешение на запись в хранилище.
            chooser.galleryPermissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          }
        } else {
          // A denial is reported only when no rationale is due. Otherwise nothing happens.
          if (!chooser.shouldShowRationale(Manifest.permission.CAMERA)) {
            // Разрешение камеры не выдано - сообщаем об этом
            chooser.permissionDeniedCallback?.invoke(chooser.getContext().getString(R.string.permission_need_camera))
          }
        }
      }

      1 -> {
        result as Boolean
        if (result) {
          // Разрешение получено
          chooser.displayPopup(chooser.getContext())
        } else {
          // Same rule as for the camera: the denial is reported only when no rationale is due.
          if (!chooser.shouldShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Разрешение записи в хранилище не выдано - сообщаем об этом
            chooser.permissionDeniedCallback?.invoke(chooser.getContext().getString(R.string.permission_need_storage))
          }
        }
      }

      else -> {
        // A null Uri is ignored and nothing is launched.
        result as Uri?
        result?.let {
          chooser.cameraImageLauncher?.launch(it)
        }
      }
    }
  }
}
