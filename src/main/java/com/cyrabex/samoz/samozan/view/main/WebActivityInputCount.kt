/*
 * Shows an information page in a WebView and closes with RESULT_OK once the page navigates to a
 * payment outcome URL. onCreate reads the registration number and token saved in the
 * "selfemployed" preferences and builds the page URL with both as query parameters. It also
 * configures the toolbar and installs a WebViewClient. Both shouldOverrideUrlLoading overloads
 * report return/error redirects to PfrErrorEventHandler under the tag "se-exp-info" and watch for
 * the payment success or fail URLs.
 */
package com.cyrabex.samoz.samozan.view.main

import android.annotation.SuppressLint
import android.app.Activity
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
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.inject
import timber.log.Timber
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding
import java.util.HashMap

/**
 * Meant to be started for a result; the caller gets RESULT_OK for both the success and the fail
 * payment URL, so the result alone does not tell them apart.
 */
class WebActivityInputCount : AppCompatActivity() {

    val binding by viewBinding(ActivityWebPfrBinding::inflate)
    // [REVIEW] Дублирование кода

    private val errorHandler: PfrErrorEventHandler by inject()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing on API 34 and below is why the toolbar gets its top margin from the
        // insets.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The toolbar goes below the top window inset (compiled: ToolbarInsetsListener case 27).
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
                val actionBar = binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp
                Unit
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.menu.findItem(R.id.action_help)
                .setOnMenuItemClickListener {
                    startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.MessagesScreen(false), null, 12))
                    true
                }

        // Mode 0 is private mode; a value missing from the preferences is concatenated into the
        // URL as the text null.
        val regToken = getSharedPreferences("selfemployed", 0).getString("regtoken", null)
        val regNum = getSharedPreferences("selfemployed", 0).getString("regnum", null)

        // Both values travel in the query string, e.g. regNum R1 and token T give the query
        // regNum=R1&token=T.
        val url =
                "https://es.pfrf.ru/fns/se-exp-info?" + "regNum=" + regNum + "&token=" + regToken

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {

            // Runs the default handling first, then reports the status code of any resource that
            // failed with an HTTP error.
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                errorHandler.handlePfrWebErrorEvent(errorResponse.statusCode, "se-exp-info")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.contains("return/error")) {
                    val uri = Uri.parse(url)
                    // A missing or non-numeric code becomes null and is reported as 0.
                    val code = try {
                        uri.getQueryParameter("code")?.toInt()
                    } catch (e: Exception) {
                        Timber.e("Can't parse pfr error code url = $url")
                        null
                    }
                    errorHandler.handlePfrWebErrorEvent(code ?: 0, "se-exp-info")
                }

                // && binds tighter than ||, so this reads as (success and the payment prefix) or
                // (fail and the prefix with a trailing slash); either match returns RESULT_OK and
                // finishes.
                if (url!!.contains("success") && url.contains("https://lkfl/sales/payment") ||
                    url.contains("fail") && url.contains("https://lkfl/sales/payment/")) {
                    this@WebActivityInputCount.setResult(Activity.RESULT_OK)
                    this@WebActivityInputCount.finish()
                }

                return false
            }

            // Path used on API 24 and newer; it repeats the String overload, so both need the same
            // changes.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request!!.url.toString()
                if (url.contains("return/error")) {
                            val uri = Uri.parse(url)
                            val code = try {
                                uri.getQueryParameter("code")?.toInt()
                            } catch (e: Exception) {
                                Timber.e("Can't parse pfr error code url = $url")
                                null
                            }
                            errorHandler.handlePfrWebErrorEvent(code ?: 0, "se-exp-info")
                }

                if (url.contains("success") && url.contains("https://lkfl/sales/payment") ||
                    url.contains("fail") && url.contains("https://lkfl/sales/payment/")) {
                    this@WebActivityInputCount.setResult(Activity.RESULT_OK)
                    this@WebActivityInputCount.finish()
                }

                // False leaves loading to the WebView even while the activity is finishing.
                return false
            }
        }

        val map  = HashMap<String, String>()
        map["Authorization"] = "Bearer $regToken"
        // Loaded without extra headers, so the page gets the token only from the URL.
        binding.webView.loadUrl(url)
    }
}
