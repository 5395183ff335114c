/*
 * Shows and edits the taxpayer's profile. It loads a TaxPayer record from the server, caches it in
 * shared preferences, fills the name, email, passport, phone, inn, region, snils and job rows, and
 * wires each row to an editing screen or dialog. The base class's online and offline states switch
 * whether rows can be used; offline, the screen redraws from the cached record and does not fetch
 * job names. Changing the email goes through EmailInputDialog, a put request and a reload of the
 * record, while job names arrive in a second request after each online fill. Changing the avatar
 * asks for camera and, below API 33, storage permission one at a time before ChooseImageFlow hands
 * back a file that the avatar interactor uploads.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar.IAvatarInteractor
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.server.request.PutTaxPayerRequest
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import com.cyrabex.samoz.samozan.utils.main.setAvatar
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.utils.settings.isEmailValid
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton
import com.cyrabex.samoz.samozan.view.main.settings.job.UpdateJobActivity
import com.cyrabex.samoz.samozan.view.main.settings.phone.SettingsPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.utils.DialogPopupFragment
import com.cyrabex.samoz.samozan.view2.settings.JobsActivity
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.android.ext.android.getKoin

/**
 * Receives the confirmed address from EmailInputDialog through onConfirmEmail; all other screen
 * state lives in the fields below, refilled by updateTaxPayer.
 */
class ProfileActivity : BaseActivity(), EmailInputDialog.OnConfirmEmailListener {

