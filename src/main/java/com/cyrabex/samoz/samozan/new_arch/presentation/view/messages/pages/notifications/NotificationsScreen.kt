/*
 * Shows a paged notification list driven by NotificationsPM, with a loading indicator, an empty
 * state and load-more on scroll. A Koin scope owned by this screen supplies both the model and the
 * list adapter and is closed in onDestroyView. onViewCreated wraps the adapter in a paging
 * consumer fed by the model's pagingData. onBindPresentationModel routes the model's states to the
 * views and routes scrolling to the list end into loadMoreAction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsLoadStateAdapter as LoadMoreAdapter
import unnamed.NotificationFragmentBinding
import unnamed.NotificationsAdapter
import unnamed.NotificationsArchiveSupplier
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.HeaderAndFooterPagingStateConsumer as PagingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrabex.samoz.samozan.paging.recyclerview.lastVisibleItemPosition
import androidx.core.view.isVisible
import me.soldavio.rxpm.passTo
import org.koin.core.qualifier.TypeQualifier
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.view.visibility as toConsumer
import by.kirich1409.viewbindingdelegate.viewBinding

internal class NotificationsScreen : Screen<NotificationsPM>() {

    /**
     * Each instance gets its own scope with a generated id, so the adapter and model resolved from
     * it belong to this screen alone.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(NotificationsScreen::class))
    private val layoutId = R.layout.notification_fragment
    private val binding by viewBinding(NotificationFragmentBinding::bind)
    /**
     * Built on first use from the scope, with parameters made by NotificationsAdapterFactory for
     * this screen.
     */
    private val notificationsAdapter: NotificationsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(NotificationsAdapter::class, null) { NotificationsAdapterFactory(this).invoke() as ParametersHolder }
    }

    /**
     * Closing the scope releases the instances it created.
     */
    override fun onDestroyView() {
        scope.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): NotificationsPM =
        scope.get(NotificationsPM::class, null) { NotificationsArchiveSupplier(this, 0).invoke() as ParametersHolder }

    override fun onBindPresentationModel(pm: NotificationsPM) {
        super.onBindPresentationModel(pm)

        pm.notifications.bindTo(notificationsAdapter::submitList)
        pm.isLoading.bindTo(binding.progressIndicator.toConsumer())
        // The list is hidden while the model reports no items.
        pm.isEmpty.bindTo { binding.recyclerView.isVisible = !it }

        binding.run {
            // Fires when the last visible position reaches the final item. For example, with 20
            // items position 19 passes 19 >= 19 and Unit goes to loadMoreAction. With an empty
            // adapter the threshold is -1.
            recyclerView.lastVisibleItemPosition().filter { it >= notificationsAdapter.itemCount - 1 }.map { }.bindTo(pm.loadMoreAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            // Wraps the notifications adapter with two load-state adapters, and the first one's
            // callback sends Unit to retryAction.
            adapter = PagingAdapter(
                lifecycle, presentationModel.pagingData, notificationsAdapter,
                LoadMoreAdapter { Unit passTo presentationModel.retryAction }, LoadMoreAdapter {
                    NotificationsArchiveSupplier(this@NotificationsScreen, 1)()
                }
            ).adapter
            layoutManager = LinearLayoutManager(context).apply { reverseLayout = false }
            applyInsetsPadding(WindowInsetsApplier(20))
        }
    }

    override val layoutRes: Int get() = layoutId

    /**
     * A tapped notification (its id) is opened by the model.
     */
    fun onClick(id: Long) {
        // Picks the item whose timestamp equals id; first throws NoSuchElementException if no such
        // item is listed.
        notificationsAdapter.currentList.first { it.timestamp == id } passTo presentationModel.notificationClickAction
    }

    companion object
}
