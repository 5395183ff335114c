/*
 * Serializable value for one softpos service, including an optional image id and whether the
 * service is installed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.data.softpos

import java.io.Serializable

data class SoftposService(
        val id: String,
        val packageName: String,
        val name: String,
        val imageId: String?,
        val isInstalled: Boolean
) : Serializable
