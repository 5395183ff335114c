package unnamed

import androidx.camera.core.ImageAnalysis
import java.util.concurrent.Executor

/**
 * The face analysis screen's camera session: the image analysis and the frame analyzer it feeds
 * ([activeAnalyzer]). The screen detaches the analyzer under [lock] when it goes: [analyzerHolder]
 * is given no analyzer, so no frame reaches one, and [deactivate] ends the analysis.
 */
class ScreenState(val imageAnalysis: ImageAnalysis, var activeAnalyzer: ImageAnalysis.Analyzer?) {

    val lock = Any()

    val analyzerHolder = AnalyzerHolder()

    fun deactivate() = imageAnalysis.clearAnalyzer()

    inner class AnalyzerHolder {
        fun set(executor: Executor?, analyzer: ImageAnalysis.Analyzer?) {
            if (executor != null && analyzer != null) imageAnalysis.setAnalyzer(executor, analyzer) else imageAnalysis.clearAnalyzer()
        }
    }
}
