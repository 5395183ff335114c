package unnamed

import kotlin.jvm.internal.Ref

/**
 * Hides the VPN banner kept in the shared reference, as a manual dismiss, and forgets it; with no
 * banner shown it does nothing.
 */
class CloseBannerAction(private val bannerRef: Ref.ObjectRef<CustomBottomBar?>) : () -> Unit {

    override fun invoke() {
        bannerRef.element?.dismiss()
        bannerRef.element = null
    }
}
