/*
 * Gathers app-wide constants and static helpers in one companion object: size limits in bytes, an
 * extension-to-MIME table, regex patterns for validating names and phone numbers, and checks on
 * incoming intent URIs. The permission and callback helpers forward success cases to the
 * IotManager singleton and return a Boolean that tells the caller whether the result was handled.
 * A profession-code-to-string-resource map is filled once by the companion's init block, so it is
 * ready before any member is first read. The nested Tasks enum is separate from the companion and
 * holds no state.
 */
package fr.jaltetra.ideocm.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.iot.custom_providers.FitBitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.NokiaWithingsProvider
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Classe regroupant toutes les constantes
 */
class Constant {

    companion object {
        /**
         * Byte counts: 5 * 1024 * 1024 = 5,242,880 and 10 * 1024 * 1024 = 10,485,760, both well
         * within Int range.
         */
        const val FIVE_MB = 5 * 1024 * 1024
        const val TEN_MB = 10 * 1024 * 1024

        /**
         * Keys carry a leading dot and are lowercase, which is exactly the key form
         * getMimeTypeByFileName builds; an extension not listed here yields null rather than a
         * default type.
         */
        val COMMON_EXTENSION_MIME_TYPE = mapOf(
                ".aac" to "audio/aac",
                ".abw" to "application/x-abiword",
                ".arc" to "application/octet-stream",
                ".avi" to "video/x-msvideo",
                ".azw" to "application/vnd.amazon.ebook",
                ".bin" to "application/octet-stream",
                ".bz" to "application/x-bzip",
                ".css" to "text/css",
                ".csv" to "text/csv",
                ".doc" to "application/msword",
                ".docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                ".eot" to "application/vnd.ms-fontobject",
                ".gif" to "image/gif",
                ".htm" to "text/html",
                ".html" to "text/html",
                ".ico" to "image/x-icon",
                ".jpeg" to "image/jpeg",
                ".jpg" to "image/jpeg",
                ".mpeg" to "video/mpeg",
                ".mp3" to "audio/mpeg",
                ".m4a" to "audio/x-m4a",
                ".mp4" to "video/mp4",
                ".mpg" to "video/mpeg",
                ".mov" to "video/quicktime",
                ".odp" to "application/vnd.oasis.opendocument.presentation",
                ".ods" to "application/vnd.oasis.opendocument.spreadsheet",
                ".odt" to "application/vnd.oasis.opendocument.text",
                ".png" to "image/png",
                ".pdf" to "application/pdf",
                ".ppt" to "application/vnd.ms-powerpoint",
                ".pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                ".rtf" to "application/rtf",
                ".svg" to "image/svg+xml",
                ".txt" to "text/plain",
                ".xls" to "application/vnd.ms-excel",
                ".xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                ".wmv" to "video/x-ms-wmv",
                ".xml" to "application/xml"
        )

        /**
         * Matches one or more Unicode letters, spaces, dots, apostrophes or hyphens, so accented
         * and hyphenated words pass while any digit makes the whole string fail.
         */
        const val REGEX_NAME = "^[\\p{L} .'-]+$"
        /**
         * A plus sign followed by 9 to 17 digits in total; the two digit groups are not told apart
         * by the pattern, so "+33612345678" (11 digits) matches.
         */
        const val REGEX_PHONE_NUMBER_WITH_AREA_CODE = "^[+]\\d{1,3}\\d{8,14}$"
        /**
         * A leading zero followed by exactly nine digits, ten digits in all, as in "0612345678".
         */
        const val REGEX_CLASSIC_PHONE_NUMBER = "^[0]\\d{9}$"
        /**
         * An optional prefix of "+" and exactly two digits, with the parentheses each optional,
         * then 8 to 14 characters drawn from digits, spaces, dots and hyphens; "+33 6 12 34 56"
         * passes with 11 characters after the prefix.
         */
        const val REGEX_INTERNATIONAL_PHONE_NUMBER = "^((\\+(\\()?([0-9]{2})(\\))?)?)([\\d .-]{8,14})$"
        const val INTENT_PASSWORD_RESET = "password-reset"
        /**
         * Substrings looked for by isSupportedIntentCall; adding an entry here is enough to have
         * it accepted.
         */
        private val INTENT_CALL_SUPPORTED = listOf(INTENT_PASSWORD_RESET)

        /**
         * Takes the text after the last dot, lowercases it and prefixes a dot: "Report.PDF" gives
         * ".pdf" and "application/pdf". A name with no dot such as "README" becomes ".readme" and
         * gives null.
         */
        @JvmStatic
        fun getMimeTypeByFileName(fileName: String) = COMMON_EXTENSION_MIME_TYPE["." + fileName.split(".").last().toLowerCase()]

        /**
         * Returns true when the URI contains any supported marker anywhere in it, not only as a
         * path segment; a null URI returns false.
         */
        @JvmStatic
        fun isSupportedIntentCall(intentUri: String?): Boolean {
            intentUri?.let {
                INTENT_CALL_SUPPORTED.forEach { supportedIntent ->
                    if (it.contains(supportedIntent)) {
                        // This return sits inside an inline forEach lambda, so it leaves
                        // isSupportedIntentCall itself at the first match instead of just skipping
                        // to the next item.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Only the first grant result is inspected, so callers should pass the result of a
         * single-permission request. An empty array returns false without touching IotManager.
         */
        @JvmStatic
        fun checkAndroidPermissions(context: Context, results: IntArray): Boolean {
            // The first result is PERMISSION_GRANTED when the permission was granted
            if (results.isNotEmpty() && results[0] == PackageManager.PERMISSION_GRANTED) {
                // Check the IoT authorization and request if needed
                IotManager.getInstance().manageGoogleFitPermissionsCheck(context)
                // The Google Fit permission check has already been started when true comes back.
                return true
            }
            return false
        }

        @JvmStatic
        fun checkUserAuthorisationPermissions(context: Context, result: Int): Boolean {
            // Check the returned user authorization
            when {
                // Every result code other than RESULT_CANCELED, custom codes included, counts as
                // success and moves on to the Google Fit user authorization check.
                result != Activity.RESULT_CANCELED -> {
                    IotManager.getInstance().manageGoogleFitUserAuthCheck(context)
                    return true
                }

                else -> {
                    // There was an unexpected Error for user authorization request
                    context.getString(R.string.iot_googlefit_permission_error).let { UiDisplayerManager.showSimpleLongSnackBar(it) }
                    Timber.d("DLOG - error - checkUserAuthorisationPermissions - permission result 0 - voir configuration SHA1")
                    // RESULT_CANCELED, whose value is 0 as the log message says, shows a long
                    // snackbar and reports failure to the caller.
                    return false
                }
            }
        }

        /**
         * The provider callback URLs are rebuilt from the context on every call. mapOf keeps
         * insertion order, so Fitbit is tested before NokiaWithings, and only the first provider
         * whose URL the URI contains is passed to IotManager.
         */
        @JvmStatic
        fun isSupportedIntentCallConnectedObjects(context: Context, intentUri: String?): Boolean {
            intentUri?.let {
                mapOf(
                        FitBitProvider.getUrlCallback(context) to IotManager.SupportedProviders.Fitbit,
                        NokiaWithingsProvider.getUrlCallback(context) to IotManager.SupportedProviders.NokiaWithings,
                ).forEach { (key, iotProvider) ->
                    if (it.contains(key)) {
                        // Send information to IoT manager to check the auth
                        IotManager.getInstance().manageUrlCallbackByProvider(context, it, iotProvider)
                        return true
                    }
                }
            }
            // Reached for a null URI or when no provider callback URL appears in it.
            return false
        }

        /**
         * mapping profession code and label.
         */
        var PROFESSION_CODE_LABEL: HashMap<String, Int> = HashMap()

        /**
         * Companion initializers run in source order, so this block must stay below
         * PROFESSION_CODE_LABEL; placed above it, initProfessionMap would write into a field that
         * is not yet set.
         */
        init {
            initProfessionMap()
        }

        /**
         * use kotlin map util to put all data in hashmap
         */
        private fun initProfessionMap() {
            // Codes are compared as plain strings, so leading zeros count: "02000010" and
            // "2000010" would be different keys.
            val doctorCodes = listOf("10", "1222", "1223", "1224", "1225", "1226", "1227", "1228", "1229", "1230", "1231", "1232", "1233", "1234", "1336", "1353", "1354", "1376", "1377", "1378", "1379", "1380", "1381")
            val pharmacistCodes = listOf("21", "1252", "1253", "1254", "1255", "1256", "1368")
            val audioprosthetistCodes = listOf("20")
            val opticienCodes = listOf("28")
            val dentalSurgeon = listOf("40")
            val gynecologiste = listOf("50", "1281")
            val nurseCodes = listOf("60", "02000010", "02000022", "1152", "1153", "1154", "1156", "1183", "1184", "1185", "1186", "1187", "1188", "1189", "1334", "1363")
            val psychiatricNurse = listOf("69")
            val masseurPhysio = listOf("70", "1221", "1209")
            val pedicure = listOf("80")
            val orthopedic = listOf("81")
            val podoOrthesist = listOf("82")
            val orthopedistOrthesist = listOf("83")
            val ocularist = listOf("84")
            val epithesiste = listOf("85")
            val speechTherapist = listOf("91", "1243")
            val orthoptist = listOf("92", "1244")
            val occupationalTherapist = listOf("94", "1163")
            val psychomotorTherapist = listOf("96", "1268")
            val ermManipulator = listOf("98")
            val biologist = listOf("1082", "1083")
            val dietitian = listOf("95", "1127")
            val psychiatrist = listOf("1266")
            val psychologist = listOf("93", "1241", "1267")
            val radiologist = listOf("1333")
            // Each code is written with a plain put, so a code listed in two groups would keep the
            // label of whichever line runs last.
            doctorCodes.forEach { PROFESSION_CODE_LABEL[it] = R.string.doctor }
            pharmacistCodes.forEach { PROFESSION_CODE_LABEL[it] = R.string.pharmacist }
            audioprosthetistCodes.forEach { PROFESSION_CODE_LABEL[it] = R.string.audioprosthetist }
            opticienCodes.forEach { PROFESSION_CODE_LABEL[it] = R.string.opticien_lunetier }
            dentalSurgeon.forEach { PROFESSION_CODE_LABEL[it] = R.string.dental_surgeon }
            gynecologiste.forEach { PROFESSION_CODE_LABEL[it] = R.string.midwife }
            nurseCodes.forEach { PROFESSION_CODE_LABEL[it] = R.string.nurse }
            psychiatricNurse.forEach { PROFESSION_CODE_LABEL[it] = R.string.psychiatric_nurse }
            masseurPhysio.forEach { PROFESSION_CODE_LABEL[it] = R.string.masseur_physiotherapist }
            pedicure.forEach { PROFESSION_CODE_LABEL[it] = R.string.pedicure_podiatrist }
            orthopedic.forEach { PROFESSION_CODE_LABEL[it] = R.string.orthopedic }
            podoOrthesist.forEach { PROFESSION_CODE_LABEL[it] = R.string.podo_orthesist }
            orthopedistOrthesist.forEach { PROFESSION_CODE_LABEL[it] = R.string.orthopedist_orthotic }
            ocularist.forEach { PROFESSION_CODE_LABEL[it] = R.string.ocularist }
            epithesiste.forEach { PROFESSION_CODE_LABEL[it] = R.string.epithesiste }
            speechTherapist.forEach { PROFESSION_CODE_LABEL[it] = R.string.speech_therapist }
            orthoptist.forEach { PROFESSION_CODE_LABEL[it] = R.string.orthoptist }
            occupationalTherapist.forEach { PROFESSION_CODE_LABEL[it] = R.string.occupational_therapist }
            psychomotorTherapist.forEach { PROFESSION_CODE_LABEL[it] = R.string.psychomotor_therapist }
            ermManipulator.forEach { PROFESSION_CODE_LABEL[it] = R.string.erm_manipulator }
            biologist.forEach { PROFESSION_CODE_LABEL[it] = R.string.biologist }
            dietitian.forEach { PROFESSION_CODE_LABEL[it] = R.string.dietitian }
            psychiatrist.forEach { PROFESSION_CODE_LABEL[it] = R.string.psychiatrist }
            psychologist.forEach { PROFESSION_CODE_LABEL[it] = R.string.psychologist }
            radiologist.forEach { PROFESSION_CODE_LABEL[it] = R.string.radiologist }
            // The "P-" codes are added one by one, and some share a label with numeric codes, such
            // as "P-130" and "95", which both map to dietitian.
            PROFESSION_CODE_LABEL.put("Z2", R.string.proctologue)
            PROFESSION_CODE_LABEL.put("P-414", R.string.juridical_help)
            PROFESSION_CODE_LABEL.put("P-116", R.string.caregiver)
            PROFESSION_CODE_LABEL.put("P-114", R.string.other_graduated_nurse)
            PROFESSION_CODE_LABEL.put("P-155", R.string.other_social_worker)
            PROFESSION_CODE_LABEL.put("P-130", R.string.dietitian)
            PROFESSION_CODE_LABEL.put("P-136", R.string.occupational_therapist)
            PROFESSION_CODE_LABEL.put("P-110", R.string.graduated_nurse)
            PROFESSION_CODE_LABEL.put("P-111", R.string.specialized_graduated_nurse)
            PROFESSION_CODE_LABEL.put("P-135", R.string.physiotherapist)
            PROFESSION_CODE_LABEL.put("P-210", R.string.laboratory_assistant)
            PROFESSION_CODE_LABEL.put("P-137", R.string.masseur)
            PROFESSION_CODE_LABEL.put("P-080", R.string.dentist_doctor)
            PROFESSION_CODE_LABEL.put("P-081", R.string.specialized_dentist_doctor)
            PROFESSION_CODE_LABEL.put("P-001", R.string.general_practitioner)
            PROFESSION_CODE_LABEL.put("P-031", R.string.specialized_doctor)
            PROFESSION_CODE_LABEL.put("P-134", R.string.optician)
            PROFESSION_CODE_LABEL.put("P-143", R.string.speech_therapist)
            PROFESSION_CODE_LABEL.put("P-144", R.string.orthoptist)
            PROFESSION_CODE_LABEL.put("P-100", R.string.pharmacist)
            PROFESSION_CODE_LABEL.put("P-145", R.string.podiatrist)
            PROFESSION_CODE_LABEL.put("P-138", R.string.psychomotor_therapist)
            PROFESSION_CODE_LABEL.put("P-157", R.string.psychotherapist)
            PROFESSION_CODE_LABEL.put("P-156", R.string.curative_pedagogue)
            PROFESSION_CODE_LABEL.put("P-120", R.string.graduated_midwife)
            PROFESSION_CODE_LABEL.put("P-207", R.string.medical_laboratory_technician)
            PROFESSION_CODE_LABEL.put("P-209", R.string.radiology_technician)
            PROFESSION_CODE_LABEL.put("P-150", R.string.social_worker)
        }
    }

    /**
     * Les différents tasks
     */
    enum class Tasks {
        /**
         * Holds one value; its ordinal is 0 and its name is "INCLUDE_CASE_TYPE".
         */
        INCLUDE_CASE_TYPE
    }

}
