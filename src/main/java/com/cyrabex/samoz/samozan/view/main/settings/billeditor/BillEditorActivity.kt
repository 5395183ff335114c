/*
 * Builds the bill template editor screen: it loads the tax payer, optionally the name of their
 * first job, and then the saved bill template, and fills the editor views from them. The initial
 * call fetches the tax payer; onSuccessGetTaxPayer fills phone and email and then either fetches
 * the job list or goes straight to loadTemplate, so the template always loads after the tax payer.
 * Any text edit, visibility toggle or image click re-enables the save button, and saving turns the
 * current view state into a BillTemplate through collectTemplateInfo and hands it to the
 * interactor. A missing email can be added through a dialog, sent with a PUT request and then
 * reloaded. Rx subscriptions live in compositeDisposable, which is cleared in onDestroy.
 */
package com.cyrabex.samoz.samozan.view.main.settings.billeditor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.mapper.BillTemplateResponseMapper
import com.cyrabex.samoz.samozan.new_arch.extensions.openScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.ISaveBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BillTemplateResponse
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.PutTaxPayerRequest
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.utils.extensions.rx.defaultCompleteObserver
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.utils.settings.isEmailValid
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.settings.EmailInputDialog
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class BillEditorActivity : BaseActivity(), EmailInputDialog.OnConfirmEmailListener,
    BillEditorEditText.OnImageClickListener {
    /**
     * Each view property is a getter that calls findViewById on every access and caches nothing,
     * so it only works after setContentView in onCreate has run.
     */
    private val add_email_button: Button get() = findViewById(R.id.add_email_button)
    private val additional_info_text: TextView get() = findViewById(R.id.additional_info_text)
    private val back_button: Button get() = findViewById(R.id.back_button)
    private val bill_parameters_text: TextView get() = findViewById(R.id.bill_parameters_text)
    private val email_header_text_view: TextView get() = findViewById(R.id.email_header_text_view)
    private val email_text_view: TextView get() = findViewById(R.id.email_text_view)
    private val email_visibility_image_view: BillEditorImageView get() = findViewById(R.id.email_visibility_image_view)
    private val look_bill_example_button: Button get() = findViewById(R.id.look_bill_example_button)
    private val offline_state_text_view: TextView get() = findViewById(R.id.offline_state_text_view)
    private val phone_number_header_text_view: TextView get() = findViewById(R.id.phone_number_header_text_view)
    private val phone_number_text_view: TextView get() = findViewById(R.id.phone_number_text_view)
    private val phone_number_visibility_image_view: BillEditorImageView get() = findViewById(R.id.phone_number_visibility_image_view)
    private val prof_title_edit_text: BillEditorEditText get() = findViewById(R.id.prof_title_edit_text)
    private val prof_title_layout: LinearLayout get() = findViewById(R.id.prof_title_layout)
    private val save_button: Button get() = findViewById(R.id.save_button)
    private val text_block_edit_text: BillEditorEditText get() = findViewById(R.id.text_block_edit_text)
    private val text_block_layout: LinearLayout get() = findViewById(R.id.text_block_layout)

    private val saveBillTemplateInteractor by inject<ISaveBillTemplateInteractor>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Fallback profession name, set only from the job list and used when the loaded template has
     * no profession of its own.
     */
    private var professionTitle: String? = null
    /**
     * First entry of the tax payer's job ids, or null when there are none; it selects the matching
     * job in onSuccessGetJobInfo.
     */
    private var taxPayerJobId: Long? = null

    /**
     * The progress shown here is hidden by whichever success callback ends the load chain:
     * onSuccessGetJobInfo or onSuccessGetBillTemplate.
     */
    override fun getInitialCall(): (() -> Unit)?
        = {
            showProgress()
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTaxPayerInfo,
                this::onSuccessGetTaxPayer,
                this::onFailed
            )
        }

    /**
     * Shows every editor view and hides the offline notice; setupOfflineStateUi below does the
     * exact reverse.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        offline_state_text_view.visibility = View.GONE
        additional_info_text.visibility = View.VISIBLE
        bill_parameters_text.visibility = View.VISIBLE
        look_bill_example_button.visibility = View.VISIBLE
        save_button.visibility = View.VISIBLE
        text_block_layout.visibility = View.VISIBLE
        prof_title_layout.visibility = View.VISIBLE
        phone_number_header_text_view.visibility = View.VISIBLE
        phone_number_visibility_image_view.visibility = View.VISIBLE
        phone_number_text_view.visibility = View.VISIBLE
        email_header_text_view.visibility = View.VISIBLE
        email_visibility_image_view.visibility = View.VISIBLE
        email_text_view.visibility = View.VISIBLE
        add_email_button.visibility = View.VISIBLE
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        offline_state_text_view.visibility = View.VISIBLE
        additional_info_text.visibility = View.GONE
        bill_parameters_text.visibility = View.GONE
        look_bill_example_button.visibility = View.GONE
        save_button.visibility = View.GONE
        text_block_layout.visibility = View.GONE
        prof_title_layout.visibility = View.GONE
        phone_number_header_text_view.visibility = View.GONE
        phone_number_visibility_image_view.visibility = View.GONE
        phone_number_text_view.visibility = View.GONE
        email_header_text_view.visibility = View.GONE
        email_visibility_image_view.visibility = View.GONE
        email_text_view.visibility = View.GONE
        add_email_button.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_editor)
        // throttleFirst passes only the first click in each 300 ms window, so taps at 0 ms and 150
        // ms open the preview once.
        compositeDisposable.add(
            look_bill_example_button
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    navigateToBillPreview()
                }
        )
        save_button.setOnClickListener {
            saveBillEdition()
        }
        back_button.setOnClickListener { onBackPressed() }
        // These watchers also fire when processTemplate calls setText, which is why
        // onSuccessGetBillTemplate disables the save button again afterwards.
        prof_title_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                save_button.isEnabled = true
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        prof_title_edit_text.setOnImageClickListener(this)
        text_block_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                save_button.isEnabled = true
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        text_block_edit_text.setOnImageClickListener(this)
        phone_number_visibility_image_view.setOnClickListener {
            save_button.isEnabled = true
        }
        email_visibility_image_view.setOnClickListener {
            save_button.isEnabled = true
        }
        // Opens a help dialog built from the screen title and its help text.
        findViewById<View>(com.gnivts.selfemployed.R.id.help).setOnClickListener {
            val title = getString(R.string.bill_editor_title)
            val text = getString(R.string.bill_editor_help_text)
            DialogHelpFragment.newInstance(title, text)
                    .show(supportFragmentManager, "")
        }
    }

    /**
     * Progress and the analytics event start on subscribe, and the toast only appears on
     * completion. doFinally hides progress on both completion and error, and the subscription
     * joins compositeDisposable so onDestroy clears it.
     */
    private fun saveBillEdition() {
        val template = collectTemplateInfo()
        compositeDisposable.add(saveBillTemplateInteractor
            .saveBillTemplate(template)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgress()
                Analytics.BillEdit.saveTemplate()
            }
            .doOnComplete {
                onCompleteSavingChanges()
            }
            .doFinally {
                hideProgress()
            }
            .subscribeWith(defaultCompleteObserver {})
        )
    }

    /**
     * Disabling save after a successful save means it stays off until the next edit or toggle.
     */
    private fun onCompleteSavingChanges() {
        Toast.makeText(this, getString(R.string.changes_saved_toast_text), Toast.LENGTH_SHORT)
            .show()
        save_button.isEnabled = false
    }

    internal fun onSuccessGetTaxPayer(taxPayer: TaxPayer) {
        processTaxPayer(taxPayer)
        // takeIf turns an empty list into null before get(0) is reached; for jobIds [7, 3] the
        // result is 7.
        taxPayerJobId = taxPayer
            .jobIds
            .takeIf { it.isNotEmpty() }
            ?.get(0)

        // With a job id the job list is fetched first, and its callback then calls loadTemplate;
        // without one the template loads directly.
        if (taxPayerJobId != null) {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getJobInfo,
                this::onSuccessGetJobInfo,
                this::onFailed
            )
        } else {
            loadTemplate()
        }
    }

    /**
     * If no job in the list has an id equal to taxPayerJobId, professionTitle becomes null and
     * only the template's own profession can fill the field.
     */
    internal fun onSuccessGetJobInfo(jobList: ArrayList<JobInfo>) {
        hideProgress()

        // The profession title comes from the job matching the tax payer's first job id
        professionTitle = jobList
            .firstOrNull { it.id == taxPayerJobId }
            ?.name

        loadTemplate()
    }

    private fun loadTemplate() {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getBillTemplate,
            this::onSuccessGetBillTemplate,
            this::onFailed
        )
    }

    internal fun onSuccessGetBillTemplate(response: BillTemplateResponse) {
        hideProgress()
        // The server response is mapped to the local BillTemplate shape that processTemplate and
        // collectTemplateInfo share.
        processTemplate(BillTemplateResponseMapper.mapToLocalTemplate(response))
        // This must come after processTemplate, because its setText calls trigger the watchers
        // that enable the button.
        save_button.isEnabled = false
    }

    private fun processTemplate(template: BillTemplate) {
        text_block_edit_text.setText(template.text)
        // The template's profession wins whenever it is non-null, even if it is empty; only null
        // falls back to the job name, e.g. null plus job "Tutor" gives "Tutor".
        val title = template.profession ?: professionTitle
        prof_title_edit_text.setText(title)
        prof_title_edit_text.setFieldEnabled()

        // Each active flag becomes the enabled or disabled state of its view, and
        // collectTemplateInfo reads these states back through isFieldEnabled.
        if (template.professionActive)
            prof_title_edit_text.setFieldEnabled()
        else
            prof_title_edit_text.setFieldDisabled()

        if (template.textBlockActive)
            text_block_edit_text.setFieldEnabled()
        else
            text_block_edit_text.setFieldDisabled()

        if (template.phoneActive)
            phone_number_visibility_image_view.setFieldEnabled()
        else
            phone_number_visibility_image_view.setFieldDisabled()

        if (template.emailActive)
            email_visibility_image_view.setFieldEnabled()
        else
            email_visibility_image_view.setFieldDisabled()

    }

    private fun processTaxPayer(taxPayer: TaxPayer) {
        // A null phone is formatted as an empty string rather than skipped.
        phone_number_text_view.text = (taxPayer.phone ?: "").toFormattedPhoneString()

        // With no email, INVISIBLE keeps the text view's space while the add button is shown and
        // wired to the dialog. With an email, the button is removed and the address is shown.
        if (taxPayer.email.isNullOrEmpty()) {
            email_text_view.visibility = View.INVISIBLE
            add_email_button.visibility = View.VISIBLE
            add_email_button.setOnClickListener { showInputEmailDialog() }
        } else {
            email_text_view.visibility = View.VISIBLE
            add_email_button.visibility = View.GONE
            email_text_view.text = taxPayer.email
        }
    }

    private fun showInputEmailDialog() {
        // The dialog starts with an empty value, and with isCancelable false a back press or an
        // outside touch does not dismiss it.
        val inputDialog = EmailInputDialog.newInstance("")
        inputDialog.isCancelable = false
        inputDialog.show(supportFragmentManager, "")
    }

    /**
     * Called by EmailInputDialog through OnConfirmEmailListener. An input that fails isEmailValid
     * only shows an error dialog, and nothing is sent.
     */
    override fun onConfirmEmail(input: String) {
        if (input.isEmailValid()) {
            sendEmail(input)
        } else {
            showFailWithOkButton(getString(R.string.wrong_email_adress_format_text))
        }
    }

    private fun sendEmail(email: String) {
        // Only the email field of the request is set here.
        val request = PutTaxPayerRequest()
        request.email = email

        showProgress()
        // Both failure callbacks route to onFailed, which shows the error in a dialog.
        ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
            request,
            serverApiService::putTaxPayerInfo,
            this::onSuccessPutTaxPayer,
            this::onFailed,
            this::onFailed
        )
    }

    /**
     * Reloads the tax payer so the new email replaces the add button, then marks the screen
     * as changed.
     */
    internal fun onSuccessPutTaxPayer() {
        // The progress shown in sendEmail stays up through this reload until
        // onSuccessReloadTaxPayer hides it.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getTaxPayerInfo,
            this::onSuccessReloadTaxPayer,
            this::onFailed
        )
    }

    private fun onSuccessReloadTaxPayer(taxPayer: TaxPayer) {
        hideProgress()
        processTaxPayer(taxPayer)
        save_button.isEnabled = true
    }

    private fun navigateToBillPreview() {
        Analytics.BillEdit.showPreview()

        // The preview receives a template built from the current, possibly unsaved, field contents
        // and is placed over android.R.id.content.
        supportFragmentManager.openScreen(
            BillPreviewFragment.create(collectTemplateInfo()),
            container = android.R.id.content
        )
    }

    /**
     * Used by both save and preview. Text fields are trimmed, so "  Tutor " is sent as "Tutor",
     * and each active flag is read from its view's enabled state.
     */
    private fun collectTemplateInfo(): BillTemplate {
        return BillTemplate.create(
            profession = prof_title_edit_text.text.toString().trim(),
            professionActive = prof_title_edit_text.isFieldEnabled,
            emailActive = email_visibility_image_view.isFieldEnabled,
            phoneActive = phone_number_visibility_image_view.isFieldEnabled,
            textBlockActive = text_block_edit_text.isFieldEnabled,
            text = text_block_edit_text.text.toString().trim()
        )
    }

    internal fun onFailed(error: String) {
        showFailWithOkButton(error)
    }

    /**
     * Clearing disposes the throttled preview clicks and any save still in flight, so their
     * callbacks no longer reach the destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Both BillEditorEditText fields report image clicks here after onCreate registers this
     * listener, and every such click counts as a change.
     */
    override fun onImageClicked() {
        save_button.isEnabled = true
    }
}
