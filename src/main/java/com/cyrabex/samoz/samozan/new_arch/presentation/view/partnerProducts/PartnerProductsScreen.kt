/*
 * Shows the partner product list as a fragment bound to PartnerProductsPM. A Koin scope created
 * with the screen supplies two objects: the presentation model, given the mode from the fragment
 * arguments, and the list adapter, given passValue as its callback. That scope is closed in
 * onDestroy. onViewCreated sets up insets and the RecyclerView. onBindPresentationModel wires the
 * title, items, empty text and back navigation, while item selections flow back through passValue
 * into selectProductAction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.FragmentPartnerProductsListBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import unnamed.ProductListAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode
import unnamed.ViewInsetsKt
import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import unnamed.SpacingDecoration
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class PartnerProductsScreen : Screen<PartnerProductsPM>() {
    override val layoutRes: Int = R.layout.fragment_partner_products_list

    val binding by viewBinding(FragmentPartnerProductsListBinding::bind)

    private val scope = getKoin().createScope<PartnerProductsScreen>()

    /**
     * The adapter is resolved from the scope lazily, on first use. The passValue reference routes
     * selected ids to the presentation model.
     */
    private val productsAdapter: ProductListAdapter by lazy { scope.get { parametersOf(::passValue) } }

    override fun onDestroy() {
        // Once the scope is closed, scope.get can no longer resolve the adapter or the model.
        scope.close()

        super.onDestroy()
    }

    /**
     * Reads the mode stored under the ARG_SCREEN_MODE key. requireArguments throws if the fragment
     * has no arguments.
     */
    override fun providePresentationModel(): PartnerProductsPM = scope.get { parametersOf(requireArguments().getParcelable<PartnerProductMode>("ARG_SCREEN_MODE")) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            appBarLayout.applyInsetsPadding { insets: WindowInsetsCompat, initialPadding: Rect, initialMargin: Rect ->
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                // The toolbar top margin is recomputed on every insets pass from the value of
                // ViewInsetsKt.getSystemGestureLeftInset.
                lp.topMargin = ViewInsetsKt.getSystemGestureLeftInset(insets)
                // Assigning layoutParams again is what makes the changed margin apply in layout.
                actionBar.layoutParams = lp
                Unit
            }
            recycler.run {
                adapter = productsAdapter
                addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_4), resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)))
                // A null item animator turns off item change animations when submitted lists
                // replace the items.
                itemAnimator = null
                applyInsetsPadding { loc_insets27: WindowInsetsCompat, loc_initial_padding27: Rect, ds27: Rect ->
                // The bottom padding is the inset alone, and any bottom padding
                // the layout had is overwritten.
                setPadding(paddingLeft, paddingTop, paddingRight, ViewInsetsKt.getNavigationBarBottomInset(loc_insets27))
                }
            }
        }
    }

    override fun onBindPresentationModel(pm: PartnerProductsPM) {
        super.onBindPresentationModel(pm)

        with(pm) {
            title.bindTo(binding.toolbar::setTitle)

            productItems.bindTo(productsAdapter::submitList)

            emptyState.bindTo { binding.emptyText.isVisible = it }

            // Clicks on the toolbar navigation icon are forwarded to resultLazy.
            binding.toolbar.navigationClicks().bindTo(resultLazy)
        }
    }

    private fun passValue(value: Long) {
        value passTo presentationModel.selectProductAction
    }

    companion object
}
