/*
 * Holds a fixed service endpoint and camera preview dimensions of 640 by 480.
 */
package com.cyrabex.samoz.samozan.scanFace

object Config {

    const val ENDPOINT_LUNA2 = "https://luna2api.faceis.ru"
    val PREVIEW_WIDTH = 640
    val PREVIEW_HEIGHT = 480
}
