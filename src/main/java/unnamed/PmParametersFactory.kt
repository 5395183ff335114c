package unnamed

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The face analysis screen's parameters for its model (ScreenValueSupplier case 15): the screen
 * as the fragment that asks for the camera and as the analyzer's liveness listener.
 */
class PmParametersFactory(val kind: Int, val screen: Fragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(screen, screen)
}
