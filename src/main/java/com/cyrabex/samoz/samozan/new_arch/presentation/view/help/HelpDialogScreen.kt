package com.cyrabex.samoz.samozan.new_arch.presentation.view.help

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.PopupFragmentHelpBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.AppTips
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class HelpDialogScreen : BottomSheetScreen<HelpDialogPM>() {
    override val layoutResId = R.layout.popup_fragment_help
    private val binding by viewBinding(PopupFragmentHelpBinding::bind)

    override fun providePresentationModel() =
        get<HelpDialogPM> {
            // Values are passed by position, so their order must match the HelpDialogPM
            // constructor: title, subtitle, tips. The keys must match those written in
            // newInstance. A missing "isHelp" value yields null tips.
            parametersOf(
                arguments?.getString("title"),
                arguments?.getString("content"),
                arguments?.getParcelable<AppTips>("isHelp")
            )
        }

    override fun onBindPresentationModel(pm: HelpDialogPM) {
        super.onBindPresentationModel(pm)

        pm.title bindTo { binding.title.text = it }
        pm.subtitle bindTo binding.content::setText
        pm.hasTips bindTo { binding.showTipsButton.isVisible = it }

        binding.faq.clicks() bindTo pm.faqClick
        binding.close.clicks() bindTo pm.closeClick
        binding.showTipsButton.clicks() bindTo pm.tipsClick
    }

    companion object {
        /**
         * "content" becomes the model's subtitle, and "isHelp" carries the tips object, which is
         * read back with getParcelable.
         */
        fun newInstance(title: String, content: String, showTips: AppTips?) = HelpDialogScreen().apply {
            arguments = bundleOf(
                "title" to title,
                "content" to content,
                "isHelp" to showTips
            )
        }
    }
}
