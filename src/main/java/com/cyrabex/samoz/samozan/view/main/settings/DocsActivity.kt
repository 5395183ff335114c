/*
 * Lets the user download a registration report or an income report for a chosen year as a PDF and
 * open it in another app. Each tap opens a year picker built on ChooseYearAdapter, and its approve
 * button sends the chosen year through serverApiService. A successful reply is streamed into the
 * external cache directory, exposed through FileProvider and passed to an ACTION_VIEW intent.
 * Failed requests and non-200 replies show an error message instead.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.request.InfoIncomesExtendedRequest
import com.cyrabex.samoz.samozan.server.request.InfoRegistrationRequestExtended
import androidx.core.content.FileProvider
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.google.gson.GsonBuilder
import com.yandex.metrica.YandexMetrica
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.cyrabex.samoz.samozan.R.layout.docs_activity)
    }

    /**
     * Listeners are attached in onStart, so they are set again each time the screen comes back to
     * the foreground, and each call replaces the earlier listener.
     */
    override fun onStart() {
        super.onStart()

        // A view holds a single click listener, so the handlers set further down replace these
        // empty ones.
        findViewById<LinearLayout>(R.id.init_doc).setOnClickListener {  }
        findViewById<LinearLayout>(R.id.income_doc).setOnClickListener {  }

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<LinearLayout>(R.id.init_doc).setOnClickListener {
            YandexMetrica.reportEvent("event_OpenRegistrationReport")
            startInfoRegistrationSelector()
        }

        findViewById<LinearLayout>(R.id.income_doc).setOnClickListener {
            YandexMetrica.reportEvent("event_OpenIncomeReport")
            startInfoIncomesPdfSelector()
        }

    }

    /**
     * Builds and shows the year picker for the registration report. Approve starts the download
     * for the chosen year, and cancel only closes the dialog.
     */
    private fun startInfoRegistrationSelector() {

        val dialog = MaterialDialog.Builder(this)
                .customView(R.layout.dialog_info_year, true)
                .build()

        val title = dialog.view.findViewById<TextView>(me.soldavio.rxpm.R.id.title)
        val cancel = dialog.view.findViewById<TextView>(com.gnivts.selfemployed.R.id.cancel)
        val approve = dialog.view.findViewById<TextView>(com.gnivts.selfemployed.R.id.approve)
        val selector = dialog.view.findViewById<RecyclerView>(R.id.selector)

        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        val calendar = Calendar.getInstance()

        // The list runs from 2019 through the current calendar year inclusive, with only the
        // current year preselected; three years after the start, for example, it holds four rows
        // and only the last is marked.
        val startYear = 2019
        val endYear = calendar.get(Calendar.YEAR)

        val years = ArrayList<ChooseYearItem>()

        for (index in startYear..endYear) {

            years.add(
                ChooseYearItem(
                    index.toString(),
                    index == endYear
                )
            )

        }

        // The adapter works on this same list object, so the selection it changes is what
        // selectorAdapter.items returns when approve is tapped.
        val selectorAdapter = ChooseYearAdapter(years, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        selector.layoutManager = layoutManager
        selector.adapter = selectorAdapter

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        approve.setOnClickListener {

            // Falls back to the current year if no item is flagged.
            val year = selectorAdapter.items.firstOrNull { it.isSelected }?.name ?: endYear.toString()

            dialog.dismiss()
            startInfoRegistrationActivity(year)

        }

        showFail(dialog)

    }

    /**
     * Requests the registration report for year, stamped with the current time in server format,
     * and handles the reply asynchronously.
     */
    private fun startInfoRegistrationActivity(year: String) {

        val info = serverApiService.getInfoRegistrationExtended(
            InfoRegistrationRequestExtended().apply {
                requestTime = DateHelper.formatToServerDate(Date())
                this.year = year
            }
        )

        // Progress is shown before enqueue; each handled outcome in the callbacks below calls
        // hideProgress before it shows a message or the viewer.
        showProgress()

        // Retrofit on Android delivers these callbacks on the main thread, so the file write
        // inside onResponse runs there as well.
        info.enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                // Only an exact 200 with a body counts as success; any other code goes to the
                // error parsing below.
                if (body != null && response.code() == 200) {

                    // The millisecond timestamp gives each download its own name, so earlier files
                    // in the cache are not overwritten.
                    val name = "registration_info_${Date().time}.pdf"

                    if (writeResponseBodyToDisk(body, name)) {

                        val pdfFile = File(externalCacheDir, name)

                        // FileProvider throws IllegalArgumentException if no provider with this
                        // authority is configured for the external cache directory.
                        val path = FileProvider.getUriForFile(
                            this@DocsActivity,
                            applicationContext.packageName,
                            pdfFile
                        )

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(path, "application/pdf")
                            // The read grant lets the chosen viewer open the content URI without
                            // storage permission of its own.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }

                        // Progress is hidden first, so it is already cleared when no app can
                        // handle the PDF.
                        try {
                            hideProgress()
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            showFailWithOkButton("Установить приложение для чтения PDF")
                        }

                    } else {
                        hideProgress()
                        showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                    }

                } else {

                    // errorBody is null for a successful response, so a 2xx code other than 200
                    // makes Gson return null and reading message throws; the catch then shows the
                    // generic text. A JSON body without a message also falls back to it.
                    try {
                        val errorMessage = GsonBuilder().create()
                            .fromJson(response.errorBody()?.string(), BusinessErrorResponse::class.java).message
                            ?: "Ошибка взаимодействия с сервером, попробуйте ещё раз"

                        hideProgress()
                        showFailWithOkButton(errorMessage)

                    } catch (ignored: Throwable) {
                        hideProgress()
                        showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                    }

                }
            }

        })

    }

    /**
     * Copies body in 4096-byte chunks into fileName under the external cache directory and returns
     * true once everything is written and flushed. An IOException while opening, reading or
     * writing returns false, and both streams are closed in finally whether or not the copy
     * finished. Because the closes sit inside the outer try, an IOException thrown by close turns
     * even a completed copy into false.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, fileName: String): Boolean {

        try {
            val dir = externalCacheDir

            val pdfFile = File(dir.toString() + File.separator + fileName)

            println("file name  $pdfFile")

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val buffer = ByteArray(4096)

                val fileSize = body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(pdfFile)

                // read returns -1 only at end of stream; each pass writes just the bytes read, so
                // a short final chunk is copied without padding.
                while (true) {
                    val read = inputStream.read(buffer)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(buffer, 0, read)
                }

                outputStream.flush()

                return true
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }

    }


    /**
     * Same year picker as the registration one, but approve starts the income report download.
     */
    private fun startInfoIncomesPdfSelector() {

        val dialog = MaterialDialog.Builder(this)
                .customView(R.layout.dialog_info_year, true)
                .build()

        val title = dialog.view.findViewById<TextView>(me.soldavio.rxpm.R.id.title)
        val cancel = dialog.view.findViewById<TextView>(com.gnivts.selfemployed.R.id.cancel)
        val approve = dialog.view.findViewById<TextView>(com.gnivts.selfemployed.R.id.approve)
        val selector = dialog.view.findViewById<RecyclerView>(R.id.selector)

        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")

        val calendar = Calendar.getInstance()

        val startYear = 2019
        val endYear = calendar.get(Calendar.YEAR)

        val years = ArrayList<ChooseYearItem>()

        for (index in startYear..endYear) {

            years.add(
                ChooseYearItem(
                        index.toString(),
                        index == endYear
                )
            )

        }

        val selectorAdapter = ChooseYearAdapter(years, this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        selector.layoutManager = layoutManager
        selector.adapter = selectorAdapter

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        approve.setOnClickListener {

            // Same fallback to the current year as in the registration picker.
            val year = selectorAdapter.items.firstOrNull { it.isSelected }?.name ?: endYear.toString()

            dialog.dismiss()
            startInfoIncomesPdfActivity(year)

        }

        showFail(dialog)

    }

    /**
     * Requests the income report for year. The reply is handled the same way as for the
     * registration report, except that the saved file name starts with incomes_info.
     */
    private fun startInfoIncomesPdfActivity(year: String) {

        val info = serverApiService.getInfoIncomesExtended(
            InfoIncomesExtendedRequest().apply {
                requestTime = DateHelper.formatToServerDate(Date())
                this.year = year
            }
        )

        showProgress()

        info.enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                if (body != null && response.code() == 200) {

                    val name = "incomes_info_${Date().time}.pdf"

                    if (writeResponseBodyToDisk(body, name)) {

                        // Resolves to the same path writeResponseBodyToDisk wrote to.
                        val pdfFile = File(externalCacheDir, name)

                        val path = FileProvider.getUriForFile(
                            this@DocsActivity,
                            applicationContext.packageName,
                            pdfFile
                        )

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(path, "application/pdf")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }

                        try {
                            hideProgress()
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            showFailWithOkButton("Установить приложение для чтения PDF")
                        }

                    } else {
                        hideProgress()
                        showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                    }

                } else {

                    try {

                        // Falls back to the generic text when the error body is missing, is not
                        // JSON that parses, or has no message.
                        val errorMessage = GsonBuilder().create()
                            .fromJson(response.errorBody()?.string(), BusinessErrorResponse::class.java).message
                            ?: "Ошибка взаимодействия с сервером, попробуйте ещё раз"

                        hideProgress()
                        showFailWithOkButton(errorMessage)

                    } catch (ignored: Throwable) {
                        hideProgress()
                        showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                    }

                }
            }

        })

    }

}
