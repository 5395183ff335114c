/*
 * Lets the user pick a start month and an end month from a list built from the stored registration
 * date, asks the server for an incomes document over that span, and opens the returned PDF in an
 * outside viewer. onCreate fills monthsArray once and wires the two spinners. Their listeners keep
 * currentStartIndex and currentEndIndex as indexes into that shared list, and the end spinner only
 * shows months from the start onward. showPdf reads those indexes and enqueues the request; on
 * success writeResponseBodyToDisk saves the body into the external cache, and a FileProvider URI
 * for that file is handed to a viewer. Server errors, a failed write and a missing viewer each end
 * in a dialog.
 */
package com.cyrabex.samoz.samozan.view.main.settings.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.request.InfoIncomesRequest
import androidx.core.content.FileProvider
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InfoIncomesActivity : BaseActivity() {

    // Indexes in monthsArray
    private var currentStartIndex: Int = 0
    /**
     * Unlike the end spinner's position, this indexes all of monthsArray; it equals the end
     * spinner's position plus the number of months hidden before the start.
     */
    private var currentEndIndex: Int = 0

    /**
     * Months from the registration month to the current month, oldest first; filled once in
     * onCreate and read by both spinners and showPdf.
     */
    private val monthsArray = ArrayList<Date>()

    private lateinit var endPeriodAdapter: ArrayAdapter<String>
    private lateinit var startPeriodAdapter: ArrayAdapter<String>

    private lateinit var endPeriodSpinner: Spinner
    private lateinit var startPeriodSpinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_incomes)

        val titleTextView = findViewById<TextView>(com.gnivts.selfemployed.R.id.toolbar_title)
        val typefaceTitle = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        titleTextView.typeface = typefaceTitle

        findViewById<ImageView>(R.id.iv_nav_back).setOnClickListener {
            onBackPressed()
        }

        startPeriodSpinner = findViewById(R.id.period_start_spinner) as Spinner
        endPeriodSpinner = findViewById(R.id.period_end_spinner) as Spinner

        // The initial registration date is preferred over the plain one, then a fixed default; if
        // parsing fails the list starts at the present moment and holds at most one month, which
        // is why showPdf checks for an empty list.
        var beginDate: Date = DateHelper.parseServerDate(
            (SharedPrefsHellper.readUserInitialRegistrationDate(this@InfoIncomesActivity)
                ?: SharedPrefsHellper.readUserRegistrationDate(this@InfoIncomesActivity) ?: "2018-01-01T00:00:00.000Z")
        ) ?: Date()

        val currentDate = Date()

        val calendar = Calendar.getInstance()
        // Use month calendar for proper get first day
        while (beginDate.before(currentDate)) {
            monthsArray.add(beginDate)
            calendar.timeInMillis = beginDate.time
            calendar.add(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            beginDate = calendar.time
        }

        //Create an ArrayAdapter using the string array and a default spinner layout from resources
        startPeriodAdapter = ArrayAdapter(
            this@InfoIncomesActivity,
            android.R.layout.simple_spinner_item, monthsArray.map { DateHelper.getMonthYearDisplay(it) })
        // Specify layout to be used when list of choices appears
        startPeriodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Applying the adapter to our spinner
        startPeriodSpinner.adapter = startPeriodAdapter
        startPeriodSpinner.prompt = "Начало периода"

        endPeriodAdapter = ArrayAdapter(
            this@InfoIncomesActivity,
            android.R.layout.simple_spinner_item, monthsArray.map { DateHelper.getMonthYearDisplay(it) })
        endPeriodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        endPeriodSpinner.adapter = endPeriodAdapter
        endPeriodSpinner.prompt = "Конец периода"

        startPeriodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                println("Position = $position")
                currentStartIndex = position
                // The end adapter is refilled with only the months from the chosen start onward,
                // so its positions are offset by position against monthsArray.
                val remaining = monthsArray.size - position

                val countBefore = endPeriodAdapter.count
                endPeriodAdapter.clear()

                // End period can only start from the selected start month
                endPeriodAdapter.addAll(
                    monthsArray.takeLast(remaining).map { DateHelper.getMonthYearDisplay(it) })

                // newCountBefore is the number of hidden months, equal to position. If the list
                // shrank because the start moved later, the end resets to the start month;
                // otherwise the old end month is kept and only its spinner position shifts.
                // Example: with 12 months, moving the start from 5 to 2 with end index 8 grows the
                // list from 7 to 10 entries and selects position 6, which is still month 8.
                val newCountBefore = monthsArray.size - endPeriodAdapter.count
                if (endPeriodAdapter.count - countBefore < 0) {
                    currentEndIndex = newCountBefore
                }

                endPeriodSpinner.setSelection(currentEndIndex - newCountBefore)

            }

            override fun onNothingSelected(arg0: AdapterView<*>) {

            }
        }

        endPeriodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val newCountBefore = monthsArray.size - endPeriodAdapter.count
                // Converts the end spinner's position back to a monthsArray index by adding the
                // number of months hidden before the start.
                currentEndIndex = position + newCountBefore

            }

            override fun onNothingSelected(arg0: AdapterView<*>) {

            }
        }

        // Starts the range at the earliest month.
        startPeriodSpinner.setSelection(0)

        findViewById<TextView>(R.id.show_pdf).setOnClickListener {
            showPdf()
        }
    }

    fun showPdf() {
        var request = InfoIncomesRequest()
        request.requestTime = DateHelper.formatToServerDate(Date())

        // With no months listed (a registration date unreadable or in the future) there is no
        // period to ask for.
        if (monthsArray.isEmpty()) {
            return
        }
        // Both periods come from getYearMonth on the chosen months; the end index is never below
        // the start index because the end spinner only lists months from the start onward.
        request.fromTaxPeriod = DateHelper.getYearMonth(monthsArray[currentStartIndex]).toString()
        request.toTaxPeriod = DateHelper.getYearMonth(monthsArray[currentEndIndex]).toString()

        val infoIncomes = serverApiService.getInfoIncomes(request)
        // Every branch of the callback below calls hideProgress before starting the viewer or
        // showing a dialog.
        showProgress()
        infoIncomes.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var message = "Ошибка взаимодействия с сервером, попробуйте ещё раз"

                val body = response.body()
                // Only a 200 reply with a body is treated as the PDF; the file name carries the
                // current time in milliseconds, so each download gets its own file in the external
                // cache.
                if (body != null && response.code() == 200) {
                    val fileName = "incomes_info_${Date().time}.pdf"

                    if (writeResponseBodyToDisk(body, fileName)) {

                        val file = File(externalCacheDir, fileName)
                        // The authority passed is the app's package name, so it must match the
                        // FileProvider declared for the app; the read-permission flag lets the
                        // viewer open the content URI.
                        val downloadedPdf = FileProvider.getUriForFile(
                            this@InfoIncomesActivity,
                            applicationContext.packageName,
                            file
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(downloadedPdf, "application/pdf")
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        try {
                            hideProgress()
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            showFailWithOkButton("Установить приложение для чтения PDF")
                        }

                    } else {
                        hideProgress()
                        showFailWithOkButton(message)
                    }
                } else {
                    // A non-200 reply may carry JSON with a message. When the error body is
                    // absent, is not JSON or lacks a message, any exception is swallowed and the
                    // generic text stays.
                    try {
                        val gson = GsonBuilder().create()
                        gson.fromJson(response.errorBody()?.string(), BusinessErrorResponse::class.java)?.message?.let {
                            message = it
                        }
                    } catch (throwable: Throwable) {
                    }
                    hideProgress()
                    showFailWithOkButton(message)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
                showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
            }
        })
    }

    /**
     * Copies the body stream to externalCacheDir/fileName in 4 KB chunks and returns whether the
     * copy finished; showPdf later finds the stored file by the same name.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, fileName: String): Boolean {
        try {
            val file = File(externalCacheDir.toString() + File.separator + fileName)

            println("file name  $file")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {
                    val read = inputStream!!.read(fileReader)

                    // read returns -1 at the end of the stream; any other count, including a
                    // partial chunk, is written as it is.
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
                // Both streams are closed whatever happens. An IOException thrown while closing
                // escapes the inner try and is caught by the outer one, so the result becomes
                // false even after a full copy.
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


}
