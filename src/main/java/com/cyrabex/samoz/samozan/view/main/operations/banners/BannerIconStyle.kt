/*
 * Fixed set of banner icon styles, NONE among them.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners

enum class BannerIconStyle {

    DEFAULT,
    EXCLAMATION,
    QUIZ,
    WARNING,
    NONE
}
