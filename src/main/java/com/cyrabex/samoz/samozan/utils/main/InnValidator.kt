/*
 * Validates a digit string by its length and check digits. A ten-digit input must have a last
 * digit equal to a weighted sum of the first nine, taken modulo 11 and then modulo 10. A
 * twelve-digit input must pass two such checks on its last two digits. isValid screens for digits
 * only and the allowed lengths, then hands the string to one of the two private checks, which
 * share that sum-and-modulo rule.
 */
package com.cyrabex.samoz.samozan.utils.main

object InnValidator {
    private const val INDIVIDUAL_INN_LENGTH = 12
    private const val LEGAL_ENTITY_INN_LENGTH = 10

    /**
     * Empty strings, strings containing any non-digit, and lengths other than 10 or 12 all return
     * false before any checksum is computed.
     */
    fun isValid(inn: String): Boolean {
        return if (inn.isNotEmpty() && inn.all { it.isDigit() }) {
            when (inn.length) {
                LEGAL_ENTITY_INN_LENGTH -> isLegalEntityInnValid(inn)
                INDIVIDUAL_INN_LENGTH -> isIndividualInnValid(inn)
                else -> false
            }
        } else {
            false
        }
    }

    private fun isLegalEntityInnValid(inn: String): Boolean {
        val verificationCoefficients = arrayOf(2, 4, 10, 3, 5, 9, 4, 6, 8)

        val convertInnToIntegerList = ArrayList<Int>()
        for (index in inn.indices) {
            convertInnToIntegerList.add(Character.getNumericValue(inn[index]))
        }

        var innControlAmount = 0
        for (index in 0 until verificationCoefficients.size) {
            innControlAmount += convertInnToIntegerList[index] * verificationCoefficients[index]
        }

        // The second modulo turns a remainder of 10 into 0. For example, "5000000000" gives a sum
        // of 5*2=10, then 10%11=10 and 10%10=0, which matches the last digit 0. "1000000002" gives
        // 2 and also passes.
        val innControlNumber = innControlAmount % 11 % 10
        return convertInnToIntegerList[9] == innControlNumber
    }

    private fun isIndividualInnValid(inn: String): Boolean {
        val firstVerificationCoefficients = arrayOf(7, 2, 4, 10, 3, 5, 9, 4, 6, 8)
        val secondVerificationCoefficients = arrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)

        val convertInnToIntegerList = ArrayList<Int>()
        for (index in inn.indices) {
            convertInnToIntegerList.add(Character.getNumericValue(inn[index]))
        }

        var firstInnControlAmount = 0
        // The first sum weights digits 0 to 9 and is compared with digit 10. The second sum below
        // weights digits 0 to 10, so it includes the first check digit, and is compared with digit
        // 11.
        for (index in 0 until firstVerificationCoefficients.size) {
            firstInnControlAmount += convertInnToIntegerList[index] * firstVerificationCoefficients[index]
        }
        val firstInnControlNumber = firstInnControlAmount % 11 % 10

        var secondInnControlAmount = 0
        for (index in 0 until secondVerificationCoefficients.size) {
            secondInnControlAmount += convertInnToIntegerList[index] * secondVerificationCoefficients[index]
        }
        val secondInnControlNumber = secondInnControlAmount % 11 % 10

        return convertInnToIntegerList[10] == firstInnControlNumber && convertInnToIntegerList[11] == secondInnControlNumber
    }
}
