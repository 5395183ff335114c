/*
 * Screen that shows a single notification. It gets its NotificationPM from a Koin scope created
 * for this instance, passing the id stored under "NotificationExtra" in its arguments. Views are
 * laid out around the system bar insets. In onBindPresentationModel, the model's states are bound
 * to texts and visibilities, and toolbar, menu and view clicks feed the model's actions. The scope
 * is closed in onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.notification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import unnamed.ActivityNotificationBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.AppUtils
import unnamed.CommonUtils
import unnamed.ConnectionState
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import org.koin.core.qualifier.TypeQualifier
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.visibility
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.mp.KoinPlatformTools

class NotificationScreen : Screen<NotificationPM>() {

    override val layoutRes = R.layout.activity_notification
    val binding by viewBinding(ActivityNotificationBinding::bind)
    /**
     * A generated id gives each screen instance its own scope, so two open notifications never
     * share one model.
     */
    private val presentationModelProvider = org.koin.core.context.GlobalContext.get()
        .createScope(KoinPlatformTools.generateId(), TypeQualifier(NotificationScreen::class))

    override fun onDestroy() {
        // Closes the scope, releasing its instances, before the base class finishes destruction.
        presentationModelProvider.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): NotificationPM {
        // requireArguments throws if the screen has no arguments. A missing key makes getLong
        // return 0.
        return presentationModelProvider.get<NotificationPM> { parametersOf(requireArguments().getLong("NotificationExtra")) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the toolbar below the status bar by setting its top margin to the top inset.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // Adds the bottom inset to the initial margin rather than to the current one, so repeated
        // inset passes don't stack.
        binding.part.applyInsetsPadding { insets, _, initialMargin -> updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + initialMargin.bottom } }
        // Adds system bar side insets to the initial padding. For example, 16 initial plus a 48
        // left inset gives 64 on the left.
        binding.scrollableContent.applyInsetsPadding { insets, initialPadding, _ ->
            val it = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            updatePadding(
            left = initialPadding.left + it.left,
            right = initialPadding.right + it.right)
        }
        // Makes links inside the spanned body clickable.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBindPresentationModel(pm: NotificationPM) {
        super.onBindPresentationModel(pm)

        pm.title.bindTo(binding.title::setText)
        pm.bodyText.bindTo(binding.text::setText)
        pm.dateText.bindTo(binding.time::setText)
        pm.partnerBindVisible.bindTo(binding.part.visibility())
        pm.sourceVisible.bindTo(binding.link.visibility())
        // Hidden views use GONE, so the curtain takes no space when online.
        pm.offlineVisible.bindTo { visible ->
            binding.offlineCurtainContainer.root.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // The partner button stays visible offline but cannot be pressed.
        pm.contentState.bindTo { state ->
            binding.part.isEnabled = state !is ConnectionState.OfflineState
        }
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)

        val deleteItem = binding.toolbar.menu.findItem(R.id.action_delete)
        // AlwaysTrue marks every menu click as handled.
        deleteItem.clicks(AlwaysTrue).bindTo(pm.deleteAction)
        binding.part.clicks().bindTo(pm.partnersAction)
        binding.link.clicks().bindTo(pm.linkAction)

        // Taps on the offline curtain go to the model's navigator.
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.navigatorLazy)
    }

    companion object
}
