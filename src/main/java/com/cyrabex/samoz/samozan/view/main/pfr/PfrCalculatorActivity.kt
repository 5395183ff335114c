/*
 * Shows a web form in a WebView, opened with the taxpayer's SNILS in the query string and a bearer
 * token read from shared preferences. onCreate builds the form address once in urlPfr and installs
 * a WebViewClient that watches every navigation and resends GET requests for the form's host
 * through an injected OkHttp client; only then does it load the address. Navigations whose URL
 * carries applregno and applregdate open SuccessPfrActivity. Navigations to a return/error URL
 * pass a numeric code to PfrErrorEventHandler and may open a retry or inconsistency dialog. The
 * same urlPfr string serves the first load, the host check, the POST check and the retry dialogs.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyrabex.samoz.samozan.databinding.ActivityPfrCalcBinding
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import com.google.gson.reflect.TypeToken
import unnamed.DialogFactory
import unnamed.PfrSendStatementEvent
import timber.log.Timber
import unnamed.SharedPrefsStorage
import unnamed.TaxPayerResponse
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class PfrCalculatorActivity : BaseActivity() {

    val binding: ActivityPfrCalcBinding by viewBinding(ActivityPfrCalcBinding::inflate)

    /**
     * Koin client picked by the pfr_okhttp qualifier and used only by the request interception
     * below, where its calls block until the response arrives.
     */
    private val okHttpClient: OkHttpClient by inject(named("pfr_okhttp"))

    /**
     * Receives every error code this screen sees, from error URLs and from HTTP error responses,
     * always with the tag se-dsv-appl.
     */
    private val errorEventHandler: PfrErrorEventHandler by inject()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Whenever insets are applied, moves the toolbar below the top inset by setting its top
        // margin from insets.systemGestureLeftInset; the trailing Unit is the lambda's result.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp
                Unit
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The menu is not inflated in this method, so findItem relies on the layout already giving
        // the toolbar an action_help item; without one it returns null and this line throws.
        binding.toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener { showSupportScreenAction(false) }

        // Built once and captured by the WebViewClient, so every later use sees the same text.
        val urlPfr = StringBuilder("https://es.pfrf.ru/fns/se-ipk-pens?snils=")

            // Spaces in the SNILS become plus signs, e.g. 12 34 becomes 12+34; with no stored
            // taxpayer or SNILS, orEmpty appends nothing and the address ends in snils=.
            urlPfr.append(SharedPrefsStorage.getTaxPayer(this)?.snils?.replace(" ", "+").orEmpty())

            binding.webView.settings.javaScriptEnabled = true

            binding.webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request!!.url
                    val url = uri.toString()

                    Timber.d("incoming url $url")
                    // Both substrings may appear anywhere in the URL, so getQueryParameter can
                    // still return null when a word sits outside the query; the extras are then
                    // null.
                    if (url.contains("applregno") && url.contains("applregdate")) {
                        router.track(PfrSendStatementEvent.INSTANCE)
                        val newUri = Uri.parse(url)
                        val regno = newUri.getQueryParameter("applregno")
                        val regDate = newUri.getQueryParameter("applregdate")
                        Timber.d("applregno $regno")
                        Timber.d("applregdate $regDate")
                        val intentSuccessPfr = Intent(this@PfrCalculatorActivity, SuccessPfrActivity::class.java)
                        intentSuccessPfr.putExtra("applregno", regno)
                        intentSuccessPfr.putExtra("applregdate", regDate)
                        // Nothing here finishes this activity, so it stays on the back stack under
                        // the success screen.
                        startActivity(intentSuccessPfr)
                    }
                    if (url.contains("return/error")) {
                        val newUri = Uri.parse(url)
                        val  errorRaw= newUri.getQueryParameter("code")
                        var errorCode: Int? = null

                        // A missing or non-integer code reaches the handler as 0; for example,
                        // code=701 gives 701, while code=abc logs the URL and gives 0.
                        if (errorRaw != null) {
                            try {
                                errorCode = errorRaw.toInt()
                            } catch (e: Exception) {
                                Timber.e("Can't parse pfr error code url = $url")
                            }
                        }

                        errorEventHandler.handlePfrWebErrorEvent(errorCode ?: 0, "se-dsv-appl")

                        // Dialogs are chosen by the raw text, not the parsed number. Codes -700,
                        // 705, -710 and -711 open the retry dialog with the form address, and 701
                        // and 702 open the inconsistency dialog. Any other code, or a null one,
                        // only reaches the handler.
                        if (errorRaw.equals("-700", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                        if (errorRaw.equals("701", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorInconsistencyDialog(this@PfrCalculatorActivity))
                        }
                        if (errorRaw.equals("702", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorInconsistencyDialog(this@PfrCalculatorActivity))
                        }
                        if (errorRaw.equals("705", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                        if (errorRaw.equals("-710", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                        if (errorRaw.equals("-711", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                    }
                    // Returning false in every branch lets the WebView load the URL itself, even
                    // after the success screen or a dialog has been opened.
                    return false
                }

                // Older WebView versions call this String overload instead of the request one. It
                // repeats the same success and error steps, so a change to one overload should be
                // made to both. A null url throws at the !! below.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Timber.d("incoming url $url")
                    if (url!!.contains("applregno") && url.contains("applregdate")) {
                        // This overload also raises PfrSendStatementEvent before opening the
                        // success screen.
                        router.track(PfrSendStatementEvent.INSTANCE)
                        val newUri = Uri.parse(url)
                        val regno = newUri.getQueryParameter("applregno")
                        val regDate = newUri.getQueryParameter("applregdate")
                        Timber.d("applregno $regno")
                        Timber.d("applregdate $regDate")
                        val intentSuccessPfr = Intent(this@PfrCalculatorActivity, SuccessPfrActivity::class.java)
                        intentSuccessPfr.putExtra("applregno", regno)
                        intentSuccessPfr.putExtra("applregdate", regDate)
                        startActivity(intentSuccessPfr)
                    }
                    if (url.contains("return/error")) {
                        val newUri = Uri.parse(url)
                        val errorRaw= newUri.getQueryParameter("code")
                        var errorCode: Int? = null

                        if (errorRaw != null) {
                            try {
                                errorCode = errorRaw.toInt()
                            } catch (e: Exception) {
                                Timber.e("Can't parse pfr error code url = $url")
                            }
                        }

                        errorEventHandler.handlePfrWebErrorEvent(errorCode ?: 0, "se-dsv-appl")

                        if (errorRaw.equals("-700", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                        if (errorRaw.equals("701", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorInconsistencyDialog(this@PfrCalculatorActivity))
                        }
                        if (errorRaw.equals("702", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorInconsistencyDialog(this@PfrCalculatorActivity))
                        }
                        if (errorRaw.equals("705", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                        if (errorRaw.equals("-710", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                        if (errorRaw.equals("-711", false)) {
                            DialogFactory.show(this@PfrCalculatorActivity, PfrCalculatorRetryDialog(this@PfrCalculatorActivity, urlPfr.toString()))
                        }
                    }
                    return false

                }

                // Reports the status of any HTTP error response, whether for the page or for a
                // resource it loads, before the default handling runs.
                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse) {
                    val errorCode = errorResponse.statusCode
                    errorEventHandler.handlePfrWebErrorEvent(errorCode, "se-dsv-appl")
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                // The page's own POSTs (a submitted form) carry a body that no URL shows, so the
                // WebView sends them as they are; its GETs go through the interception below.
                override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
                    if (request.method.equals("GET", true)) shouldInterceptRequest(view, request.url.toString()) else null

                // WebView calls this off the main thread, so the blocking execute() is allowed
                // here. Plain-http requests and requests to any other host return null and load as
                // usual. Requests to the form's host are resent with the bearer token: the form's
                // own address as a POST with the stored SNILS as a form field, the rest as GETs.
                override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                    // The URL is trimmed before parsing, and the same trimmed text is used for the
                    // request and for the POST check below.
                    val targetUri = Uri.parse(url.trim())
                    val pfrHost = Uri.parse(urlPfr.toString()).host
                    // Scheme and host are compared ignoring case but otherwise exactly, so
                    // subdomains of the form's host are not intercepted.
                    if (!"https".equals(targetUri.scheme, true) || !targetUri.host.equals(pfrHost, true)) {
                        return null
                    }
                    return try {
                        val builder: Request.Builder = Request.Builder().url(url.trim())
                        // The token is read again on every intercepted request, so a token stored
                        // after onCreate is used here, unlike in the header map built for the
                        // first load.
                        builder.addHeader("Authorization", "Bearer " + getSharedPreferences("selfemployed", Context.MODE_PRIVATE).getString("regtoken", null))
                        val formBuilder = FormBody.Builder()
                        val taxPayerStr = getSharedPreferences("selfemployed", Context.MODE_PRIVATE).getString("taxPayer", "")
                        var taxPayer: TaxPayerResponse?
                        taxPayer = if (taxPayerStr != null && taxPayerStr.isEmpty()) {
                            null
                        } else Gson().fromJson<TaxPayerResponse>(taxPayerStr, TypeToken.get(TaxPayerResponse::class.java))
                        var pfrSnils = ""
                        if (taxPayer != null && taxPayer.snils != null) pfrSnils = taxPayer.snils!!
                        // addEncoded adds the SNILS as stored, without the space-to-plus
                        // replacement done for the address.
                        formBuilder.addEncoded("snils", pfrSnils)
                        // Only the exact address built in onCreate becomes a POST. A form-host URL
                        // with any other path or query stays a GET, and the form body is not sent.
                        if (url.trim() == urlPfr.toString()) builder.method("POST", formBuilder.build())
                        val request = builder.build()
                        // Any failure from here on, such as a network error or a missing body,
                        // falls to the catch and returns null, so the WebView fetches the URL
                        // itself without the bearer header.
                        val response = okHttpClient.newCall(request).execute()
                        val mediaType = response.body!!.contentType()
                        // The charset comes from the Content-Type parameter and falls back to
                        // utf-8; for example, text/html; charset=windows-1251 gives the mime type
                        // text/html and the charset windows-1251.
                        val contentEncoding = mediaType?.charset()?.name() ?: "utf-8"
                        // The WebResourceResponse carries only the mime type, charset and body
                        // stream, so the server's status line and headers do not reach the
                        // WebView.
                        WebResourceResponse(mediaType?.let { "${it.type}/${it.subtype}" }, contentEncoding, response.body!!.source().inputStream())
                    } catch (e: Exception) {
                        null
                    }
                }
            }

        // This header map applies only to the first load; intercepted requests add their own
        // Authorization header.
        val stringBuilderToken = getSharedPreferences("selfemployed", Context.MODE_PRIVATE).getString("regtoken", null)

        val header = HashMap<String, String>()

        header["Authorization"] = "Bearer $stringBuilderToken"

        var urlString = urlPfr.toString()
        // The base address has no spaces and the SNILS spaces were already replaced, so urlString
        // stays equal to urlPfr. That equality is what lets the interception send this first load
        // as the POST.
        urlString = urlString.replace(" ", "+")
        Timber.d(SharedPrefsStorage.getTaxPayer(this)?.snils)
        Timber.d(urlString)

        binding.webView.loadUrl(urlString, header)

    }
}
