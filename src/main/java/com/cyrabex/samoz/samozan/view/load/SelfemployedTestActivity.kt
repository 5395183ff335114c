/*
 * Shows a screen that reveals its parts one after another with the same fade-in animation, then
 * lets the user expand card descriptions and choose one of two buttons. onCreate binds every view
 * and, 400 ms later, starts a chain in which each animation's onAnimationEnd starts the next step:
 * the comment text, then the cards container, then the approve button, then the don't-approve
 * button. Only at the end of that chain does startIconsAnimation attach click listeners to the
 * eight cards and both buttons. A card tap runs processCardClick, which leaves at most one
 * description open. Approve opens RegistrationActivity and the other button opens
 * SelfemployedDescriptionActivity, and both finish this screen.
 */
package com.cyrabex.samoz.samozan.view.load

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity

/**
 * The only state is the bound views. Because onCreate rebinds them and reposts the delayed start,
 * a recreated activity replays the whole reveal from the beginning.
 */
class SelfemployedTestActivity : AppCompatActivity() {

    /**
     * First view to fade in, 400 ms after onCreate.
     */
    private lateinit var commentText: TextView

    /**
     * Each card N, from 0 to 7, has three views: the clickable layout, the description that
     * processCardClick expands or collapses, and the arrow icon that shows whether that
     * description is open.
     */
    private lateinit var test0_layout: RelativeLayout
    private lateinit var test0_desc: LinearLayout
    private lateinit var test0_icon: ImageView

    private lateinit var test1_layout: RelativeLayout
    private lateinit var test1_desc: LinearLayout
    private lateinit var test1_icon: ImageView

    private lateinit var test2_layout: RelativeLayout
    private lateinit var test2_desc: LinearLayout
    private lateinit var test2_icon: ImageView

    private lateinit var test3_layout: RelativeLayout
    private lateinit var test3_desc: LinearLayout
    private lateinit var test3_icon: ImageView

    private lateinit var test4_layout: RelativeLayout
    private lateinit var test4_desc: LinearLayout
    private lateinit var test4_icon: ImageView

    private lateinit var test5_layout: RelativeLayout
    private lateinit var test5_desc: LinearLayout
    private lateinit var test5_icon: ImageView

    private lateinit var test6_layout: RelativeLayout
    private lateinit var test6_desc: LinearLayout
    private lateinit var test6_icon: ImageView

    private lateinit var test7_layout: RelativeLayout
    private lateinit var test7_desc: LinearLayout
    private lateinit var test7_icon: ImageView

