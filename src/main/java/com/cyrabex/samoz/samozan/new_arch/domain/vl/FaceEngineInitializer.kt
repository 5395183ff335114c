package com.cyrabex.samoz.samozan.new_arch.domain.vl

import android.content.Context
import com.cyrabex.samoz.samozan.domain.usecase.InitResult
import kotlinx.coroutines.withContext
import ru.velririo.faceenginemobile.PhotoProcessor
import unnamed.DispatcherProvider
import unnamed.SuspendRunnable
import java.io.File

/**
 * Starts the face engine that passport registration needs, as the login screen did: unpacks the
 * engine's data from the assets' "data" folder into files/vl/data and starts the engine on it
 * (1: licence failed, 2: object creation failed, else started). Once started, it is skipped.
 */
class FaceEngineInitializer(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
) : SuspendRunnable {

    @Volatile
    private var started = false

    override suspend fun run(): InitResult = withContext(dispatchers.io()) {
        if (started) return@withContext InitResult.Skipped
        val dataDir = File(context.filesDir, "vl/data")
        dataDir.deleteRecursively()
        if (!dataDir.mkdirs()) return@withContext InitResult.CreateFolderFailed
        val unpacked = try {
            val names = context.assets.list(VL_DATA_PACK)
            !names.isNullOrEmpty() && names.all { name ->
                context.assets.open("$VL_DATA_PACK/$name").use { input ->
                    File(dataDir, name).outputStream().use { input.copyTo(it) }
                }
                true
            }
        } catch (e: Exception) {
            false
        }
        if (!unpacked) return@withContext InitResult.UnpackFailed
        when (PhotoProcessor.initFaceEngine(dataDir.path)) {
            1 -> InitResult.LicenseFailed
            2 -> InitResult.ObjectCreationFailed
            else -> InitResult.Success.also { started = true }
        }
    }

    private companion object {
        const val VL_DATA_PACK = "data"
    }
}
