package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail

import android.os.Bundle
import android.view.View

import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import kotlin.LazyThreadSafetyMode

import unnamed.FragmentPartnerProductDetailBinding
import unnamed.GeneralConditionsAdapter
import unnamed.PartnerProductDetailPM
import org.koin.core.qualifier.TypeQualifier
import unnamed.ScreenDataSupplier
import unnamed.ScreenStateConsumer
import unnamed.ScreenValueConsumer
import unnamed.SpacingDecoration
import unnamed.ToolbarInsetsListener
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.mp.KoinPlatformTools
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class PartnerProductDetailScreen : Screen<PartnerProductDetailPM>() {

    // Dependency scope qualified by this screen's class
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(PartnerProductDetailScreen::class)
    )
    override val layoutRes: Int = R.layout.fragment_partner_product_detail

    override fun providePresentationModel(): PartnerProductDetailPM =
        scope.get(null, ScreenDataSupplier(12, this))

    /**
     * The bind function must match the layout given by layoutRes.
     */
    val binding by viewBinding(FragmentPartnerProductDetailBinding::bind)
    /**
     * Resolved once from the screen scope, so the instance filled by submitList in
     * onBindPresentationModel is the same one attached to generalConditions in onViewCreated.
     */
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<GeneralConditionsAdapter>() }

    override fun onBindPresentationModel(pm: PartnerProductDetailPM) {
        super.onBindPresentationModel(pm)
        pm.offerFrom bindTo binding.toolbar::setTitle
        pm.productName bindTo binding.toolbar::setSubtitle
        pm.productPrice bindTo ScreenStateConsumer(16, this)
        pm.productRate bindTo binding.fullName::setText
        pm.productTerm bindTo binding.description::setText
        pm.productLimit bindTo binding.license::setText
        pm.productFee bindTo binding.phone::setText
        pm.productStatus bindTo binding.webSite::setText
        pm.productDescription bindTo ScreenValueConsumer(15, this)
        pm.productFeatures bindTo adapter::submitList

        // Toolbar navigation clicks are forwarded to the presentation model rather than handled
        // here.
        navigationClicks(binding.toolbar) bindTo  pm.resultLazy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetsPadding(ToolbarInsetsListener(7, this))
        binding.nested.applyInsetsPadding(WindowInsetsApplier(25))
        binding.generalConditions.apply {
            // Inside apply, a bare adapter means the RecyclerView's own property, so the qualified
            // reference is needed to assign the screen's lazily resolved adapter instead of
            // itself.
            adapter = this@PartnerProductDetailScreen.adapter
            // The dimension resource is converted to pixels before it reaches the decoration.
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_6), 0, 6))
        }
    }

    companion object {}
}
