/*
 * Base fragment for the banner screens. On attach it resolves an InformerBannerClickListener from
 * the parent fragment or activity. On each tap of the root view it logs a banner-click analytics
 * event and then forwards the popup text or URL, depending on bannerInformerType. Subclasses pass
 * their layout id and store their Banner under OBJECT_KEY.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.banners.Banner
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerInformerType
import androidx.fragment.app.Fragment
import timber.log.Timber

open class InformerFragment(layout: Int): Fragment(layout) {

    interface InformerBannerClickListener {
        fun onPopupBannerClick(header: String?, text: String)
        fun onUrlBannerClick(url: String)
    }

    private var listener: InformerBannerClickListener? = null

    /**
     * An instance property, so the subclasses' companion newInstance functions reach it only
     * through the apply receiver on the new fragment.
     */
    protected val OBJECT_KEY = "OBJECT_KEY"

    /**
     * Read as the base Banner type, so it works for whichever Banner subclass the concrete
     * fragment stored.
     */
    private val currentBannerObject by lazy { requireArguments().getSerializable(OBJECT_KEY) as Banner }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = (parentFragment ?: activity) as? InformerBannerClickListener
        } catch (t: Throwable) {
            Timber.d("please make context impl Informer Banner Click listener")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnClickListener {
            // Logged before dispatch, so it fires even when listener is null or the type matches
            // neither branch; a null bannerName is sent as an empty string.
            Analytics.BannersGeneral.bannerClick(
                currentBannerObject.id.toString(),
                currentBannerObject.bannerName ?: ""
            )
            when (currentBannerObject.bannerInformerType) {
                // requireNotNull throws if the banner lacks informerText here, or informerUrl in
                // the URL branch.
                BannerInformerType.POPUP -> listener?.onPopupBannerClick(
                    currentBannerObject.informerHeader,
                    requireNotNull(currentBannerObject.informerText)
                )
                BannerInformerType.URL -> {
                    listener?.onUrlBannerClick(requireNotNull(currentBannerObject.informerUrl))
                }
                else -> {}
            }
        }
    }
}
