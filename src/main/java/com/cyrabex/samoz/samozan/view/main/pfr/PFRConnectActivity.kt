/*
 * Declares an activity that extends BaseActivity and adds no members of its own.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import com.cyrabex.samoz.samozan.view.base.BaseActivity

class PFRConnectActivity: BaseActivity()
