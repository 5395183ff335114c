/*
 * Shows one RegionTax record as a balance card with its name, nominal tax, debt, penalty,
 * overpayment figures and amount due, and gives the host two switch states to read. newInstance
 * stores the record as a Serializable argument. onCreateView reads the record back and binds the
 * shared view fields, then onViewCreated fills in the text and attaches the info dialogs.
 * isTaxSwitch and isPenySwitch read views, so they work only after onCreateView and while the view
 * exists.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.response.RegionTax
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

class BalanceFragment : Fragment() {

    /**
     * Reads the lateinit taxSwitchh, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun isTaxSwitch(): Boolean {
        return taxSwitchh.isChecked
    }

    fun isPenySwitch(): Boolean {
        // Looks the switch up on each call, and requireView throws if the view has not been
        // created yet or has already been destroyed.
        return requireView().findViewById<SwitchCompat>(R.id.peny_switch).isChecked
    }


    private lateinit var data: RegionTax
    private lateinit var empty: TextView
    private lateinit var errorLayout: LinearLayout
    private lateinit var repeat: TextView
    private lateinit var total: TextView
    private lateinit var taxSwitchh: SwitchCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =inflater.inflate(R.layout.fragment_balance, container, false)
        taxSwitchh = view.findViewById<SwitchCompat>(R.id.tax_switch)

        // The key "data" must match the one written in newInstance, and requireArguments throws
        // when the fragment has no arguments.
        data = requireArguments().get("data") as RegionTax
        empty = view.findViewById(R.id.empty)
        errorLayout = view.findViewById(com.gnivts.selfemployed.R.id.error_layout)
        repeat = view.findViewById(R.id.repeat)
        total = view.findViewById(com.gnivts.selfemployed.R.id.total)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = requireView().findViewById<TextView>(R.id.name)
        name.text = data.name


        val tax = requireView().findViewById<TextView>(R.id.tax)
        tax.text = CurrencyHelper.formatCurrency(data.nominalTax!!, true)

        // The tax switch starts checked for every record, whatever state the layout gives it.
        taxSwitchh.isChecked = true

        // With a tax of exactly 0.0, the switch is locked in the checked state so the user cannot
        // turn it off.
        if (data.tax == 0.0) {
            taxSwitchh.isChecked = true
            taxSwitchh.isClickable = false
            taxSwitchh.isEnabled = false
        }

        val peny = requireView().findViewById<TextView>(R.id.peny)
        peny.text = CurrencyHelper.formatCurrency(data.debt!!, true)

        // A debt of 0.0 locks the penalty switch checked in the same way. Otherwise its state
        // comes from the layout.
        if (data.debt == 0.0) {
            requireView().findViewById<SwitchCompat>(R.id.peny_switch).isChecked = true
            requireView().findViewById<SwitchCompat>(R.id.peny_switch).isClickable = false
            requireView().findViewById<SwitchCompat>(R.id.peny_switch).isEnabled = false

        }


        val penalty = requireView().findViewById<TextView>(R.id.penalty)
        penalty.text = CurrencyHelper.formatCurrency(data.penalty!!, true)

        requireView().findViewById<ImageView>(R.id.penalty_image).setOnClickListener{
            MaterialDialog.Builder(requireContext())
                .title("Оплата пени")
                .content(getString(R.string.penny_info_text))
                .positiveText("Понятно")
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .cancelable(false)
                .build()
                .show()
        }


        val over = requireView().findViewById<TextView>(R.id.over)
        // Shows the overpayment still available, which is nominalOverpayment minus overpayment.
        // For example, 500.0 minus 200.0 displays 300.0.
        over.text = CurrencyHelper.formatCurrency(data.nominalOverpayment!! - data.overpayment!!, true)

        requireView().findViewById<ImageView>(R.id.over_image).setOnClickListener{
            MaterialDialog.Builder(requireContext())
                .title("Использование переплаты")
                .content(getString(R.string.overpay_usage_info_text))
                .positiveText("Понятно")
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .cancelable(false)
                .build()
                .show()
        }

        // The separate overpayment row is shown only for a non-null, non-zero value. Otherwise it
        // keeps the visibility set in the layout.
        if (data.overpayment != null && data.overpayment != 0.0) {
            requireView().findViewById<LinearLayout>(R.id.over_linear).visibility = View.VISIBLE
            val over = requireView().findViewById<TextView>(R.id.overun)
            over.text = CurrencyHelper.formatCurrency(data.overpayment!!, true)
        }

        requireView().findViewById<ImageView>(R.id.over_un_image).setOnClickListener{
            MaterialDialog.Builder(requireContext())
                .title("Переплата")
                .content(getString(R.string.overpay_info_text))
                .positiveText("Понятно")
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .cancelable(false)
                .build()
                .show()
        }


        val lastPaymentAmount = data.lastPaymentAmount
        // A non-zero pending payment takes priority over the amount-due logic. Both the label and
        // the total then describe the payment being credited.
        if ((lastPaymentAmount != null) && (lastPaymentAmount != 0.0)) {
            requireView().findViewById<TextView>(R.id.totaltext).text = "Платеж на сумму "
            total.text =
                CurrencyHelper.formatCurrency(lastPaymentAmount, true) + " в процессе зачисления"

        } else {
            // Any exception thrown inside this block, such as a null amount hitting !!, falls
            // through to the catch below, which shows data.total instead.
            try {
                // For example, with totalForPayment 1000.0, nominalOverpayment 500.0 and
                // overpayment 200.0, the total shows 1000.0 and the hint shows 300.0. If either
                // difference is 0.0 or less, data.total is shown and the hint is hidden.
                if ((data.totalForPayment!! > 0.0) && ((data.nominalOverpayment!! - data.overpayment!!) > 0.0)) {
                    total.text = CurrencyHelper.formatCurrency(data.totalForPayment!!, true)
                    requireView().findViewById<TextView>(R.id.overhint).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.overhint).text =
                        "(с учетом переплаты ${CurrencyHelper.formatCurrency(data.nominalOverpayment!! - data.overpayment!!, false)} руб)"

                } else {
                    val total = data.total
                    this.total.text = CurrencyHelper.formatCurrency(total!!, true)
                    requireView().findViewById<TextView>(R.id.overhint).visibility = View.GONE

                }
            } catch (e: Throwable) {
                // The fallback puts a text label in front of the amount, and it still throws if
                // data.total is null.
                total.text = "Итого к оплате ${CurrencyHelper.formatCurrency(data.total!!, true)}"
                requireView().findViewById<TextView>(R.id.overhint).visibility = View.GONE

            }
        }
        // The total-sum block stays visible only for the record whose name equals this literal.
        // Every other region hides it.
        if (data.name != "Все регионы") {
            requireView().findViewById<LinearLayout>(R.id.total_sum).visibility = View.GONE
        }


    }

    companion object {

        /**
         * The record travels through the fragment arguments, so it is restored when the system
         * recreates the fragment, and onCreateView reads it back under the same key.
         */
        fun newInstance(data: RegionTax): BalanceFragment {
            val args = Bundle()
            val fragment = BalanceFragment()
            args.putSerializable("data", data)
            fragment.arguments = args
            return fragment
        }
    }
}
