/*
 * Three fixed answer values: YES, NO and OTHER.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

enum class AnswerTemplate{
    YES,
    NO,
    OTHER
}
