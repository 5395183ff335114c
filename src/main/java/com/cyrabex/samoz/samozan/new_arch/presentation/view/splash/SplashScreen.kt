/*
 * Splash screen fragment: on creation it runs the base setup, then asks the App application to
 * read the user; its model is fetched from Koin and its layout is fragment_splash.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.splash

import android.os.Bundle
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import org.koin.android.ext.android.getKoin

class SplashScreen: Screen<SplashPM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as App).readUser(requireContext())
    }

    override fun providePresentationModel(): SplashPM =
        getKoin().get()

    override val layoutRes = R.layout.fragment_splash
}
