/*
 * Shows a partner's request for rights and lets the user grant or decline it, then returns the
 * updated partner record to the caller. The partner arrives as a serialized extra. The initial
 * call loads the grant catalogue, and its success handler stores it and loads the partner groups.
 * onSuccessGroups then splits the requested grants into common ones, shown read-only, and unique
 * ones, which the user approves or declines in a second list. The grant button checks the unique
 * answers and the auto payment setting before grantPermissions sends the chosen group ids, while
 * decline asks for confirmation and sends a refusal; either successful reply shows a dialog whose
 * OK button updates the partner and finishes with RESULT_PARTNER.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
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
import com.cyrabex.samoz.samozan.server.request.ConfirmPartnerRequest
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.utils.main.isValidContextForGlide
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet

/**
 * NAME_SHADOWING is suppressed because onSuccessGroups names its parameter and several locals
 * item, hiding the field of that name; inside it the partner record is reached only as this.item.
 */
@Suppress("NAME_SHADOWING")
class PartnerRequestGrantsActivity : BaseActivity(), PartnerGrantsAdapter.PartnerGrantsListenter {

    /**
     * Extra keys shared with the caller: ITEM_EXTRA carries the incoming PartnerNew, and
     * CODE_EXTRA carries the updated one back in the result intent.
     */
    companion object {
        var ITEM_EXTRA = "ItemExtra"

        var CODE_EXTRA = "CodeExtra"
        var NAME_EXTRA = "NameExtra"

        /**
         * Builds an explicit intent with no extras, so the caller must add the partner under
         * ITEM_EXTRA; onCreate casts that extra without a null check and throws when it is
         * missing.
         */
        fun intent(context: Context) = Intent(context, PartnerRequestGrantsActivity::class.java)
    }

    /**
     * Partner under review, read from ITEM_EXTRA; onFinishChange mutates it and sends it back as
     * the activity result.
     */
    private lateinit var item: PartnerNew

    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var grant: TextView
    private lateinit var decline: TextView

    /**
     * Partner group list from the second request; grantPermissions takes the non-unique group ids
     * from it.
     */
    private lateinit var data: PartnerGroupResp
    /**
     * Grant catalogue from the first request, set in onSuccessGrants before the groups are
     * requested, so it is in place whenever onSuccessGroups runs.
     */
    private lateinit var grandRest: GrandsPartnerResponse
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewUniq: RecyclerView
    private lateinit var uniqHeader: TextView

    /**
     * The decline or result dialog currently built, kept so onDestroy can dismiss it.
     */
    private var confirmDialog: MaterialDialog? = null

    /**
     * Set in onSuccessGroups when a matched common grant's group reads payment in any letter case;
     * the grant button then asks about auto payment even if no unique payment right is approved.
     */
    var commonsHavePayment = false
    private lateinit var adapter: InformationAdapter
    /**
     * Assigned in both branches of onSuccessGroups, even with an empty list, because
     * grantPermissions reads its filterData in every case.
     */
    private lateinit var adapterUniq: InformationUniqAdapter
    /**
     * Scroll container that both adapters scroll to its bottom when their last row is expanded.
     */
    lateinit var nested: NestedScrollView

