/*
 * Holds the identity screens' shared keys and helpers: enums for search fields, contact types,
 * identity states, confidence levels and result columns, plus companion functions that turn a
 * PatientProxy or a state code into display text, colors or form defaults. The companion object
 * keeps state shared by all callers: a gender id-to-label map filled once from the database on
 * first use of the companion, and an identity state map that saveIdentityStateMap rebuilds from a
 * field configuration. getDefaultsValuesMap links the search and creation forms by copying each
 * search value to every creation field the configuration maps it to. UI helpers read strings and
 * colors through the Context they are given.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationChampProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.LetUtil

class IdentityManager {

    enum class ProcessMode {
        Search,
        Creation
    }

    /**
     * id is the value compared with searchFormId in getDefaultsValuesMap, so it must match the
     * configured search form field ids.
     */
    enum class SearchFieldKeys(val id: String) {
        Unknown("error"),
        Name("nom"),
        FirstName("prenom"),
        Gender("sexe"),
        BirthDate("dateNaissance"),
        Ins("ins"),
        PatientId("patientId"),
        Domain("domain")
    }

    /**
     * mapping lists every contact type string that counts as this kind, so a contact typed "PH" is
     * treated as Phone by getContactElementByType.
     */
    enum class ContactTypesKeys(val mapping: List<String>) {
        Phone(
            listOf("PHONE", "PH")
        ),
        CellPhone(
            listOf("CELLPHONE", "CP")
        ),
        Email(
            listOf("EMAIL")
        )
    }

    /**
     * key is the state code compared by the label and color functions below.
     */
    enum class IdentityStateKeys(val key: String) {
        Validate("V"),
        Temporary("T"),
        Duplicate("D"),
        Disabled("U")
    }

    enum class IdentityConfidenceLevelKeys(val key: String) {
        HighLevel("HN"),
        LowLevel("BN")
    }

    enum class IdentityStateControls(val key: String) {
        Require("CONTROLE_ETAT_V_HNC"),
        Warning("WARNING_ETAT_P_HNC")
    }

    enum class ResultsComputedKeys {
        NAME,
        IMAGE,
        GENDER,
        SMALLIMAGECOLOR,
        MAINLABELCOLOR,
        BIRTHDATE,
        SECONDARYLABELCOLOR,
        MATCHINGLABEL,
        PERCENTAGE,
        THIRDLABEL,
        THIRDLABELCOLOR
    }

    // Identity form
    companion object {
        /**
         * Filled only by saveIdentityStateMap, which clears it first, so it holds the codes of the
         * last configuration saved.
         */
        val identityStateMap = mutableMapOf<String, String>()
        /**
         * Read from the database once, when the companion object is first initialized, that is on
         * first access to any of its members.
         */
        val allGenders = CoreDatabaseReader.getAllGenders()
        val identityGenderMap = mutableMapOf<String, String>()
        val originalCategoryOfFieldMap = mutableMapOf<String?, Category>()
        val highLevelIdentificationCodeList = mutableListOf<String>()
        var identityRulesList = emptyList<String>()
        const val KEY_IDENTITY_FORM_PATIENT = "patient"
        const val KEY_IDENTIFICATION_TYPE = "typePieceIdentite"
        const val KEY_IDENTIFICATION_GAVE = "PIECE_IDENTITE_FOURNIE"
        const val KEY_IDENTIFICATION_CONFIDENCE_LEVEL = "NIV_CONFIANCE_TYPE_JUSTIF"
        const val KEY_IDENTITY_STATE = "etat"

        /**
         * Runs after the property initializers declared above it, so allGenders and
         * identityGenderMap already exist here.
         */
        init {
            allGenders.forEach { gender ->
                LetUtil.safeLet(gender.id, gender.label) { id, label ->
                    identityGenderMap[id] = label
                }
            }
        }

        // UI
        fun getStateLabel(context: Context, state: String?): String {
            // Only Validate and Temporary get a label here; any other code, including null, gives
            // an empty string.
            return when (state) {
                IdentityStateKeys.Validate.key -> context.getString(R.string.identity_state_validate)
                IdentityStateKeys.Temporary.key -> context.getString(R.string.identity_state_temporary)
                else -> ""
            }
        }

        fun getStateColor(context: Context, state: String?): Int {
            // Any state other than Validate or Temporary, including null, falls back to the main
            // text color.
            return when (state) {
                IdentityStateKeys.Validate.key -> ColorManager.getColor(
                    context,
                    ColorManager.COLORS.identityValidateColor
                )

                IdentityStateKeys.Temporary.key -> ColorManager.getColor(
                    context,
                    ColorManager.COLORS.identityTemporaryColor
                )

                else -> ColorManager.getColor(context, ColorManager.COLORS.textMainColor)
            }
        }

        fun getIdentityRecordStateLabel(context: Context, state: String?): String {
            // Covers all four states; unknown or null codes show "/" as a placeholder.
            return when (state) {
                IdentityStateKeys.Validate.key -> context.getString(R.string.identity_state_valid)
                IdentityStateKeys.Temporary.key -> context.getString(R.string.identity_state_provisional)
                IdentityStateKeys.Duplicate.key -> context.getString(R.string.identity_state_ducplicate)
                IdentityStateKeys.Disabled.key -> context.getString(R.string.identity_state_disabled)
                else -> "/"
            }
        }

        fun getPatientBirthDateText(context: Context, patientProxy: PatientProxy): String {
            val birthDateOffset = FixedDateManager.getOffsetDateTimeFromFixedDate(
                patientProxy.traitsStrict?.fixedDateNaissance
            )
            // When the fixed date converts, the result reads as the born_the string, the date,
            // then the age and years_old string in parentheses.
            birthDateOffset?.let {
                val label = context.getString(R.string.born_the)
                var dateAndAge = label + " " + DateUtil.getSimpleStringDate(birthDateOffset)
                dateAndAge += " (" + DateUtil.getAgeWithOffSetDateTime(it) + " " + context.getString(
                    R.string.years_old
                ) + ")"
                return dateAndAge
            }
            // Reached only when the conversion gave null, so DateUtil receives a null offset here.
            return DateUtil.getSimpleStringDate(birthDateOffset)
        }

        fun getContactElementByType(
            patientProxy: PatientProxy,
            type: ContactTypesKeys
        ): String? {
            // Returns the value of the first contact, in list order, whose type is in the mapping;
            // null when there are no contacts or none match.
            patientProxy.traitsEtendus?.contacts?.forEach { contact ->
                if (type.mapping.contains(contact.type)) {
                    return contact.value
                }
            }
            return null
        }

        /**
         * For example, {Name -> "Dupont"} with a rule whose searchFormId is "nom" and
         * creationFormIdList is [a, b] gives {a -> "Dupont", b -> "Dupont"}. With no
         * searchToCreationMap configured the result is empty; when two entries target the same
         * creation id, the later one overwrites the earlier.
         */
        fun getDefaultsValuesMap(defaultCreationValuesMap: Map<SearchFieldKeys, String>): Map<String, String> {
            val searchViewMatching =
                ConfigManager.getConfig().features.identity.searchToCreationMap
            val defaultCreationFormValues = mutableMapOf<String, String>()
            searchViewMatching?.let { matching ->
                defaultCreationValuesMap.entries.forEach { entries ->
                    val rule =
                        matching.searchToCreationItems.filter { it.searchFormId == entries.key.id }
                    if (rule.isNotEmpty()) {
                        rule.forEach {
                            it.creationFormIdList.forEach {
                                defaultCreationFormValues[it] = entries.value
                            }
                        }
                    }
                }
            }
            return defaultCreationFormValues
        }

        fun getPatientName(context: Context, patientProxy: PatientProxy): String {
            // Wraps the strict traits in a PatientObject_Couchbase so the name is formatted by the
            // organisation's patient label logic.
            val patientContent = PatientObject_Couchbase(
                patientProxy.traitsStrict?.prenomUsage,
                patientProxy.traitsStrict?.nom1,
                patientProxy.traitsStrict?.nom1,
                patientProxy.traitsStrict?.dateNaissance,
                patientProxy.traitsStrict?.sexe,
                patientProxy.traitsStrict?.nom2,
                patientProxy.traitsStrict?.prenomOfficiel
            )
            return OrganizationManager.getInstance().getPatientLabel(context, patientContent)
        }

        fun saveIdentityStateMap(configurationProxy: ConfigurationChampProxy) {
            // Cleared first so codes missing from the new configuration do not linger from an
            // earlier one.
            identityStateMap.clear()
            configurationProxy.possibleValues?.concept?.forEach { concept ->
                concept?.let {
                    LetUtil.safeLet(it.code, it.display) { id, label ->
                        identityStateMap[id] = label
                    }
                }
            }
        }

        fun showToolTipDialog(context: Context) {
            // Posted to the UI thread because it opens a dialog; nothing is shown when no tooltip
            // is configured under identitySearch, and the configured searchError text, when
            // present, replaces the tooltip message.
            HandlerUtils.runOnUiThread {
                ConfigManager.getConfig().listToolTips?.get(ToolbarId.identitySearch.name)?.let { tooltip ->
                    UiDisplayerManager.showTextDialog(
                        context, tooltip.title, ConfigManager.getConfig().features.identity.searchError
                            ?: tooltip.message, "", tooltip.button
                    )
                }
            }
        }

    }

    /**
     * Names are used as keys into the configured tooltip list, as in showToolTipDialog.
     */
    enum class ToolbarId {
        identity,
        identitySearch,
        identityResults,
        identityCreation,
        identityRecord
    }


}
