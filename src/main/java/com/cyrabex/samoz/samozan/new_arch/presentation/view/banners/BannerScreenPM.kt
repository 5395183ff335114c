package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.annotation.SuppressLint
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.NavCommand
import me.soldavio.rxpm.action

open class BannerScreenPM : ScreenPresentationModel() {
    /**
     * By default each click asks for the autonomous-mode dialog (the offline banner).
     */
    open val bannerClick = action<Unit> {
        this.map { NavCommand.Expanded.INSTANCE }.doOnNext(::sendMessage)
    }

    // Intentionally empty: the base implementation is not called.
    @SuppressLint("MissingSuperCall")
    final override fun onResume() {}
}
