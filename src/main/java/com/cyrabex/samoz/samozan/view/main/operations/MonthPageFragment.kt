package com.cyrabex.samoz.samozan.view.main.operations

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.FragmentMonthBinding
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R

class MonthPageFragment : Fragment(R.layout.fragment_month) {

    private val binding by viewBinding(FragmentMonthBinding::bind)

    /**
     * Null until onCreate runs; after that it is never null.
     */
    var monthName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key gives an empty string, so the label shows blank text.
        monthName = arguments?.getString(ARG_MONTH_NAME, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreate has already run here, so monthName is set.
        binding.monthName.text = monthName
        view.findViewById<TextView>(R.id.month_totals).text =
            listOf(arguments?.getString(ARG_SUM), arguments?.getString(ARG_DEPT))
                .filter { !it.isNullOrEmpty() }.joinToString("\n")
    }

    /** Shows the period's totals from the server under its name: income, tax and receipts. */
    fun setupDefaultState(amount: Double, taxes: Double, receipts: Int) {
        view?.findViewById<TextView>(R.id.month_totals)?.text = getString(
            R.string.month_page_totals,
            CurrencyHelper.formatCurrency(amount, true),
            CurrencyHelper.formatCurrency(taxes, true),
            receipts
        )
    }

    companion object {
        private const val ARG_MONTH_NAME = "ARG_MONTH_NAME"
        private const val ARG_SUM = "ARG_SUM"
        private const val ARG_DEPT = "ARG_DEPT"

        /**
         * A page of a months' or years' pager: its title, with the sum and debt texts shown under
         * it until setupDefaultState brings the server's totals. type and cancelVisible belong to
         * the operations screen's calendar-range mode, which the statistics never use.
         */
        fun newInstance(type: Int, title: String, sum: String, dept: String, cancelVisible: Boolean) =
            MonthPageFragment().apply {
                arguments = bundleOf(ARG_MONTH_NAME to title, ARG_SUM to sum, ARG_DEPT to dept)
            }
    }
}
