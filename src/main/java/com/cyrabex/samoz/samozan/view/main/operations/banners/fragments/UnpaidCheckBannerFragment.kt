package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

/**
 * Shows how many invoices are unpaid and their total in rubles, and passes a tap on the container
 * to a host listener. The Banner.UnpaidInvoice goes in through instance() under OBJECT_KEY and is
 * read back lazily in onViewCreated. The listener is resolved in onAttach, which runs before the
 * view exists.
 */
class UnpaidCheckBannerFragment : InformerFragment(R.layout.fragment_unpaid_check_banner) {

    ///////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////

    private var listener: UnpaidCheckBannerClickListener? = null

    /**
     * Lazy, so the cast runs on first use in onViewCreated. It throws if the arguments are missing
     * or the key holds another type, which is why the fragment is created through instance().
     */
    private val unpaidCheckObject: Banner.UnpaidInvoice by lazy {
        requireArguments().getSerializable(OBJECT_KEY) as Banner.UnpaidInvoice
    }

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up in the parent fragment first, then in the activity; if neither
        // implements the interface it is null and taps are ignored.
        listener = (parentFragment ?: activity) as? UnpaidCheckBannerClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /// Слушатель кликов
        requireView().findViewById<ConstraintLayout>(R.id.unpaid_check_banner_container).setOnClickListener {
            listener?.onUnpaidCheckBannerClick()
        }

        /// Заполняем
        requireView().findViewById<TextView>(R.id.tv_checks_counter).text = getString(R.string.unpaid_check_banner_title, unpaidCheckObject.invoiceCount)
        requireView().findViewById<TextView>(R.id.tv_checks_sum).text = getString(
            R.string.amount_with_ruble,
            CurrencyHelper.formatCurrency(
                unpaidCheckObject.totalAmount.setScale(2),
                false
            )
        )
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        fun instance(invoice: Banner.UnpaidInvoice): UnpaidCheckBannerFragment {
            val unpaidCheckBannerFragment = UnpaidCheckBannerFragment()
            // OBJECT_KEY is reached through the instance because it is inherited from
            // InformerFragment.
            unpaidCheckBannerFragment.arguments = bundleOf(unpaidCheckBannerFragment.OBJECT_KEY to invoice)
            return unpaidCheckBannerFragment
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interfaces
    ///////////////////////////////////////////////////////////////////////////

    interface UnpaidCheckBannerClickListener {
        fun onUnpaidCheckBannerClick()
    }
}
