/*
 * Shows one partner product's details. It reads the product passed in the fragment arguments,
 * converts it to a ProductInfo2 and gives it to a presentation model resolved from a Koin scope
 * created for this screen. When bound, each text stream of the model fills the toolbar or a text
 * view. The features stream feeds a list adapter taken from the same scope, and toolbar navigation
 * clicks go back to the model. onDestroy closes the scope, so the model and adapter must be
 * resolved from it before then.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail

import android.os.Bundle
import android.view.View

import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import kotlin.LazyThreadSafetyMode

import unnamed.FragmentPartnerProductDetailBinding
import unnamed.PairItemAdapter as GeneralConditionsAdapter
import unnamed.ProductDetailsPM as PartnerProductDetailPM
import org.koin.core.qualifier.TypeQualifier
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.PartnerProductArg
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.ProductConditionsArg
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import org.koin.core.parameter.parametersOf
import unnamed.NamedValue
import unnamed.ProductInfo2
import unnamed.SpacingDecoration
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

    /**
     * The product from the arguments is passed to the scope's factory with parametersOf. This
     * throws if the screen was opened without arguments or without that product.
     */
    override fun providePresentationModel(): PartnerProductDetailPM =
        scope.get(null) { parametersOf(productInfo()) }

    val binding by viewBinding(FragmentPartnerProductDetailBinding::bind)
    /**
     * Resolved once and shared: the same instance receives submitList in onBindPresentationModel
     * and is attached to the list in onViewCreated, so submitted features appear on screen.
     */
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<GeneralConditionsAdapter>() }

    override fun onBindPresentationModel(pm: PartnerProductDetailPM) {
        super.onBindPresentationModel(pm)
        pm.offerFrom bindTo binding.toolbar::setTitle
        pm.productName bindTo binding.toolbar::setSubtitle
        pm.productPrice bindTo binding.shortDescription::setText
        pm.productRate bindTo binding.fullName::setText
        pm.productTerm bindTo binding.description::setText
        pm.productLimit bindTo binding.license::setText
        pm.productFee bindTo binding.phone::setText
        pm.productStatus bindTo binding.webSite::setText
        // The view is hidden for an empty string and shown for any other text, so a product
        // without this text leaves no blank block.
        pm.productDescription bindTo { binding.additionalInfo.text = it; binding.additionalInfo.isVisible = it.isNotEmpty() }
        pm.productFeatures bindTo adapter::submitList

        // Each tap on the toolbar's navigation icon is forwarded to the model's resultLazy.
        binding.toolbar.navigationClicks() bindTo  pm.resultLazy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes the toolbar down by the top window inset through its margin, so it sits below the
        // status bar.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        // Adds the bottom window inset to the padding the listener supplies, so the scrolled
        // content can end above the navigation bar.
        binding.nested.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.bottomWindowSize) }
        binding.generalConditions.apply {
            adapter = this@PartnerProductDetailScreen.adapter
            // Row spacing comes from the margin_6 dimension, converted to pixels.
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_6), 0, 6))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases what the scope created; the scope cannot resolve
        // anything afterwards.
        scope.close()
    }

    /**
     * The product the screen was opened with (ARG_PARTNER_PRODUCT), as the model takes it: the
     * product's id stands in the timestamp, its code in contactEmail and its additional
     * information in websiteUrl, each condition as a NamedValue.
     */
    private fun productInfo(): ProductInfo2 {
        val arg = requireNotNull(requireArguments().getParcelable<PartnerProductArg>("ARG_PARTNER_PRODUCT"))
        // Every condition must be a ProductConditionsArg, or the cast throws.
        val conditions = arg.conditions.map { it as ProductConditionsArg }
            .mapTo(ArrayList()) { NamedValue(it.conditionId, it.conditionName, it.conditionValue) }
        return ProductInfo2(
            arg.partnerCode, arg.productId, arg.productCategory, arg.title, arg.partnerName,
            arg.shortDescription, arg.description, arg.productUrl, arg.productCode,
            arg.contactPhone, arg.license, arg.additionalInfo, conditions
        )
    }

    companion object {}
}
