package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import me.soldavio.rxpm.widget.DialogControl
import unnamed.AnalyticsTracker
import unnamed.BannerClickConsumer
import unnamed.InteractionType
import unnamed.NavCommand
import unnamed.PmAction
import unnamed.TitleSubtitle
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl

/**
 * Base model for online banner screens. Subclasses may override handleBannerClick to replace the
 * default click handling.
 */
open class OnlineBannerScreenPM(
    val banner: OnlineBanner,
    private val reportAnalyticsEventUseCase: AnalyticsTracker,
    private val bannerClickConsumer: BannerClickConsumer,
) : BannerScreenPM() {

    val bannerClickRelay: DialogControl<TitleSubtitle, Unit> = dialogControl()
    val state: PmAction = action {}

    /**
     * The close action is the same instance as state.
     */
    override fun getCloseAction(): PmAction? {
        return state
    }

    open fun handleBannerClick() {
        // A banner with no interaction type ignores the click.
        when (val interactionType = banner.interactionType) {
            is InteractionType.LinkInteraction -> {
                bannerClickRelay.accept(TitleSubtitle(interactionType.title, interactionType.subtitle))
            }

            is InteractionType.ScreenInteraction -> {
                // requireNotNull throws IllegalArgumentException if a screen interaction has no
                // url.
                sendMessage(NavCommand.OpenLink(requireNotNull(interactionType.url)))
            }

            null -> Unit
        }
    }
}
