/*
 * Base for banner screens backed by an OnlineBanner. Subclasses read the banner through info, and
 * each bound model's bannerClickRelay opens a dialog for the clicked action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import androidx.annotation.LayoutRes
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import unnamed.positiveButton

abstract class OnlineBannerScreen<PM : OnlineBannerScreenPM>(
    @LayoutRes layoutId: Int
) : BannerScreen<PM>(layoutId) {

    /**
     * The banner this screen shows, as newInstance put it in the arguments.
     */
    protected open val info: OnlineBanner
        get() = requireNotNull(requireArguments().getParcelable(BANNER_OBJECT_KEY))

    override fun onBindPresentationModel(pm: PM) {
        super.onBindPresentationModel(pm)

        // Each emission builds a non-cancelable dialog; the title is set only when present, and
        // only the positive button closes it, through dialogControl.
        pm.bannerClickRelay.bindTo { action, dialogControl ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                action.title?.let { setTitle(it) }
                setMessage(action.subtitle)
                positiveButton(R.string.understood_text) {
                    dialogControl.dismiss()
                }
                setCancelable(false)
            }
        }
    }
}
