/*
 * Turns stored relative-contact records into display values for the patient relatives list and
 * form, and builds new records and outgoing entourage requests from them. Display helpers resolve
 * a relative through its patient id and, failing that, through its contact id, reading both from
 * CoreDatabaseReader. They return null or an empty result when neither resolves. getComputedValues
 * hands these helpers to the list template engine, keyed by template field names.
 * createAddOrUpdateEntourageRequest maps a record to a request for the current user, while the two
 * generate methods build fresh records and fill in the owning patient from the current worklist
 * context when there is one; patient keys travel as "domain;idp" strings throughout.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.AddOrUpdateEntourageRequest
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.UserProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SyncLabelManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateElementViewModel
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase

/**
 * Holds no state of its own: every helper sits in the companion object, and the two enums only
 * supply names that are compared as text.
 */
class PatientRelativesManager {
    companion object {
        /**
         * The patient label takes precedence. The contact is consulted only when fullName is still
         * null, so a record that has both ids and a patient found in the database shows the
         * patient's label. Null comes back when neither lookup yields a name.
         */
        fun getFullNameRelativeContact(context: Context, relativeContact: RelativeContactObject_Couchbase): String? {
            var fullName: String? = null
            relativeContact.relativePatientId?.let { relativePatientId ->
                val relativePatient = CoreDatabaseReader.getPatientById(relativePatientId)
                relativePatient?.let {
                    fullName = OrganizationManager.getInstance().getPatientLabel(context, relativePatient)
                }
            }
            // Reached too when a patient id is set but no patient exists for it or its label is
            // null, not only when the patient id is absent.
            if (fullName == null) {
                relativeContact.relativeContactId?.let { relativeContactId ->
                    val relativeContactObject = CoreDatabaseReader.getContactById(relativeContactId)
                    relativeContactObject?.let {
                        fullName = relativeContactObject.getFullName(true, false)
                    }
                }
            }
            return fullName
        }

        /**
         * The block after the patient id always ends in an assignment, so it yields Unit and the
         * elvis on the contact branch runs only when relativePatientId itself is null. Null comes
         * back when both ids are null.
         */
        fun getGenderRelativeContact(context: Context, relativeContact: RelativeContactObject_Couchbase): FontIconDrawable? {
            var fontIcon: FontIconDrawable? = null
            relativeContact.relativePatientId?.let {
                val relativePatient = CoreDatabaseReader.getPatientById(relativeContact.relativePatientId!!)
                relativePatient?.gender?.let {
                    fontIcon = IconManager.getIconByGender(context, it)
                } ?: run {
                    fontIcon = IconManager.getIconByGender(context, "")
                }
            } ?: relativeContact.relativeContactId?.let {
                fontIcon = IconManager.generateIconWithResColor(context, IconManager.IconCode.Clock.code, ColorManager.getColor(context, COLORS.proAffectationGreenColor), 23)
            }

            return fontIcon
        }

        /**
         * Unlike the gender helper, the inner ?.let yields null when the patient is missing or has
         * no birth date. In either case the elvis falls through to the contact branch, so a record
         * with both ids can show the contact's birth date. Null comes back when no birth date is
         * found.
         */
        fun getBirthDateRelativeContact(context: Context, relativeContact: RelativeContactObject_Couchbase): String? {
            var birthDateText: String? = null
            relativeContact.relativePatientId?.let {
                val relativePatient = CoreDatabaseReader.getPatientById(relativeContact.relativePatientId!!)
                relativePatient?.birthDate?.let {
                    // The resource formats two arguments, the localized date and the computed age
                    // converted to text.
                    birthDateText = context.getString(R.string.patient_relatives_list_birth_date_with_years_old, DateUtil.getSimpleStringDateByLanguage(relativePatient.birthDate!!), DateUtil.getAgeWithOffSetDateTime(relativePatient.birthDate!!).toString())
                }
            } ?: relativeContact.relativeContactId?.let {
                val relativeContactObject = CoreDatabaseReader.getContactById(relativeContact.relativeContactId!!)
                relativeContactObject?.birthDate?.let {
                    birthDateText = context.getString(R.string.patient_relatives_list_birth_date_with_years_old, DateUtil.getSimpleStringDateByLanguage(relativeContactObject.birthDate!!), DateUtil.getAgeWithOffSetDateTime(relativeContactObject.birthDate!!).toString())
                }
            }

            return birthDateText
        }

        /**
         * Builds up to three chips in fixed order: trusted person, link, first role. Each chip is
         * added only when its field is set, so a record with none of them yields an empty list.
         */
        fun getInformationsLinks(context: Context, relativeContact: RelativeContactObject_Couchbase): List<TemplateElementViewModel> {
            val list = ArrayList<TemplateElementViewModel>()
            if (relativeContact.trustedPerson == true) {
                list.add(
                    TemplateElementViewModel().apply {
                        label = context.getString(R.string.patient_relatives_list_person_trust)
                        backgroundColor = ColorManager.getColorByColorName(context, COLORS.chipBackgroundColor.name)
                        foregroundColor = ColorManager.getColorByColorName(context, COLORS.proAffectationGreenColor.name)
                    },
                )
            }
            if (!relativeContact.link.isNullOrEmpty()) {
                list.add(
                    TemplateElementViewModel().apply {
                        // The stored link is matched against configured label ids, and the raw
                        // link text is shown when none matches. For example, a link "X" with a
                        // configured pair ("X", "Y") shows "Y". The label list is fetched again on
                        // every call.
                        label = getLinkLabel(context).firstOrNull { it.first == relativeContact.link }?.second ?: relativeContact.link
                        backgroundColor = ColorManager.getColorByColorName(context, COLORS.chipBackgroundColor.name)
                        foregroundColor = ColorManager.getColorByColorName(context, COLORS.proAffectationOrangeColor.name)
                    },
                )
            }
            if (!relativeContact.role.isNullOrEmpty()) {
                list.add(TemplateElementViewModel().apply {
                    // Only the first stored role is shown. It is read as a RoleEnum value text,
                    // the same form used when building requests.
                    label = getRoleStringByEnum(context, EntourageProxy.RoleEnum.fromValue(relativeContact.role?.first() ?: ""))
                    backgroundColor = ColorManager.getColorByColorName(context, COLORS.chipBackgroundColor.name)
                    foregroundColor = ColorManager.getColorByColorName(context, COLORS.proAffectationOrangeColor.name)
                })
            }
            return list
        }

        /**
         * Flattens the children of every label returned for the configured link key into (id,
         * value) pairs. A missing id or value becomes an empty string, so such entries can still
         * be matched by getInformationsLinks.
         */
        fun getLinkLabel(context: Context): List<Pair<String, String>> {
            val linksList = arrayListOf<Pair<String, String>>()
            SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(ConfigManager.getConfig().features?.patientRelatives?.keyLabelLink ?: ""))
                .forEach { couchbaseLabel ->
                    couchbaseLabel.getChildrens().forEach {
                        linksList.add(Pair(it.id ?: "", it.value ?: ""))
                    }
                }
            return linksList
        }