    /**
     * Both buttons get their click listeners only in startIconsAnimation, after both have finished
     * fading in.
     */
    private lateinit var approve: TextView
    private lateinit var dontApprove: TextView
    /**
     * Holds all eight cards. It fades in as a single view in startNestedAnimation, so the cards
     * appear together rather than one at a time.
     */
    private lateinit var testLayouts: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfemployed_test)

        val title: TextView = findViewById(R.id.se_test_title)
        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        // setTextSize(float) takes scaled pixels, so 28 - 1.0f gives a 27 sp title.
        title.setTextSize(28 - 1.0f)

        approve = findViewById(R.id.se_test_approve)
        approve.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        // 16 - 2.0f gives a 14 sp label.
        approve.setTextSize(16-2.0f)

        commentText = findViewById(R.id.se_test_comment)

        // Every findViewById lookup runs here, before the delayed start, so all lateinit fields
        // are set before any animation callback or click listener reads them.
        testLayouts = findViewById(R.id.se_test_layouts)
        test0_layout = findViewById(R.id.test0_layout)
        test0_icon = findViewById(R.id.test0_icon)
        test0_desc = findViewById(R.id.test0_description)

        test1_layout = findViewById(R.id.test1_layout)
        test1_icon = findViewById(R.id.test1_icon)
        test1_desc = findViewById(R.id.test1_description)

        test2_layout = findViewById(R.id.test2_layout)
        test2_icon = findViewById(R.id.test2_icon)
        test2_desc = findViewById(R.id.test2_description)

        test3_layout = findViewById(R.id.test3_layout)
        test3_icon = findViewById(R.id.test3_icon)
        test3_desc = findViewById(R.id.test3_description)

        test4_layout = findViewById(R.id.test4_layout)
        test4_icon = findViewById(R.id.test4_icon)
        test4_desc = findViewById(R.id.test4_description)

        test5_layout = findViewById(R.id.test5_layout)
        test5_icon = findViewById(R.id.test5_icon)
        test5_desc = findViewById(R.id.test5_description)

        test6_layout = findViewById(R.id.test6_layout)
        test6_icon = findViewById(R.id.test6_icon)
        test6_desc = findViewById(R.id.test6_description)

        test7_layout = findViewById(R.id.test7_layout)
        test7_icon = findViewById(R.id.test7_icon)
        test7_desc = findViewById(R.id.test7_description)

        dontApprove = findViewById(R.id.se_test_dont_approve)

        // Handler() binds to the calling thread's looper, which is the main thread in onCreate, so
        // startCommentAnimation runs on the UI thread about 400 ms after the layout is set.
        Handler().postDelayed(
                {
                    startCommentAnimation()
                }, 400
        )

    }

    /**
     * First step of the reveal chain. It fades in commentText and, when that fade ends, hands
     * control to startNestedAnimation.
     */
    private fun startCommentAnimation() {

        // Each step loads its own Animation instance. setAnimationListener keeps a single
        // listener, so reusing one instance would replace the previous step's callback.
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            // The next step starts from onAnimationEnd rather than right after startAnimation.
            // This keeps the fades strictly one after another instead of overlapping.
            override fun onAnimationEnd(p0: Animation?) {
                startNestedAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {
                // Visibility is switched on as the fade begins, so the view shows up together with
                // its fade-in.
                commentText.setVisibility(View.VISIBLE)
            }
        })
        commentText.startAnimation(anim)
    }

    /**
     * Second step. It fades in the whole cards container and then goes straight to the approve
     * button.
     */
    private fun startNestedAnimation() {

        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // Goes to the buttons next. The cards already became visible as part of the
                // container.
                startApproveAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {
                testLayouts.setVisibility(View.VISIBLE)
            }
        })
        testLayouts.startAnimation(anim)
    }

    private fun startTest0Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startTest1Animation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test0_layout.setVisibility(View.VISIBLE)
            }


        })
        test0_layout.startAnimation(anim)
    }

    private fun startTest1Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startTest2Animation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test1_layout.setVisibility(View.VISIBLE)
            }


        })
        test1_layout.startAnimation(anim)
    }

    private fun startTest2Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startTest3Animation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test2_layout.setVisibility(View.VISIBLE)
            }


        })
        test2_layout.startAnimation(anim)
    }

    private fun startTest3Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startTest4Animation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test3_layout.setVisibility(View.VISIBLE)
            }


        })
        test3_layout.startAnimation(anim)
    }

    private fun startTest4Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startTest5Animation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test4_layout.setVisibility(View.VISIBLE)
            }


        })
        test4_layout.startAnimation(anim)
    }

    private fun startTest5Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startTest6Animation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test5_layout.setVisibility(View.VISIBLE)
            }


        })
        test5_layout.startAnimation(anim)
    }

    private fun startTest6Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startTest7Animation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test6_layout.setVisibility(View.VISIBLE)
            }


        })
        test6_layout.startAnimation(anim)
    }

    private fun startTest7Animation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                startApproveAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {
                test7_layout.setVisibility(View.VISIBLE)
            }
        })
        test7_layout.startAnimation(anim)
    }

    /**
     * Third step. It fades in approve and then chains to the don't-approve button.
     */
    private fun startApproveAnimation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            // The button fades run in sequence, so approve is fully shown before dontApprove
            // starts to appear.
            override fun onAnimationEnd(p0: Animation?) {
                startDontApproveAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {
                approve.setVisibility(View.VISIBLE)
            }

        })
        approve.startAnimation(anim)
    }

    /**
     * Last fade. After dontApprove has appeared, startIconsAnimation makes the screen interactive.
     */
    private fun startDontApproveAnimation(){
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            // Only this end callback leads to the listeners being attached. If the chain stops
            // earlier, the cards and buttons stay without the handlers set here.
            override fun onAnimationEnd(p0: Animation?) {
                startIconsAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {
                dontApprove.setVisibility(View.VISIBLE)
            }

        })
        dontApprove.startAnimation(anim)
    }

    /**
     * Attaches all behaviour once every fade is over. The eight cards each route taps to
     * processCardClick, and the two buttons each open another activity.
     */
    private fun startIconsAnimation() {

        startIconAnimation(test0_icon, test0_layout, test0_desc)
        startIconAnimation(test1_icon, test1_layout, test1_desc)
        startIconAnimation(test2_icon, test2_layout, test2_desc)
        startIconAnimation(test3_icon, test3_layout, test3_desc)
        startIconAnimation(test4_icon, test4_layout, test4_desc)
        startIconAnimation(test5_icon, test5_layout, test5_desc)
        startIconAnimation(test6_icon, test6_layout, test6_desc)
        startIconAnimation(test7_icon, test7_layout, test7_desc)


        // Approve leads to RegistrationActivity through startLoginActivity.
        approve.setOnClickListener {
            startLoginActivity()
        }
        // The other choice leads to SelfemployedDescriptionActivity.
        dontApprove.setOnClickListener {
            startSelfemployedDescriptionActivity()
        }

    }

    /**
     * Runs no animation itself. It makes a tap anywhere on the card's layout call processCardClick
     * with that card's icon and description, and the description is what identifies the tapped
     * card.
     */
    private fun startIconAnimation(icon: ImageView, layou: RelativeLayout, desc: LinearLayout) {
        layou.setOnClickListener {
            processCardClick(icon, desc)
        }
    }

    enum class CardType {
        SELL_MARKED, GET_USEFUL, EMPLOYEES, GOS_EMPLOYEE
    }

    /**
     * Works as an accordion. All eight cards are visited on every tap, and a card's description
     * opens only if it is the tapped one and is currently GONE; every other card, and the tapped
     * one if it was already open, is collapsed with a down arrow. For example, with card 2 open,
     * tapping card 5 closes card 2 and opens card 5, and tapping card 5 again closes it, leaving
     * nothing open.
     */
    private fun processCardClick(icon: ImageView, desc: LinearLayout) {
        //test0
        if (test0_desc == desc && test0_desc.visibility == View.GONE) {
            // The up arrow marks the one expanded card.
            test0_icon.setImageResource(R.drawable.ic_arrow_up)
            test0_desc.setVisibility(View.VISIBLE)
        } else {
            // This branch also runs for the tapped card when its description was already VISIBLE,
            // which is how a second tap collapses it.
            test0_icon.setImageResource(R.drawable.ic_arrow_down)
            test0_desc.setVisibility(View.GONE)
        }

        //test1
        if (test1_desc == desc && test1_desc.visibility == View.GONE) {
            test1_icon.setImageResource(R.drawable.ic_arrow_up)
            test1_desc.setVisibility(View.VISIBLE)
        } else {
            test1_icon.setImageResource(R.drawable.ic_arrow_down)
            test1_desc.setVisibility(View.GONE)
        }

        //test2
        if (test2_desc == desc && test2_desc.visibility == View.GONE) {
            test2_icon.setImageResource(R.drawable.ic_arrow_up)
            test2_desc.setVisibility(View.VISIBLE)
        } else {
            test2_icon.setImageResource(R.drawable.ic_arrow_down)
            test2_desc.setVisibility(View.GONE)
        }

        //test3
        if (test3_desc == desc && test3_desc.visibility == View.GONE) {
            test3_icon.setImageResource(R.drawable.ic_arrow_up)
            test3_desc.setVisibility(View.VISIBLE)
        } else {
            test3_icon.setImageResource(R.drawable.ic_arrow_down)
            test3_desc.setVisibility(View.GONE)
        }

        //test4
        if (test4_desc == desc && test4_desc.visibility == View.GONE) {
            test4_icon.setImageResource(R.drawable.ic_arrow_up)
            test4_desc.setVisibility(View.VISIBLE)
        } else {
            test4_icon.setImageResource(R.drawable.ic_arrow_down)
            test4_desc.setVisibility(View.GONE)
        }

        //test5
        if (test5_desc == desc && test5_desc.visibility == View.GONE) {
            test5_icon.setImageResource(R.drawable.ic_arrow_up)
            test5_desc.setVisibility(View.VISIBLE)
        } else {
            test5_icon.setImageResource(R.drawable.ic_arrow_down)
            test5_desc.setVisibility(View.GONE)
        }

        //test6
        if (test6_desc == desc && test6_desc.visibility == View.GONE) {
            test6_icon.setImageResource(R.drawable.ic_arrow_up)
            test6_desc.setVisibility(View.VISIBLE)
        } else {
            test6_icon.setImageResource(R.drawable.ic_arrow_down)
            test6_desc.setVisibility(View.GONE)
        }

        //test7
        if (test7_desc == desc && test7_desc.visibility == View.GONE) {
            test7_icon.setImageResource(R.drawable.ic_arrow_up)
            test7_desc.setVisibility(View.VISIBLE)
        } else {
            test7_icon.setImageResource(R.drawable.ic_arrow_down)
            test7_desc.setVisibility(View.GONE)
        }
    }

    /**
     * finish() removes this screen from the back stack, so pressing Back on the next screen
     * doesn't return here and replay the reveal.
     */
    private fun startLoginActivity() {
        val intent = Intent(this, RegistrationActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Same hand-off as startLoginActivity, but to the description screen. This screen is finished
     * here as well.
     */
    private fun startSelfemployedDescriptionActivity() {
        val intent = Intent(this, SelfemployedDescriptionActivity::class.java)
        startActivity(intent)
        finish()
    }
}
