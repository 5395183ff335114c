/*
 * Base activity whose back press hides the keyboard for the focused view and then finishes the
 * activity.
 */
package com.cyrabex.samoz.samozan.scanFace.base

import com.cyrabex.samoz.samozan.scanFace.Utils
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseActivity : RxAppCompatActivity() {

    override fun onBackPressed() {
        Utils.hideKeyboard(this, currentFocus)
        finish()
    }
}
