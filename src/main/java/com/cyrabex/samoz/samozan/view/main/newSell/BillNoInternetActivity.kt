/*
 * Shows a screen with an app bar, scrollable content and a continue button, laid out edge to edge,
 * that closes with RESULT_CANCELED when the button is tapped. Its inset listeners split the system
 * bar insets: the top inset goes to the app bar, and the bottom inset goes to the button and to
 * the scrollable content, while each view keeps its other padding.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.databinding.ActivityBillNoInternetBinding
import unnamed.viewBinding

class BillNoInternetActivity : AppCompatActivity() {
    val binding by viewBinding(ActivityBillNoInternetBinding::inflate)
    private val lazySetDismissResult by lazy { Runnable { setResult(RESULT_CANCELED) } }
    /**
     * Sets the result before finish so the caller receives RESULT_CANCELED; the Runnable is built
     * once, on the first click.
     */
    private val lazyDismiss by lazy { Runnable { setResult(RESULT_CANCELED); finish() } }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only up to UPSIDE_DOWN_CAKE is decor fitting turned off here; the listeners below then
        // apply the bar heights as padding.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.continueToMain) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollableContent) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }
        binding.continueToMain.setOnClickListener {
            lazyDismiss.run()
        }
    }
    companion object
}
