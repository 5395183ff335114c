/*
 * Banner informer kinds: none, popup or URL.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners

enum class BannerInformerType {

    NONE,
    POPUP,
    URL
}
