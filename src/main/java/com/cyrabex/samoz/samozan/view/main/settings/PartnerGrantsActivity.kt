/*
 * Shows the grants a partner holds for the user and lets the user unbind that partner. The partner
 * arrives as a serialized extra. The initial call loads the full grant catalogue, and
 * onSuccessGrants keeps only the partner's active grant ids. It sorts them into a common list and
 * a separate list, each rendered by an expandable InformationAdapter. The disconnect button gets
 * its listener only after that load. It opens a confirmation dialog whose continue action sends
 * the unbind request and, on success, leaves the screen.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.PartnerGroupResp
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.GrandsItem
import com.cyrabex.samoz.samozan.server.model.GrandsPartnerResponse
import com.cyrabex.samoz.samozan.server.model.PartnerNew
import com.cyrabex.samoz.samozan.server.request.UnbindRequest
import com.cyrabex.samoz.samozan.utils.main.isValidContextForGlide
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class PartnerGrantsActivity : BaseActivity(), PartnerGrantsAdapter.PartnerGrantsListenter {

    /**
     * Keys for the intent extras; this screen reads only ITEM_EXTRA.
     */
    companion object {
        var ITEM_EXTRA = "ItemExtra"
        var CODE_EXTRA = "CodeExtra"
        var NAME_EXTRA = "NameExtra"
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: InformationAdapter
    private lateinit var adapterUniq: InformationAdapter
    private lateinit var recyclerViewUniq: RecyclerView
    private lateinit var disconnectPartnerButton: TextView
    private lateinit var item: PartnerNew
    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var uniqHeader: TextView
    lateinit var nested: NestedScrollView


    /**
     * Shows progress first; the grant catalogue request reports to onSuccessGrants or onFailed,
     * and both of them hide the progress again.
     */
    override fun getInitialCall(): () -> Unit = {
        showProgress()
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getGrantsPartners,
                ::onSuccessGrants, ::onFailed)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_grants_new)
        // The cast throws if the extra is missing or of another type, so callers must always pass
        // a PartnerNew under ITEM_EXTRA.
        item = intent.getSerializableExtra(ITEM_EXTRA) as PartnerNew
        recyclerView = findViewById(R.id.recycler_view)
        recyclerViewUniq = findViewById(R.id.recycler_view_uniq)
        nested = findViewById(R.id.nested)
        uniqHeader = findViewById(R.id.uniq)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")

        disconnectPartnerButton = findViewById(R.id.grant)

        // The remote image is keyed by the partner code; the placeholder is chosen from that same
        // code below.
        val url = "https://lknpd.nalog.ru/api/v1/partners/image/" + item.partnerCode
        // Glide is only started while the context is still valid for it; otherwise the image view
        // keeps its layout default.
        if(this.isValidContextForGlide()) {
            Glide
                    .with(this)
                    .load(url)
                    .error(when(item.partnerCode){
                        "SBER" -> R.drawable.partner_sber
                        "YOUDO" -> R.drawable.partner_youdo
                        "YANDEXTAXI" -> R.drawable.partner_yandex
                        else -> R.drawable.ic_partner
                    })
                    .into(image)
        }
        title.text = item.partnerName
        findViewById<RelativeLayout>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }
        disconnectPartnerButton.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")

        findViewById<View>(R.id.help).setOnClickListener {
            DialogHelpFragment.newInstance(
                    "Информация о партнере",
                    "Вы предоставили данному Партнёру полномочия на осуществление перечисленных действий от Вашего имени. " +
                            "Для запрета на осуществление Партнером перечисленных действий нажмите кнопку «Отключить».\n"
            )
                .show(supportFragmentManager, "help")
        }
        findViewById<TextView>(R.id.exit).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCheck(grantId: String?) {

    }

    /**
     * The header is copied from the second list's visibility, so going back online never shows the
     * header when onSuccessGrants hid an empty list.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        disconnectPartnerButton.isEnabled = true
        findViewById<View>(R.id.offline_state_text_view).visibility = View.GONE
        findViewById<View>(R.id.base).visibility = View.VISIBLE
        findViewById<View>(R.id.uniq).visibility = recyclerViewUniq.visibility
    }

    /**
     * The disconnect button is disabled offline even if the grants have already loaded.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        disconnectPartnerButton.isEnabled = false
        findViewById<View>(R.id.offline_state_text_view).visibility = View.VISIBLE
        findViewById<View>(R.id.base).visibility = View.GONE
        findViewById<View>(R.id.uniq).visibility = View.GONE
    }

    fun onSuccessGrants(resp: GrandsPartnerResponse) {
        hideProgress()
        val condition = ArrayList<GrandsItem>()
        val uniq = ArrayList<GrandsItem>()

        // Walks the partner's active ids in order and takes the first catalogue entry with the
        // same id, so output order follows activeGrants and ids missing from the catalogue are
        // dropped. Example: activeGrants [A, B] with catalogue [B in COMMON, A in another group]
        // gives condition [B] and uniq [A].
        for(i in 0 until item.activeGrants.size){
            for(j in 0 until resp.grants.size){
                if(item.activeGrants[i] == resp.grants[j].grantId){
                    // Only the group "COMMON" goes to the first list; any other group, including
                    // null, goes to uniq.
                    if(resp.grants[j].group == "COMMON") {
                        condition.add(resp.grants[j])
                    }
                    else
                        uniq.add(resp.grants[j])
                    break
                }
            }
        }
        var gr : ArrayList<InformationItem> = arrayListOf()
        for(i in 0 until condition.size){
            gr.add(InformationItem(condition[i].description, condition[i].fullDescription))
        }
        adapter = InformationAdapter(gr)
        var manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // When uniq is empty, adapterUniq is never initialized, so code touching it must first
        // check that the list is visible.
        if(uniq.isEmpty()){
            uniqHeader.visibility = View.GONE
            recyclerViewUniq.visibility = View.GONE
        } else {
            var gr : ArrayList<InformationItem> = arrayListOf()
            for(i in 0 until uniq.size){
                gr.add(InformationItem(uniq[i].description, uniq[i].fullDescription))
            }
            adapterUniq = InformationAdapter(gr)
            var manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.VERTICAL
            recyclerViewUniq.layoutManager = manager
            recyclerViewUniq.adapter = adapterUniq
        }
        // The listener is attached only here, so before the grants arrive the button does nothing.
        disconnectPartnerButton.isEnabled = true
        disconnectPartnerButton.setOnClickListener { grantPermissions() }
        // The group result is passed to onSuccessGroups; failures of either kind go to onFailed.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::partnersGroups,
            ::onSuccessGroups, ::onFailed, ::onFailed)
    }

    private fun grantPermissions() {
        onUnbind(item)
    }

    /**
     * The positive button is labelled as the cancel action and only dismisses the dialog. The
     * negative button is labelled continue and performs the unbind.
     */
    private fun onUnbind(item: PartnerNew) {
        MaterialDialog.Builder(this)
                .title("Отключение от платформы")
                .content("Вы желаете отключиться от платформы партнера?")
                .positiveText("Отмена")
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .negativeText("Продолжить")
                .negativeColorRes(R.color.orangeMain)
                .onNegative { dialog, _ ->
                    dialog.dismiss()

                    val request = UnbindRequest()
                    request.partnerCode = item.partnerCode

                    // Progress stays visible until onSuccessUnBind or onFailed hides it.
                    showProgress()
                    ServerHelper.sendRequestWithTokenResponse0CheckRefresh(request,
                            serverApiService::unbindPartner, ::onSuccessUnBind, ::onFailed, ::onFailed)
                }
                .cancelable(false)
                .build()
                .show()
    }

    /**
     * Shared failure callback for every request here; it clears progress and shows the message
     * with an OK button.
     */
    fun onFailed(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }
    fun onSuccessGroups(partnerGroupResp: PartnerGroupResp) {
    }
    /**
     * After a successful unbind, the screen closes back to the caller.
     */
    fun onSuccessUnBind() {
        hideProgress()
        onBackPressed()
    }

    /**
     * Renders each grant as a question row whose body, the full description, expands and collapses
     * on tap.
     */
    private inner class InformationAdapter(
        var filterData: ArrayList<InformationItem>
    ) : RecyclerView.Adapter<InformationAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.fragment_information_qa_item,
                    viewGroup,
                    false
                )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            holder.tvQuestion.text = filterData[i].question
            // The full description is parsed as HTML, so its markup is rendered rather than shown
            // literally.
            holder.tvAnswer.text = Html.fromHtml(filterData[i].answer)
            holder.llItemHeader.setOnClickListener {
                toggleItemBodyVisibility(holder)
                // Expanding the last row can open a body below the visible area. After 150 ms, so
                // the new height has been laid out, the outer scroll view jumps to the bottom.
                if (i == filterData.size - 1) Handler().postDelayed({ nested.fullScroll(
                    NestedScrollView.FOCUS_DOWN) }, 150)
            }
        }

        /**
         * The arrow icon follows the body state: down when collapsed, up when expanded.
         */
        private fun toggleItemBodyVisibility(holder: ViewHolder) {
            if (holder.llItemBody.visibility == View.VISIBLE) {
                holder.llItemBody.visibility = View.GONE
                holder.ivItemIconArrow.setImageResource(R.drawable.ic_faq_down)
            } else {
                holder.llItemBody.visibility = View.VISIBLE
                holder.ivItemIconArrow.setImageResource(R.drawable.ic_faq_up)
            }
        }

        override fun getItemCount(): Int {
            return filterData.size
        }

        /**
         * Returning the position gives every row its own view type, so a holder is never reused
         * for another row. Its expanded state therefore stays with its row.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvQuestion: TextView = view.findViewById(R.id.tvInformationQAItemQuestion)
            val tvAnswer: TextView = view.findViewById(R.id.tvInformationQAItemAnswer)
            val llItemHeader: LinearLayout = view.findViewById(R.id.llInformationQAItemHeader)
            val llItemBody: LinearLayout = view.findViewById(R.id.llInformationQAItemBody)
            val ivItemIconArrow: ImageView = view.findViewById(R.id.ivInformationQAItemIconArrow)
        }
    }

    /**
     * question holds the grant's short description and answer its HTML full description.
     */
    private inner class InformationItem(internal val question: String, internal val answer: String)

}
