package fr.jaltetra.ideocm.core.string

import android.content.Context
import android.util.Patterns
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.FixedDate
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.Normalizer
import kotlin.jvm.JvmStatic

class StringManager {

    /**
     * <p>Encoding .</p>
     */
    enum class Encoding(val code: String) {
        UTF8("UTF-8")
    }

    companion object {

        /**
         * <p>Concats a firstname et a lastname with ' ' provided that a string exists. All strings are capitalized.</p>
         *
         * @param firstName
         * @param lastName
         *
         * @return string
         */
        private fun getFullNameAndBirthName(firstNameFirst: Boolean, pfirstName: String?, plastName: String?, pbirthName: String?): String {
            var lastName = plastName
            var firstName = pfirstName
            var newbirthName = ""
            val birthName = pbirthName
            if (firstName == null)
                firstName = ""

            if (lastName == null)
                lastName = ""

            // When the last name is empty, the birth name takes its place and is not repeated in
            // parentheses. Otherwise the birth name, if any, is shown in parentheses.
            if (lastName == "" && birthName != null && !birthName.isEmpty()) {
                lastName = birthName
            } else {
                newbirthName = birthName ?: ""
            }
            if (firstNameFirst) {
                if (!newbirthName.isEmpty()) {
                    // Only the text before the birth name is capitalized word by word: "jean
                    // dupont", "martin" gives "Jean Dupont (Martin)". An empty first name leaves a
                    // leading space.
                    return capitalizeEachWordsInString(firstName + " " + lastName + " (") + capitalizeString(newbirthName) + ")"
                } else
                    return capitalizeEachWordsInString("$firstName $lastName")
            } else {
                if (!newbirthName.isEmpty()) {
                    // In last-name-first order, capitalizeString lowercases everything after the
                    // first letter, so "le gall" gives "Le gall".
                    return capitalizeString(lastName) + " (" + capitalizeString(newbirthName) + ") " + capitalizeString(firstName)
                } else
                    return capitalizeEachWordsInString(lastName + " " + firstName)
            }
        }

        /**
         * <p>Anonymizes a string. If null, returns empty. Else in keeps only the first character of the string.</p>
         *
         * @param string
         *
         * @return string
         */

        @JvmStatic
        fun anonymize(string: String?): String {
            if (string == null || string.isEmpty())
                return ""
            // Only the first character is kept, followed by a fixed "***", so the length is
            // hidden: "Martin" gives "M***".
            return string.substring(0, 1) + "***"
        }

        /**
         * <p>Capitalizes the first letter of a string...and the second? And the third? And all others...the second word. And also the third... And the fourth. And the end...</p>
         *
         * @param string
         *
         * @return string
         */
        @JvmStatic
        fun capitalizeEachWordsInString(string: String?): String {
            var returnString = ""
            if (string != null && string != "") {
                // The string is split on single spaces, so consecutive spaces give empty words and
                // the spacing is preserved. The last added space is removed below.
                for (word in string.split(" ")) {
                    returnString += capitalizeString(word) + " "
                }
                return returnString.substring(0, returnString.length - 1)
            }

            return ""
        }

        /**
         * <p>Puts the first letter of a string in capital.</p>
         *
         * @param string
         *
         * @return capitalized string
         */
        @JvmStatic
        fun capitalizeString(string: String?): String {
            if (string == null || string == "") {
                return ""
            } else {
                val first = string.substring(0, 1).toUpperCase()
                // The rest of the word is lowercased: "mcDONALD" gives "Mcdonald".
                val following = string.substring(1).toLowerCase()
                return first + following
            }
        }

        @JvmStatic
        fun containsADigit(str: String?): Boolean {
            return str?.contains("(?=.*\\d)".toRegex()) ?: false
        }

        @JvmStatic
        fun containsALetter(str: String?): Boolean {
            // Only ASCII letters count, so "é" alone returns false.
            return str != null && (str.contains("(.*[a-z].*)".toRegex()) || containsAnUpperCaseLetter(str))
        }

        @JvmStatic
        fun containsAnUpperCaseLetter(str: String?): Boolean {
            return str?.contains("(.*[A-Z].*)".toRegex()) ?: false
        }

        fun decodeFileNameForMultiPart(fileName: String): String {
            // URLDecoder also turns "+" into a space. The encoder never emits "+", so an encode
            // then decode gives back the NFC name.
            return URLDecoder.decode(fileName, Charsets.UTF_8.toString())
        }

        fun encodeFileNameForMultiPart (fileName: String): String{
            // NFC composes accented letters, so "é" is encoded as one code point, "%C3%A9", rather
            // than "e" plus a combining mark.
            val temp = Normalizer.normalize(fileName, Normalizer.Form.NFC)
            val sb = StringBuilder()

            var i = 0
            while(i < temp.length) {
                // These characters are kept literal. Every other character is percent-encoded in
                // UTF-8, one code point at a time.
                val c = String(Character.toChars(temp.codePointAt(i)))
                i += c.length
                if("()!~'-_.*".contains(c)) {
                    sb.append(c)
                } else {
                    sb.append(URLEncoder.encode(c, "UTF-8"))
                }
            }

            // URLEncoder turns spaces into "+", so they become "%20" here. A literal "+" was
            // already encoded as "%2B" and is not touched: "a b.pdf" gives "a%20b.pdf".
            return sb.toString().replace("+", "%20")
        }

        fun getFileNameWithoutExtension(fileName: String): String {
            // A name with no dot is returned whole. "archive.tar.gz" gives "archive.tar".
            return fileName.substringBeforeLast(".")
        }

        fun getFullAdress(
            adress: String?,
            cp: String?,
            city: String?,
            complement: String?,
            country: String?
        ) {

        }

        /**
         * <p>Concats a string (generally first name) with ' ' and another string (generally last name). If there is a birth name, it is added between the two other.</p>
         *
         * @param context
         * @param firstName
         * @param lastName
         * @param birthDate
         *
         * @return string
         */
        @JvmStatic
        fun getFullNameAndBirthDate(context: Context, firstName: String?, lastName: String?, birthName: String?, birthDate: FixedDate?): String {
            var fullName = getFullNameAndBirthName(false, firstName, lastName, birthName)

            return if (birthDate != null) {
                fullName += context.getString(fr.jaltetra.ideocm.R.string.patient_born) + " " + DateUtil.getSimpleStringDateByLanguage(
                    birthDate
                )

                fullName
            } else
                fullName
        }

        /**
         * <p>Concats a firstname et a lastname with ' ' provided that a string exists. All strings are capitalized.</p>
         *
         * @param firstName
         * @param lastName
         *
         * @return string
         */
        @JvmStatic
        fun getFullNameAndBirthNameWithFirstNameFirst(firstName: String?, lastName: String?, birthName: String?): String {
            return getFullNameAndBirthName(true, firstName, lastName, birthName)
        }

        /**
         * <p>Concats a lastname et a firstname with ' ' provided that a string exists. All strings are capitalized.</p>
         *
         * @param firstName
         * @param lastName
         *
         * @return string
         */
        @JvmStatic
        fun getFullNameAndBirthNameWithLastNameFirst(firstName: String?, lastName: String?, birthName: String?): String {
            return getFullNameAndBirthName(false, firstName, lastName, birthName)
        }

        fun getLocalizedString(context: Context, configString: String): String {
            val localizationSeparator = context.getString(R.string.localized_key)
            // If the separator is absent, substringAfter returns the whole configString, which is
            // then used as the key.
            val key = configString.substringAfter(localizationSeparator)

            var result = ""
            if (key.isNotEmpty()) {
                // The locale is matched against the stored "language_selected" value. If no locale
                // matches or the key is missing, the result is "".
                val locale = ConfigManager.getConfig().localesDictionary.firstOrNull {
                    it.localeCode == KeychainHelper.getPlainString(context, "language_selected")
                }

                val dictionary = locale?.dictionary
                result = dictionary?.get(key) ?: ""
            }
            return result
        }

        fun isNullOrEmpty(str : String?) : Boolean {
            // A whitespace-only string counts as empty.
            return str == null || str.trim().isEmpty()
        }

        @JvmStatic
        fun isValidEmail(str: String?): Boolean {
            return if (isNullOrEmpty(str))
                false
            else
                Patterns.EMAIL_ADDRESS.matcher(str).matches()
        }

        fun removeAccents(text: String): String {
            val normalized = Normalizer.normalize(text, Normalizer.Form.NFD)
            // NFD splits accented letters into a base letter plus combining marks, and those marks
            // are then stripped: "é" gives "e".
            return normalized.replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
        }

        @JvmStatic
        fun replaceUselessDecimalNumber(string: String): String {
            if (string.endsWith(".0")) {
                // "2.0" gives "2".
                return string.replace(".0", "")
            }
            return string
        }
    }
}