    /**
     * Returns a lambda instead of running the request, so the caller decides when the profile
     * fetch happens; success goes to onSuccessGetTaxPayer and failure to onFailedGetTaxPayer.
     */
    override fun getInitialCall(): () -> Unit = {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTaxPayerInfo,
                this::onSuccessGetTaxPayer,
                this::onFailedGetTaxPayer)
    }

    private lateinit var avatarImage: CircleImageView
    /**
     * Job ids of the current record, used by onSuccessfullGetJobInfo to name the first job and by
     * startUpdateJobActivity as an extra; empty until updateTaxPayer runs.
     */
    private var jobsArray = LongArray(0)
    /**
     * These strings mirror the last record applied by updateTaxPayer, with null fields turned into
     * empty strings, and are handed to the inn screen and the email dialog.
     */
    private var oktmo = ""
    private var innval = ""
    private var passportNumber = ""
    private var passportSeries = ""
    private var emailst = ""

    /**
     * Null until the first record is applied; startPassportDetailsActivity passes it on as a
     * Parcelable extra.
     */
    private var taxPayer: TaxPayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_activity)
        avatarImage = findViewById(R.id.profile_image)

        findViewById<ImageView>(R.id.edit_photo_icon).setOnClickListener {
            dialogChooseShowProcess()
        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.unregister).setOnClickListener {
            startUnregisterActivity()
        }

        // The button starts from the cached preference rather than the server, so it shows a state
        // before any request finishes.
        findViewById<OrangeRadioButton>(R.id.rb_show_canceled_incomes).apply {
            setCheckedState(SharedPrefsHellper.readIsCanceledIncomesVisible(this@ProfileActivity))
            setOnClickListener {
                toggleIsCanceledIncomesVisible()
            }
        }

        // The row and the button both toggle, so a tap on either flips the same state.
        findViewById<RelativeLayout>(R.id.show_canceled_incomes).setOnClickListener {
            toggleIsCanceledIncomesVisible()
        }
    }

    /**
     * Flips the button at once, then sends the request. On success the preference is set to the
     * inverse of the returned hideCancelledReceipt; on failure the button is flipped back to where
     * it was before the tap.
     */
    private fun toggleIsCanceledIncomesVisible() {
        // сначала визуально меняем состояние
        findViewById<OrangeRadioButton>(R.id.rb_show_canceled_incomes)
                .changeCheckedState()
        // после отправляем запрос на сервер
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::updateHideCanceledReceipt,
                { SharedPrefsHellper.updateIsCanceledIncomesVisible(this, !it.hideCancelledReceipt) },
                {
                    findViewById<OrangeRadioButton>(R.id.rb_show_canceled_incomes)
                            .changeCheckedState()
                    showFailWithOkButton(it)
                })
    }

    private fun startUnregisterActivity() {
        val intent = Intent(this@ProfileActivity, UnregisterActivity::class.java)
        startActivity(intent)
    }

    /**
     * Calls setAvatar on each resume, not only once in onCreate.
     */
    override fun onResume() {
        super.onResume()
        avatarImage.setAvatar()
    }

    /**
     * Re-enables every row that offline mode turns off; it sets no click listeners itself, since
     * updateTaxPayer does that.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        findViewById<TextView>(R.id.unregister).isEnabled = true
        findViewById<TextView>(R.id.unregister).setTextColor(ContextCompat.getColor(this, R.color.orangeMain))

        findViewById<LinearLayout>(R.id.region_layout).isEnabled = true
        findViewById<LinearLayout>(R.id.email_layout).isEnabled = true
        findViewById<LinearLayout>(R.id.phone_id).isEnabled = true
        findViewById<LinearLayout>(R.id.jobs_layout).isEnabled = true

        findViewById<TextView>(R.id.add_job).visibility = View.VISIBLE
        findViewById<TextView>(R.id.add_email).visibility = View.VISIBLE

        toggleShowCanceledIncomes(true)
    }

    /**
     * After disabling rows, redraws from the cached record with isOffline true, which hides the
     * add buttons for an empty email or job list and skips the job-name request. If nothing is
     * cached, the old values stay on screen.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        findViewById<TextView>(R.id.unregister).isEnabled = false
        findViewById<TextView>(R.id.unregister).setTextColor(ContextCompat.getColor(this, R.color.orange_disabled))

        findViewById<LinearLayout>(R.id.region_layout).isEnabled = false
        findViewById<LinearLayout>(R.id.email_layout).isEnabled = false
        findViewById<LinearLayout>(R.id.phone_id).isEnabled = false
        findViewById<LinearLayout>(R.id.jobs_layout).isEnabled = false

        findViewById<TextView>(R.id.add_job).visibility = View.GONE
        findViewById<TextView>(R.id.add_email).visibility = View.GONE

        toggleShowCanceledIncomes(false)

        SharedPrefsHellper.readTaxPayer(this)?.let { updateTaxPayer(it, true) }
    }

    /**
     * Offline greys the text, disables the radio button and stops the row from taking clicks;
     * online reverses all three.
     */
    private fun toggleShowCanceledIncomes(isOnline: Boolean) {
        findViewById<TextView>(R.id.tv_show_canceled_incomes)
                .setTextColor(ContextCompat.getColor(this,
                        if (isOnline) R.color.darkBlue else R.color.lightGrayText))

        if (isOnline) {
            findViewById<OrangeRadioButton>(R.id.rb_show_canceled_incomes).enable()
        } else {
            findViewById<OrangeRadioButton>(R.id.rb_show_canceled_incomes).disable()
        }

        findViewById<RelativeLayout>(R.id.show_canceled_incomes).apply {
            isClickable = isOnline
            isFocusable = isOnline
        }
    }

    /**
     * Also serves as both failure callbacks of the reload in onSuccessPutTaxPayer.
     */
    private fun onFailedGetTaxPayer(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * updateTaxPayer must run first because it sets click listeners on the jobs, region and email
     * rows; when the stored status is null or anything other than ACTIVE, those listeners are then
     * removed and unregister is disabled.
     */
    private fun onSuccessGetTaxPayer(taxPayer: TaxPayer) {
        updateTaxPayer(taxPayer, false)
        val status = SharedPrefsHellper.readUserStatus(this)
        if (status == null || status != TokenHelper.UserStatus.ACTIVE) {
            findViewById<LinearLayout>(R.id.jobs_layout).setOnClickListener(null)
            findViewById<LinearLayout>(R.id.region_layout).setOnClickListener(null)
            findViewById<LinearLayout>(R.id.email_layout).setOnClickListener(null)
            findViewById<TextView>(R.id.unregister).isEnabled = false
        } else {
            findViewById<TextView>(R.id.unregister).isEnabled = true
        }
        hideProgress()
    }

    /**
     * Caches the record, copies the values other screens need into fields and redraws every row.
     * isOffline only decides whether the add buttons for an empty email or job list show and
     * whether job names are fetched.
     */
    private fun updateTaxPayer(taxPayer: TaxPayer, isOffline: Boolean) {
        SharedPrefsHellper.saveTaxPayer(this, taxPayer)
        oktmo = taxPayer.registrationOktmoCode ?: ""

        this@ProfileActivity.taxPayer = taxPayer

        this@ProfileActivity.innval = taxPayer.inn ?: ""

        this@ProfileActivity.passportNumber = taxPayer.passportNumber ?: ""
        this@ProfileActivity.passportSeries = taxPayer.passportSeries ?: ""
        // A null email leaves emailst at its previous value, while an empty one still overwrites
        // it.
        taxPayer.email?.let { this@ProfileActivity.emailst = it }
        // A null or empty displayName falls back to the first name, father's name and surname read
        // from App, joined by single spaces.
        if (taxPayer.displayName != "" && taxPayer.displayName != null) {
            findViewById<TextView>(R.id.name).text = taxPayer.displayName
        } else {
            val app = application as App
            findViewById<TextView>(R.id.name).text = app.getName() +
                    " " + app.getFatherName() +
                    " " + app.getSurname()
        }
        if (TextUtils.isEmpty(taxPayer.email)) {
            findViewById<TextView>(R.id.email).text = ""
            findViewById<TextView>(R.id.add_email).visibility = if (isOffline) View.GONE else View.VISIBLE
        } else {
            findViewById<TextView>(R.id.add_email).visibility = View.GONE
            findViewById<TextView>(R.id.email).text = taxPayer.email
        }

        // When there are jobs, the type_work text is not set here; it waits for
        // onSuccessfullGetJobInfo, which only runs online.
        if (taxPayer.jobIds.isEmpty()) {
            jobsArray = LongArray(0)
            findViewById<TextView>(R.id.type_work).text = ""
            findViewById<TextView>(R.id.add_job).visibility = if (isOffline) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.add_job).setOnClickListener { startUpdateJobActivity() }
        } else {
            findViewById<TextView>(R.id.add_job).visibility = View.GONE
            jobsArray = taxPayer.jobIds.toLongArray()
            findViewById<TextView>(R.id.type_work).setTextColor(
                    resources.getColor(R.color.darkBlue))
        }

        // The jobs row opens the jobs screen whether or not there are jobs; add_job gets the same
        // listener only when the list is empty.
        findViewById<LinearLayout>(R.id.jobs_layout).setOnClickListener { startUpdateJobActivity() }

        findViewById<TextView>(R.id.passport).text = taxPayer.passportSeries + " " + taxPayer.passportNumber
        val phone = taxPayer.phone
        // Only an 11-character phone is formatted, for example 12345678901 becomes +1 (234) 567
        // 8901; any other length leaves the previous text in place.
        if (phone != null && !phone.isEmpty() && phone.length == 11) {
            findViewById<TextView>(R.id.phone).text = "+" + phone[0] + " (" +
                    phone[1] + phone[2] + phone[3] + ") " +
                    phone[4] + phone[5] + phone[6] + " " + phone[7] +
                    phone[8] + phone[9] + phone[10]
        }
        findViewById<LinearLayout>(R.id.phone_id)
                .setOnClickListener { startPhoneUpdateActivity() }

        findViewById<TextView>(R.id.inn).text = taxPayer.inn
        // A non-empty name from the record wins; otherwise four listed codes map to fixed names
        // and any other code is shown as it is.
        findViewById<TextView>(R.id.region).text = if (!taxPayer.oktmo.name.isNullOrEmpty()) {
            taxPayer.oktmo.name
        } else when (taxPayer.oktmo.code) {
            "46000000" -> "Московская область"
            "92000000" -> "Республика Татарстан"
            "45000000" -> "Москва"
            "29000000" -> "Калужская область"
            else -> taxPayer.oktmo.code
        }

        // A null or empty snils shows a dash.
        findViewById<TextView>(R.id.snils).text = if (taxPayer.snils.isNullOrEmpty()) "-" else taxPayer.snils
        findViewById<LinearLayout>(R.id.inn_layout)
                .setOnClickListener { startInnDetailsActivity() }
        findViewById<LinearLayout>(R.id.region_layout)
                .setOnClickListener { startUpdateRegionActivity() }
        findViewById<LinearLayout>(R.id.passport_detail)
                .setOnClickListener { startPassportDetailsActivity() }
        findViewById<LinearLayout>(R.id.email_layout)
                .setOnClickListener { showInputEmailDialog() }

        // Offline the job catalogue is not fetched, so type_work keeps whatever text it already
        // had.
        if (!isOffline) {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                    serverApiService::getJobInfo,
                    this::onSuccessfullGetJobInfo, this::onFailedGetJobs, this::onFailedGetJobsNoInternet)
        }
    }

    private fun startUpdateRegionActivity() {
        val intent = Intent(this@ProfileActivity, UpdateRegionActivity::class.java)
        startActivity(intent)
    }

    /**
     * This and the no-internet callback below behave the same way.
     */
    private fun onFailedGetJobs(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    private fun onFailedGetJobsNoInternet(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Names only the first job id by searching the catalogue for it, and two or more ids add a
     * suffix. With ids [5, 9] and catalogue entry 5 named Driver, the text is Driver plus the
     * suffix; if id 5 is absent, the text is empty.
     */
    private fun onSuccessfullGetJobInfo(response: ArrayList<JobInfo>) {
        var jobsText = ""
        if (jobsArray.isNotEmpty()) {
            val job = response.filter { it.id == jobsArray[0] }
            if (job.isNotEmpty()) {
                jobsText = job[0].name
                if (jobsArray.size >= 2) {
                    jobsText += " и др."
                }
            }
        }
        if (jobsText.isNotEmpty()) {
            findViewById<TextView>(R.id.type_work).text = jobsText
        } else {
            findViewById<TextView>(R.id.type_work).text = ""
        }
        // Both the text, even when empty, and the full catalogue are cached in preferences.
        SharedPrefsHellper.saveJobsText(this, jobsText)
        SharedPrefsHellper.saveJobsInfo(this, response)
    }

    private fun startPassportDetailsActivity() {
        val intent = Intent(this@ProfileActivity, NewPassportDetailsActivity::class.java)
        intent.putExtra(NewPassportDetailsActivity.EXTRA_DATA, taxPayer as Parcelable)

        startActivity(intent)
    }

    private fun startInnDetailsActivity() {
        val intent = Intent(this@ProfileActivity, InnDetailsActivity::class.java)
        intent.putExtra(InnDetailsActivity.INN_EXTRA, innval)
        intent.putExtra(InnDetailsActivity.OKTMO_EXTRA, oktmo)

        startActivity(intent)
    }

    /**
     * The ids travel under UpdateJobActivity's key although JobsActivity is the screen started.
     */
    private fun startUpdateJobActivity() {
        val intent = Intent(this@ProfileActivity, JobsActivity::class.java)
        intent.putExtra(UpdateJobActivity.JOBS_EXTRA, jobsArray)
        startActivity(intent)
    }

    /**
     * Prefills the dialog with the last known email; with isCancelable false, back presses and
     * outside taps do not close it.
     */
    private fun showInputEmailDialog() {
        val dialog = EmailInputDialog.newInstance(emailst)
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Invalid input shows an error and sends nothing; valid input goes to sendEmail.
     */
    override fun onConfirmEmail(input: String) {
        if (input.isEmailValid()) {
            sendEmail(input)
        } else {
            val message = getString(R.string.wrong_email_adress_format_text)
            showFailWithOkButton(message)
        }
    }

    /**
     * Sends a request with only email set. Progress stays visible until the reload in
     * onSuccessPutTaxPayer ends in onSuccessGetTaxPayer or a failure callback hides it.
     */
    private fun sendEmail(text: String) {
        val request = PutTaxPayerRequest()
        request.email = text

        showProgress()
        ServerHelper.sendRequestWithTokenResponse0CheckRefresh(
                request, serverApiService::putTaxPayerInfo,
                this::onSuccessPutTaxPayer,
                this::onFailed, this::onFailed)
    }

    /**
     * Reloads the record after the update so the screen and the cache show the server's copy.
     */
    private fun onSuccessPutTaxPayer() {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getTaxPayerInfo,
                this::onSuccessGetTaxPayer,
                this::onFailedGetTaxPayer, this::onFailedGetTaxPayer)
    }

    private fun onFailed(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    private fun startPhoneUpdateActivity() {
        val intent = Intent(this@ProfileActivity, SettingsPhoneNumberActivity::class.java)
        startActivity(intent)
    }

    /**
     * Asks for one missing permission at a time, camera first and then storage below API 33.
     * onRequestPermissionsResult calls back here after each grant, so the chooser opens only once
     * nothing is missing.
     */
    private fun dialogChooseShowProcess() {
        if (permission(Manifest.permission.CAMERA)) {
            request(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)
        } else if (Build.VERSION.SDK_INT < 33 && permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            request(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_PERMISSION)
        } else {
            dialogChooseShow()
        }
    }

    /**
     * Returns true when the permission is still missing.
     */
    fun permission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
    }

    fun request(permission: String, request_code: Int) {
        ActivityCompat.requestPermissions(this@ProfileActivity, arrayOf(permission), request_code)
    }

    /**
     * Attached in onStart and detached in onStop; start runs only after the permission checks
     * pass.
     */
    private val chooseImageFlow = ChooseImageFlow()

    private fun dialogChooseShow() {
        chooseImageFlow.start { updateAvatar(it) }
    }

    /**
     * Resolved from Koin on first use.
     */
    private val avatarInteractor: IAvatarInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(IAvatarInteractor::class, null, null)
    }

    /**
     * Holds the latest upload subscription so that onDestroy can dispose it.
     */
    private var updateAvatarDisposable: Disposable? = null

    /**
     * Uploads on the io scheduler and handles the result on the main thread. The file's URI is
     * saved as the photo and the avatar redrawn only after success, so a failed upload leaves the
     * old photo in place.
     */
    private fun updateAvatar(file: File) {
        val uri = Uri.fromFile(file)
        updateAvatarDisposable = avatarInteractor.updateAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    SharedPrefsHellper.saveUriPhoto(this, uri.toString())
                    avatarImage.setAvatar()
                }, {
                    showFailWithOkButton(getString(R.string.update_avatar_error))
                })
    }

    private fun showError(message: String) {
        val dialog = DialogPopupFragment()
        dialog.textMessage = message
        dialog.show(supportFragmentManager, "tag")
    }

    /**
     * Any granted entry counts as granted, since each request asks for only one permission. A
     * grant leads to asking for the other missing permission or back into dialogChooseShowProcess;
     * a denial shows an error popup and ends the flow.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_WRITE_PERMISSION -> {
                var isGranted = false
                for (permission in grantResults) if (permission == PackageManager.PERMISSION_GRANTED) isGranted = true
                if (isGranted) {
                    if (permission(Manifest.permission.CAMERA)) {
                        request(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)
                    } else {
                        dialogChooseShowProcess()
                    }
                } else {
                    showError("Необходим доступ к хранилищу")
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            REQUEST_CAMERA_PERMISSION -> {
                var isGranted = false
                for (globalPermission in grantResults) if (globalPermission == PackageManager.PERMISSION_GRANTED) isGranted = true
                if (isGranted) {
                    if (Build.VERSION.SDK_INT < 33) {
                        if (permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            request(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_PERMISSION)
                        } else {
                            dialogChooseShowProcess()
                        }
                    } else {
                        dialogChooseShowProcess()
                    }
                } else {
                    showError("Необходим доступ к камере")
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        chooseImageFlow.onAttach(this)
    }

    override fun onStop() {
        super.onStop()
        chooseImageFlow.onDetach()
    }

    /**
     * Disposing before super stops the upload callbacks from reaching the screen after it is
     * destroyed.
     */
    override fun onDestroy() {
        updateAvatarDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Request codes that onRequestPermissionsResult uses to tell which permission was asked
         * for.
         */
        private const val REQUEST_CAMERA_PERMISSION = 1
        private const val REQUEST_WRITE_PERMISSION = 2
    }
}
