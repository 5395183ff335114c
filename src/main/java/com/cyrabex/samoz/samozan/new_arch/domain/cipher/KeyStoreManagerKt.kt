@file:JvmName("KeyStoreManagerKt")

package com.cyrabex.samoz.samozan.new_arch.domain.cipher

/** Name of the public client key in preferences*/
const val REQUEST_CIPHER_PUBLIC_KEY = "REQUEST_CIPHER_PUBLIC_KEY"

/** Name of the private client key in preferences*/
const val REQUEST_CIPHER_PRIVATE_KEY = "REQUEST_CIPHER_PRIVATE_KEY"
