/*
 * Abstracts reading an asset file's full text by its path, so the reader can be swapped.
 */
package com.cyrabex.samoz.samozan.utils.pm.assetProvider

interface IAssetProvider {
    fun readFileFromAsset(path: String): String
}
