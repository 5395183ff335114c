package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Sealed base type that declares no properties or behavior of its own.
 */
sealed class SelectPaymentTypeData
