/*
 * Reads a whole asset file into a String, decoding its bytes as UTF-8.
 */
package com.cyrabex.samoz.samozan.utils.pm.assetProvider

import android.content.Context

class AssetProvider(private val context: Context) : IAssetProvider {
    override fun readFileFromAsset(path: String): String {
        var tContents = ""

        // Throws an IOException if no asset exists at the path.
        val stream = context.assets.open(path)

        val buffer = stream.readBytes()
        stream.close()
        tContents = String(buffer)
        return tContents
    }
}
