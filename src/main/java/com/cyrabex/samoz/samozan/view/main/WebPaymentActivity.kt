/*
 * Shows a payment page in a WebView, or hands a payment deeplink to a use case, and reports the
 * outcome to the caller through the activity result. onCreate reads PaymentSpecificationArgs from
 * the intent and turns it into a LinkTarget. It then either loads the page with a
 * PaymentWebViewClient that calls back onComplete, or subscribes to HandlePaymentDeeplink. That
 * subscription is held in compositeDisposable, which onDestroy clears.
 */
package com.cyrabex.samoz.samozan.view.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.ActivityWebBinding
import com.cyrabex.samoz.samozan.domain.usecase.HandlePaymentDeeplink
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import unnamed.LinkTarget
import unnamed.PaymentWebViewClient
import unnamed.Subscriptions
import unnamed.viewBinding

class WebPaymentActivity() : AppCompatActivity() {
    private val binding by viewBinding(ActivityWebBinding::inflate)
    private val webBridge by inject<Subscriptions>()
    private val paymentUseCase by inject<HandlePaymentDeeplink>()
    private val compositeDisposable = CompositeDisposable()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only up to UPSIDE_DOWN_CAKE is the window asked to draw behind the system bars. The
        // inset listener below then pads the WebView by the top and bottom bar heights so the page
        // is not hidden under them.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.webView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, systemBars.bottom)
            insets
        }
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        // Fails fast: an intent without extras throws on the !!, and a missing or differently
        // typed UrlExtra makes requireNotNull throw.
        val url = requireNotNull(intent.extras!!.getParcelable<Parcelable>("UrlExtra") as? PaymentSpecificationArgs)
        // isAlternate takes priority over data, so an alternate spec that also has data still
        // becomes a Deeplink. Otherwise non-null data means a POST of that body, and null data
        // means a plain GET.
        val target = if (url.isAlternate) LinkTarget.Deeplink(url.url)
        else if (url.data != null) LinkTarget.InlineContent(url.url, url.data)
        else LinkTarget.HttpGet(url.url)

        when (target) {
            is LinkTarget.HttpGet, is LinkTarget.InlineContent -> {
                binding.webView.webViewClient = PaymentWebViewClient(webBridge, ::onComplete)
                if (target is LinkTarget.InlineContent)
                    binding.webView.postUrl(target.url, target.data)
                else
                    binding.webView.loadUrl(target.url)
            }
            // Deeplinks are handed to the use case instead of the WebView; the screen closes once it completes
            is LinkTarget.Deeplink -> {
                paymentUseCase.execute(target.url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { setResult(RESULT_OK) }
                    .onErrorResumeNext {
                        // This fallback completes normally, so the doOnComplete that follows still
                        // finishes the screen on error, leaving RESULT_CANCELED in place of
                        // RESULT_OK.
                        Completable.fromAction { setResult(RESULT_CANCELED) }
                    }
                    .doOnComplete { finish() }
                    .subscribe()
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Passed to PaymentWebViewClient as its completion callback; it reports success and closes the
     * screen.
     */
    private fun onComplete() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Disposes a still-running deeplink subscription so its setResult and finish callbacks
        // cannot fire after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object
}
