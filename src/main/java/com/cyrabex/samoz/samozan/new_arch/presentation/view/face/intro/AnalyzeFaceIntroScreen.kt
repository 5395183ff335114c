/*
 * Fragment for the face-scan intro step. It takes its presentation model from a Koin scope that
 * belongs to this screen instance and closes on destroy. After the view is created, it fits the
 * views to window insets and hooks back presses. On binding, it connects clicks and the title to
 * the model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus as WorkflowStatusResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.ActivityScanFaceIntroBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.jakewharton.rxbinding3.view.clicks
import unnamed.WindowInsetsApplier3 as NextInsetsListener
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import unnamed.AnalyzeFaceIntroAction as ScreenCallbacks
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding

class AnalyzeFaceIntroScreen : Screen<AnalyzeFaceIntroPM>() {

    companion object

    val binding: ActivityScanFaceIntroBinding by viewBinding(ActivityScanFaceIntroBinding::bind)

    /**
     * Each screen instance gets its own scope with a generated id, so two instances never share
     * scoped objects such as the model.
     */
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(AnalyzeFaceIntroScreen::class)
    )

    override val layoutRes = R.layout.activity_scan_face_intro

    override fun onDestroy() {
        // The scope is closed before the parent's teardown, and nothing taken from it may be used
        // afterwards.
        scope.close()
        super.onDestroy()
    }


    override fun providePresentationModel(): AnalyzeFaceIntroPM =
        scope.get(AnalyzeFaceIntroPM::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inset moves only the toolbar's top margin down; the app bar's own padding stays as
        // it is.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        binding.next.applyInsetsPadding(NextInsetsListener(11))
        // Bottom padding is the listener's padding plus the bottom inset, e.g. 16 px + 48 px = 64
        // px.
        binding.scrollableContent.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is not stacked on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ScreenCallbacks(this, 1) as OnBackPressedCallback.() -> Unit)
        // This shared registration status is set again on each view creation.
        TokenHelper.registrationWorkflowStatus =
            WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_PHOTO
    }

    override fun onBindPresentationModel(model: AnalyzeFaceIntroPM) {
        super.onBindPresentationModel(model)

        model.title.bindTo(ScreenCallbacks(this, 0) as (String) -> Unit)
        binding.toolbar.navigationClicks() bindTo model.resultLazy
        // AlwaysTrue reports every help item click as handled.
        binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue) bindTo model.helpAction
        binding.next.clicks() bindTo model.nextAction
    }
}
