/*
 * Screen for the document scan intro. It takes its model from a Koin scope it owns and keeps its
 * views clear of the system bars. It wires the model's states to the views and the views' clicks
 * to the model's actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.ActivityPassportIntroBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import org.koin.core.qualifier.TypeQualifier
import dev.chrisbanes.insetter.applyInsetter
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.mp.KoinPlatformTools
import by.kirich1409.viewbindingdelegate.viewBinding

class ScanDocumentIntroScreen : Screen<ScanDocumentIntroPM>() {

    val binding by viewBinding(ActivityPassportIntroBinding::bind)

    /**
     * A scope with a fresh id for each screen instance, qualified by this class, and the model
     * resolved from it lives only as long as the scope.
     */
    val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(ScanDocumentIntroScreen::class))

    override val layoutRes: Int = R.layout.activity_passport_intro

    override fun onDestroy() {
        // Closing the scope releases the instances it created, the model among them.
        scope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): ScanDocumentIntroPM =
        scope.get(ScanDocumentIntroPM::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetter {
            type(statusBars = true) {
                margin(
                    left = true,
                    top = true,
                    right = true
                )
            }
        }
        binding.next.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }
        // Padding rather than margin lets the scroll area extend under the navigation bar while
        // its last content can still scroll into view.
        binding.scrollableContent.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    override fun onBindPresentationModel(pm: ScanDocumentIntroPM) {
        super.onBindPresentationModel(pm)
        pm.enabled bindTo binding.next::setEnabled
        pm.stepText bindTo { binding.toolbarTitle.text = it }
        binding.toolbar.navigationClicks() bindTo pm.resultLazy
        // AlwaysTrue marks every click on the help item as handled.
        binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue) bindTo pm.helpAction
        binding.next.clicks() bindTo pm.nextAction
    }

    companion object
}