        /**
         * Compares the enum constant's name, not its value, to each FieldRoleItem typeId and
         * returns the first match's string resource. Otherwise it falls back to the enum's value
         * text, or "" when that is null.
         */
        fun getRoleStringByEnum(context: Context, role: EntourageProxy.RoleEnum): String {
            PatientRelativesFormConstants.FieldRoleItem.values().forEach {
                if (it.typeId == role.name) {
                    return context.getString(it.labelId)
                }
            }
            return role.value ?: ""
        }

        /**
         * Same lookup as the role helper, but accepts a null preference: a null preference with no
         * matching item returns "".
         */
        fun getFavoriteContactStringByEnum(context: Context, favoriteContact: EntourageProxy.PreferenceContactEnum?): String {
            PatientRelativesFormConstants.FieldContactByItem.values().forEach {
                if (it.typeId == favoriteContact?.name) {
                    return context.getString(it.labelId)
                }
            }
            favoriteContact?.value?.let {
                return it
            }
            return ""
        }

        /**
         * Maps a form field id, compared with the Fields constant names, to its picker toolbar
         * title; any other field gets "".
         */
        fun getTitleToolbarChoicePicker(context: Context, fieldId: String): String {
            if (fieldId == PatientRelativesFormConstants.Fields.FIELD_LINK.name) {
                return context.getString(R.string.patient_relatives_form_choice_picker_toolbar_link)
            }
            if (fieldId == PatientRelativesFormConstants.Fields.FIELD_ROLE.name) {
                return context.getString(R.string.patient_relatives_form_choice_picker_toolbar_role)
            }
            if (fieldId == PatientRelativesFormConstants.Fields.FIELD_CONTACT_BY.name) {
                return context.getString(R.string.patient_relatives_form_choice_picker_toolbar_favorite_contact)
            }
            return ""
        }

