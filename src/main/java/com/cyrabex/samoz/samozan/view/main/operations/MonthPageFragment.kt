package com.cyrabex.samoz.samozan.view.main.operations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.databinding.FragmentMonthBinding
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
    }

    companion object {
        private const val ARG_MONTH_NAME = "ARG_MONTH_NAME"
    }
}
