/*
 * Shows a statement web form for the current tax payer in a WebView and turns the form's redirects
 * into app actions. onCreate builds the form URL from the stored tax payer record and configures
 * the toolbar. It then installs a WebViewClient and loads the URL with the jwt from the launching
 * intent as a Bearer header. Both shouldOverrideUrlLoading overloads run the same checks: a URL
 * carrying applregno and applregdate opens SuccessPfrActivity, and a return/error URL is reported
 * to PfrErrorEventHandler and may show a dialog. The URL builder and the jwt are captured by those
 * callbacks, which hand them to PfrErrorDialogHandler.
 */
package com.cyrabex.samoz.samozan.view.main

import timber.log.Timber

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.cyrabex.samoz.samozan.databinding.ActivityWebPfrBinding
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.view.main.pfr.SuccessPfrActivity
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.inject
import unnamed.AnalyticsTracker
import unnamed.DateUtilsKt as DateUtils
import unnamed.DialogFactory
import unnamed.Logger
import unnamed.PfrErrorDialogHandler
import unnamed.PfrSendStatementEvent
import unnamed.PfrWebDialogHandler
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import unnamed.LE
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper.readTaxPayer as getTaxPayer
import unnamed.viewBinding
import java.util.HashMap

/**
 * Holds no state of its own beyond the injected handlers; the URL builder and jwt live in onCreate
 * locals captured by the WebViewClient.
 */
class PfrWebActivity : AppCompatActivity() {

    val binding by viewBinding(ActivityWebPfrBinding::inflate)

