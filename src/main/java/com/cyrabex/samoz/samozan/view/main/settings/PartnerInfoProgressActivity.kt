/*
 * Shows a partner's name, binding text, logo and optional website link, all taken from a
 * PartnerNew passed as a serializable intent extra. onCreate does all the work: it casts the
 * extra, finds the views, sets the back handlers, shows or hides the link, starts the logo load
 * and wires the help dialog. The logo is requested by partner code, and a built-in drawable picked
 * by that same code is the fallback when the load fails.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PartnerNew
import com.cyrabex.samoz.samozan.utils.main.isValidContextForGlide
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class PartnerInfoProgressActivity : BaseActivity() {

    /**
     * Assigned in onCreate from the intent; reading it before that throws.
     */
    private lateinit var item: PartnerNew
    private lateinit var back: TextView
    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var content: TextView
    private lateinit var sitePartner: TextView

    companion object {
        var ITEM_EXTRA = "ItemExtra"
        var CODE_EXTRA="CodeExtra"
        var NAME_EXTRA="NameExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_info_progress)
        // The extra is read under PartnerGrantsActivity's key. The cast throws if the extra is
        // missing or is not a PartnerNew.
        val itemCurrect = intent.getSerializableExtra(PartnerGrantsActivity.ITEM_EXTRA)
        item = itemCurrect as PartnerNew

        // The logo address is built by appending the partner code to a fixed endpoint.
        val code: String = "https://lknpd.nalog.ru/api/v1/partners/image/${item.partnerCode}"

        // Some ids come from com.gnivts.selfemployed.R rather than the app's R, and they must
        // resolve to views in this layout.
        back = findViewById(com.gnivts.selfemployed.R.id.back)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        content = findViewById(R.id.content)
        sitePartner = findViewById(com.gnivts.selfemployed.R.id.sitePartner)

        // createFromAsset throws if the font file is not found in assets.
        title.typeface = Typeface.createFromAsset(getAssets(), "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")

        back.setOnClickListener {
            onBackPressed();
        }
        // The surrounding layout also acts as back, not just the text.
        findViewById<RelativeLayout>(com.gnivts.selfemployed.R.id.back_button).setOnClickListener {
            onBackPressed();
        }

        val link = item.transitionLink
        // A null or empty link hides the site view, and no click handler is attached.
        if (link.isNullOrEmpty()){
            sitePartner.visibility = View.GONE
        }else{
            sitePartner.visibility = View.VISIBLE
            sitePartner.setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link).let { if (it.scheme == null) Uri.parse("http://" + link) else it } // a link without a scheme gets 'http://'
                )
                startActivity(browserIntent)
            }
        }

        title.text = item.partnerName
        content.text = item.tpBindText

        // The image is loaded only when isValidContextForGlide allows it; otherwise the view keeps
        // its layout default.
        if (this.isValidContextForGlide()){
            Glide.with(this)
                .load(code)
                .error(
                    when(item.partnerCode){
                        "YOUDO" -> R.drawable.partner_youdo
                        "YANDEXTAXI" -> R.drawable.partner_yandex
                        "SBER" -> R.drawable.partner_sber
                        else -> R.drawable.ic_partner }
                )
                .into(image)
        }

        // Unlike the passport screen, this help text is written inline rather than taken from
        // string resources.
        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener({
            DialogHelpFragment.newInstance("Информация о партнере",
                "Для передачи прав на осуществление определенных действий от Вашего имени дождитесь обработки Партнёром Вашего запроса на подключение. \n" +
                        "Вы так же можете перейти на сайт партнера по ссылке на данной странице и ознакомиться с порядком подключения.")
                .show(supportFragmentManager, "help")
        })
    }

    /**
     * Reports RESULT_PARTNER to the calling screen and closes this one.
     */
    private fun onSuccessPetition() {
        val intent= Intent()
        intent.putExtra(CODE_EXTRA, true)
        setResult(PartnersAdapter.RESULT_PARTNER)
        finish()
    }

    private fun onFailed(error:String){
        hideProgress()
    }


}
