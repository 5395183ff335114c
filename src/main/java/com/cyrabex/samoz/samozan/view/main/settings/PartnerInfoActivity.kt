/*
 * Shows one partner, received as a serialized PartnerNew in the launching intent, and lets the
 * user open the partner's site or send a binding petition. onCreate reads the item, binds the
 * views, loads the partner image with a fallback drawable, and shows the petition button only when
 * binding is allowed and no petition exists yet. The petition goes through ServerHelper. On
 * success the activity returns a result to its caller and closes; on failure it only hides
 * progress. The online and offline hooks enable or disable the petition button, so they need
 * onCreate to have assigned it first.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.request.PetitionRequest
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.PartnerNew
import com.cyrabex.samoz.samozan.utils.main.isValidContextForGlide
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class PartnerInfoActivity: BaseActivity() {

    private lateinit var item: PartnerNew

    private lateinit var partnerStateView: TextView
    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var content: TextView
    private lateinit var sitePartner: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_partner_info)

        // The cast throws if the extra is missing or of another type, so callers must always put a
        // PartnerNew under this key.
        item = intent.getSerializableExtra(PartnerGrantsActivity.ITEM_EXTRA) as PartnerNew

        val imageUrl = "https://lknpd.nalog.ru/api/v1/partners/image/" + item.partnerCode

        partnerStateView = findViewById(R.id.partner_state_view)
        image = findViewById(R.id.image)
        title = findViewById(me.soldavio.rxpm.R.id.title)
        content = findViewById(me.soldavio.rxpm.R.id.content)
        sitePartner = findViewById(R.id.sitePartner)
        val typeface = Typeface.createFromAsset(
            assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf");
         title.setTypeface(typeface);

        findViewById<RelativeLayout>(com.gnivts.selfemployed.R.id.back_button).setOnClickListener {
            onBackPressed()
        }
        // TextUtils.isEmpty treats null and an empty string alike, so the site link is hidden in
        // both cases.
        if (TextUtils.isEmpty(item.transitionLink)){
            sitePartner.visibility = View.GONE
        } else {
            sitePartner.visibility = View.VISIBLE
            sitePartner.setOnClickListener {
                val uri: Uri = Uri.parse(item.transitionLink).let { // a link without a scheme gets 'http://'
                    if (it.scheme == null) Uri.parse("http://" + item.transitionLink) else it
                }
                // ACTION_VIEW hands the URI to whichever app handles it, and startActivity throws
                // ActivityNotFoundException if none is installed.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        findViewById<TextView>(R.id.exit).setOnClickListener {
            onBackPressed()
        }

        title.text = item.partnerName
        content.text = item.tpBindText
        // Glide starts only when the context check passes. The error drawable is chosen by
        // partnerCode, and any unlisted code falls back to the generic partner icon.
        if (this.isValidContextForGlide()) {
            Glide
                .with(this)
                .load(imageUrl)
                .error(
                    when (item.partnerCode) {
                        "YANDEXTAXI" -> R.drawable.partner_yandex
                        "SBER" -> R.drawable.partner_sber
                        "YOUDO" -> R.drawable.partner_youdo
                        else -> R.drawable.ic_partner
                    }
                )
                .into(image)
        }

        // For example, petitioned=false with tpBindAllowed=true shows the button, while
        // petitioned=true hides it whatever tpBindAllowed is.
        if (!item.petitioned && item.tpBindAllowed) {
            partnerStateView.visibility = View.VISIBLE
            val request = PetitionRequest(item.partnerCode)
            request.partnerCode = item.partnerCode
            partnerStateView.setOnClickListener {
                // Each tap sends the same request object, which is built once above. A success
                // finishes the screen, and both failure callbacks go to onFailed.
                ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
                    request,
                    serverApiService::petitionPartner,
                    this::onSuccessPetition,
                    this::onFailed,
                    this::onFailed
                )
            }
        } else {
            partnerStateView.visibility = View.GONE
        }

        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            val header = getString(R.string.partner_info_header)
            val text = getString(R.string.partner_info_text)

            DialogHelpFragment.newInstance(header, text).show(supportFragmentManager, "help")
        }
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // This reads the lateinit view, so it would throw UninitializedPropertyAccessException if
        // it ran before onCreate assigned it.
        partnerStateView.isEnabled = true
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        partnerStateView.isEnabled = false
    }

    /**
     * The caller receives result code RESULT_PARTNER with CODE_EXTRA set to true, which signals
     * that the petition was accepted.
     */
    private fun onSuccessPetition() {
        val intent = Intent()
        intent.putExtra(CODE_EXTRA, true)
        setResult(PartnersAdapter.RESULT_PARTNER, intent)
        finish()
    }

    /**
     * The error text is ignored, and the screen stays open so the user can tap again.
     */
    private fun onFailed(error: String) {
        hideProgress()
    }

    companion object {
        var CODE_EXTRA: String ="CodeExtra"
    }
}