    /**
     * Receives every web redirect error and HTTP error as a numeric code plus the form tag
     * "se-dsv-appl".
     */
    private val errorHandler: PfrErrorEventHandler by inject()
    /**
     * Analytics sink; in this screen only a successful submission is sent to it.
     */
    private val eventHandler: AnalyticsTracker by inject()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 34 and below the window is set to draw under the system bars, which is why the
        // toolbar margin is taken from the insets below; on newer versions this call is skipped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The toolbar goes below the top window inset (compiled: ToolbarInsetsListener case 14).
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                // Runs on each inset dispatch and assigns the margin rather than adding to it, so
                // repeated dispatches do not accumulate.
                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp
                Unit
        }
        // The navigation icon just closes the screen without setting a result.
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.toolbar.menu.findItem(R.id.action_help)
                .setOnMenuItemClickListener {
                    // The click is logged under the registration place before the messages screen
                    // is opened.
                    Logger.log(
                            LE.DebugLevel.DEBUG,
                            LE.Place.REGISTRATION,
                            LE.Operation.ClickBtn,
                            "pfr",
                            "info"
                    )
                    // Help opens the support messages (tickets). Returning true marks the click as handled.
                    startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.MessagesScreen(false), null, 12))
                    true
                }
        // Kept as a builder because the error callbacks call toString() on it later, handing the
        // full form URL to PfrErrorDialogHandler.
        val builder = StringBuilder()

        builder.append("https://es.pfrf.ru/fns/se-dsv-appl?snils=")
        // Throws NullPointerException, failing onCreate, if no tax payer is stored, its
        // legalRegistrationDate is null or the lenient parser returns null; the parsed value is
        // reformatted as an ISO date for the taxDate parameter.
        val taxDate = DateUtils.formatIsoDate(
                DateUtils.parseIsoDateTimeLenient(getTaxPayer(this)?.legalRegistrationDate!!)!!
        )
        // Spaces in the SNILS become plus signs, e.g. "123 456 789 01" gives "123+456+789+01", and
        // a missing SNILS gives an empty value, while a null inn or authorityCode is appended as
        // the text null. Each getTaxPayer call reads the record again.
        builder.append(getTaxPayer(this)?.snils?.replace(" ", "+").orEmpty())
                .append("&inn=").append(getTaxPayer(this)?.inn)
                .append("&taxCode=").append(getTaxPayer(this)?.authorityCode)
                .append("&taxDate=").append(taxDate)
                .append("&taxRegistration=-")
        // Throws if the launching intent lacks this extra; the value becomes the Bearer token of
        // the first load and is passed to the error dialogs.
        val jwt = intent.getStringExtra("extra_data")!!

        // The form relies on JavaScript; the matching lint warning is suppressed on onCreate.
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // Used on API 24 and newer; the String overload below is the older path and repeats
            // the same logic, so a change must go into both.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request!!.url.toString()
                Timber.d("incoming url $url")

                // Both names are matched as plain substrings of the whole URL; their values are
                // then read properly from the parsed query, and either comes back null if it is
                // not an actual parameter.
                if (url.contains("applregno") && url.contains("applregdate")) {
                    eventHandler.send(PfrSendStatementEvent.INSTANCE)
                    val uri = Uri.parse(url)
                    val regNo = uri.getQueryParameter("applregno")
                    val regDate = uri.getQueryParameter("applregdate")
                    Timber.d("applregno $regNo")
                    Timber.d("applregdate $regDate")

                    // This screen stays open behind the success screen, and since false is
                    // returned the WebView still loads the URL.
                    val intent2 = Intent(this@PfrWebActivity, SuccessPfrActivity::class.java)
                    intent2.putExtra("applregno", regNo)
                    intent2.putExtra("applregdate", regDate)
                    this@PfrWebActivity.startActivity(intent2)
                }
                if (url.contains("return/error")) {
                    val uri = Uri.parse(url)
                    val codeParam = uri.getQueryParameter("code")
                    // A missing code gives null, and a non-numeric one such as code=abc throws
                    // NumberFormatException, which is caught; both cases are reported as 0.
                    val code = try {
                        codeParam?.toInt()
                    } catch (e: Exception) {
                        Timber.e("Can't parse pfr error code url = $url")
                        null
                    }
                    // Every error URL is reported here before any dialog is chosen.
                    errorHandler.handlePfrWebErrorEvent(code ?: 0, "se-dsv-appl")
                    // known PFR error codes get their own dialog
                    if (codeParam.equals("-700"))
                        DialogFactory.show(
                            this@PfrWebActivity,
                            PfrErrorDialogHandler(
                                this@PfrWebActivity,
                                jwt,
                                builder.toString()
                            )
                    )
                    // Comparison uses the raw text, so "0701" shows nothing even though it parses
                    // to 701, and a null parameter matches none of the checks. Codes 701 and 702
                    // get PfrWebDialogHandler, while -700, 705, -710 and -711 get
                    // PfrErrorDialogHandler with the jwt and form URL.
                    if (codeParam.equals("701"))
                        DialogFactory.show(
                            this@PfrWebActivity,
                            PfrWebDialogHandler(this@PfrWebActivity, 0)
                    )
                    if (codeParam.equals("702"))
                        DialogFactory.show(
                            this@PfrWebActivity,
                            PfrWebDialogHandler(this@PfrWebActivity, 0)
                        )
                    if (codeParam.equals("705"))
                        DialogFactory.show(
                            this@PfrWebActivity,
                            PfrErrorDialogHandler(
                                this@PfrWebActivity,
                                jwt,
                                builder.toString()
                        )
                    )
                    if (codeParam.equals("-710"))
                        DialogFactory.show(
                            this@PfrWebActivity,
                            PfrErrorDialogHandler(
                                this@PfrWebActivity,
                                jwt,
                                builder.toString()
                        )
                    )
                    if (codeParam.equals("-711"))
                        DialogFactory.show(
                            this@PfrWebActivity,
                            PfrErrorDialogHandler(
                                this@PfrWebActivity,
                                jwt,
                                builder.toString()
                        )
                    )
                }
                // Returning false lets the WebView load every URL itself, success and error URLs
                // included, after the side effects above.
                return false
            }

            // Deprecated overload used by older WebView versions; url!! throws if the URL is null.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Timber.d("incoming url $url")

                if (url!!.contains("applregno") && url.contains("applregdate")) {
                    // Both overloads send PfrSendStatementEvent on success.
                    eventHandler.send(PfrSendStatementEvent.INSTANCE)
                    val uri = Uri.parse(url)
                    val regNo = uri.getQueryParameter("applregno")
                    val regDate = uri.getQueryParameter("applregdate")
                    Timber.d("applregno $regNo")
                    Timber.d("applregdate $regDate")

                    val intent2 = Intent(this@PfrWebActivity, SuccessPfrActivity::class.java)
                    intent2.putExtra("applregno", regNo)
                    intent2.putExtra("applregdate", regDate)
                    this@PfrWebActivity.startActivity(intent2)
                }
                if (url.contains("return/error")) {
                    val uri = Uri.parse(url)
                    val codeParam = uri.getQueryParameter("code")
                    val code = try {
                        codeParam?.toInt()
                    } catch (e: Exception) {
                        Timber.e("Can't parse pfr error code url = $url")
                        null
                    }
                    errorHandler.handlePfrWebErrorEvent(code ?: 0, "se-dsv-appl")

                    if (codeParam.equals("-700"))
                        DialogFactory.show(this@PfrWebActivity,
                                PfrErrorDialogHandler(this@PfrWebActivity, jwt, builder.toString()))
                    if (codeParam.equals("701"))
                        DialogFactory.show(this@PfrWebActivity,
                                PfrWebDialogHandler(this@PfrWebActivity, 0))
                    if (codeParam.equals("702"))
                        DialogFactory.show(this@PfrWebActivity,
                                PfrWebDialogHandler(this@PfrWebActivity, 0))
                    if (codeParam.equals("705"))
                        DialogFactory.show(this@PfrWebActivity,
                                PfrErrorDialogHandler(this@PfrWebActivity, jwt, builder.toString()))
                    if (codeParam.equals("-710"))
                        DialogFactory.show(this@PfrWebActivity,
                                PfrErrorDialogHandler(this@PfrWebActivity, jwt, builder.toString()))
                    if (codeParam.equals("-711"))
                        DialogFactory.show(this@PfrWebActivity,
                                PfrErrorDialogHandler(this@PfrWebActivity, jwt, builder.toString()))
                }
                return false
            }

            // Called for an HTTP error status on any resource of the page, not only the main
            // document, so each failing subresource is reported as well.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse
            ) {
                errorHandler.handlePfrWebErrorEvent(errorResponse.statusCode, "se-dsv-appl")
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        // These headers apply only to this initial load; navigations inside the WebView afterwards
        // do not carry the Authorization header.
        val map = HashMap<String, String>()
        map["Authorization"] = "Bearer $jwt"
        val urlTemplate = builder.toString()
        urlTemplate.replace(" ", "+")
        Timber.d(getTaxPayer(this)?.snils)
        Timber.d(urlTemplate)

        binding.webView.loadUrl(urlTemplate, map)
    }
}
