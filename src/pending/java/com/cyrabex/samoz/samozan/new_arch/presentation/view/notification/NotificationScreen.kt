package com.cyrabex.samoz.samozan.new_arch.presentation.view.notification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import unnamed.ActivityNotificationBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue as AlwaysAccept
import unnamed.AppUtils
import unnamed.CommonUtils
import unnamed.ConnectionState
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import org.koin.core.qualifier.TypeQualifier
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.visibility
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.WindowInsetsApplier4
import unnamed.ToolbarInsetsListener
import org.koin.core.parameter.parametersOf
import unnamed.viewBinding
import org.koin.mp.KoinPlatformTools

class NotificationScreen : Screen() {

    override val layoutRes = R.layout.activity_notification
    val binding by viewBinding { ActivityNotificationBinding.bind(it) }
    /**
     * Each screen instance gets its own scope under a generated id, so it gets its own
     * NotificationPM. The scope is closed in onDestroy.
     */
    private val presentationModelProvider = org.koin.core.context.GlobalContext.get()
        .createScope(KoinPlatformTools.generateId(), TypeQualifier(NotificationScreen::class))

    override fun onDestroy() {
        presentationModelProvider.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): PresentationModel {
        return presentationModelProvider.get<NotificationPM> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are split: top to the app bar, bottom to the partner button, and sides to the
        // scrolling content.
        binding.appBarLayout.applyInsetsPadding(ToolbarInsetsListener(3, this))
        binding.part.applyInsetsPadding(WindowInsetsApplier4(19))
        binding.scrollableContent.applyInsetsPadding {
            left = it.left
            right = it.right
        }
        // Without LinkMovementMethod, links inside the spanned body text would not respond to
        // taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBindPresentationModel(pm: NotificationPM) {
        super.onBindPresentationModel(pm)

        pm.title.bindTo(binding.title::setText)
        pm.bodyText.bindTo(binding.text::setText)
        pm.dateText.bindTo(binding.time::setText)
        pm.partnerBindVisible.bindTo(binding.part.visibility())
        pm.sourceVisible.bindTo(binding.link.visibility())
        pm.offlineVisible.bindTo { visible ->
            binding.offlineCurtainContainer.root.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Partner binding is disabled while the connection is Lost, so no request starts offline.
        pm.contentState.bindTo { state ->
            binding.part.isEnabled = state !is ConnectionState.Lost
        }
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)

        val deleteItem = binding.toolbar.menu.findItem(R.id.action_delete)
        deleteItem.clicks(AlwaysAccept).bindTo(pm.deleteAction)
        binding.part.clicks().bindTo(pm.partnersAction)
        binding.link.clicks().bindTo(pm.linkAction)

        // Tapping the offline curtain goes to the navigator action instead of falling through to
        // the content below.
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.navigatorLazy)
    }

    companion object
}