        /**
         * parsedData is cast unchecked, so the template engine must pass
         * RelativeContactObject_Couchbase here or the cast throws. Keys are compared with enum
         * constant names, except "name", which is a literal not in RESULTS_COMPUTED_KEYS. Keys
         * without a branch, such as photo, sexe or roles, yield null.
         */
        fun getComputedValues(context: Context): ValueComputer {
            return ValueComputer(object : ValueComputer.ReturnComputedValue {
                override fun parseComputedField(value: String, parsedData: Any): Any? {
                    val relativeContact = parsedData as RelativeContactObject_Couchbase
                    return when (value) {
                        "name" -> {
                            getFullNameRelativeContact(context, relativeContact)
                        }

                        RESULTS_COMPUTED_KEYS.birthDate.name -> {
                            // Records with a patient id get no birth date from this key. For the
                            // rest, the helper can only take its contact branch.
                            if (relativeContact.relativePatientId == null) getBirthDateRelativeContact(context, relativeContact) else null
                        }

                        RESULTS_COMPUTED_KEYS.menu.name -> {
                            // The menu icon comes from the toolbar configuration at size 30 and
                            // does not depend on the record.
                            IconManager.getIconFromConfigById(context, ToolbarManager.BUTTON_ID.btnMenu.name, 30)
                        }

                        RESULTS_COMPUTED_KEYS.mandateType.name -> {
                            // Same wording as the trusted-person chip, but as plain text; null
                            // hides it.
                            if (relativeContact.trustedPerson == true) context.getString(R.string.patient_relatives_list_person_trust) else null
                        }

                        RESULTS_COMPUTED_KEYS.link.name -> {
                            // Shows the raw link capitalized, without the configured label lookup
                            // that the chip uses.
                            StringManager.capitalizeString(relativeContact.link)
                        }

                        RESULTS_COMPUTED_KEYS.mandateTypeColor.name -> {
                            // The colors are fixed configuration values, identical for every
                            // record.
                            ColorManager.getConfigColor(COLORS.proAffectationGreenColor.name)
                        }

                        RESULTS_COMPUTED_KEYS.linkColor.name -> {
                            ColorManager.getConfigColor(COLORS.proAffectationOrangeColor.name)
                        }

                        RESULTS_COMPUTED_KEYS.BottomNoMandateLabel.name -> {
                            // This is the complement of the two chips. For example, trustedPerson
                            // null and link "" show the label, while trustedPerson true hides it
                            // whatever the link is.
                            if (relativeContact.link.isNullOrEmpty() && relativeContact.trustedPerson != true) {
                                context.getString(R.string.patient_relatives_list_no_mandate_label)
                            } else null
                        }

                        else -> {
                            null
                        }
                    }
                }
            })
        }

        /**
         * Only maps fields and builds the request; nothing is sent here. Optional type and
         * preference are converted with fromValue only when present. The user part is the
         * signed-in user's idNat, marked as not a patient.
         */
        fun createAddOrUpdateEntourageRequest(
            relativesContactObject_Couchbase: RelativeContactObject_Couchbase,
        ): AddOrUpdateEntourageRequest {
            val cle = ClePatientProxy().apply {
                // "A;B" gives cleDomaine "A" and idp "B". Without a ";", Kotlin's substringBefore
                // and substringAfter both return the whole string.
                idp = relativesContactObject_Couchbase.patientId?.substringAfter(";") ?: ""
                cleDomaine = relativesContactObject_Couchbase.patientId?.substringBefore(";") ?: ""
            }
            // A null role list on the record is sent as an empty list, not null; each stored text
            // goes through RoleEnum.fromValue.
            val role = arrayListOf<EntourageProxy.RoleEnum>()
            relativesContactObject_Couchbase.role?.forEach {
                role.add(EntourageProxy.RoleEnum.fromValue(it))
            }
            val entourage = EntourageProxy().apply {
                entourageId = relativesContactObject_Couchbase.id
                clePatient = cle
                idFedEntourage = relativesContactObject_Couchbase.idFedEntourage
                // A null trusted flag is sent as false.
                setPersonneDeConfiance(relativesContactObject_Couchbase.trustedPerson ?: false)
                typeEntourage = relativesContactObject_Couchbase.typeRelativeContact?.let { EntourageProxy.TypeEntourageEnum.fromValue(it) }
                lienParente = relativesContactObject_Couchbase.link
                this.role = role
                preferenceContact = relativesContactObject_Couchbase.preferenceContact?.let { EntourageProxy.PreferenceContactEnum.fromValue(it) }
                commentaire = relativesContactObject_Couchbase.commentary
            }
            val user = UserProxy().apply {
                idNat = User.instance.idNat
                setIsPatient(false)
            }
            val request = AddOrUpdateEntourageRequest().apply {
                this.entourage = entourage
                this.user = user
            }
            return request
        }

