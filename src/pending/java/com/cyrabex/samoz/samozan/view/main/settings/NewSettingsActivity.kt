/*
 * Runs the settings screen of the app: a list of sections (profile, statistics, payment cards,
 * documents, partners, bill editor, pension registration, access, help, sharing, logout), a bottom
 * navigation bar and an editable avatar. On start the base class receives a request that loads the
 * taxpayer profile, and onSuccessGetTaxPayer caches it and fills in the name. The base class's
 * online and offline hooks grey out or restore a fixed set of sections. The pension entry starts a
 * Retrofit call whose response, or parsed error code, picks one of several dialog chains that may
 * open the registration web form. The avatar upload subscription and the pending pension call are
 * kept in fields so that onDestroy can dispose of and cancel them.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.avatar.IAvatarInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsScreen
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.ErrorPfr
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow
import com.cyrabex.samoz.samozan.utils.extensions.setColor
import com.cyrabex.samoz.samozan.utils.main.setAvatar
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.PfrWebActivity
import com.cyrabex.samoz.samozan.view.main.operations.OperationsActivity
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity
import com.cyrabex.samoz.samozan.view.main.statistic.StatisticActivity
import com.cyrabex.samoz.samozan.view.main.taxhistory.TaxesActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.cyrabex.samoz.samozan.view.utils.DialogPopupFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.yandex.metrica.YandexMetrica

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Screen-level controller; views are looked up in onCreate, and all network results come back to
 * this instance and touch its views, so each async path checks or clears its work before the
 * activity goes away.
 */
class NewSettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate and used again in onResume and updateAvatar, so onCreate must run
     * before either of those.
     */
    private lateinit var avatarImage: CircleImageView
    private lateinit var bottomNavigation: BottomNavigationView

    private val pfrErrorEventHandler: PfrErrorEventHandler by inject()

    private val avatarInteractor: IAvatarInteractor by inject()
    private val taxPayerInteractor: ITaxPayerInteractor by inject()

    private val filesStorage: IFilesStorage by inject()
    private val imageCompressor: IImageCompressor by inject()
    /**
     * Built while the activity object is constructed, from the two injected helpers; it only
     * receives lifecycle events after onCreate registers it as an observer.
     */
    private val chooseImageFlow = ChooseImageFlow(filesStorage, imageCompressor)

    /**
     * Holds the latest avatar upload subscription so onDestroy can dispose of it and stop the
     * success or error handler from touching views that are gone.
     */
    private var updateAvatarDisposable: Disposable? = null

    /**
     * Latest pension info call; onDestroy cancels it, and onFailure then returns early because
     * call.isCanceled is true, so no error dialog appears for a screen that has closed.
     */
    private var pfrCall: Call<PFRRegInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_settings_activity)

        // Registering here, before any click can reach dialogChooseShowProcess, lets the image
        // picker flow follow this activity's lifecycle while it runs.
        lifecycle.addObserver(chooseImageFlow)

        // The navigation bar and the avatar view use ids from a different R class than the rest of
        // the layout.
        bottomNavigation = findViewById(com.gnivts.selfemployed.R.id.bottom_navigation)
        bottomNavigation.setOnNavigationItemSelectedListener { onNavigationItemSelected(it) }
        avatarImage = findViewById(com.gnivts.selfemployed.R.id.profile_image)

        findViewById<ImageView>(R.id.edit_photo_icon).setOnClickListener { dialogChooseShowProcess() }
        // Any Throwable while filling the two version labels is only logged at debug level, so a
        // layout without those views does not stop the screen from opening.
        try {
            findViewById<TextView>(R.id.version_app).text = "4.4.1-prod"
            findViewById<TextView>(R.id.version_system).text = "Android ${Build.VERSION.RELEASE}"
        } catch (e: Throwable) {
            Timber.d(e.message.toString())
        }
        // Wires every section row; the pension row is shown and made clickable only when its
        // condition holds at this moment.
        setupClickListeners()
        findViewById<ImageView>(R.id.settings_help).setOnClickListener {
            val newFragmentHelp = DialogHelpFragment.newInstance(
                getString(R.string.help_dialog_header_text), getString(R.string.settings_info_text)
            )
            newFragmentHelp.show(supportFragmentManager, "help")
        }
    }

    /**
     * Returns a lambda instead of sending the request; nothing goes out until the base class
     * invokes it, and the result then arrives in onSuccessGetTaxPayer or onFailedGetTaxPayer.
     */
    override fun getInitialCall() = {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            serverApiService::getTaxPayerInfo,
            ::onSuccessGetTaxPayer,
            ::onFailedGetTaxPayer
        )
    }

    /**
     * Returning true marks the tapped item as selected; unknown ids fall through to false, so the
     * bar keeps its previous selection.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_checks -> {
                startChecksActivity()
                return true
            }
            R.id.navigation_main -> {
                startMainActivity()
                return true
            }
            R.id.navigation_operations -> {
                startOperationsActivity()
                return true
            }
            // Must still return true: onResume sets selectedItemId to this id, which runs this
            // listener as if the item were tapped, and false would leave the item unselected.
            R.id.navigation_settings -> {
                //NOP
                return true
            }
            R.id.navigation_tax -> {
                startHistoryTaxActivity()
                return true
            }
        }
        return false
    }

    /**
     * Unlike the other tabs this one does not call finish, so the settings screen stays on the
     * back stack beneath the checks list.
     */
    private fun startChecksActivity() {
        startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.ChecksList(), null, 12))
    }

    /**
     * Opening the main tab replaces this screen, because finish removes settings from the back
     * stack.
     */
    private fun startMainActivity() {
        startActivity(BottomNavigationActivity.instance(this, false))
        finish()
    }

    private fun startHistoryTaxActivity() {
        startActivity(Intent(this, TaxesActivity::class.java))
        finish()
    }

    private fun startOperationsActivity() {
        startActivity(Intent(this, OperationsActivity::class.java))
        finish()
    }

    /**
     * Sends a plain-text share intent through the system chooser, with the app link as text and a
     * localized title; any exception, for example when no activity can take the intent, only shows
     * a short toast.
     */
    private fun shareLink() {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://lknpd.nalog.ru/getApp")
            shareIntent.putExtra(
                Intent.EXTRA_TITLE,
                getString(R.string.link_to_my_tax_app_text)
            )
            shareIntent.type = "text/plain"
            // The share analytics event is sent before the chooser opens, so it is counted even if
            // the user then cancels the chooser.
            YandexMetrica.reportEvent("event_ShareApp")
            startActivity(Intent.createChooser(shareIntent, null))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.unable_to_share), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logout path: the interactor clears the stored user first, then the login screen opens; this
     * activity is not finished here.
     */
    private fun startSelfemployedDescriptionActivity() {
        taxPayerInteractor.clearUser()
        openLoginScreen()
    }

    private fun openLoginScreen() {
        startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.Login.INSTANCE, null, 8))
    }

    /**
     * Starts the image picker flow; a chosen file goes to updateAvatar and a failure message goes
     * to showError.
     */
    private fun dialogChooseShowProcess() {
        chooseImageFlow.start(
            this::updateAvatar,
            this::showError
        )
    }

    /**
     * Returns true when the permission is not yet granted, so a caller would request it when this
     * returns true.
     */
    fun permission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests one permission; the result comes back through the activity's permission result
     * callback with the same request_code.
     */
    fun request(permission: String, request_code: Int) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), request_code)
    }

    /**
     * Runs on every return to the screen: it reloads the avatar, which may have changed on another
     * screen, and re-highlights the settings tab after another tab was tapped.
     */
    override fun onResume() {
        super.onResume()
        setAvatar(avatarImage)
        bottomNavigation.selectedItemId = R.id.navigation_settings
    }

    /**
     * Offline and online state only change how sections look and whether they are enabled;
     * navigation and the profile name are left as they are.
     */
    private fun setupOfflineMenus() {
        disableMenuSections()
    }

    private fun setupOnlineMenus() {
        enableMenuSections()
    }

    /**
     * Attaches a click handler to each section row; rows that disableMenuSections greys out stay
     * wired here, but a disabled view does not deliver clicks.
     */
    private fun setupClickListeners() {
        findViewById<LinearLayout>(R.id.profile).setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.statistics).setOnClickListener {
            startActivity(Intent(this, StatisticActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.payments).setOnClickListener {
            startActivity(Intent(this, CardsActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.docs).setOnClickListener {
            startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.ReportsScreen.INSTANCE, null, 12))
        }
        findViewById<LinearLayout>(R.id.partners).setOnClickListener {
            Analytics.Partners.openPartnersScreen()
            startActivity(Intent(this, PartnersActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.bill_editor).setOnClickListener {
            openBillEditor()
        }

        // Both parts must hold: the stored user status is ACTIVE, and the cached taxpayer exists
        // with a non-empty snils. A missing taxpayer gives a null snils, TextUtils.isEmpty treats
        // that as empty, and the row stays hidden.
        val isPfrVisibleCondition = SharedPrefsHellper.readUserStatus(this) == TokenHelper.UserStatus.ACTIVE
                && !TextUtils.isEmpty(SharedPrefsHellper.readTaxPayer(this)?.snils)

        // The row is only ever made visible here and never hidden, so when the condition fails its
        // visibility is whatever the layout sets.
        if (isPfrVisibleCondition) {
            findViewById<LinearLayout>(R.id.pfr).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.pfr).setOnClickListener { pfrAction() }
        }

        findViewById<LinearLayout>(R.id.access).setOnClickListener {

            val intent = AccessActivity.instance(this)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.faq).setOnClickListener {
            startActivity(Intent(this, FaqActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.share_app).setOnClickListener {
            shareLink()
        }
        // The logout dialog cannot be dismissed by tapping outside it; only the positive button
        // records the logout event and clears the user.
        findViewById<LinearLayout>(R.id.quit).setOnClickListener {
            MaterialDialog.Builder(this)
                .title(getString(R.string.exit_out_profile_text))
                .content(getString(R.string.logout_quetstion_text))
                .positiveText(getString(R.string.capital_logout_text))
                .positiveColorRes(R.color.orangeMain)
                .onPositive { _, _ ->
                    YandexMetrica.reportEvent("event_Logout")
                    startSelfemployedDescriptionActivity()
                }
                .negativeText(getString(R.string.capital_cancel_text))
                .negativeColorRes(R.color.orangeMain)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .cancelable(false)
                .build()
                .show()
        }

        findViewById<LinearLayout>(R.id.banners_control).setOnClickListener {
            Analytics.BannersControl.openBannersControlScreen()
            startActivity(
                MainActivity.StartIntentFactory.createIntent(
                    this, MainActivity.StartMode.BannersControl.INSTANCE, null, 12
                )
            )
        }
    }

    /**
     * Calls the base class first, then restores the section colors and enabled state;
     * setupOfflineStateUi follows the same order to grey them out.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        setupOnlineMenus()
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        setupOfflineMenus()
    }

    /**
     * Failure path of the initial profile request: the progress indicator is hidden and the error
     * text is shown in a dialog with an OK button.
     */
    fun onFailedGetTaxPayer(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Caches the taxpayer first, so later checks such as the pension row condition read the fresh
     * snils.
     */
    fun onSuccessGetTaxPayer(taxPayer: TaxPayer) {
        SharedPrefsHellper.saveTaxPayer(this, taxPayer)
        // A null or empty displayName falls back to the three name parts held by App, joined by
        // single spaces; for example name A, fatherName B and surname C give "A B C".
        if (taxPayer.displayName != "" && taxPayer.displayName != null) {
            findViewById<TextView>(R.id.name).text = taxPayer.displayName
        } else {
            findViewById<TextView>(R.id.name).text =
                (application as App).name + ' ' + (application as App).fatherName + ' ' + (application as App).surname
        }
    }

    /**
     * Uploads the chosen file through the avatar interactor; the work runs on the IO scheduler and
     * the result is handled on the main thread, where views can be updated.
     */
    fun updateAvatar(file: File) {
        // The file URI is computed before the upload so that, on success, the local file's URI
        // string is what gets saved as the photo location.
        val fileUri = Uri.fromFile(file)
        // Stored so onDestroy can dispose of it; on success setAvatar is called again, the same
        // call onResume uses to show the avatar.
        updateAvatarDisposable = avatarInteractor
            .updateAvatar(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                SharedPrefsHellper.saveUriPhoto(this, fileUri.toString())
                setAvatar(avatarImage)
            }, {
                showFailWithOkButton(getString(R.string.update_avatar_error))
            })
    }

    /**
     * Shows the message in a popup fragment; used for image picker errors and every generic
     * pension error.
     */
    fun showError(message: String) {
        val newFragment = DialogPopupFragment()
        newFragment.textMessage = message
        newFragment.show(supportFragmentManager, "tag")
    }

    /**
     * Each call, including a retry from the error dialog, starts a new request and replaces
     * pfrCall, so onDestroy cancels the newest one.
     */
    fun pfrAction() {
        val call = serverApiService.getPFRRegInfo()
        pfrCall = call
        call.enqueue(
            object : Callback<PFRRegInfo> {
                // Retrofit delivers these callbacks on the Android main thread, so dialogs can be
                // shown directly; an activity that is finishing or destroyed skips all of them.
                override fun onResponse(call: Call<PFRRegInfo>, serverResponse: Response<PFRRegInfo>) {
                    if (isFinishing || isDestroyed) return
                    if (serverResponse.isSuccessful) {
                        // A successful response with an empty body is treated as an unknown error,
                        // not as a registration result.
                        serverResponse.body()?.let { onSuccessPFR(it) } ?: run {
                            showError(getString(R.string.error_unknown_error_message))
                        }
                    } else {
                        // The request URL is read before parsing so that both the detailed report
                        // and the fallback report in the catch can include it.
                        val url = call.request().url

                        try {
                            val gson = Gson()

                            // The error body is parsed with Gson into ErrorPfr; its
                            // additionalInfo.PFR_CODE chooses the dialog below, and any exception
                            // during parsing or while reading these fields goes to the catch.
                            val errorPfr =
                                gson.fromJson<ErrorPfr>(serverResponse.errorBody()?.charStream(), ErrorPfr::class.java)

                            // Reports the HTTP status, the backend PFR_CODE and the error's code
                            // field before any dialog appears, so every parsed error is logged
                            // whichever branch runs.
                            pfrErrorEventHandler.handlePfrErrorEventExtended(
                                url = url,
                                serverCode = serverResponse.code(),
                                backedCode = errorPfr.additionalInfo.PFR_CODE,
                                eventMessage = errorPfr.code
                            )

                            // For this code the flow mirrors the empty-regnum branch of
                            // onSuccessPFR: two confirmation dialogs, then the registration web
                            // form.
                            if (errorPfr.additionalInfo.PFR_CODE == "33320")
                                MaterialDialog.Builder(this@NewSettingsActivity)
                                    .title(R.string.pension_provision)
                                    .content(getString(R.string.pfr_payment_text))
                                    .negativeText(R.string.refuse)
                                    .onNegative { dialog, which -> dialog.dismiss() }
                                    .positiveColorRes(R.color.orangeMain)
                                    .positiveText(R.string.submit_application)
                                    .onPositive { dialog, which ->
                                        dialog.dismiss()
                                        // A new PFRRegInfo is built with only the token from the
                                        // error body, because no successful body exists on this
                                        // path.
                                        val pfrRegInfo = PFRRegInfo()
                                        pfrRegInfo.token = errorPfr.additionalInfo.TOKEN
                                        MaterialDialog.Builder(this@NewSettingsActivity)
                                            .title(R.string.connection)
                                            .content(R.string.redirect_to_pfr_form)
                                            .negativeText(R.string.capital_cancel_text)
                                            .onNegative { d, which -> d.dismiss() }
                                            .positiveText(R.string.go)
                                            .onPositive { d, which -> connectPFR(pfrRegInfo) }
                                            .positiveColorRes(R.color.orangeMain)
                                            .cancelable(false)
                                            .build()
                                            .show()
                                    }
                                    .cancelable(false)
                                    .build()
                                    .show()
                            else if (errorPfr.additionalInfo.PFR_CODE == "33125")
                                // For this code only an information dialog is shown, with a single
                                // close button.
                                MaterialDialog.Builder(this@NewSettingsActivity)
                                    .title(R.string.pfr_registration_status)
                                    .content(R.string.yours_application_under_process)
                                    .positiveText(R.string.close)
                                    .onPositive { dialog, _ -> dialog.dismiss() }
                                    .positiveColorRes(R.color.orangeMain)
                                    .cancelable(false)
                                    .build()
                                    .show()
                            else if (errorPfr.additionalInfo.PFR_CODE == "33115" || errorPfr.additionalInfo.PFR_CODE == "33316" || errorPfr.additionalInfo.PFR_CODE == "33120" || errorPfr.additionalInfo.PFR_CODE == "33325")
                                // These four codes show the server's own message; the negative
                                // button opens an external web page in a browser instead of just
                                // closing.
                                MaterialDialog.Builder(this@NewSettingsActivity)
                                    .title(R.string.pfr_call_status)
                                    .content(errorPfr.message)
                                    .positiveText(R.string.close)
                                    .negativeText(R.string.notification_follow_the_link)
                                    .negativeColorRes(R.color.orangeMain)
                                    .onNegative { _, _ ->
                                        val browserIntent =
                                            Intent(Intent.ACTION_VIEW, Uri.parse("https://es.pfrf.ru/findOffice/"))
                                        startActivity(browserIntent)
                                    }
                                    .onPositive { dialog, _ -> dialog.dismiss() }
                                    .positiveColorRes(R.color.orangeMain)
                                    .cancelable(false)
                                    .build()
                                    .show()
                            else
                                MaterialDialog.Builder(this@NewSettingsActivity)
                                    .title(R.string.pfr_registration_status)
                                    .content(R.string.something_went_wrong_try_again)
                                    .positiveText(R.string.close)
                                    .onPositive { dialog, _ -> dialog.dismiss() }
                                    .positiveColorRes(R.color.orangeMain)
                                    .negativeText(R.string.repeat)
                                    .negativeColorRes(R.color.orangeMain)
                                    .onNegative { dialog, _ ->
                                        dialog.dismiss()
                                        // Retry sends the whole request again through pfrAction,
                                        // and its result goes through this same callback logic.
                                        pfrAction()
                                    }
                                    .cancelable(false)
                                    .build()
                                    .show()
                        } catch (e: Throwable) {
                            // The fallback report has only the URL and HTTP code, because the
                            // backend code could not be read.
                            showError(getString(R.string.error_unknown_error_message))
                            pfrErrorEventHandler.handlePfrErrorEvent(url, serverResponse.code())
                        }
                    }
                }

                override fun onFailure(call: Call<PFRRegInfo>, t: Throwable) {
                    // A cancelled call, which is what onDestroy causes, or a closing activity gets
                    // no dialog; any other network failure shows the generic error.
                    if (call.isCanceled || isFinishing || isDestroyed) return
                    showError(getString(R.string.error_unknown_error_message))
                }
            })
    }

    /**
     * Saves regnum and token whether or not they are empty, so an empty regnum also overwrites any
     * value stored before.
     */
    private fun onSuccessPFR(pfrRegInfo: PFRRegInfo) {
        SharedPrefsHellper.saveRegNum(this, pfrRegInfo.regnum)
        SharedPrefsHellper.saveRegToken(this, pfrRegInfo.token)

        // A non-empty regnum goes straight to the pension main screen; a null or empty one asks
        // the user to apply and then opens the web form with the full received info.
        if (!TextUtils.isEmpty(pfrRegInfo.regnum)) {
            proceedPFR()
        } else {
            MaterialDialog.Builder(this)
                .title(R.string.pension_provision)
                .content(R.string.pfr_payment_text)
                .negativeText(R.string.refuse)
                .onNegative { dialog, which -> dialog.dismiss() }
                .positiveColorRes(R.color.orangeMain)
                .positiveText(R.string.submit_application)
                .onPositive { dialog, which ->
                    dialog.dismiss()
                    MaterialDialog.Builder(this)
                        .title(R.string.connection)
                        .content(R.string.redirect_to_pfr_form)
                        .negativeText(R.string.capital_cancel_text)
                        .onNegative { d, which -> d.dismiss() }
                        .positiveText(R.string.go)
                        .onPositive { d, which -> connectPFR(pfrRegInfo) }
                        .positiveColorRes(R.color.orangeMain)
                        .cancelable(false)
                        .build()
                        .show()
                }
                .cancelable(false)
                .build()
                .show()
        }
    }

    /**
     * Logs the editor-open analytics event, then opens the bill editor mode of MainActivity.
     */
    private fun openBillEditor() {
        Analytics.BillEdit.openEditor()

        startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.BillEditorScreen.INSTANCE, null, 12))
    }

    /**
     * Records the analytics event before opening the pension main screen.
     */
    private fun proceedPFR() {
        YandexMetrica.reportEvent("event_pfrOpenMainForm")
        startActivity(Intent(this, PFRMainActivity::class.java))
    }

    /**
     * Opens the registration web form and waits for a result with request code 322.
     */
    private fun connectPFR(pfrRegInfo: PFRRegInfo) {
        Analytics.Pfr.openReg()
        val intent = Intent(this, PfrWebActivity::class.java)
        // PFRRegInfo travels as an intent extra under the key "extra_data", so the receiving
        // screen has to read it with that same key.
        intent.putExtra("extra_data", pfrRegInfo)
        startActivityForResult(intent, 322)
    }

    /**
     * Offline state: payments, banners control, documents, partners, pension, FAQ and bill editor
     * are each greyed out (icon, title and arrow) and disabled. Profile, statistics, access, share
     * and logout stay active.
     */
    private fun disableMenuSections() {
        findViewById<ImageView>(R.id.payments_icon).setColor(R.color.disabled_menu)
        findViewById<TextView>(R.id.payments_title).setTextColor(ContextCompat.getColor(this, R.color.disabled_menu))
        findViewById<ImageView>(R.id.payments_arrow).setColor(R.color.disabled_menu)

        findViewById<LinearLayout>(R.id.payments).isEnabled = false

        findViewById<ImageView>(R.id.iv_banners_control_icon).setColor(R.color.disabled_menu)
        findViewById<TextView>(R.id.tv_banners_control_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.disabled_menu
            )
        )
        findViewById<ImageView>(R.id.iv_banners_control_arrow).setColor(R.color.disabled_menu)
        findViewById<LinearLayout>(R.id.banners_control).isEnabled = false

        findViewById<ImageView>(R.id.docs_icon).setColor(R.color.disabled_menu)
        findViewById<TextView>(R.id.docs_title).setTextColor(ContextCompat.getColor(this, R.color.disabled_menu))
        findViewById<ImageView>(R.id.docs_arrow).setColor(R.color.disabled_menu)
        findViewById<LinearLayout>(R.id.docs).isEnabled = false

        findViewById<ImageView>(R.id.partners_icon).setColor(R.color.disabled_menu)
        findViewById<TextView>(R.id.partners_title).setTextColor(ContextCompat.getColor(this, R.color.disabled_menu))
        findViewById<ImageView>(R.id.partners_arrow).setColor(R.color.disabled_menu)
        findViewById<LinearLayout>(R.id.partners).isEnabled = false

        // Repeats the visibility check from setupClickListeners, so the pension row can appear
        // here before it is greyed out and disabled.
        val isPfrVisibleCondition = SharedPrefsHellper.readUserStatus(this) == TokenHelper.UserStatus.ACTIVE
                && !TextUtils.isEmpty(SharedPrefsHellper.readTaxPayer(this)?.snils)

        if (isPfrVisibleCondition) {
            findViewById<LinearLayout>(R.id.pfr).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.pfr).setOnClickListener { pfrAction() }
        }
        // Greying and disabling apply to the pension row even when it stays hidden.
        findViewById<ImageView>(R.id.pfr_icon).setColor(R.color.disabled_menu)
        findViewById<TextView>(R.id.pfr_title).setTextColor(ContextCompat.getColor(this, R.color.disabled_menu))
        findViewById<ImageView>(R.id.pfr_arrow).setColor(R.color.disabled_menu)
        findViewById<LinearLayout>(R.id.pfr).isEnabled = false

        findViewById<ImageView>(R.id.faq_icon).setColor(R.color.disabled_menu)
        findViewById<TextView>(R.id.faq_title).setTextColor(ContextCompat.getColor(this, R.color.disabled_menu))
        findViewById<ImageView>(R.id.faq_arrow).setColor(R.color.disabled_menu)
        findViewById<LinearLayout>(R.id.faq).isEnabled = false

        findViewById<ImageView>(R.id.bill_editor_icon).setColor(R.color.disabled_menu)
        findViewById<TextView>(R.id.bill_editor_title).setTextColor(ContextCompat.getColor(this, R.color.disabled_menu))
        findViewById<ImageView>(R.id.bill_editor_arrow).setColor(R.color.disabled_menu)
        findViewById<LinearLayout>(R.id.bill_editor).isEnabled = false
    }

    /**
     * Online state: restores the enabled color and clickability of the same seven sections that
     * disableMenuSections turns off. The pension row is enabled even if it is hidden.
     */
    private fun enableMenuSections() {
        findViewById<ImageView>(R.id.payments_icon).setColor(R.color.enabled_menu)
        findViewById<TextView>(R.id.payments_title).setTextColor(ContextCompat.getColor(this, R.color.enabled_menu))
        findViewById<ImageView>(R.id.payments_arrow).setColor(R.color.enabled_menu)
        findViewById<LinearLayout>(R.id.payments).isEnabled = true

        findViewById<ImageView>(R.id.iv_banners_control_icon).setColor(R.color.enabled_menu)
        findViewById<TextView>(R.id.tv_banners_control_title).setTextColor(ContextCompat.getColor(this, R.color.enabled_menu))
        findViewById<ImageView>(R.id.iv_banners_control_arrow).setColor(R.color.enabled_menu)
        findViewById<LinearLayout>(R.id.banners_control).isEnabled = true

        findViewById<ImageView>(R.id.docs_icon).setColor(R.color.enabled_menu)
        findViewById<TextView>(R.id.docs_title).setTextColor(ContextCompat.getColor(this, R.color.enabled_menu))
        findViewById<ImageView>(R.id.docs_arrow).setColor(R.color.enabled_menu)
        findViewById<LinearLayout>(R.id.docs).isEnabled = true

        findViewById<ImageView>(R.id.partners_icon).setColor(R.color.enabled_menu)
        findViewById<TextView>(R.id.partners_title).setTextColor(ContextCompat.getColor(this, R.color.enabled_menu))
        findViewById<ImageView>(R.id.partners_arrow).setColor(R.color.enabled_menu)
        findViewById<LinearLayout>(R.id.partners).isEnabled = true

        findViewById<ImageView>(R.id.pfr_icon).setColor(R.color.enabled_menu)
        findViewById<TextView>(R.id.pfr_title).setTextColor(ContextCompat.getColor(this, R.color.enabled_menu))
        findViewById<ImageView>(R.id.pfr_arrow).setColor(R.color.enabled_menu)
        findViewById<LinearLayout>(R.id.pfr).isEnabled = true

        findViewById<ImageView>(R.id.faq_icon).setColor(R.color.enabled_menu)
        findViewById<TextView>(R.id.faq_title).setTextColor(ContextCompat.getColor(this, R.color.enabled_menu))
        findViewById<ImageView>(R.id.faq_arrow).setColor(R.color.enabled_menu)
        findViewById<LinearLayout>(R.id.faq).isEnabled = true

        findViewById<ImageView>(R.id.bill_editor_icon).setColor(R.color.enabled_menu)
        findViewById<TextView>(R.id.bill_editor_title).setTextColor(ContextCompat.getColor(this, R.color.enabled_menu))
        findViewById<ImageView>(R.id.bill_editor_arrow).setColor(R.color.enabled_menu)
        findViewById<LinearLayout>(R.id.bill_editor).isEnabled = true
    }

    /**
     * Pending async work is stopped before the base class tears down, so no upload or pension
     * callback can act on a destroyed screen.
     */
    override fun onDestroy() {
        updateAvatarDisposable?.dispose()
        pfrCall?.cancel()
        super.onDestroy()
    }
}
