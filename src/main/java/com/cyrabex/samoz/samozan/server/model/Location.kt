/*
 * Declares an empty model type with no fields or behavior.
 */
package com.cyrabex.samoz.samozan.server.model

class Location
