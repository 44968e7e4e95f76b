/*
 * Validates one form field value and returns a pass flag with an error message. The message is
 * built from the field's libelle and string resources. The mandatory check runs first. Then each
 * configured function code is looked up in FUNCTIONS_DECLARED and dispatched to a private check.
 * The checks run in list order, and the first failure returns its message.
 */
package fr.jaltetra.ideocm.core.form_creator.helpers

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListFonctions
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime
import java.util.Locale

class FieldValidator {

    companion object {
        const val TYPE_STRING: Int = 1
        const val TYPE_DATE: Int = 2
        const val TYPE_INTEGER: Int = 3

        // COMMON
        const val CHECK_FUTURE_DATE_PLUS_ONE = "FONCTION_NO_FUTURE_DATE_PLUS_ONE_DAY"
        /**
         * Sentinel meaning no length limit. A max-length function without parameters falls back to
         * it.
         */
        const val NO_MAX_LENGTH_VALUE: Int = -1
        const val CHECK_MAX_LENGTH: String = "INPUT_MAX_LENGTH"
        const val CHECK_MIN_LENGTH: String = "CHECK_MIN_LENGTH"
        const val CHECK_FUTURE_DATE = "INT_DATE_PASSE"
        const val CHECK_PAST_DATE = "INT_DATE_FUTUR"

        // TYPE SPECIFIC
        const val CHECK_EMAIL = "EMAIL"
        const val FORCE_UPPERCASE: String = "MAJUSCULE"

        /**
         * Maps configuration function codes to integer ids that the when in validateFieldFrom
         * compares against. A code missing here maps to null, matches no branch, and is ignored.
         */
        val FUNCTIONS_DECLARED: HashMap<String, Int> = hashMapOf(
            CHECK_MAX_LENGTH to 1000,
            CHECK_MIN_LENGTH to 1001,
            CHECK_FUTURE_DATE to 1002,
            CHECK_PAST_DATE to 1003,
            CHECK_FUTURE_DATE_PLUS_ONE to 1004,
            FORCE_UPPERCASE to 1005,
            CHECK_EMAIL to 1006
        )

        @JvmStatic
        private fun checkMaxLength(value: String, maxLength: Int): Boolean {
            // Example: with maxLength 10, "hello" passes. With -1, any length passes.
            if(maxLength == NO_MAX_LENGTH_VALUE) return true
            return value.length <= maxLength
        }

        @JvmStatic
        private fun checkMinLength(value: String, minLength: Int): Boolean {
            return value.length >= minLength
        }

        @JvmStatic
        private fun checkUppercase(value: String): Boolean {
            // A string passes when uppercasing it in the default locale leaves it unchanged, so
            // digits and symbols pass. Example: "AB1" passes, "Ab" fails.
            return value.uppercase(Locale.getDefault()) == value
        }

        @JvmStatic
        private fun checkFutureDate(value: OffsetDateTime): Boolean {
            // The value must be strictly later than now, so the current instant itself fails.
            return value.compareTo(OffsetDateTime.now()) > 0
        }

        @JvmStatic
        private fun checkFuturePlusOneDate(value: OffsetDateTime): Boolean {
            // Example: at 10:00 today, tomorrow 09:00 fails and tomorrow 10:01 passes.
            return value.compareTo(OffsetDateTime.now().plusDays(1)) > 0
        }

        @JvmStatic
        private fun checkPastDate(value: OffsetDateTime): Boolean {
            // Now or any earlier time passes.
            return value.compareTo(OffsetDateTime.now()) <= 0
        }

        @JvmStatic
        fun validateFieldFrom(formField: FormField, value: Any?, type: Int, context: Context): Pair<Boolean, String> {
            // Null entries are dropped, and a null list means no function checks run.
            val listFunctions = formField.listFonctions?.filterNotNull() ?: arrayListOf()

            // Check a mandatory value is not null or empty
            if (formField.obligatoire == true && (value == null || value.toString().isEmpty())) {
                return Pair(false, formField.libelle + " " + context.getString(R.string.field_validator_obligatory))
            }

            // Check values functions to test value
            var isValid = true
            // This is only read after a failing branch, and every branch that can set isValid to
            // false also assigns it.
            lateinit var errorMessage: String

            for (functionObject: ListFonctions in listFunctions) {
                val function: Int? = FUNCTIONS_DECLARED[functionObject.codeFonction]

                // When the value is null on a non-mandatory field, every function is skipped and
                // the field passes.
                if (value != null) {
                    when (function) {
                        FUNCTIONS_DECLARED[CHECK_MAX_LENGTH] -> {
                            // The first parameter is the limit. Example: with "50", a 51-character
                            // value fails with "<libelle> <not high> 50 <characters>".
                            val maxLength = functionObject.listeParamFonction?.get(0)?.toInt() ?: NO_MAX_LENGTH_VALUE
                            isValid = checkMaxLength(value.toString(), maxLength)
                            errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_not_hight) + " " + maxLength.toString() + " " + context.getString(R.string.field_validator_characters)
                        }
                        FUNCTIONS_DECLARED[CHECK_MIN_LENGTH] -> {
                            // Without parameters the minimum is 0, which every string meets.
                            val minLength = functionObject.listeParamFonction?.get(0)?.toInt() ?: 0
                            isValid = checkMinLength(value.toString(), minLength)
                            errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_not_less) + " " + minLength.toString() + " " + context.getString(R.string.field_validator_characters)
                        }
                        FUNCTIONS_DECLARED[CHECK_FUTURE_DATE] -> {
                            // A Long is converted by DateUtil before the comparison. Any type
                            // other than Long or OffsetDateTime fails.
                            isValid = if (value is Long) {
                                val offsetValue = DateUtil.convertEpochToOffsetDateTime(value)
                                checkFutureDate(offsetValue)
                            } else if (value is OffsetDateTime) {
                                checkFutureDate(value)
                            } else {
                                false
                            }
                            errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_in_futur)
                        }
                        FUNCTIONS_DECLARED[CHECK_PAST_DATE] -> {
                            // The message is set before the type test because the Exception branch
                            // replaces it with the "not valid" message.
                            errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_in_past)
                            isValid = if (value is Long) {
                                val offsetValue = DateUtil.convertEpochToOffsetDateTime(value)
                                checkPastDate(offsetValue)
                            } else if (value is OffsetDateTime) {
                                checkPastDate(value)
                            } else if(value is Exception) {
                                errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_not_valid)
                                false
                            } else {
                                false
                            }
                        }
                        FUNCTIONS_DECLARED[CHECK_FUTURE_DATE_PLUS_ONE] -> {
                            isValid = if (value is Long) {
                                val offsetValue = DateUtil.convertEpochToOffsetDateTime(value)
                                checkFuturePlusOneDate(offsetValue)
                            } else if (value is OffsetDateTime) {
                                checkFuturePlusOneDate(value)
                            } else {
                                false
                            }
                            errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_not_tomorrow)
                        }
                        FUNCTIONS_DECLARED[FORCE_UPPERCASE] -> {
                            // This only checks the case and never converts the value.
                            isValid = checkUppercase(value.toString())
                            errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_is_uppercase)
                        }
                        FUNCTIONS_DECLARED[CHECK_EMAIL] -> {
                            isValid = StringManager.isValidEmail(value.toString())
                            errorMessage = formField.libelle + " " + context.getString(R.string.field_validator_value_is_mail)
                        }
                    }
                }
                // Returning here leaves later functions unevaluated, so at most one message comes
                // back.
                if(!isValid) {
                    return Pair(false, errorMessage)
                }
            }

            // An empty message signals success.
            return Pair(true, "")
        }
    }
}
