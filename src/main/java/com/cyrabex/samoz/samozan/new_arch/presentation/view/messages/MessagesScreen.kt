/*
 * Shows the messages pager and wires it to its model. The screen opens its own Koin scope when it
 * is constructed, takes the model from it with the ARG_IS_FNS flag, and closes the scope in
 * onDestroy. The pager's adapter is made on first use and shared by the view setup, the tab list
 * and the selected tab. The tab mediator and the activity result both go through a
 * MessagesTabConfigurator over this screen.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import me.soldavio.rxpm.bindTo
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.IntentContract
import unnamed.MessagesPagerAdapter
import unnamed.MessagesScreenBinding
import unnamed.MessagesScreenCallback
import unnamed.MessagesTabConfigurator
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import android.view.ViewGroup

/**
 * The person's messages: a pager of notifications, tickets, complaints and the archive under tabs
 * with unread badges. The toolbar's new-ticket item opens NewTicketActivity; its result goes back
 * to the model through MessagesTabConfigurator.
 */
class MessagesScreen : Screen<MessagesPM>() {

    override val layoutRes = R.layout.fragment_messages
    val binding by viewBinding(MessagesScreenBinding::bind)

    /**
     * A freshly generated id keeps each screen instance's scope apart from any other's, under the
     * MessagesScreen type qualifier that picks its definitions.
     */
    private val scope = org.koin.core.context.GlobalContext.get()
        .createScope(KoinPlatformTools.generateId(), TypeQualifier(MessagesScreen::class))

    @JvmField
    val adapterLazy: Lazy<MessagesPagerAdapter> = lazy { MessagesPagerAdapter(this) }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API accepts
     * registration only before the fragment is created.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(IntentContract(2), MessagesTabConfigurator(this)) as ActivityResultLauncher<Unit>

    override fun onDestroy() {
        // The scope is closed before the base class tears down, so nothing may be resolved from it
        // after this point.
        scope.close()
        super.onDestroy()
    }

    /**
     * requireArguments throws when the screen has no arguments; a missing ARG_IS_FNS key reads as
     * false.
     */
    override fun providePresentationModel(): MessagesPM =
        scope.get { parametersOf(requireArguments().getBoolean("ARG_IS_FNS")) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.applyInsetsPadding { insets: WindowInsetsCompat, _, _ ->
            val screen = this@MessagesScreen
            val materialToolbar19 = screen.binding.toolbar
            val layoutParams3 = materialToolbar19.layoutParams
            // A toolbar without layout params stops here with an exception; params that are not
            // margin params fail on the cast below.
            if (layoutParams3 == null) {
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            }
            val layoutParams14 = layoutParams3 as ViewGroup.MarginLayoutParams
            layoutParams14.topMargin = insets.topWindowSize
            materialToolbar19.layoutParams = layoutParams14
            Unit
        }
        binding.messagesViewPager.adapter = adapterLazy.value
        // The pager gets its adapter first, because TabLayoutMediator.attach throws if the
        // ViewPager2 has none.
        TabLayoutMediator(binding.tabLayout, binding.messagesViewPager, MessagesTabConfigurator(this)).attach()
    }

    override fun onBindPresentationModel(pm: MessagesPM) {
        super.onBindPresentationModel(pm)
        pm.tabs.bindTo { adapterLazy.value.differ.submitList(it) }
        pm.selectedTab.bindTo { tab ->
            val position = adapterLazy.value.differ.currentList.indexOfFirst { it.type == tab.type }
            if (position >= 0) {
                binding.messagesViewPager.currentItem = position
            }
        }
        pm.connectionState.bindTo { MessagesScreenCallback(this, 0).invoke(it) }
        binding.toolbar.navigationClicks().bindTo(pm.backAction)
        // Every menu item counts as handled, but only the new-ticket item does anything.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_new_ticket) MessagesScreenCallback(this, 1).invoke(Unit)
            true
        }
    }

    companion object
}
