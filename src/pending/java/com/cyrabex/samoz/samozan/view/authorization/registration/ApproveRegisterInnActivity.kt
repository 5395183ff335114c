/*
 * Shows a registration confirmation screen. On creation it fetches the tax payer's data from the
 * server, fills in the name and INN, saves the record through SharedPrefsHellper and sets the
 * avatar. The user can go on to the result screen, which receives the same OKTMO extra this screen
 * got, or cancel the workflow; the BusinessErrorResponse callback of that cancel reopens
 * RegistrationActivity in a cleared task. Tapping the selfie starts the image-choosing flow, whose
 * chosen file is stored as a URI before the avatar is set again. Each request shows progress
 * first, and each of its callbacks hides it.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import com.cyrabex.samoz.samozan.utils.main.setAvatar
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

import org.koin.android.ext.android.inject

class ApproveRegisterInnActivity : BaseActivity() {

    companion object {
        /**
         * One key serves both to read the incoming OKTMO value and to forward it to
         * RegistrationResultInnActivity, so both screens depend on this single string.
         */
        var OKTMO_EXTRA = "OktmoExtra"
    }

    private lateinit var inn: TextView
    private lateinit var decline: TextView
    private lateinit var selfie: CircleImageView
    private lateinit var nameView: TextView
    private lateinit var nextLayout: TextView
    private lateinit var successText: TextView

    private val filesStorage: IFilesStorage by inject()
    private val imageCompressor: IImageCompressor by inject()
    /**
     * Registered as a lifecycle observer in onCreate, before any tap on the selfie can start it.
     */
    private val chooseImageFlow = ChooseImageFlow(filesStorage, imageCompressor)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approve_register_inn)
        lifecycle.addObserver(chooseImageFlow)
        // Precondition: the starting intent must carry OKTMO_EXTRA, otherwise the non-null
        // assertion throws and the screen never opens.
        val oktmo = intent.getStringExtra(OKTMO_EXTRA)!!

        //Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar was just called, so the action bar is expected to be present here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val titleView = findViewById<TextView>(R.id.title)
        val font = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        titleView.setTypeface(font)

        selfie = findViewById(R.id.selfie)
        selfie.setOnClickListener { dialogChooseShowProcess() }
        nameView = findViewById(R.id.name)
        nextLayout = findViewById(R.id.next)
        nextLayout.setTypeface(font)
        // The OKTMO read above is captured by the listener and passed on unchanged.
        nextLayout.setOnClickListener { _ -> startRegistrationInnResultActivity(oktmo) }
        successText = findViewById(R.id.success_text)
        inn = findViewById(R.id.inn)
        decline = findViewById(R.id.decline)
        decline.setOnClickListener { cancelRegistration() }

        findViewById<View>(R.id.help).setOnClickListener { DialogHelpFragment.newInstance("Налогоплательщики налога на профессиональный доход не вправе применять другие специальные налоговые режимы", "Если Вы применяете иные специальные налоговые режимы (УСН, ЕНВД,ЕСХН), то в течение одного месяца со дня постановки на учет в качестве налогоплательщика налога на профессиональный доход Вам нужно подать в налоговый орган по месту жительства (месту ведения деятельности) уведомление о прекращении применения другого специального налогового режима.").show(supportFragmentManager, "help") }
        showProgress()
        // Success fills the screen; both failure callbacks share onFailure, which hides progress
        // and shows the error with an OK button.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTaxPayerInfo,
                ::onSuccessGetTaxPayer,
                ::onFailure,
                ::onFailure)
    }

    private fun cancelRegistration() {
        showProgress()
        val request = EmptyRequest()
        // Only the handler taking a BusinessErrorResponse leaves the screen. The WorkflowStatus
        // handler just hides progress, and failures go to onFailure.
        ServerHelper.sendRequestWithTokenCheckRefresh(
                request,
                serverApiService::workflowCancel,
                ::unused,
                ::onFailure,
                ::onFailure,
                ::onSuccessCancelWorkflow)
    }

    private fun unused(resp: WorkflowStatus) {
        hideProgress()
    }

    private fun onSuccessCancelWorkflow(resp: BusinessErrorResponse) {
        hideProgress()
        startLoginActivity()
    }

    private fun onSuccessGetTaxPayer(resp: TaxPayer) {
        hideProgress()
        nameView.text = resp.displayName.toString()
        inn.text = "ИНН ${resp.inn}"
        inn.visibility = View.VISIBLE
        // The tax payer record is stored before the avatar is set, so it is kept even if the user
        // never taps next.
        SharedPrefsHellper.saveTaxPayer(this, resp)
        setAvatar(selfie)
    }

    private fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    private fun startRegistrationInnResultActivity(oktmo: String) {
        val intent = Intent(this, RegistrationResultInnActivity::class.java)
        intent.putExtra(OKTMO_EXTRA, oktmo)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so pressing back on the result screen
        // does not return here.
        finish()
    }

    private fun startLoginActivity() {
        val intent = Intent(this, RegistrationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so
        // registration starts over with no way back to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun dialogChooseShowProcess() {
        chooseImageFlow.start(::updateAvatar)
    }

    private fun updateAvatar(file: File) {
        val uri = Uri.fromFile(file)
        // The chosen file is stored as a file URI string before the avatar view is updated.
        SharedPrefsHellper.saveUriPhoto(this, uri.toString())
        setAvatar(selfie)
    }
}
