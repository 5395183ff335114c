/*
 * Shows an introductory screen whose title and continue button use a font loaded from assets, then
 * reveals the body text and the button one after the other. onCreate posts the text fade-in to run
 * 400 ms later. The end of that animation starts the button's fade-in, and the end of the button's
 * fade-in attaches the click handler. That handler opens SelfemployedTestActivity and finishes
 * this screen.
 */
package com.cyrabex.samoz.samozan.view.load

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.R

class SelfemployedDescriptionActivity : AppCompatActivity() {
    private lateinit var continueButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfemployed_description)
        val title = findViewById<TextView>(R.id.se_desc_title)
        val typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        title.typeface = typeface
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27f)
        continueButton=findViewById(R.id.se_desc_continue)
        continueButton.typeface = typeface
        continueButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Handler() binds to the looper of the calling thread, here the main thread, so the
        // animation starts on the UI thread after 400 ms.
        Handler().postDelayed({startTextAnimation()}, 400)
    }

    private fun startTestActivity() {
        startActivity(Intent(this, SelfemployedTestActivity::class.java))
        // finish() removes this screen, so pressing Back from the test does not return here.
        finish()
    }

    private fun startTextAnimation(){
        val text = findViewById<TextView>(R.id.se_desc_text)
        val textAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        textAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The view is made visible at the start, so the fade-in is what first shows it.
                text.setVisibility(View.VISIBLE);
            }

            override fun onAnimationEnd(animation: Animation) {
                startContinueButtonAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        text.startAnimation(textAnimation);
    }

    private fun startContinueButtonAnimation(){
        val textAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        textAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                continueButton.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animation) {
                // The listener is set only after the fade-in ends, so taps during the animation do
                // nothing.
                continueButton.setOnClickListener {startTestActivity()}

            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        continueButton.startAnimation(textAnimation);
    }
}
