package com.cyrabex.samoz.samozan.liveness.luna.matcher

import com.cyrabex.samoz.samozan.liveness.luna.bindings.RecognitionEngine
import unnamed.ConnectionRepository

/**
 * Matches a face descriptor against the best shot of the liveness engine's last check
 * (RecognitionEngine's one native session).
 */
class LunaFaceMatcher : ConnectionRepository {
    override suspend fun compare(descriptor: ByteArray): Double =
        RecognitionEngine.matchDescriptors(descriptor, RecognitionEngine.getBestShotDescriptor()).toDouble()
}
