/*
 * Shows the screen after a successful face scan: the selfie, the user's name and, once a server
 * lookup by saved passport data returns, the first tax number found. onCreate reads the name and
 * selfie bitmap from the App instance and starts the lookup. Both lookup handlers hide progress
 * and end with Next visible and enabled; Next marks registration photos as not sent and opens the
 * registration result screen. Decline cancels the workflow on the server and, through the cancel
 * handler, reopens the registration screen in a cleared task. Tapping the selfie runs an image
 * choice flow that saves the chosen file's URI and redraws the avatar.
 */
package com.cyrabex.samoz.samozan.view.scanFace

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.server.response.SearchInnResponse
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ActivityChooseImageFlow
import org.koin.android.ext.android.get
import com.cyrabex.samoz.samozan.utils.main.setAvatar
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.inject
import java.io.File

class ScanFaceSuccessfullActivity : BaseActivity() {

    private val filesStorage: IFilesStorage by inject()
    private val imageCompressor: IImageCompressor by inject()
    /**
     * Built at field initialisation with Koin-resolved arguments, so it exists before onCreate can
     * register it as a lifecycle observer.
     */
    private val chooseImageFlow = ActivityChooseImageFlow(this, get(), get())

    private lateinit var inn: TextView
    private lateinit var nextLayout: TextView
    private lateinit var successText: TextView
    private lateinit var decline: TextView
    private lateinit var selfie: CircleImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_face_successfull)

        lifecycle.addObserver(chooseImageFlow)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        (findViewById<View>(R.id.title) as TextView).typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        // The name parts and selfie bitmap come from the App instance rather than from the intent.
        val app = application as App

        selfie = findViewById(R.id.selfie)
        selfie.setImageBitmap(app.selfie)
        selfie.setOnClickListener { dialogChooseShowProcess() }

        (findViewById<View>(R.id.name) as TextView).text = "${app.name} ${app.fatherName}"
        (findViewById<View>(R.id.last_name) as TextView).text = app.surname.toString()

        nextLayout = findViewById(R.id.next)
        nextLayout.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        nextLayout.setOnClickListener { startRegistrationResultActivity() }

        successText = findViewById(R.id.success_text)
        inn = findViewById(R.id.inn)
        decline = findViewById(R.id.decline)
        decline.setOnClickListener { cancelRegistration() }

        // Without saved passport data no lookup is sent, so neither lookup handler runs and Next
        // keeps whatever state the layout gives it.
        val passportData = SharedPrefsHellper.readPassportDataForInn(this)
        if (passportData == null) {
            successText.text = "Не удалось получить данные о ИНН"
        } else {
            showProgress()
            ServerHelper.sendRequestWithTokenCheckRefresh(
                    passportData,
                    serverApiService::searchInn,
                    this::onSuccessSearchInn,
                    this::onFailure,
                    this::onFailure
            )
        }
        findViewById<View>(R.id.help).setOnClickListener {
            DialogHelpFragment.newInstance(
                    """Налогоплательщики налога на профессиональный доход не вправе применять другие специальные налоговые режимы""",
                    """Если Вы применяете иные специальные налоговые режимы (УСН, ЕНВД,ЕСХН), то в течение одного месяца со дня постановки на учет в качестве налогоплательщика налога на профессиональный доход Вам нужно подать в налоговый орган по месту жительства (месту ведения деятельности) уведомление о прекращении применения другого специального налогового режима."""
            ).show(supportFragmentManager, "help")
        }

        // A saved photo URI replaces the App selfie bitmap set above, so an avatar chosen earlier
        // is shown instead of the scan image.
        if (!TextUtils.isEmpty(SharedPrefsHellper.readUriPhoto(this))) {
            selfie.setAvatar()
        }
    }

    /**
     * The WorkflowStatus handler only hides progress. The BusinessErrorResponse handler also
     * leaves for the registration screen, so only that outcome navigates away.
     */
    private fun cancelRegistration() {
        showProgress()
        val request = EmptyRequest()
        ServerHelper.sendRequestWithTokenCheckRefresh(
                request,
                serverApiService::workflowCancel,
                this::unused,
                this::onFailure,
                this::onFailure,
                this::onSuccessCancelWorkflow
        )
    }

    private fun dialogChooseShowProcess() {
        // The granted callback receives a path string, which is wrapped in a File before being
        // saved as the avatar. The denied callback shows the failure dialog.
        chooseImageFlow.setPermissionCallbacks(granted = { updateAvatar(File(it)) }, denied = ::showFailWithOkButton)
    }

    internal fun unused(resp: WorkflowStatus){
        hideProgress()
    }


    internal fun onSuccessCancelWorkflow(resp: BusinessErrorResponse) {
        hideProgress()
        startLoginActivity()
    }

    /**
     * An empty list hides the INN row with INVISIBLE, so it keeps its space. Otherwise only the
     * first entry is shown; for example, with two numbers only innList[0] appears as "ИНН …".
     */
    internal fun onSuccessSearchInn(innResp: SearchInnResponse) {
        hideProgress()

        if (innResp.innList.isEmpty()) {
            inn.visibility = View.INVISIBLE
            nextLayout.isEnabled = true
        } else {
            nextLayout.isEnabled = true
            inn.text = "ИНН ${innResp.innList[0]}"
            inn.visibility = View.VISIBLE
        }

        nextLayout.visibility = View.VISIBLE
    }

    /**
     * The error text is ignored. The INN row is set to GONE, which removes its space, unlike the
     * empty-result case, and the user can still continue with Next.
     */
    internal fun onFailure(error: String) {
        hideProgress()
        inn.visibility = View.GONE
        nextLayout.isEnabled = true
        nextLayout.visibility = View.VISIBLE
    }

    private fun startRegistrationResultActivity() {
        // The photos-sent flag is reset to false before the registration result screen is opened,
        // and this activity is finished so Back cannot return to it.
        SharedPrefsHellper.saveRegistrationPhotosSent(this, false)
        startActivity(Intent(this@ScanFaceSuccessfullActivity, RegistrationResultActivity::class.java))
        finish()
    }

    private fun startLoginActivity() {
        val intent = Intent(this, RegistrationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the registration
        // screen does not return to this cancelled flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * The URI is stored as a file: string, and then setAvatar redraws the selfie. onCreate makes
     * the same call when a saved URI exists.
     */
    internal fun updateAvatar(file: File) {
        val uri = Uri.fromFile(file)
        SharedPrefsHellper.saveUriPhoto(this, uri.toString())
        selfie.setAvatar()
    }
}
