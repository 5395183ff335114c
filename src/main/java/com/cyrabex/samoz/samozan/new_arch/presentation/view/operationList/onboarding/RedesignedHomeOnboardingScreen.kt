/*
 * Shows a swipeable carousel of onboarding tips with dot indicators and close and next buttons,
 * driven by an OnboardingPresentationModel. Each screen instance creates its own Koin scope in the
 * initializer. The presentation model is built from four string arguments set by newInstance. The
 * paging controller, adapter and page transformer are resolved lazily on first use. onViewCreated
 * sets up the pager, and onBindPresentationModel links model streams to the views and view events
 * back to the model. The tab mediator lives only as long as the view, while the controller and
 * scope last until onDestroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.AppUtils
import androidx.core.os.bundleOf
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import unnamed.FragmentOnboardingHomeBinding
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.OnboardingPresentationModel
import unnamed.OnboardingTipAdapter
import com.jakewharton.rxbinding3.viewpager2.pageScrollStateChanges
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import unnamed.PagingController
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import me.soldavio.rxpm.bindTo as bindCommandTo
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import unnamed.configurePager
import androidx.viewbinding.ViewBindings.findChildViewById
import org.koin.core.parameter.parametersOf
import unnamed.viewBinding

class RedesignedHomeOnboardingScreen : Screen<OnboardingPresentationModel>() {

    override val layoutRes: Int = R.layout.fragment_onboarding_home

    /**
     * Each required child is looked up by id, and a missing one throws NullPointerException naming
     * the resource, so a layout without any of the four views fails on first access to binding;
     * the root view must also be a ConstraintLayout or the cast throws.
     */
    private val binding: FragmentOnboardingHomeBinding by viewBinding { view ->
        val closeButton = findChildViewById(view, R.id.close_onboarding) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.close_onboarding)}")

        val nextButton = findChildViewById(view, R.id.next_onboarding) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.next_onboarding)}")

        val viewPager = findChildViewById(view, R.id.onboarding_pages) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.onboarding_pages)}")

        val layoutDots = findChildViewById(view, R.id.tabDots) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tabDots)}")

        view as ConstraintLayout
        FragmentOnboardingHomeBinding(view, closeButton, nextButton, viewPager, layoutDots)
    }

    private val screenScope: Scope
    private val pagingController: Lazy<PagingController>
    private val tipAdapter: Lazy<OnboardingTipAdapter>
    private val pageTransformer: Lazy<ViewPager2.PageTransformer>
    /**
     * Kept so onDestroyView can detach it; null while no view exists.
     */
    private var tabMediator: TabLayoutMediator? = null

    init {
        // Scope owned by this screen, closed in onDestroy
        val container = GlobalContext.get()
        val scopeId = org.koin.mp.KoinPlatformTools.generateId()
        val scope = container.createScope(
            scopeId,
            TypeQualifier(
                RedesignedHomeOnboardingScreen::class
            )
        )
        screenScope = scope

        // Parameters are passed as lambdas, so parametersOf runs only when the lazy value is first
        // read, not during construction.
        val pagingParameters = { parametersOf(this) }
        this.pagingController = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.get<PagingController>(PagingController::class, null, pagingParameters)
        }

        // context is read when tipAdapter is first used, so it must not be read before the
        // fragment is attached, when context is still null.
        val adapterParameters = { parametersOf(context) }
        this.tipAdapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.get<OnboardingTipAdapter>(OnboardingTipAdapter::class, null, adapterParameters)
        }

        this.pageTransformer = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.get<ViewPager2.PageTransformer>(ViewPager2.PageTransformer::class, null, null)
        }
    }

    override fun onDestroyView() {
        // Detaching stops the mediator from tracking the old view's pager; onViewCreated attaches
        // a new one for each view.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Reading value here resolves the controller even if it was never used, and release must
        // run before the scope that created it is closed.
        pagingController.value.release()
        screenScope.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): OnboardingPresentationModel {
        // Absent arguments become null in the same positions; this order must match what the
        // scope's definition expects.
        val parameters = {
            parametersOf(
                arguments?.getString("REVENUE_KEY"),
                arguments?.getString("PRELIMINARY_KEY"),
                arguments?.getString("PREV_REVENUE_KEY"),
                arguments?.getString("PREV_TAX_KEY")
            )
        }
        return screenScope.get<OnboardingPresentationModel>(OnboardingPresentationModel::class, null, parameters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller outlives the view and is only released in onDestroy, so its state is
        // cleared before each new view is set up.
        pagingController.value.clear()
        // Only the top padding is replaced with insets.topWindowSize; the other sides keep the
        // padding from the layout.
        binding.closeButton.applyInsetsPadding { insetView, insets ->
            insetView.setPadding(insetView.paddingLeft, insets.topWindowSize, insetView.paddingRight, insetView.paddingBottom)
        }

        val viewPager = binding.viewPager
        val viewPagerAdapter = tipAdapter.value
        viewPager.adapter = viewPagerAdapter

        // The empty configuration callback leaves each dot without text or icon; the mediator adds
        // one tab per adapter item.
        tabMediator = TabLayoutMediator(binding.layoutDots, viewPager) { _, _ -> }.also { it.attach() }
        // Keeps one page on each side of the current one created.
        viewPager.offscreenPageLimit = 1
        viewPager.setPageTransformer(pageTransformer.value)
        viewPager.configurePager()
    }

    override fun onBindPresentationModel(pm: OnboardingPresentationModel) {
        super.onBindPresentationModel(pm)
        pm.tips bindTo tipAdapter.value::submitList
        pm.currentPage bindCommandTo binding.viewPager::setCurrentItem
        pm.pagePosition bindTo pagingController.value::setPagePosition
        // Close clicks are sent to resultLazy.
        binding.closeButton.clicks() bindTo pm.resultLazy
        binding.viewPager.pageSelections() bindTo pm.pageSelections
        binding.viewPager.pageScrollStateChanges() bindTo pm.pageScrolls
        // Each next click carries the pager's index at click time, e.g. 0 when tapped on the first
        // page, so the model learns which page is being left.
        val nextPageClicks = ObservableMap(binding.nextButton.clicks()) { _ -> binding.viewPager.currentItem }
        nextPageClicks bindTo pm.nextClicks
    }

    companion object {
        /**
         * Stores the strings under the same keys providePresentationModel reads, so the keys must
         * stay identical in both places.
         */
        fun newInstance(
            revenueString: String,
            preliminaryTaxString: String,
            prevRevenueString: String,
            prevTaxString: String
        ): RedesignedHomeOnboardingScreen {
            val fragment = RedesignedHomeOnboardingScreen()
            fragment.arguments = bundleOf(
                "REVENUE_KEY" to revenueString,
                "PRELIMINARY_KEY" to preliminaryTaxString,
                "PREV_REVENUE_KEY" to prevRevenueString,
                "PREV_TAX_KEY" to prevTaxString
            )
            return fragment
        }
    }
}
