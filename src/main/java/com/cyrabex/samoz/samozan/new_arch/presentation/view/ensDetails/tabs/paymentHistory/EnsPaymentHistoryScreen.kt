/*
 * Fragment that shows the ENS payment history list. It takes its presentation model and adapter
 * from a Koin scope created once for each screen object. onViewCreated sets insets padding and
 * spacing on the recycler view. Binding then pushes items into the adapter and ties progress
 * visibility to loading.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.FragmentEnsPaymentHistoryBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindTo
import unnamed.InsetsListener
import unnamed.PaymentHistoryAdapter
import unnamed.SpacingDecoration
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.visibility

class EnsPaymentHistoryScreen : Screen<EnsPaymentHistoryPM>() {

    override val layoutRes: Int = R.layout.fragment_ens_payment_history

    val binding: FragmentEnsPaymentHistoryBinding by viewBinding(FragmentEnsPaymentHistoryBinding::bind)

    /**
     * A generated id gives each screen object its own scope, so adapter and presentation model are
     * not shared between instances.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(EnsPaymentHistoryScreen::class))
    private val adapter by scope.inject<PaymentHistoryAdapter>()

    override fun onDestroyView() {
        // Releases the scope that supplied the adapter and presentation model before the
        // superclass tears the view down.
        scope.close()
        super.onDestroyView()
    }

    override fun providePresentationModel(): EnsPaymentHistoryPM = scope.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            applyInsetsPadding(InsetsListener(0))
            addItemDecoration(SpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_8),
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    4
            ))
            // The this@ qualifier is needed: inside with(recyclerView), a plain adapter would name
            // the RecyclerView's own property.
            adapter = this@EnsPaymentHistoryScreen.adapter
        }
    }

    override fun onBindPresentationModel(presentationModel: EnsPaymentHistoryPM) {
        super.onBindPresentationModel(presentationModel)
        with(presentationModel) {
            items bindTo adapter::submitList
            // error and empty both set the same emptyOrError view. On success the model emits
            // error false and then empty, so empty's value is the one that stays.
            error bindTo { binding.emptyOrError.isVisible = it }
            empty bindTo { binding.emptyOrError.isVisible = it }
            loading bindTo binding.progress.visibility()
        }
    }

    companion object
}
