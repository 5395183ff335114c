/*
 * Serializable partner grant with display name, checked flag and identifier.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import java.io.Serializable

class PartnerGrantsItem(var name: String, var checked: Boolean, var id: String) : Serializable
