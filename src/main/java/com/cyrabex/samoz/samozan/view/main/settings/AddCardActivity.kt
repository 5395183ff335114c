/*
 * Opens the URL from the "UrlExtra" extra in a full-screen WebView with JavaScript enabled.
 * LinkWebViewClient receives the "ReturnUrlExtra" value and a callback. When that callback runs,
 * the activity sets RESULT_OK and finishes, which tells the caller the flow reached its end.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import unnamed.ActivityWebBinding
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import unnamed.LinkWebViewClient
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.viewBinding

class AddCardActivity : CompatActivity() {
    companion object;

    private val binding by viewBinding(ActivityWebBinding::inflate)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On SDK 34 and below, content is drawn behind the system bars, and the WebView insets
        // padding pushes it back inside them.
        if (Build.VERSION.SDK_INT <= 34) WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.webView.applyInsetsPadding { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(left = bars.left, top = bars.top, right = bars.right, bottom = bars.bottom)
        }
        // Both extras are required; launching without either throws IllegalArgumentException.
        val link = requireNotNull(intent.getStringExtra("UrlExtra"))
        val retn = requireNotNull(intent.getStringExtra("ReturnUrlExtra"))
        // Zero is a fully transparent ARGB colour.
        binding.webView.setBackgroundColor(0)
        binding.webView.settings.javaScriptEnabled = true
        // The callback passed here only runs when LinkWebViewClient invokes it.
        binding.webView.webViewClient = LinkWebViewClient(retn) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.webView.loadUrl(link)
    }
}
