/*
 * Inflates the main Pfr layout with no parent and binds it, as the factory for PFRMainActivity's
 * viewBinding.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.view.LayoutInflater
import com.cyrabex.samoz.samozan.databinding.ActivityMainPfrBinding
import com.gnivts.selfemployed.R

internal object PFRMainBinding : (LayoutInflater) -> ActivityMainPfrBinding {

    override fun invoke(p1: LayoutInflater): ActivityMainPfrBinding {
        val view = p1.inflate(R.layout.activity_main_pfr, null, false)
        return ActivityMainPfrBinding.bind(view)
    }
}