    /**
     * Loads the grant catalogue with progress shown; its success handler chains the group request,
     * so the two responses always arrive in that order.
     */
    override fun getInitialCall(): () -> Unit {
        return {
            showProgress()
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getPartnersGrants, ::onSuccessGrants, ::onFailed
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_request_grants)
        // Throws if the extra is missing or holds another type; every later step relies on this
        // record.
        item = intent.getSerializableExtra(ITEM_EXTRA) as PartnerNew
        recyclerView = findViewById(R.id.recycler_view)
        recyclerViewUniq = findViewById(R.id.recycler_view_uniq)

        uniqHeader = findViewById(R.id.uniq)

        nested = findViewById(R.id.nested)

        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        grant = findViewById(R.id.grant)
        decline = findViewById(R.id.decline)

        title.text = item.partnerName

        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")

        // The image address is built from the partner code, so each partner gets its own logo.
        val url = "https://lknpd.nalog.ru/api/v1/partners/image/${item.partnerCode}"

        // Glide starts only when the context can still host a load; if the download fails, three
        // known partner codes fall back to bundled drawables and any other code to the generic
        // partner icon.
        if (this.isValidContextForGlide()) {
            Glide
                .with(this)
                .load(url)
                .error(
                    when (item.partnerCode) {
                        "SBER" -> R.drawable.partner_sber
                        "YOUDO" -> R.drawable.partner_youdo
                        "YANDEXTAXI" -> R.drawable.partner_yandex
                        else -> R.drawable.ic_partner
                    }
                )
                .into(image)

        }

        // Back leaves without calling setResult, unlike onFinishChange.
        findViewById<RelativeLayout>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        grant.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")

        // Grant starts disabled; onSuccessGroups enables it after attaching its click listener,
        // and setupOnlineStateUi also enables it.
        grant.isEnabled = false

        decline.setOnClickListener {
            declineRequest()

        }

        // The help button opens a fixed-text explanation of partners and of the two buttons.
        findViewById<View>(R.id.help).setOnClickListener {
            DialogHelpFragment.newInstance(
                "Информация о партнере",
                "Партнер - уполномоченная кредитная организация (Банк) или Электронная площадка, при помощи которой вы можете осуществлять свою профессиональную деятельность. " +
                        "В случае Вашего согласия на передачу указанных прав партнеру, нажмите кнопку \"Разрешить\". " +
                        "В случае нежелания передавать партнеру данные полномочия, нажмите кнопку \"Отказать\"."
            ).show(supportFragmentManager, "help")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a pending dialog window from outliving the activity.
        confirmDialog?.dismiss()
    }

    /**
     * The online state enables both buttons and shows the grant lists and their headers; until
     * onSuccessGroups attaches a click listener, an enabled grant button does nothing on click.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        findViewById<TextView>(R.id.offline_state_text_view).visibility = View.GONE
        decline.isEnabled = true
        decline.setTextColor(ContextCompat.getColor(this, R.color.orangeMain))
        grant.isEnabled = true
        findViewById<NestedScrollView>(R.id.container_scroll).visibility = View.VISIBLE
        findViewById<TextView>(R.id.base).visibility = View.VISIBLE
        findViewById<TextView>(R.id.uniq).visibility = View.VISIBLE
    }

    /**
     * The offline state disables both buttons, greys the decline text and hides the lists behind
     * an offline message.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        decline.isEnabled = false
        decline.setTextColor(ContextCompat.getColor(this, R.color.orange_disabled))
        grant.isEnabled = false
        findViewById<TextView>(R.id.offline_state_text_view).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.container_scroll).visibility = View.GONE
        findViewById<TextView>(R.id.base).visibility = View.GONE
        findViewById<TextView>(R.id.uniq).visibility = View.GONE
    }

    /**
     * Asks for confirmation first; the dialog is not cancelable, so only its two buttons close it,
     * and only the positive one sends the refusal.
     */
    private fun declineRequest() {

        confirmDialog = MaterialDialog.Builder(this)
            .content(getString(R.string.decline_partner_rights_request_text))
            .positiveText(R.string.yes_capital_text)
            .onPositive { dialog, _ ->

                processDecline()
                dialog.dismiss()
            }
            .negativeText(getString(R.string.capital_cancel_text))
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .positiveColorRes(R.color.orangeMain)
            .negativeColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()

        confirmDialog?.show()
    }

    /**
     * Sends confirm = false for the pending bind request; when bindRequestId is null, nothing is
     * sent.
     */
    private fun processDecline() {

        if (item.bindRequestId != null) {

            val request = ConfirmPartnerRequest(
                confirm = false,
                request_ID = item.bindRequestId!!.toLong()
            )

            showProgress()

            // A refusal also ends in onSuccessConfirm, so decline and grant share the same result
            // dialog and exit path.
            ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
                request,
                serverApiService::confirmPartner,
                ::onSuccessConfirm,
                ::onFailed,
                ::onFailed
            )
        }
    }

