/*
 * Shows the user's tax charge history in a list, together with a bottom navigation bar, a calendar
 * button and a payment button. Each resume first fetches the user profile through ServerHelper. A
 * registration date from that profile, or from shared preferences when offline, is then parsed and
 * stored, and only after that are taxes requested. The tax response is filtered by charge status
 * into a new TaxesAdapter that replaces any earlier one. On server errors a dialog appears only if
 * a socket probe finds the network reachable; otherwise the progress indicator is just hidden.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.Profile
import com.cyrabex.samoz.samozan.server.model.Tax
import com.cyrabex.samoz.samozan.server.response.GetHistoryTaxDataResponse
import com.cyrabex.samoz.samozan.utils.main.CalendarPickedTaxDate
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.OperationListActivity
import com.cyrabex.samoz.samozan.view.main.PaymentActivity
import com.cyrabex.samoz.samozan.view.main.operations.OperationsActivity
import com.cyrabex.samoz.samozan.view.main.settings.NewSettingsActivity
import com.cyrabex.samoz.samozan.view.main.statistic.StatisticActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryTaxActivity : BaseActivity() {
    enum class ClientFilter {
        ALL,
        PAID,
        NOT_PAID,
        DEBT
    }

    /**
     * Null until the first successful tax response. Every successful load replaces it with a new
     * adapter, so any code that reaches it through !! must run after such a load.
     */
    private var taxAdapter: TaxesAdapter? = null
    private lateinit var calendarImage: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var scrollView: NestedScrollView
    private lateinit var tabLayout: TabLayout
    private lateinit var bottomNavigation: BottomNavigationView
    private var from: Date? = null
    private var to: Date? = null
    private var status: String? = null
    /**
     * Assigned only in applyRegistrationDate, so reading it before a profile or cached date has
     * been applied throws UninitializedPropertyAccessException.
     */
    private lateinit var registrationDate: Date
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_tax)
        calendarImage = findViewById(R.id.calendar)
        // Opens the calendar screen with plain startActivity, so no result comes back to this
        // activity.
        calendarImage.setOnClickListener { startFilterCalendarActivity() }
        recyclerView = findViewById(R.id.recycler_view)
        scrollView = findViewById(R.id.scroll_view)
        tabLayout = findViewById(R.id.sliding_tabs)
        tabLayout.addTab(tabLayout.newTab().setText("Все"))
        tabLayout.addTab(tabLayout.newTab().setText("Оплаченные"))
        tabLayout.addTab(tabLayout.newTab().setText("Неоплаченные"))
        tabLayout.addTab(tabLayout.newTab().setText("Задолженности"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        bottomNavigation = findViewById(R.id.bottom_navigation)
        // The Boolean returned by onNavigationItemSelected tells BottomNavigationView whether to
        // show the tapped item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener { onNavigationItemSelected(it) }
        val listPart: MutableList<Date> = ArrayList()
        // Opens PaymentActivity for a result under request code 123.
        findViewById<TextView>(R.id.pay).setOnClickListener {
            startPaymentActivity()
        }
    }


    override fun onResume() {
        super.onResume()
        // Setting the selected id fires the navigation listener. The navigation_tax branch returns
        // true without starting anything, so this only re-highlights the tab each time the screen
        // returns.
        bottomNavigation.selectedItemId = R.id.navigation_tax
        // Because the profile request is sent on every resume and its success leads to loadTaxes,
        // the tax list is fetched again each time the activity comes to the foreground.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getUser,
                this::onSuccessGetUser,
                this::onFailureGetUserStatus,
                this::onFailureGetUserStatusNoInternet)
    }

    fun onSuccessGetUser(resp: Profile) {
        // initialRegistrationDate takes priority over registrationDate. If both are null, the
        // fixed fallback string is used, so applyRegistrationDate always receives a non-null value
        // from here.
        val dateStr = resp.initialRegistrationDate ?: resp.registrationDate
        applyRegistrationDate(dateStr ?: "2018-01-01T00:00:00.000Z")
    }

    /**
     * A server-side profile failure ends the chain here: no registration date is stored and taxes
     * are not loaded.
     */
    fun onFailureGetUserStatus(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    fun onFailureGetUserStatusNoInternet(error: String) {
        hideProgress()
        // When offline, the same priority is applied to the values cached in SharedPrefsHellper,
        // with the same fallback string. The tax request is still attempted afterwards.
        val dateStr = SharedPrefsHellper.readUserInitialRegistrationDate(this)
                ?: SharedPrefsHellper.readUserRegistrationDate(this)
        applyRegistrationDate(dateStr ?: "2018-01-01T00:00:00.000Z")
    }

    private fun applyRegistrationDate(registrationDateText: String?) {
        hideProgress()
        if (registrationDateText == null) {
            showFailWithOkButton("Нет информации о дате регистрации пользователя")
            return
        }
        // The !! turns a null parse result into a NullPointerException, so the text must be in a
        // format DateHelper.parseServerDate accepts. loadTaxes starts only after the date has been
        // stored.
        registrationDate = DateHelper.parseServerDate(registrationDateText)!!
        loadTaxes()
    }

    private fun clearItems() {
        // Requires a completed load; if taxAdapter has not been set yet, the !! throws.
        taxAdapter!!.data.clear()
        taxAdapter!!.notifyDataSetChanged()
    }

    /**
     * Emits true when a TCP connect succeeds within the timeout and false on any IOException, such
     * as an unreachable host or a timeout. The probe runs on the io scheduler and delivers its
     * result on the main thread, so subscribers may touch views.
     */
    fun hasInternetConnection(): Single<Boolean> {
        return Single
                .fromCallable {
                    try {
                        // Connect to Google DNS to check for connection
                        val timeoutMs = 1500
                        val socket = Socket()
                        val socketAddress: SocketAddress = InetSocketAddress("8.8.8.8", 53)
                        socket.connect(socketAddress, timeoutMs)
                        socket.close()
                        true
                    } catch (e: IOException) {
                        false
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Main and operations call finish, so this screen leaves the back stack; statistic and
        // settings leave it underneath. An id not listed returns false, and that item is not shown
        // as selected.
        when (item.itemId) {
            R.id.navigation_main -> {
                startMainActivity()
                return true
            }
            R.id.navigation_operations -> {
                startOperationsActivity()
                return true
            }
            R.id.navigation_checks -> {
                startStatisticActivity()
                return true
            }
            R.id.navigation_settings -> {
                startSettingsActivity()
                return true
            }
            R.id.navigation_tax -> {
                return true
            }
        }
        return false
    }

    private fun startSettingsActivity() {
        val intent = Intent(this, NewSettingsActivity::class.java)
        startActivity(intent)
    }

    private  fun startStatisticActivity() {
        val intent = Intent(this, StatisticActivity::class.java)
        startActivity(intent)
    }

    private fun startMainActivity() {
        val clientsIntent = Intent(this, OperationListActivity::class.java)
        startActivity(clientsIntent)
        finish()
    }

    private fun startOperationsActivity() {
        val intent = Intent(this, OperationsActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Clears the three fields held in the CalendarPickedTaxDate object, so any code reading them
     * afterwards sees no picked dates and no filter type.
     */
    fun resetFilter() {
        CalendarPickedTaxDate.firstDate = null
        CalendarPickedTaxDate.secondDate = null
        CalendarPickedTaxDate.filterType = null
    }

    private fun loadTaxes() {
        // The requested range begins at this fixed string and ends at the current month as
        // formatted by DateHelper.formatToServerYearMonth, so it always runs up to today.
        val from = "201901"
        val currentDate = Date()
        val to = DateHelper.formatToServerYearMonth(currentDate)

        serverApiService.getHistoryTaxes(from, to)
                .enqueue(object : Callback<GetHistoryTaxDataResponse> {
                    override fun onResponse(call: Call<GetHistoryTaxDataResponse>, response: Response<GetHistoryTaxDataResponse>) {
                        val body = response.body()
                        // Success requires both a parsed body and exactly HTTP 200. Any other
                        // status, including another 2xx code, falls to the error branch.
                        if (body != null && response.code() == 200) {
                            val data = body.data
                            val filteredData: MutableList<Tax> = ArrayList()
                            for (tax in data) {
                                // A tax with a null status is skipped by continue. Any other tax
                                // is kept only when its status equals one of the listed strings
                                // exactly, which is case-sensitive: "PAYED" is kept, while "payed"
                                // or any unlisted status is dropped.
                                val status = tax.taxChargeTotalStatus ?: continue
                                when (status) {
                                    "Processing", "CANCELLED", "PAYMENT_DOC_CREATED", "RECEIVED", "DONE", "PAYED", "REJECTED" -> {
                                        filteredData.add(tax)
                                    }
                                }
                            }
                            // Each load builds a fresh adapter and layout manager from the
                            // filtered list instead of updating the previous adapter's data.
                            taxAdapter = TaxesAdapter(this@HistoryTaxActivity, filteredData)
                            recyclerView.layoutManager = LinearLayoutManager(this@HistoryTaxActivity, RecyclerView.VERTICAL, false)
                            recyclerView.adapter = taxAdapter
                            taxAdapter?.notifyDataSetChanged()
                            hideProgress()
                        } else {
                            val defaultError = "Ошибка взаимодействия с сервером, попробуйте ещё раз"
                            var error = defaultError
                            // Tries to read the server's own message from the error body as a
                            // BusinessErrorResponse. Any exception during reading or parsing is
                            // swallowed and leaves the default text in place.
                            try {
                                val gson = GsonBuilder().create()
                                val errorRes = response.errorBody()
                                if (errorRes != null) {
                                    val mError: BusinessErrorResponse? = gson.fromJson(errorRes.string(), BusinessErrorResponse::class.java)
                                    if (mError != null) {
                                        val serverError = mError.message
                                        // An error body without a message keeps the default text.
                                        error = serverError ?: defaultError
                                    }
                                }
                            } catch (e: Throwable) {

                            }
                            // The error dialog is shown only when the probe reaches the network.
                            // Offline, the progress indicator is hidden and no popup appears.
                            hasInternetConnection().subscribe { hasInternetConnection ->
                                if (hasInternetConnection) {
                                    hideProgress()
                                    showFailWithOkButton(error)
                                } else {
                                    hideProgress()
                                }
                            }
                        }
                    }

                    // Transport failures go through the same connectivity check. Since there is no
                    // error body to read, only the generic message can be shown.
                    override fun onFailure(call: Call<GetHistoryTaxDataResponse>, t: Throwable) {
                        hasInternetConnection().subscribe { hasInternetConnection ->
                            if (hasInternetConnection) {
                                hideProgress()
                                showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                            } else {
                                hideProgress()
                            }
                        }
                    }
                })
    }

    private fun startFilterCalendarActivity() {
        val intent = Intent(this, FilterCalendarTaxActivity::class.java)
        startActivity(intent)
    }

    fun startPaymentActivity() {
        val intent = Intent(this, PaymentActivity::class.java)
        // The result for this request code arrives in onActivityResult, which hands it to the base
        // implementation.
        startActivityForResult(intent, 123)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun receivedNewItems() {
    }
}
