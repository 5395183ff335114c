package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import me.soldavio.rxpm.widget.DialogControl
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerInformerType
import unnamed.TitleSubtitle
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl

/**
 * Base model for online banner screens. Subclasses may override onBannerClicked to replace the
 * default click handling.
 */
open class OnlineBannerScreenPM(
    open val banner: OnlineBanner
) : BannerScreenPM() {

    val bannerClickRelay: DialogControl<TitleSubtitle, Unit> = dialogControl()
    override val bannerClick = action<Unit> { doOnNext { onBannerClicked() } }

    open fun onBannerClicked() {
        // A banner with no informer ignores the click.
        when (banner.bannerInformerType) {
            BannerInformerType.POPUP -> {
                bannerClickRelay.show(TitleSubtitle(banner.informerHeader, requireNotNull(banner.informerText)))
            }

            BannerInformerType.URL -> {
                // requireNotNull throws IllegalArgumentException if a URL informer has no
                // url.
                sendMessage(NavCommand.OpenLink(requireNotNull(banner.informerUrl)))
            }

            BannerInformerType.NONE -> Unit
        }
    }
}
