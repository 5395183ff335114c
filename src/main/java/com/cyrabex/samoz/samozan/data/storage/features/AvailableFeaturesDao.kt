/*
 * Keeps feature flags in a private SharedPreferences file and answers FeaturesService queries from
 * it. load() writes the server's flags, mapping each Feature key to a preference key, and
 * getCache() clears them while keeping the user's redesign choice. The redesign uses two flags:
 * the server's availability flag and the user's enabled flag from setEnabled().
 * getRedesignBanner() requires the first and picks its texts by the second. A missing key always
 * reads false.
 */
package com.cyrabex.samoz.samozan.data.storage.features

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerInformerType
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.gnivts.selfemployed.R

class AvailableFeaturesDao(private val context: Context) : FeaturesService {

    suspend fun getIsRedesignAvailableInternal(): Boolean {
        return getFeaturesPrefs().getBoolean(FEATURE_REDESIGN_AVAILABLE, false)
    }

    suspend fun getIsRedesignEnabledInternal(): Boolean {
        return getFeaturesPrefs().getBoolean(FEATURE_REDESIGN_ENABLED, false)
    }

    override suspend fun isEnabledAsync(): Boolean {
        return getIsRedesignEnabledInternal()
    }

    override suspend fun isActiveAsync(): Boolean {
        return getIsRedesignAvailableInternal()
    }

    override fun setEnabled(enabled: Boolean) {
        // commit = true writes synchronously before returning, so the choice is on disk even if
        // the process ends right after.
        getFeaturesPrefs().edit(commit = true) {
            putBoolean(FEATURE_REDESIGN_ENABLED, enabled)
        }
    }

    override suspend fun getRedesignBanner(): OnlineBanner.NewDesign {
        // Throws IllegalStateException when the server has not made the redesign available, so
        // callers should check isActiveAsync() first.
        check(getIsRedesignAvailableInternal()) { "Redesign is not available now" }
        // With the redesign enabled the banner offers the rollback texts; with it disabled it
        // offers the available texts.
        val isEnabled = getIsRedesignEnabledInternal()
        return OnlineBanner.NewDesign(
            id = -999,
            canHidden = false, bannerInformerType = BannerInformerType.POPUP,
            informerHeader = context.getString(if (isEnabled) R.string.redesign_banner_popup_rollback_title else R.string.redesign_banner_popup_available_title),
            informerText = context.getString(if (isEnabled) R.string.redesign_banner_popup_rollback_message else R.string.redesign_banner_popup_available_message),
            informerUrl = null,
            bannerName = "redesign",
            title = context.getString(if (isEnabled) R.string.redesign_banner_rollback_title else R.string.redesign_banner_available_title),
            isHidden = false,
        )
    }

    override suspend fun isPfrAvailable(): Boolean {
        return getFeaturesPrefs().getBoolean(PFR_ENABLED, false)
    }

    override suspend fun isDossAvailable(): Boolean {
        return getFeaturesPrefs().getBoolean(DOSS_ENABLED, false)
    }

    override suspend fun isEnsAvailable(): Boolean {
        return getFeaturesPrefs().getBoolean(ENS_ENABLED, false)
    }

    override suspend fun isProductCatalogAvailable(): Boolean {
        return getFeaturesPrefs().getBoolean(PRODUCT_CATALOG_ENABLED, false)
    }

    /**
     * Removes every server flag, so afterwards each reads false until load() writes it again. The
     * user's redesign choice stays: the features' refresh at each sign-in must not undo it.
     */
    override fun getCache() {
        getFeaturesPrefs().edit(commit = true) {
            // The keys come from the stored file before this edit applies. For example, stored
            // {feature_redesign_available, feature_redesign_enabled, feature_pfr_enabled} loses
            // the first and third.
            getFeaturesPrefs().all.keys.minus(FEATURE_REDESIGN_ENABLED).forEach { remove(it) }
        }
    }

    override suspend fun load(features: List<Feature>) {
        getFeaturesPrefs().edit(commit = true) {
            // Only listed features are written, and a feature left out keeps its stored value. If
            // a key appears twice, the last entry wins.
            features.forEach { feature ->
                putBoolean(
                    when (feature.key) {
                        Feature.Companion.Key.REDESIGN -> FEATURE_REDESIGN_AVAILABLE
                        Feature.Companion.Key.ENS -> ENS_ENABLED
                        Feature.Companion.Key.PFR -> PFR_ENABLED
                        Feature.Companion.Key.DIGITAL_DOCUMENT_MANAGEMENT -> DOSS_ENABLED
                        Feature.Companion.Key.PRODUCT_CATALOG -> PRODUCT_CATALOG_ENABLED
                    },
                    feature.isEnabled
                )
            }
        }
    }

    /**
     * The file is looked up by name on each call, and every method shares it.
     */
    private fun getFeaturesPrefs(): SharedPreferences {
        return context.getSharedPreferences("com.gnivts.selfemployed.features", Context.MODE_PRIVATE)
    }

    private companion object {
        // Preference keys of the feature flags
        const val FEATURE_REDESIGN_AVAILABLE = "feature_redesign_available"
        /**
         * Only setEnabled() writes this key; load() never does.
         */
        const val FEATURE_REDESIGN_ENABLED = "feature_redesign_enabled"
        const val PFR_ENABLED = "feature_pfr_enabled"
        const val ENS_ENABLED = "feature_ens_enabled"
        const val DOSS_ENABLED = "feature_doss_enabled"
        const val PRODUCT_CATALOG_ENABLED = "feature_product_catalog_enabled"
    }
}
