/*
 * Displays tickets from TicketsPM in a vertical RecyclerView. A per-instance Koin scope supplies
 * the model and the adapter and is closed in onDestroyView. onViewCreated attaches the adapter,
 * layout manager and insets padding. onBindPresentationModel pushes each tickets list to the
 * adapter and hides the list while loading is true.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import unnamed.InsetsApplier2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import org.koin.core.parameter.ParametersHolder
import unnamed.TicketAdapter
import unnamed.TicketFragmentBinding
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TicketsScreen: Screen<TicketsPM>() {

    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(TicketsScreen::class))
    private val layoutId = R.layout.ticket_fragment
    private val binding by viewBinding(TicketFragmentBinding::bind)
    /**
     * Resolved lazily from the scope on first use, with parameters built by TicketsAdapterFactory
     * for this screen.
     */
    private val ticketsAdapter: TicketAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(TicketAdapter::class, null) { TicketsAdapterFactory(this).invoke() as ParametersHolder }
    }

    /**
     * Resolved with no qualifier and no parameters.
     */
    override fun providePresentationModel(): TicketsPM = scope.get(TicketsPM::class, null, null)

    /**
     * Closing the scope releases the instances it created.
     */
    override fun onDestroyView() {
        scope.close()
        super.onDestroyView()
    }

    override fun onBindPresentationModel(pm: TicketsPM) {
        super.onBindPresentationModel(pm)

        pm.tickets.bindTo { ticketsAdapter.submitList(it) }
        // The list stays hidden until loading turns false.
        pm.loading.bindTo { binding.recyclerView.isVisible = !it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            adapter = ticketsAdapter
            layoutManager = LinearLayoutManager(context).apply { reverseLayout = false }
            applyInsetsPadding(InsetsApplier2(8))
        }
    }

    override val layoutRes: Int get() = layoutId

    companion object
}
