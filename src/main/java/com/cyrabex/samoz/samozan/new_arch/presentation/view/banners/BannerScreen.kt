/*
 * Base fragment for banner screens that inflates the layout given to its constructor. Once its
 * presentation model is bound, it shows that model's message and progress dialogs and sends clicks
 * on the root view to bannerClick. Subclasses choose the layout and the model type and extend the
 * binding.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.base.PmFragment
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import com.jakewharton.rxbinding3.view.clicks
import unnamed.positiveButton
import unnamed.setProgressContent

abstract class BannerScreen<PM : BannerScreenPM>(
@LayoutRes private val layoutId: Int
) : PmFragment<PM>() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onBindPresentationModel(pm: PM) {
        pm.stringDialog.bindTo { message, _ ->
            buildDialog(themeResId = R.style.AppTheme_M2_Dialog) {
                setMessage(message)
                positiveButton(
                        textResId = R.string.ok_text,
                        onClick = { }
                )
            }
        }

        // A progress dialog that back presses and outside taps cannot dismiss.
        pm.unitDialog.bindTo { _, _ ->
            buildDialog(themeResId = R.style.AppTheme_M2_Dialog) {
                setProgressContent()
                setCancelable(false)
            }
        }

        // Only clicks that reach the root view count, so a child that handles its own clicks, such
        // as a clickable label, does not trigger bannerClick.
        requireView().clicks().bindTo(pm.bannerClick)
    }

    companion object {
        // The argument under which each banner screen gets its banner.
        const val BANNER_OBJECT_KEY = "banner_object"
    }
}
