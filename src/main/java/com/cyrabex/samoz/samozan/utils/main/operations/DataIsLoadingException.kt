/*
 * Exception thrown when month data loading is resumed without having been started.
 */
package com.cyrabex.samoz.samozan.utils.main.operations

class DataIsLoadingException(message: String) : Exception(message)
