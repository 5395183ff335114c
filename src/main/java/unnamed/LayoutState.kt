package unnamed

/**
 * A page of the redesigned home onboarding (OnboardingTipAdapter gives each its layout); the
 * amount pages carry the text that the home screen showed.
 */
sealed class LayoutState {
    object NewSellTip : LayoutState()
    object MenuTip : LayoutState()
    object RecentTip : LayoutState()
    object OperationDetailTip : LayoutState()
    object OperationActionsTip : LayoutState()
    data class PreliminaryAmountTip(val amount: String) : LayoutState()
    data class IncomeTip(val amount: String) : LayoutState()
    data class PrevTaxTip(val amount: String) : LayoutState()
    data class PrevIncomeTip(val amount: String) : LayoutState()
    object BannersTip : LayoutState()
    object NotificationsTip : LayoutState()
}