        /**
         * Builds a directory relative from a patient identity, taking both idFedEntourage and
         * relativePatientId from the federating key. patientId is filled only when the current
         * context is a PatientWorklist and is otherwise left unset.
         */
        fun generateRelativeWithIdentity(patientProxy: PatientProxy): RelativeContactObject_Couchbase {
            val relativeContactObject_Couchbase = RelativeContactObject_Couchbase()
            relativeContactObject_Couchbase.idFedEntourage = patientProxy.cleFederatrice?.idp
            relativeContactObject_Couchbase.typeRelativeContact = EntourageProxy.TypeEntourageEnum.ANNUAIRE.value
            relativeContactObject_Couchbase.relativePatientId = "${patientProxy.cleFederatrice?.cleDomaine};${patientProxy.cleFederatrice?.idp}"
            (ContextManager.getInstance().contextObject as? PatientWorklist)?.let {
                // The owning patient's key is looked up in the FEDERATEUR domain here, whereas the
                // contact variant uses the IDEOCM domain.
                val patientKey = CoreDatabaseReader.getPatientKeyByDomain(it.patient.federatorId ?: "", WebserviceDomain.FEDERATEUR)
                relativeContactObject_Couchbase.patientId = "${patientKey?.domain};${patientKey?.idp}"
            }

            return relativeContactObject_Couchbase
        }

        /**
         * Builds an out-of-directory relative: the contact id, as text, becomes both
         * idFedEntourage and relativeContactId. That lets the display helpers find the contact
         * through getContactById.
         */
        fun generateRelativePatientWithContact(contact: ContactHorsAnnuaireProxy): RelativeContactObject_Couchbase {
            val relativeContactObject_Couchbase = RelativeContactObject_Couchbase()
            relativeContactObject_Couchbase.idFedEntourage = contact.contactId.toString()
            relativeContactObject_Couchbase.typeRelativeContact = EntourageProxy.TypeEntourageEnum.HORS_ANNUAIRE.value
            relativeContactObject_Couchbase.relativeContactId = contact.contactId.toString()
            (ContextManager.getInstance().contextObject as? PatientWorklist)?.let {
                // Same context rule as generateRelativeWithIdentity, but the patient key is taken
                // from the IDEOCM domain.
                val patientKey = CoreDatabaseReader.getPatientKeyByDomain(it.patient.federatorId ?: "", WebserviceDomain.IDEOCM)
                relativeContactObject_Couchbase.patientId = "${patientKey?.domain};${patientKey?.idp}"
            }
            return relativeContactObject_Couchbase
        }
    }

    /**
     * Constant names are compared as text with template keys in getComputedValues, so renaming one
     * changes the key it answers to. Only birthDate, menu, mandateType, link, mandateTypeColor,
     * linkColor and BottomNoMandateLabel have branches there.
     */
    enum class RESULTS_COMPUTED_KEYS {
        photo,
        smallImageColor,
        sexe,
        birthDate,
        menu,
        mandateType,
        link,
        mandateTypeColor,
        linkColor,
        BottomNoMandateLabel,
        roles,
    }

    enum class ToolbarsId {
        patientRelativesList,
        patientRelativesDetail,
        patientRelativesForm,
    }
}
