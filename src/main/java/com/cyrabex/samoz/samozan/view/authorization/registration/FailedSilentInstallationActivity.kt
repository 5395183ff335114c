/*
 * Shows a screen with a toolbar and one button that closes the app's task. On API 34 and below,
 * decor fitting is turned off before super.onCreate so content draws edge-to-edge. Inset listeners
 * then pad the app bar by the top system bar and the button by the bottom one.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.DataStoreSource
import unnamed.NavigationHandler
import unnamed.ToolbarBinding
import unnamed.viewBinding

class FailedSilentInstallationActivity : AppCompatActivity() {
    val binding by viewBinding(ToolbarBinding::inflate)

    private val installationService: DataStoreSource by inject()
    /**
     * parametersOf(this) passes this activity to the Koin definition; the lazy inject resolves the
     * value on first access.
     */
    private val installationStatusUseCase: NavigationHandler by inject {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API <= 34: edge-to-edge включается вручную
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only top padding is applied, so the toolbar sits below the status bar, while the button
        // listener below handles the bottom edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.button) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBars.bottom)
            insets
        }

        binding.button.setOnClickListener {
            // Finishes this activity and every activity below it in the task that shares its
            // affinity.
            finishAffinity()
        }

        // Returning true marks the help click as handled; no other action runs.
        binding.toolbar.menu.findItem(R.id.action_help).setOnMenuItemClickListener {
            true
        }
    }
}
