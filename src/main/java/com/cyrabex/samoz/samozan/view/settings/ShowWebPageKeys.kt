package com.cyrabex.samoz.samozan.view.settings

/**
 * The extra that carries the title of a web page opened from the registration screens; the page
 * itself goes in WebActivity.URL_EXTRA.
 */
const val SHOW_WEBPAGE_TITLE_KEY = "ShowWebPageTitle"