    /**
     * Stores the catalogue before asking for the groups, because onSuccessGroups matches requested
     * ids against it.
     */
    private fun onSuccessGrants(resp: GrandsPartnerResponse) {
        hideProgress()
        grandRest = resp

        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getPartnerGroups,
            ::onSuccessGroups,
            ::onFailed,
            ::onFailed
        )
    }

    /**
     * Builds both lists from the matched grants, and only then attaches the grant click listener
     * and enables the button, so a click can rely on data, grandRest and adapterUniq being set.
     */
    private fun onSuccessGroups(item: PartnerGroupResp) {
        this.data = item

        val common = arrayListOf<GrandsItem>()
        val uniq = arrayListOf<GrandsItem>()

        // For each requested id, the first catalogue grant with the same grantId goes to common
        // when its group is exactly COMMON and to uniq otherwise, and ids with no catalogue entry
        // are dropped. Example: requested [A, B, X] with A in COMMON and B in PAYMENT gives common
        // [A] and uniq [B].
        for (key in 0 until this.item.requestedGrants.size) {
            for (key1 in 0 until grandRest.grants.size) {
                if (this.item.requestedGrants[key] == grandRest.grants[key1].grantId) {
                    if (grandRest.grants[key1].group == "COMMON")
                        common.add(grandRest.grants[key1])
                    else
                        uniq.add(grandRest.grants[key1])
                    // Stops at the first match, so a duplicated catalogue id adds the grant once
                    // per requested id.
                    break
                }
            }
        }

        val informationItems = ArrayList<InformationItem>()

        for (i in common.indices) {
            // The flag is only ever set here, never cleared, so it stays true for the life of the
            // activity.
            if (!commonsHavePayment && common[i].group.lowercase() == "payment")
                commonsHavePayment = true

            // The short description becomes the row title and the full description its HTML body.
            val item = InformationItem(
                question = common[i].description,
                answer = common[i].fullDescription
            )
            informationItems += item
        }

        adapter = InformationAdapter(informationItems)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // With no unique grants the second list and its header are hidden, but adapterUniq still
        // gets an empty adapter because the grant path reads it.
        if (uniq.isEmpty()) {
            adapterUniq = InformationUniqAdapter(arrayListOf())
            uniqHeader.visibility = View.GONE
            recyclerViewUniq.visibility = View.GONE
        } else {
            // rElectronicClearance and rOperator become non-empty only when the partner reports a
            // conflict for that group and the catalogue has a grant in it; below they act only as
            // flags.
            var rElectronicClearance = ""
            var rOperator = ""
            try {
                if (this.item.groupConflicts != null) {

                    rElectronicClearance = if (this.item.groupConflicts?.management != null)
                        // first throws when no catalogue grant has the group, and the catch then
                        // clears both flags, so a missing group turns off preselection for both.
                        grandRest.grants.first { it.group == "MANAGEMENT" }.grantId
                    else
                        ""

                    rOperator = if (this.item.groupConflicts?.payment != null)
                        grandRest.grants.first { it.group == "PAYMENT" }.grantId
                    else
                        ""
                }
            } catch (e: Throwable) {
                rElectronicClearance = ""
                rOperator = ""
            }

            val informationItemsUniq = ArrayList<InformationUniqItem>()

            // Unique grants in a flagged group start as declined and all others as approved.
            // Example: with only a management conflict, a MANAGEMENT grant gets perAnswer false
            // and a PAYMENT grant gets true.
            for (i in uniq.indices) {
                // Groups are compared upper-cased here, while the split above compared COMMON
                // exactly.
                if (!TextUtils.isEmpty(rElectronicClearance) && uniq[i].group.uppercase() == "MANAGEMENT") {
                    val item = InformationUniqItem(
                        question = uniq[i].description,
                        groupId = uniq[i].group,
                        answer = uniq[i].fullDescription,
                        perAnswer = false
                    )
                    informationItemsUniq += item
                    continue
                }

                if (!TextUtils.isEmpty(rOperator) && uniq[i].group.uppercase() == "PAYMENT") {
                    val item = InformationUniqItem(
                        question = uniq[i].description,
                        groupId = uniq[i].group,
                        answer = uniq[i].fullDescription,
                        perAnswer = false
                    )
                    informationItemsUniq += item
                    continue
                }

                val item = InformationUniqItem(
                    question = uniq[i].description,
                    groupId = uniq[i].group,
                    answer = uniq[i].fullDescription,
                    perAnswer = true
                )
                informationItemsUniq += item

            }
            adapterUniq = InformationUniqAdapter(informationItemsUniq)

            val layoutManagerUniq = LinearLayoutManager(this)
            layoutManagerUniq.orientation = LinearLayoutManager.VERTICAL

            recyclerViewUniq.layoutManager = layoutManagerUniq
            recyclerViewUniq.adapter = adapterUniq
        }
        // Unanswered unique rows block with a notice. Otherwise, when auto payment is on and a
        // payment right is being granted, a confirmation comes first, and every other case sends
        // at once.
        grant.setOnClickListener {

            if (uniq.isNotEmpty()) {
                // Blocks while any unique row has a null answer; the notice only closes itself and
                // sends nothing.
                if (!adapterUniq.isAllAnswered()) {
                    MaterialDialog.Builder(this)
                        .title("Подтверждение прав")
                        .content("Для подключения к платформе необходимо установить разрешение для уникального права. Сделайте выбор и повторите операцию")
                        .positiveText("Ок")
                        .positiveColorRes(R.color.orangeMain)
                        .onPositive { dialog, _ ->
                            dialog.dismiss()
                        }
                        .cancelable(false)
                        .build()
                        .show()
                }
                else {
                    // A null settings result counts as auto payment being off, because the check
                    // below needs enabled to be exactly true.
                    val autoPayment = SharedPrefsHellper.readAutoPayment(this)

                    if (autoPayment?.enabled == true) {

                        // True when any approved unique row belongs to the payment group;
                        // perAnswer is non-null here because isAllAnswered has just passed.
                        val answer = adapterUniq.filterData.any { it.groupId.lowercase() == "payment" && it.perAnswer!! }

                        // Granting the payment right switches the auto payment off, so ask first
                        if (answer || commonsHavePayment) {
                            MaterialDialog.Builder(this)
                                .title("Подключение к партнеру")
                                .content("При подтверждении права на оплату налога от Вашего имени, автоплатеж будет отключен.")
                                .positiveText("Подтвердить")
                                .positiveColorRes(R.color.orangeMain)
                                .onPositive { dialog, _ ->
                                    grantPermissions()
                                    dialog.dismiss()
                                }
                                .negativeText("Отмена")
                                .negativeColorRes(R.color.orangeMain)
                                .onNegative { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .cancelable(false)
                                .build()
                                .show()
                            // Returns so that grantPermissions runs only from the dialog's
                            // positive button.
                            return@setOnClickListener
                        }
                    }
                    grantPermissions()
                }
            }
            else {
                grantPermissions()
            }
        }

        grant.isEnabled = true
    }

    /**
     * Collects permission codes in a set, so a group id listed twice is sent once.
     */
    private fun grantPermissions() {
        showProgress()

        val codeList = HashSet<String>()

        // The non-unique group ids from data are always included; unique ones only when their row
        // was approved.
        if (adapterUniq.filterData.isNotEmpty()) {

            val uniqList = adapterUniq.filterData.filter { it.perAnswer == true }

            // Group ids are upper-cased before sending, whatever case the server returned.
            val baseList = data.items.filterNot { it.unique }.map {
                it.groupId.uppercase()
            }
            baseList.forEach { item ->
                codeList += listOf(item)
            }
            uniqList.forEach { item ->
                codeList += listOf(item.groupId.uppercase())
            }
        }
        else {
            // With no unique rows, only the non-unique groups are sent.
            val baseList = data.items.filterNot { it.unique }.map {
                it.groupId.uppercase()
            }
            baseList.forEach { item ->
                codeList += listOf(item)
            }
        }

        // A null bindRequestId is sent as request id 0; the set becomes a list in HashSet
        // iteration order, which does not follow the order of insertion.
        val request = ConfirmPartnerRequest(
            confirm = true,
            request_ID = item.bindRequestId?.toLong() ?: 0,
            permissions = codeList.toList()
        )

        ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
            request,
            serverApiService::confirmPartner,
            ::onSuccessConfirm,
            ::onFailed,
            ::onFailed
        )
    }

    /**
     * Runs from the result dialog after either grant or decline. It copies requestedGrants into
     * activeGrants, clears the bind request and the bound flag, and returns the record under
     * CODE_EXTRA with RESULT_PARTNER before finishing.
     */
    private fun onFinishChange() {
        hideProgress()
        item.activeGrants = item.requestedGrants
        item.bindRequestId = 0
        item.bound = false

        val intent = Intent()
        intent.putExtra(CODE_EXTRA, item as Serializable)
        setResult(PartnersAdapter.RESULT_PARTNER, intent)
        finish()

    }

    private fun onSuccessConfirm() {
        // The previous dialog is dismissed before the field is reassigned, otherwise onDestroy could
        // no longer reach it.
        confirmDialog?.dismiss()

        // Captured so the dialog callback calls this activity's onFinishChange.
        val activity = this

        // Not cancelable, so the screen closes only through the OK button and onFinishChange.
        confirmDialog = MaterialDialog.Builder(this)
            .content(R.string.changed_partner_rights_text)
            .positiveText(getString(R.string.ok_text))
            .onPositive { dialog, _ ->

                activity.onFinishChange()
                dialog.dismiss()
            }
            .positiveColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
        this.confirmDialog?.show()
    }

    /**
     * Shared failure handler for both loads and the confirm call: hides progress and shows the
     * error text with an OK button.
     */
    private fun onFailed(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Row of the common list: a title and an HTML body.
     */
    private class InformationItem(internal val question: String, internal val answer: String)

    /**
     * Row of the unique list. perAnswer true means approve, false means decline and null means
     * unanswered, and the adapter writes it in place as the user chooses.
     */
    private class InformationUniqItem(
        internal val question: String,
        internal val groupId: String,
        internal val answer: String,
        internal var perAnswer: Boolean?
    )

    /**
     * Expandable read-only list of common grants; each header click toggles that row's body.
     */
    private inner class InformationAdapter(var filterData: ArrayList<InformationItem>) :
        RecyclerView.Adapter<InformationAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.fragment_information_qa_item, viewGroup, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") i: Int) {

            holder.tvQuestion.text = filterData[i].question
            // The answer is parsed as HTML, so markup in fullDescription is rendered rather than
            // shown as text.
            holder.tvAnswer.text = Html.fromHtml(filterData[i].answer)

            holder.llItemHeader.setOnClickListener {
                toggleItemBodyVisibility(holder)
                // Opening the last item: scroll down so its body is visible
                if (i == filterData.size - 1)
                    // The scroll is posted 150 ms later instead of run at once, after the
                    // visibility change above.
                    Handler().postDelayed({ nested.fullScroll(View.FOCUS_DOWN) }, 150)
            }
        }

        /**
         * Flips body visibility and swaps the arrow icon to match the new state.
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
         * Giving each position its own view type keeps RecyclerView from reusing a holder at
         * another position, so an expanded body and the index captured in the click listeners stay
         * with their row.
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
     * Expandable list of unique grants with approve and decline buttons, where the highlighted
     * button mirrors the row's perAnswer.
     */
    private inner class InformationUniqAdapter(var filterData: ArrayList<InformationUniqItem>) :
        RecyclerView.Adapter<InformationUniqAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.fragment_information_qa_uniq_item, viewGroup, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") i: Int) {

            holder.tvQuestion.text = filterData[i].question
            holder.tvAnswer.text = Html.fromHtml(filterData[i].answer)

            // perAnswer is asserted non-null, so binding a row with a null answer throws; rows
            // built in onSuccessGroups always carry a value.
            if (filterData[i].perAnswer!!) {
                holder.approve.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                holder.decline.setBackgroundColor(resources.getColor(R.color.white))
            }
            else {
                holder.approve.setBackgroundColor(resources.getColor(R.color.white))
                holder.decline.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
            }
            holder.llItemHeader.setOnClickListener {
                toggleItemBodyVisibility(holder)

                // Opening the last item: scroll down so its body is visible
                if (i == filterData.size - 1)
                    Handler().postDelayed({ nested.fullScroll(View.FOCUS_DOWN) }, 150)
            }

            // Approving checks stored conflicts first. For the first conflict that holds this
            // row's group, a warning names the current holder and this partner, and the dialog
            // decides the answer; a conflict without that group marks the row approved, and the
            // loop goes on.
            holder.approve.setOnClickListener {

                val conflicts = SharedPrefsHellper.readConflicts(this@PartnerRequestGrantsActivity)

                // With no stored conflicts, or an empty list, approval happens at once.
                if (conflicts != null && conflicts.conflicts.isNotEmpty()) {
                    for (conflict in conflicts.conflicts) {
                        val question = filterData[i].question
                        val type = filterData[i].groupId

                        if (type.lowercase() == "management" && conflict.management != null) {
                            MaterialDialog.Builder(this@PartnerRequestGrantsActivity)
                                .title("Предупреждение")
                                .content("Право $question предоставлены ${conflict.management!!.partnerName}, при подтверждении право будет передано ${this@PartnerRequestGrantsActivity.item.partnerName}")
                                .positiveText("Подтвердить")
                                .positiveColorRes(R.color.orangeMain)
                                .onPositive { dialog, _ ->
                                    holder.approve.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                                    holder.decline.setBackgroundColor(resources.getColor(R.color.white))
                                    // The dialog writes the answer through the index captured at
                                    // bind time, which stays valid because the list never changes
                                    // after it is built.
                                    filterData[i].perAnswer = true
                                    dialog.dismiss()
                                }
                                .negativeText("Отмена")
                                .negativeColorRes(R.color.orangeMain)
                                .onNegative { dialog, _ ->
                                    holder.approve.setBackgroundColor(resources.getColor(R.color.white))
                                    holder.decline.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                                    filterData[i].perAnswer = false
                                    dialog.dismiss()

                                }
                                .cancelable(false)
                                .build()
                                .show()
                            // Returns so only one warning is shown and the answer is left to the
                            // dialog.
                            return@setOnClickListener
                        }
                        if (type.lowercase() == "payment" && conflict.payment != null) {
                            MaterialDialog.Builder(this@PartnerRequestGrantsActivity)
                                .title("Предупреждение")
                                .content("Право $question предоставлены ${conflict.payment!!.partnerName}, при подтверждении право будет передано ${this@PartnerRequestGrantsActivity.item.partnerName}")
                                .positiveText("Подтвердить")
                                .positiveColorRes(R.color.orangeMain)
                                .onPositive { dialog, _ ->
                                    holder.approve.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                                    holder.decline.setBackgroundColor(resources.getColor(R.color.white))
                                    filterData[i].perAnswer = true
                                    dialog.dismiss()
                                }
                                .negativeText("Отмена")
                                .negativeColorRes(R.color.orangeMain)
                                .onNegative { dialog, _ ->
                                    holder.approve.setBackgroundColor(resources.getColor(R.color.white))
                                    holder.decline.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                                    filterData[i].perAnswer = false
                                    dialog.dismiss()

                                }
                                .cancelable(false)
                                .build()
                                .show()
                            return@setOnClickListener
                        }
                        // Reached when this conflict holds neither the row's management nor its
                        // payment group.
                        holder.approve.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                        holder.decline.setBackgroundColor(resources.getColor(R.color.white))
                        filterData[i].perAnswer = true
                    }
                }
                else {
                    holder.approve.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                    holder.decline.setBackgroundColor(resources.getColor(R.color.white))
                    filterData[i].perAnswer = true
                }
            }
            // Decline never asks for confirmation; it highlights decline and stores false.
            holder.decline.setOnClickListener {
                holder.approve.setBackgroundColor(resources.getColor(R.color.white))
                holder.decline.setBackgroundColor(resources.getColor(R.color.orangeGradientStartOpacity30))
                filterData[i].perAnswer = false
            }
        }

        /**
         * True when no row has a null answer; an empty list counts as all answered.
         */
        fun isAllAnswered(): Boolean {
            for (item in filterData) {
                if (item.perAnswer == null)
                    return false
            }
            return true
        }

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

        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvQuestion: TextView = view.findViewById(R.id.tvInformationQAItemQuestion)
            val tvAnswer: TextView = view.findViewById(R.id.tvInformationQAItemAnswer)
            val llItemHeader: LinearLayout = view.findViewById(R.id.llInformationQAItemHeader)
            val llItemBody: LinearLayout = view.findViewById(R.id.llInformationQAItemBody)
            val ivItemIconArrow: ImageView = view.findViewById(R.id.ivInformationQAItemIconArrow)
            val approve: TextView = view.findViewById(R.id.approve)
            val decline: TextView = view.findViewById(R.id.decline)
        }
    }

    /**
     * Ignores the reported grant id.
     */
    override fun onCheck(grantId: String?) {
    }
}
