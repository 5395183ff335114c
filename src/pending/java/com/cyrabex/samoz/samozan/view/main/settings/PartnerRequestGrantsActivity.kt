package com.cyrabex.samoz.samozan.view.main.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.PartnerGroupResp
import com.cyrabex.samoz.samozan.server.model.GrandsPartnerResponse
import com.cyrabex.samoz.samozan.server.request.ConfirmPartnerRequest
import com.cyrabex.samoz.samozan.view.base.BaseActivity

class PartnerRequestGrantsActivity : BaseActivity() {

    lateinit var nested: NestedScrollView

    companion object {

        fun intent(context: Context) = Intent(context, PartnerRequestGrantsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_request_grants)
        // The adapters' click listeners read nested, so it must be assigned before any list is
        // bound.
        nested = findViewById(R.id.nested)

        initialCall()
    }

    private fun initialCall() {
        if (isNetworkOnline()) {
            showProgress()
            api?.let {
                makeRequest(it::getGrantsPartners, ::onSuccessGrants, ::onFailed)
            }
        } else {
            showAlert("Отсутствует соединение с сетью Интернет!")
        }
    }

    /**
     * One handler serves both failure callbacks, and it always clears the progress shown before
     * the request.
     */
    fun onFailed(error: String) {
        log(error)
        showAlert(error)
        dismissProgress()
    }

    fun onSuccessGroups(groupResp: PartnerGroupResp){
        log("$groupResp")
        dismissProgress()
    }

    /**
     * Progress stays visible here on purpose; it is dismissed only by onSuccessGroups or onFailed
     * after the chained groups request.
     */
    fun onSuccessGrants(groupResp: GrandsPartnerResponse){
        log("$groupResp")
        // Partner groups are loaded once the grants have arrived
        makeRequest(api!!::partnersGroups, ::onSuccessGroups, ::onFailed, ::onFailed)
    }

    private fun grantPermissions(request: ConfirmPartnerRequest) {
        showProgress()
        makeRequest(request, api!!::confirmPartner2, ::onSuccessConfirm, ::onFailed, ::onFailed)
    }

    private fun processDecline(request: ConfirmPartnerRequest) {
        showProgress()
        // This uses the same endpoint as grantPermissions, but on success it only hides progress
        // and keeps the screen open.
        makeRequest(request, api!!::confirmPartner2, ::onFinishChange, ::onFailed, ::onFailed)
    }

    fun onSuccessConfirm(){
        dismissProgress()
        // The OK result is set before finish so the caller receives it, and only once the alert's
        // action runs.
        showAlert2("Согласование выполнено") { setResult(Activity.RESULT_OK); finish() }
    }

    fun onFinishChange() {
        dismissProgress()
    }

    class InfoViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    inner class InformationAdapter(private val items: List<String>) : RecyclerView.Adapter<InfoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InfoViewHolder(TextView(parent.context))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            holder.textView.text = items[position]
            // Keep the shown information in view by scrolling to the bottom
            holder.itemView.setOnClickListener {
                // Posting defers the scroll until pending layout has run, so it reaches the real
                // bottom.
                nested.post { nested.fullScroll(View.FOCUS_DOWN) }
            }
        }
    }

    inner class InformationUniqAdapter(private val items: List<String>) : RecyclerView.Adapter<InfoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InfoViewHolder(TextView(parent.context))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            holder.textView.text = items[position]
            // Keep the shown information in view by scrolling to the bottom
            holder.itemView.setOnClickListener {
                nested.post { nested.fullScroll(View.FOCUS_DOWN) }
            }
        }
    }
}
