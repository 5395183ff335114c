/*
 * One stored person: id, user data, creation time as text, descriptor strings and list strings.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class PersonInfo {
    var id: String = ""
    var user_data: String = ""
    var create_time: String = ""
    var descriptors: List<String> = listOf()
    var lists: List<String> = listOf()
}
