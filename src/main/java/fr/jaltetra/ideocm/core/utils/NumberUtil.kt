/*
 * Rounds numbers to a given count of decimal places through BigDecimal. ROUND_UP rounds away from
 * zero, so 1.231 rounded to two places gives 1.24 and -1.231 gives -1.24.
 */
package fr.jaltetra.ideocm.core.utils

import java.math.BigDecimal

class NumberUtil {

    companion object {

        /**
         * Round number with digit wanted number.
         * Type double
         */
        fun roundWithDigitNumber(value: Double, decimalNumberWanted: Int): Double {
            return BigDecimal.valueOf(value)
                .setScale(decimalNumberWanted,BigDecimal.ROUND_UP)
                .toDouble()

        }

        /**
         * Round number with digit wanted number.
         * Type float
         */
        fun roundWithDigitNumber(value: Float, decimalNumberWanted: Int, roundUp : Boolean? = null): Float {

            val dStr = value.toString()
            // The float's string form decides whether rounding is needed, and values with no more
            // decimals than wanted are returned unchanged. roundUp false selects ROUND_FLOOR,
            // while null or true selects ROUND_UP.
            if (dStr.contains(".")) {
                val values = dStr.split(".")
                if (values[1].length > decimalNumberWanted) {
                    val roundType = if (roundUp ==false) {
                        BigDecimal.ROUND_FLOOR
                    } else {
                        BigDecimal.ROUND_UP
                    }
                    return BigDecimal(value.toDouble())
                        .setScale(decimalNumberWanted, roundType)
                        .toFloat()
                } else {
                    return value
                }
            } else {
                return value
            }

        }
    }
}
