package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.annotation.SuppressLint
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.AmountRangeSpec
import me.soldavio.rxpm.action

open class BannerScreenPM : ScreenPresentationModel() {
    /**
     * By default each click maps to a new AmountRangeSpec and passes it to showMessage.
     */
    open val bannerClick = action<Unit> {
        this.map { AmountRangeSpec() }.doOnNext(::showMessage)
    }

    // Intentionally empty: the base implementation is not called.
    @SuppressLint("MissingSuperCall")
    final override fun onResume() {}
}
