/*
 * Interface for a store with one readable and writable startTime string.
 */
package com.cyrabex.samoz.samozan.scanFace.settings

interface VLPreferences {
    var startTime: String
}
