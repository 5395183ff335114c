package com.cyrabex.samoz.samozan.view.main.pfr

/**
 * Removes the currency sign and spaces for parsing
 */
fun parseMoneyValue(value: String) = value.replace("₽", "").replace(" ", "")
