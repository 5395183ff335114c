/*
 * Shows one support conversation, either an appeal or a helpdesk ticket, lets the user reply with
 * text and up to five attachments, and opens attachments that came with messages. The ticket comes
 * from the "dataticket" extra or, when TICKET_ID_KEY is given, from the full ticket list matched
 * by id. processData then requests the conversation, and onSuccess builds the message list, the
 * status label and whether the input row is shown. Picked files go from the chooser through
 * onActivityResult into the shared files list, which FilesAdapter trims through onRemove and
 * sendAppeal turns into multipart parts. openedTicked must be set before processData, onSuccess,
 * sendAppeal or onUpload run.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.storage.filesStorage.IFilesStorage
import com.cyrabex.samoz.samozan.server.Appeal
import com.cyrabex.samoz.samozan.server.AppealResp
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.Ticket
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import androidx.core.content.FileProvider
import com.cyrabex.samoz.samozan.utils.FileUtils
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date

/**
 * Acts as the listener for both list adapters. FilesAdapter reports removed attachments through
 * onRemove, and InnerTicketAdapter asks for an attachment download through onUpload.
 */
class TicketInfoActivity : BaseActivity(), FilesAdapter.UpdateFilesListener,
    InnerTicketAdapter.UploadFilesListener {

    /**
     * Koin supplies this lazily on first use. onActivityResult uses it to turn the content Uri
     * from the chooser into a File, or null, which ends the pick silently.
     */
    private val filesStorage: IFilesStorage by inject()


    companion object {
        // Intent extra holding a ticket id. Its presence makes getInitialCall load all tickets and
        // pick the matching one instead of reading a parcelable ticket.
        const val TICKET_ID_KEY = "TICKET ID KEY"
        // Request code shared by both requestPermissions calls. onRequestPermissionsResult reacts
        // only to this code.
        const val MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE = 123
    }

    /**
     * lateinit: reading it before getInitialCall or onSuccessGetTickets assigns it throws
     * UninitializedPropertyAccessException. Its type decides the help dialog, the detail endpoint,
     * the send endpoint and the download endpoint.
     */
    private lateinit var openedTicked: Ticket
    /**
     * Id from the TICKET_ID_KEY extra, or null when the ticket came as a parcelable. It is
     * compared as a string against each ticket's id.
     */
    private var mainId: String? = null
    /**
     * Attachments chosen for the next message. The same list instance goes to every FilesAdapter,
     * so removals there show up here. The add button refuses more when it holds 5.
     */
    private val files = ArrayList<FilesAdapter.ChatFile>()
    /**
     * Null until the first onSuccess. setupOfflineStateUi uses it to decide whether the offline
     * text should cover an empty conversation.
     */
    private var adapter: InnerTicketAdapter? = null
    /**
     * Last loaded conversation detail, set in onSuccess. sendAppeal reads its state with !!, so
     * sending relies on onSuccess having run.
     */
    var respAppeal: Appeal? = null
    /**
     * The input row's visibility as onCreate or the last onSuccess left it; going offline hides
     * the row, and setupOnlineStateUi puts this back.
     */
    private var inputChatVisibility = View.VISIBLE

    /**
     * The returned lambda does the loading; this method only builds it. With an id extra, the
     * whole ticket list is fetched and onSuccessGetTickets picks the match. Otherwise the ticket
     * is read directly and loaded at once.
     */
    override fun getInitialCall(): () -> Unit =
        {
            mainId = intent.getStringExtra(TICKET_ID_KEY)
            if (mainId != null) {
                ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                    serverApiService::getTicket,
                    ::onSuccessGetTickets,
                    ::onFailure)
            } else {
                // !! throws NullPointerException when neither the id extra nor the "dataticket"
                // parcelable is present.
                openedTicked = intent.getParcelableExtra("dataticket")!!

                processData()
            }
        }

    /**
     * Binds the help button to the ticket type, then requests the full conversation for
     * openedTicked. The result goes to onSuccess and errors go to onFailure.
     */
    private fun processData() {

        // The dialog depends on type and severity. An appeal with critical severity shows the
        // demand text. An appeal with normal severity shows the appeal info. A helpdesk ticket
        // shows the tech support text. Any other pair, for example an appeal with another
        // severity, shows nothing.
        findViewById<View>(R.id.help).setOnClickListener {
            if (openedTicked.type != "appeal" || openedTicked.severity != "critical") {
                if (openedTicked.type == "appeal" && openedTicked.severity == "normal") {
                    DialogHelpFragment.newInstance(
                            getString(R.string.info_appeal_title_text),
                            getString(R.string.fns_info_appeal_info_text))
                            .show(
                                    supportFragmentManager,
                                    "help")
                } else if (openedTicked.type == "helpdesk") {
                    DialogHelpFragment.newInstance(
                            getString(R.string.tech_support_title_text),
                            getString(R.string.fns_tech_support_info_text))
                            .show(
                                    supportFragmentManager,
                                    "help")

                }
            } else {
                DialogHelpFragment.newInstance(
                        getString(R.string.demand_appeal_title_text),
                        getString(R.string.fns_demand_appeal_info_text))
                        .show(
                                supportFragmentManager,
                                "help")
            }
        }
        // Both endpoints take the ticket id as a path value and answer with the same Appeal model,
        // so one onSuccess handles both.
        if (openedTicked.type == "appeal") {
            ServerHelper.sendRequestWithTokenBody0AndPathCheckRefresh(
                openedTicked.id.toString(),
                serverApiService::getAppeal,
                ::onSuccess,
                ::onFailure)
        } else {
            ServerHelper.sendRequestWithTokenBody0AndPathCheckRefresh(
                openedTicked.id.toString(),
                serverApiService::getHelpdesk,
                ::onSuccess,
                ::onFailure)
        }
    }

    /**
     * This shows input_chat_layout again as it was left by onCreate or
     * onSuccess.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        findViewById<LinearLayout>(R.id.input_chat_layout).visibility = inputChatVisibility
        findViewById<TextView>(R.id.offline_state_text_view).visibility = View.GONE
        findViewById<TextView>(R.id.title_text).visibility = View.VISIBLE
    }

    /**
     * Hides the input row without touching inputChatVisibility, so setupOnlineStateUi can restore
     * the row later.
     */
    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE
        // The offline text appears only when there is nothing to show: no conversation loaded yet,
        // or a loaded one with no messages. A loaded conversation stays readable offline.
        if (adapter != null) {
            if (adapter!!.messages.isEmpty()) {
                findViewById<TextView>(R.id.offline_state_text_view).visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.offline_state_text_view).visibility = View.VISIBLE
        }
        // The title is hidden offline and setupOnlineStateUi shows it again.
        findViewById<TextView>(R.id.title_text).visibility = View.GONE
    }

    /**
     * Sets up only the static controls: back, the header collapse arrow, the character counter,
     * the attach button and the initial send state. The conversation itself arrives later through
     * onSuccess.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ticket_info_activity)

        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        // Toggles the header details and swaps the arrow icon to match. The arrow points up while
        // the details are open and down while they are hidden.
        findViewById<ImageView>(R.id.arrow).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.title_layout).visibility
                == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.title_layout).visibility = View.GONE
                findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_arrow_down)
            } else {
                findViewById<LinearLayout>(R.id.title_layout).visibility =
                    View.VISIBLE
                findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_arrow_up)
            }
        }
        // Shown until onSuccess decides from category, type and state whether replying is allowed.
        findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.VISIBLE
        findViewById<EditText>(R.id.chat_message).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counter shows characters left out of 4096, clamped at zero. Typing 10 characters
                // shows 4086, and pasting 5000 shows 0. Each edit also re-evaluates whether send
                // is enabled.
                var iCount = s!!.length
                iCount = when {
                    iCount > 4096 -> 0
                    else -> 4096 - iCount
                }
                findViewById<TextView>(R.id.chat_count).text = iCount.toString()
                iconSendProceed()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        findViewById<ImageView>(R.id.chat_add).setOnClickListener {
            // Hard limit of five attachments per message, checked before any permission prompt.
            if (files.size == 5) {
                Toast.makeText(this, "Можно добавить не более 5 файлов", Toast.LENGTH_LONG).show()

            } else {
                // When permission is still missing, the check starts a request and returns false.
                // The chooser is then opened from onRequestPermissionsResult once access is
                // granted.
                if (checkStoragePermissionForActivity(this)) {

                    // The chooser accepts any type, but EXTRA_MIME_TYPES narrows it to images,
                    // PDF, plain text and Word documents. Request code 111 routes the result to
                    // onActivityResult.
                    val mimetypes = arrayOf("image/*", "application/pdf", "text/plain",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                    val i = Intent().setType("*/*")
                        .setAction(Intent.ACTION_GET_CONTENT)
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)

                    startActivityForResult(Intent.createChooser(i, "Выберите файл"), 111)

                }
            }
        }
        // Runs once here so the send button starts disabled while the message is empty and no
        // files are attached.
        iconSendProceed()
    }

    /**
     * Returns 323 on every back exit, which the caller can tell apart from 322, the code set after
     * a successful send.
     */
    override fun onBackPressed() {

        setResult(323, Intent());
        finish()
    }



    /**
     * Called by FilesAdapter. Because the adapter holds this same list, the row and the entry
     * disappear together. The send button state is not re-evaluated here.
     */
    override fun onRemove(file: FilesAdapter.ChatFile) {
        files.remove(file)

    }


    /**
     * Send is enabled when the text is at most 4096 characters and either has non-blank content or
     * at least one file is attached. Spaces only plus one file enables it. Spaces only with no
     * file, or 4097 characters, disables it. The disabled state keeps the button but gives it an
     * empty click handler.
     */
    private fun iconSendProceed() {
        if ((findViewById<EditText>(R.id.chat_message).text.trim().length > 0 && findViewById<EditText>(
                R.id.chat_message).text.length < 4097) || files.size > 0 && findViewById<EditText>(
                R.id.chat_message).text.length < 4097) {
            findViewById<ImageView>(R.id.send).setImageResource(R.drawable.ic_chat_send)
            findViewById<ImageView>(R.id.send).setOnClickListener {
                sendDialog()
            }
        } else {
            findViewById<ImageView>(R.id.send).setImageResource(R.drawable.ic_chat_disabled)
            findViewById<ImageView>(R.id.send).setOnClickListener {

            }
        }
    }

    /**
     * Only the first ticket whose id matches mainId is used. When none matches, processData is not
     * called and the screen keeps only its static controls.
     */
    internal fun onSuccessGetTickets(tickets: ArrayList<Ticket>) {
        val tck = tickets.filter { it.id.toString() == mainId }
        if (tck.isNotEmpty()) {
            openedTicked = tck[0]

            processData()
        }
    }

    /**
     * Builds the whole conversation view from the server answer. It sets input visibility in
     * stages: category, then type, then state. The last writer wins, and the final result is saved
     * in inputChatVisibility.
     */
    internal fun onSuccess(resp: Appeal) {
        respAppeal = resp

        // For INFO conversations in any letter case, replying is switched off, and a multipart
        // part named "message" with an empty body is posted to the ticket. The response is
        // ignored; only a network failure is acted on, by switching the app state to offline.
        if (resp.category.toLowerCase() == "info") {
            val msg: RequestBody =
                (RequestBody.create("".toMediaTypeOrNull(), "")
                        )
            val file: MultipartBody.Part =
                MultipartBody.Part.createFormData("message", "",
                    msg)
            findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE

            serverApiService.sendAppealPost(openedTicked.id.toString(), file)
                .enqueue(object : Callback<AppealResp> {
                    override fun onResponse(call: Call<AppealResp>, response: Response<AppealResp>) {

                    }

                    override fun onFailure(call: Call<AppealResp>, t: Throwable) {
                        appStateManager.updateAppState(AppState.OfflineNoInternet)
                    }


                })
        } else {
            findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.VISIBLE

        }


        // Helpdesk tickets start with the input hidden. The state switch below shows it again only
        // for CLARIFICATION.
        if (openedTicked.type == "helpdesk") {
            findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE

        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this)

        // Each message's createdAt must parse, since !! throws otherwise. Messages are taken in
        // server order, so a header appears whenever the formatted day changes. Messages from day
        // A, A, B give [A header, m1, m2, B header, m3]. A header is a MessageAppeal with only its
        // message text set.
        var prevDate: Date?

        var tmpDate = ""
        val newList: ArrayList<Appeal.MessageAppeal> = ArrayList()
        // A date header item is inserted before the first message of each day
        for (i in resp.messages.indices) {
            prevDate = DateHelper.parseServerDate(resp.messages.get(i).createdAt)!!
            val dayText = DateHelper.formatToDayMonthYear(prevDate)
            if (dayText != tmpDate) {
                val appealTmp = Appeal.MessageAppeal()
                appealTmp.message = dayText
                newList.add(appealTmp)
                newList.add(resp.messages.get(i))
                tmpDate = dayText
            } else {
                newList.add(resp.messages.get(i))

            }
        }
        // A new adapter is created on every load, and it is also the object setupOfflineStateUi
        // checks for messages.
        adapter = InnerTicketAdapter(newList, this)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter


        // A non-INFO appeal can be answered while OPEN or in CLARIFICATION, and COMPLETED or
        // SOLVED lock the input. States not listed leave visibility as set above.
        if (openedTicked.type == "appeal" && resp.category.toUpperCase() != "INFO") {
            when (resp.state.toUpperCase()) {
                "CLARIFICATION" -> {
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.status).text = "уточнение"
                }
                "OPEN" -> {
                    findViewById<TextView>(R.id.status).text = "открыто"
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.VISIBLE
                }
                "COMPLETED" -> {
                    findViewById<ImageView>(R.id.send).setOnClickListener {

                    }

                    findViewById<EditText>(R.id.chat_message).isEnabled = false
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.status).text = "Закрыто"
                }
                "SOLVED" -> {
                    findViewById<ImageView>(R.id.send).setOnClickListener {

                    }
                    findViewById<EditText>(R.id.chat_message).isEnabled = false
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.status).text = "разрешено"

                }

            }
        } else {
            // Helpdesk tickets and INFO appeals accept replies only in CLARIFICATION. OPEN,
            // COMPLETED, ERROR_FLK and EXECUTION lock the input and clear the send handler. A
            // helpdesk ticket in CLARIFICATION is hidden at the type check above and shown again
            // here.
            when (resp.state.toUpperCase()) {
                "CLARIFICATION" -> {
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.status).text = "уточнение"
                }
                "OPEN" -> {
                    findViewById<ImageView>(R.id.send).setOnClickListener {

                    }
                    findViewById<EditText>(R.id.chat_message).isEnabled = false
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.status).text = "открыто"
                }
                "COMPLETED" -> {
                    findViewById<ImageView>(R.id.send).setOnClickListener {

                    }
                    findViewById<EditText>(R.id.chat_message).isEnabled = false
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.status).text = "закрыто"
                }
                "ERROR_FLK" -> {
                    findViewById<ImageView>(R.id.send).setOnClickListener {

                    }
                    findViewById<EditText>(R.id.chat_message).isEnabled = false
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.status).text = "Ошибка ФЛК"
                }
                "EXECUTION" -> {
                    findViewById<ImageView>(R.id.send).setOnClickListener {

                    }
                    findViewById<EditText>(R.id.chat_message).isEnabled = false
                    findViewById<LinearLayout>(R.id.input_chat_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.status).text = "Выполнение"

                }

            }
        }

        // Saved after all branches so that a return from offline restores exactly what this load
        // decided, not the VISIBLE set in onCreate.
        inputChatVisibility = findViewById<LinearLayout>(R.id.input_chat_layout).visibility
        findViewById<TextView>(R.id.num).text = resp.id.toString()
        findViewById<TextView>(R.id.title_text).text = resp.title

        // Unlike the check above, this comparison is case-sensitive, so only the exact upper-case
        // "INFO" and "REQUIREMENT" get ticket_normal. Only REQUIREMENT also shows the alert mark.
        // Every other category gets ticket_icon.
        if (resp.category == "INFO") {
            findViewById<ImageView>(R.id.logo).setImageResource(R.drawable.ticket_normal)

        } else if (resp.category == "REQUIREMENT") {
            findViewById<ImageView>(R.id.logo).setImageResource(R.drawable.ticket_normal)
            findViewById<ImageView>(R.id.alert).visibility = View.VISIBLE

        } else {
            findViewById<ImageView>(R.id.logo).setImageResource(R.drawable.ticket_icon)
        }
    }

    /**
     * Asks for confirmation before sending. Only the positive button calls sendAppeal. The dialog
     * cannot be cancelled by tapping outside, and it is kept in failDialog like the error dialogs.
     */
    private fun sendDialog() {
        failDialog = MaterialDialog.Builder(this)
            .title(getString(R.string.send_ticket_dialog_title))
            .content(getString(R.string.send_ticket_dialog_warning_text))
            .negativeText(getString(R.string.cancel_text))
            .positiveText(getString(R.string.send_text))
            .onPositive { _, _ ->
                sendAppeal()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .negativeColorRes(R.color.orangeMain)
            .positiveColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
        failDialog?.show()
    }

    /**
     * Sends the typed text and every file in the files list as one multipart request. Progress is
     * shown first and hidden in every callback.
     */
    private fun sendAppeal() {
        showProgress()
        val filesL = files
        val filesList: ArrayList<MultipartBody.Part> = ArrayList()
        for (file in filesL) {

            var filesRaw: File? = null
            try {
                // A File is built from each attachment's stored name. The !! below throws if it is
                // null. Each part goes under the form field "files" with the file's own name.
                filesRaw = File(file.name)
            } catch (e: Throwable) {
            }

            val requestFile: RequestBody =
                RequestBody.create("".toMediaTypeOrNull(), filesRaw!!)
            val file2: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", filesRaw.name, requestFile)
            filesList.add(file2)


            Timber.d(file.name);
            Timber.d("added file to form data");

            Timber.d(filesRaw.absolutePath + " " + filesRaw.exists())

        }
        // The text is sent as is, untrimmed, read from the field at send time.
        val msg: RequestBody =
            (RequestBody.create("".toMediaTypeOrNull(),
                findViewById<EditText>(
                    R.id.chat_message).text.toString()
            ))


        // Appeals always go to the appeal endpoint. A helpdesk ticket goes there too unless the
        // loaded state is CLARIFICATION, and only a helpdesk ticket in CLARIFICATION uses
        // sendHelpOneParam. respAppeal must already be loaded for a non-appeal ticket, or !!
        // throws.
        if (openedTicked.type.toLowerCase() == "appeal" || respAppeal!!.state.toUpperCase() != "CLARIFICATION") {
            serverApiService.sendAppealOneParam(openedTicked.id.toString(), filesList, msg)
                .enqueue(object : Callback<AppealResp> {
                    override fun onResponse(call: Call<AppealResp>,
                                            response: Response<AppealResp>) {
                        hideProgress()
                        // 322 is returned to the caller on this path only for a successful
                        // response. Any other code keeps the screen open and shows the reason.
                        if (response.isSuccessful) {
                            val intent = Intent()
                            setResult(322, intent)
                            finish()
                        } else {
                            showFailWithOkButton(response.message())
                        }
                    }

                    override fun onFailure(call: Call<AppealResp>, t: Throwable) {
                        hideProgress()
                        // A transport failure is treated as lost connectivity. The shared app
                        // state changes, which can trigger setupOfflineStateUi, and the typed text
                        // and files stay in place.
                        appStateManager.updateAppState(AppState.OfflineNoInternet)

                    }

                })

        } else {
            // Unlike the appeal branch, success here means exactly HTTP 200. A 201 would pass
            // isSuccessful there but shows the "not delivered" dialog here.
            serverApiService.sendHelpOneParam(openedTicked.id.toString(), filesList, msg)
                .enqueue(object : Callback<AppealResp> {
                    override fun onResponse(call: Call<AppealResp>,
                                            response: Response<AppealResp>) {
                        hideProgress()

                        val intent: Intent
                        if (response.code() == 200) {
                            intent = Intent()
                            setResult(322, intent)
                            finish()
                        } else {
                            failDialog = MaterialDialog.Builder(this@TicketInfoActivity)
                                .title("Сообщение не передано")
                                .content(response.message())
                                .positiveText("Ок")
                                .onPositive { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .positiveColorRes(R.color.orangeMain)
                                .cancelable(false)
                                .build()
                            failDialog?.show()
                        }
                    }

                    override fun onFailure(call: Call<AppealResp>, t: Throwable) {
                        hideProgress()
                        appStateManager.updateAppState(AppState.OfflineNoInternet)
                    }

                })
        }


    }

    /**
     * Runtime storage permission is checked only on API 23 through 32. Below 23 and from 33 on it
     * returns true at once. When either permission is missing, it starts a request and returns
     * false, so the caller must not open the chooser now.
     */
    private fun checkStoragePermissionForActivity(context: Activity): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The explanation dialog appears only when the system wants a rationale for both
                // permissions. Its positive button makes the same request as the else branch, and
                // dismissing it requests nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val alertBuilder = AlertDialog.Builder(context)
                    alertBuilder.setCancelable(true)
                    alertBuilder.setTitle("Permission necessary")
                    alertBuilder.setMessage("External storage permission is necessary")
                    alertBuilder.setPositiveButton(android.R.string.yes) { dialog, which ->
                        ActivityCompat.requestPermissions(context,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE)
                    }
                    val alert = alertBuilder.create()
                    alert.show()
                    result = false
                } else {
                    ActivityCompat.requestPermissions(context,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE)
                    result = false
                }
            }
        }
        return result
    }

    /**
     * Checks the permissions again instead of reading grantResults. If either is still denied on
     * API 23 through 32, nothing happens. Otherwise it opens the same chooser as the attach
     * button, with request code 111.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
            val mimetypes =
                            arrayOf("image/*", "application/pdf", "text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            val i = Intent().setType("*/*")
                .setAction(Intent.ACTION_GET_CONTENT)
            i.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
            startActivityForResult(Intent.createChooser(i, "Выберите файл"), 111)
        }
    }

    /**
     * Error callback for the ServerHelper requests in getInitialCall and processData. It receives
     * a ready message string to show.
     */
    internal fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    /**
     * Handles only chooser results with code 111 and RESULT_OK. A missing Uri, a null File from
     * filesStorage or a file that does not exist ends silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val filePath = data?.data ?: return
            val file = filesStorage.provideFile(filePath) ?: return

            if (file.exists()) {

                // Size uses whole mebibytes rounded down. A 4.9 MiB file gives 4 and is accepted.
                // A file of exactly 5 MiB gives 5 and is rejected.
                if (file.length() / 1024 / 1024 > 4) {
                    failDialog = MaterialDialog.Builder(this)
                        .content("Размер вложения не должен превышать 5Мб. Выберите  вложение подходящего размера и повторите операцию")
                        .negativeText("Ок")
                        .onNegative { dialog, _ ->
                            dialog.dismiss()
                        }
                        .negativeColorRes(R.color.orangeMain)
                        .onNegative { dialog, _ ->
                            dialog.dismiss()
                        }
                        .cancelable(false)
                        .build()
                    failDialog?.show()
                } else {

                    // FileUtils decides which files are accepted. An accepted file's path is
                    // stored, the file list view gets a new FilesAdapter over the same files list,
                    // and the send button is re-evaluated since one file can enable it.
                    if (FileUtils.isFileAcceptable(file)) {
                        files.add(FilesAdapter.ChatFile(file.path))

                        val fileRv = findViewById<RecyclerView>(R.id.files_recycler)
                        fileRv.adapter = FilesAdapter(files, this)
                        iconSendProceed()
                    } else {
                        failDialog = MaterialDialog.Builder(this)
                            .content(getString(R.string.complaint_file_extension_not_supported))
                            .negativeText("Ок")
                            .onNegative { dialog, _ ->
                                dialog.dismiss()
                            }
                            .negativeColorRes(R.color.orangeMain)
                            .onNegative { dialog, _ ->
                                dialog.dismiss()
                            }
                            .cancelable(false)
                            .build()
                        failDialog?.show()
                    }
                }
            }
        } else {
            // Results with any other request code, or a cancelled pick, go to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Copies the body into externalCacheDir under fileName, 4096 bytes at a time until read
     * returns -1. It returns true only after a full copy and flush. Any IOException gives false,
     * and a file that already has this name is overwritten. The outer catch covers IOException
     * thrown while closing the streams.
     */
    internal fun writeResponseBodyToDisk(body: ResponseBody, fileName: String): Boolean {
        try {

            val futureStudioIconFile = File(
                externalCacheDir.toString() + File.separator + fileName)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            println("file name  ${futureStudioIconFile}")
            try {
                val fileReader = ByteArray(4096)

                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                return true
            } catch (e: IOException) {
                return false
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            return false
        }
    }

    /**
     * Downloads one attachment, identified by message id and attachment id, from the endpoint that
     * matches the ticket type. The file is saved to the cache, then offered to any viewer app. The
     * appeal and helpdesk branches differ only in the endpoint.
     */
    override fun onUpload(messageId: String, attachId: String, exp: String) {

        if (openedTicked.type == "appeal") {
            val r = serverApiService.getFileAppeal(openedTicked.id.toString(), messageId, attachId)
            showProgress()
            r.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>,
                                        response: Response<ResponseBody>) {

                    // Default message for every failure that gives no better text.
                    var eMsg = "Ошибка взаимодействия с сервером, попробуйте ещё раз"
                    val body = response.body()
                    if (body != null && response.code() == 200) {

                        // The file name is the current time in milliseconds plus the extension
                        // passed in, so an exp of "pdf" gives the millisecond count followed by
                        // ".pdf". Repeated downloads get new names instead of overwriting.
                        val fileName = Date().time.toString() + "." + exp
                        if (writeResponseBodyToDisk(body, fileName)) {
                            val newFile = File(externalCacheDir, fileName)

                            val packageName = applicationContext.packageName
                            // The package name is passed as the provider authority. The file must
                            // lie in a directory that FileProvider is set up to serve.
                            val contentUri: Uri =
                                    FileProvider.getUriForFile(this@TicketInfoActivity,
                                        packageName,
                                        newFile)
                            // Read permission on the content Uri is granted to the receiving app,
                            // which has no access to this app's cache otherwise.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = contentUri
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Progress is hidden before launching. When no app can open the file,
                            // ActivityNotFoundException leads to a message instead of a crash.
                            try {
                                hideProgress()
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                showFailWithOkButton("Установить приложение для чтения файла")
                            }
                        } else {
                            hideProgress()
                            showFailWithOkButton(eMsg)
                        }
                    } else {
                        // On an error status the body is parsed as BusinessErrorResponse, and its
                        // message replaces the default if present. Any parse error keeps the
                        // default. A 200 with a null body also ends here.
                        try {
                            val gson = GsonBuilder().create()
                            val resp =
                                gson.fromJson(response.errorBody()?.string(),
                                    BusinessErrorResponse::class.java)
                            if (resp != null) {
                                eMsg = resp.message ?: eMsg
                            }
                        } catch (err: Throwable) {
                        }
                        hideProgress()
                        showFailWithOkButton(eMsg)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgress()
                    showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                }
            })

        } else {
            // Same flow as the appeal branch, with the helpdesk download endpoint.
            val r = serverApiService.getFileDeskl(openedTicked.id.toString(), messageId, attachId)
            showProgress()
            r.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>,
                                        response: Response<ResponseBody>) {
                    var eMsg = "Ошибка взаимодействия с сервером, попробуйте ещё раз"
                    val body = response.body()
                    // Same rule as the appeal branch: only HTTP 200 with a body is saved. Anything
                    // else takes the error path below.
                    if (body != null && response.code() == 200) {

                        // Same millisecond naming as in the appeal branch.
                        val fileName = Date().time.toString() + "." + exp
                        if (writeResponseBodyToDisk(body, fileName)) {
                            val newFile = File(externalCacheDir, fileName)

                            val packageName = applicationContext.packageName
                            val contentUri: Uri =
                                    FileProvider.getUriForFile(this@TicketInfoActivity,
                                        packageName,
                                        newFile)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = contentUri
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            try {
                                hideProgress()
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                showFailWithOkButton("Установить приложение для чтения файла")
                            }
                        } else {
                            hideProgress()
                            showFailWithOkButton(eMsg)
                        }
                    } else {
                        // Same error body parsing as the appeal branch, keeping the default text
                        // on any failure.
                        try {
                            val gson = GsonBuilder().create()
                            val resp =
                                gson.fromJson(response.errorBody()?.string(),
                                    BusinessErrorResponse::class.java)
                            if (resp != null) {
                                eMsg = resp.message ?: eMsg
                            }
                        } catch (err: Throwable) {
                        }
                        hideProgress()
                        showFailWithOkButton(eMsg)
                    }
                }

                // Transport failures here only show a message. Unlike sending, they do not change
                // the app state to offline.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgress()
                    showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                }
            })

        }
    }
}
