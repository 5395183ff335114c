/*
 * Colour variants the server can name for a banner's style, matched by constant name.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

enum class BannerStyle {
    DEFAULT,
    RED,
    GREEN,
    BLUE
}
