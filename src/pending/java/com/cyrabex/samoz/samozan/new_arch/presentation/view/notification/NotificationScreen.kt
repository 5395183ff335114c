package com.cyrabex.samoz.samozan.new_arch.presentation.view.notification
import com.jakewharton.rxbinding3.view.visibility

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
import unnamed.PresentationActions
import unnamed.PropertyFactory
import unnamed.TypeQualifier
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.applyInsetsPadding
import unnamed.parametersOf
import unnamed.viewBinding

class NotificationScreen : Screen() {

    override val layoutRes = R.layout.activity_notification
    private val binding by viewBinding { ActivityNotificationBinding.bind(it) }
    /**
     * Each screen instance gets its own scope under a generated id, so it gets its own
     * NotificationPM. The scope is closed in onDestroy.
     */
    private val presentationModelProvider = AppUtils.dependencyContainer(this).scopeRegistry
        .createScope(CommonUtils.generateId(), TypeQualifier(NotificationScreen::class))

    override fun onDestroy() {
        presentationModelProvider.close()
        super.onDestroy()
    }

    override fun createPresentationModel(): PresentationModel {
        return presentationModelProvider.get<NotificationPM> { parametersOf(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are split: top to the app bar, bottom to the partner button, and sides to the
        // scrolling content.
        binding.appBarLayout.applyInsetsPadding { top = it.top }
        binding.part.applyInsetsPadding { bottom = it.bottom }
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

        PropertyFactory.bindSafely(pm.title, binding.title::setText)
        PropertyFactory.bindSafely(pm.bodyText, binding.text::setText)
        PropertyFactory.bindSafely(pm.dateText, binding.time::setText)
        PropertyFactory.bindTo(pm.partnerBindVisible, binding.part.visibility())
        PropertyFactory.bindTo(pm.sourceVisible, binding.link.visibility())
        PropertyFactory.bindSafely(pm.offlineVisible) { visible ->
            binding.offlineCurtainContainer.root.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Partner binding is disabled while the connection is Lost, so no request starts offline.
        PropertyFactory.bindSafely(pm.contentState) { state ->
            binding.part.isEnabled = state !is ConnectionState.Lost
        }
        PresentationActions.bindTo(binding.toolbar.navigationClicks(), pm.resultLazy)

        val deleteItem = binding.toolbar.menu.findItem(R.id.action_delete)
        PresentationActions.bindTo(deleteItem.clicks(AlwaysAccept), pm.deleteAction)
        PresentationActions.bindTo(binding.part.clicks(), pm.partnersAction)
        PresentationActions.bindTo(binding.link.clicks(), pm.linkAction)

        // Tapping the offline curtain goes to the navigator action instead of falling through to
        // the content below.
        PresentationActions.bindTo(binding.offlineCurtainContainer.root.clicks(), pm.navigatorLazy)
    }

    companion object
}
