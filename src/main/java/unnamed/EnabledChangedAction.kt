package unnamed

import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment

/**
 * Runs once the SoftPOS switch's change is stored (EnableSwitchListener, the only caller, passes
 * variant 1): the services row shows while SoftPOS is on.
 */
class EnabledChangedAction(private val fragment: SoftposPaymentFragment, private val enabled: Boolean, private val variant: Int) : () -> Unit {
    override fun invoke() = fragment.setServicesVisible(enabled)
}
