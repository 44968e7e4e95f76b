/*
 * Collects interpreted field values from a patient record, the user's TLM profile, User.instance
 * and the current clock, and injects them into form HTML as a JavaScript string.
 * insertInterpretedFieldsInHtml is the public entry point: it first runs addInterpretedFields,
 * which calls insert once per field, and each insert appends an id, field and value triple to the
 * shared interFields list. getText supplies localized labels for the yes/no style fields. The
 * filled list is then serialized with Gson and written over a marker comment in the HTML.
 */
package fr.jaltetra.ideocm.tlmForm.manager.interpretedfields

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.objects.TLMProfile
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import com.google.gson.Gson
import java.time.OffsetDateTime

/**
 * Start of the JavaScript assignment that receives the serialized interpreted fields.
 */
private const val INTERPRETED_FIELD_JS_DECLARATION = "var paramChampInterprete ="

/**
 * The backslashes escape the dollar signs so Kotlin does not read them as string templates; the
 * stored text is //$INSERT_MOBILE_VAL_CHAMP_INTERPRETE$.
 */
private const val INTERPRETED_FIELD_REPLACE_STRING = "//\$INSERT_MOBILE_VAL_CHAMP_INTERPRETE\$"

/**
 * Both record and tlmProfile may be null; every value derived from them then falls back to an
 * empty string through the safe calls and insert.
 */
class TLMFormInterpretedFieldsManager(
        val record: RecordObject_Couchbase?,
        private val tlmProfile: TLMProfile?
) {

    /**
     * Accumulates the fields in insertion order. Nothing clears it, so a second call to
     * insertInterpretedFieldsInHtml appends a second full set after the first.
     */
    private val interFields = InterpretedFieldsObject()

    /**
     * Add all interpreted fields
     *
     */
    private fun addInterpretedFields(context: Context) {
        // These three values come from the clock at the moment of injection, not from the record.
        insert(InterFieldsConsts.DATE, DateUtil.getDateWithHour(OffsetDateTime.now()))
        insert(InterFieldsConsts.DATE_SEULE, DateUtil.getSimpleStringDate(OffsetDateTime.now()))
        insert(InterFieldsConsts.HEURE_SEULE, DateUtil.getStringTimeFromOffsetDateTime(OffsetDateTime.now()))

        // With a null record each of these values is null, and insert stores it as an empty
        // string.
        insert(InterFieldsConsts.IPP, record?.ipp)
        insert(InterFieldsConsts.INS, record?.ins)

        insert(InterFieldsConsts.PATIENT_ID, record?.patientId)
        insert(InterFieldsConsts.IDENTIFIANT_PATIENT_MOBILE, record?.recordId)

        insert(InterFieldsConsts.NOM_PATIENT, record?.getPatientNameWithBirthName(context) ?: "")
        insert(InterFieldsConsts.NOM_USUEL_PATIENT, record?.patientLastname)
        insert(InterFieldsConsts.NOM_NAISSANCE_PATIENT, record?.patientBirthname)
        insert(InterFieldsConsts.PRENOM_PATIENT, record?.patientFirstname)
        insert(InterFieldsConsts.PRENOM_1_PATIENT, record?.patientFirstname1)
        insert(InterFieldsConsts.PRENOM_2_PATIENT, record?.patientFirstname2)
        insert(InterFieldsConsts.PRENOM_3_PATIENT, record?.patientFirstname3)
        insert(InterFieldsConsts.SEXE_PATIENT, record?.patientGender)
        insert(InterFieldsConsts.DDN_PATIENT, DateUtil.getSimpleStringDate(record?.patientBirthDate))

        // The age is computed only when a birth date exists and is written as a bare number, such
        // as "42"; otherwise the value is empty.
        insert(InterFieldsConsts.AGE_PATIENT, record?.patientBirthDate?.let {
            DateUtil.getAgeWithOffSetDateTime(it).toString()
        } ?: "")

        insert(InterFieldsConsts.MAIL_PATIENT, record?.patientMail)
        insert(InterFieldsConsts.FAX_PATIENT, record?.patientFax)
        insert(InterFieldsConsts.ADRESSE_PATIENT, record?.getPatientAddress())
        // Number and street are joined with a space even when one part is missing: number "12"
        // with no street gives "12 ", and a null record gives " ".
        insert(InterFieldsConsts.ADRESSE_PARTIELLE, "${record?.patientAddressNumber ?: ""} ${record?.patientAddressStreet ?: ""}")
        insert(InterFieldsConsts.CODE_POSTAL_PATIENT, record?.patientAddressPostalCode)
        insert(InterFieldsConsts.VILLE_PATIENT, record?.patientAddressCity)
        insert(InterFieldsConsts.VILLE_NAISSANCE_PATIENT, record?.patientBirthCity)
        insert(InterFieldsConsts.PAYS_NAISSANCE_PATIENT, record?.patientBirthCountry)
        insert(InterFieldsConsts.CP_NAISSANCE_PATIENT, record?.patientBirthPostalCode)
        insert(InterFieldsConsts.TELEPHONE_PATIENT, record?.patientPhoneNumber)
        insert(InterFieldsConsts.MOBILE_PATIENT, record?.patientMobileNumber)
        insert(InterFieldsConsts.DATE_ADMISSION_PATIENT, DateUtil.getSimpleStringDate(record?.admissionDate))
        // Only a vital status of exactly true gives the living label; false, null or a missing
        // record all give the deceased label.
        insert(InterFieldsConsts.STATUT_VITAL_PATIENT, getText(context, if (record?.patientVitalStatus == true) TXT.LIFE else TXT.DEAD))
        insert(InterFieldsConsts.DATE_DECES_PATIENT, DateUtil.getSimpleStringDate(record?.patientDeathDate))
        // The same rule applies to priority: only emergency == true maps to the urgent label.
        insert(InterFieldsConsts.PRIORITE, getText(context, if (record?.emergency == true) TXT.URGENT else TXT.NO_URGENT))
        insert(InterFieldsConsts.COMMENTAIRE, record?.comment)
        insert(InterFieldsConsts.COMMENTAIRE_CONSENTEMENT, record?.consentComment)

        // Consent counts as yes only for the exact string "ACCORD_PATIENT_OUI"; any other value,
        // including null, maps to no.
        insert(InterFieldsConsts.ACCORD_CONSENTEMENT, getText(context, if (record?.consent == "ACCORD_PATIENT_OUI") TXT.YES else TXT.NO))

        insert(InterFieldsConsts.SYMPTOMES, record?.symptom)
        insert(InterFieldsConsts.MOTIF, record?.requestType)
        insert(InterFieldsConsts.NUMERO_SEJOUR, record?.admissionNumber)
        insert(InterFieldsConsts.DATE_CREATION_DOSSIER, DateUtil.getDateWithHour(record?.creationDate))
        insert(InterFieldsConsts.CREATEUR_DOSSIER, "${record?.applicantFirstName ?: ""} ${record?.applicantLastName ?: ""}")
        insert(InterFieldsConsts.ETABLISSEMENT_CREATEUR_DOSSIER, record?.applicantHealthInstitution)
        insert(InterFieldsConsts.ADRESSE_CREATEUR_DOSSIER, record?.applicantAddress)
        insert(InterFieldsConsts.MAIL_CREATEUR_DOSSIER, record?.applicantEmail)
        insert(InterFieldsConsts.TEL_CREATEUR_DOSSIER, record?.applicantPhone)
        insert(InterFieldsConsts.RPPS_CREATEUR, record?.applicantRPPS)

        // The user's name comes from User.instance rather than from the record or the profile.
        insert(InterFieldsConsts.NOM_UTILISATEUR, "${User.instance.firstName} ${User.instance.lastName}")
        // Profile values fall back to an empty string when the profile, its userProfile or the
        // field itself is null.
        insert(InterFieldsConsts.ETABLISSEMENT, tlmProfile?.userProfile?.etablissement ?: "")
        insert(InterFieldsConsts.ADRESSE_UTILISATEUR, tlmProfile?.userProfile?.adresse ?: "")
        insert(InterFieldsConsts.RPPS_UTILISATEUR, tlmProfile?.userProfile?.rpps ?: "")
        insert(InterFieldsConsts.MAIL_UTILISATEUR, tlmProfile?.userProfile?.mail ?: "")
        insert(InterFieldsConsts.TEL_UTILISATEUR, tlmProfile?.userProfile?.telephone ?: "")

        insert(InterFieldsConsts.FIRSTNAME_USUAL_PATIENT, record?.patientFirstname ?: "")
        // The age is formatted into the tlm_form_interpreted_age string resource, which adds the
        // unit around the number.
        insert(InterFieldsConsts.AGE_WITH_UNIT_PATIENT, record?.patientBirthDate?.let {
            context.getString(R.string.tlm_form_interpreted_age, DateUtil.getAgeWithOffSetDateTime(it).toString())
        } ?: "")

        insert(InterFieldsConsts.HEALTHCARE_NUMBER_CREATOR, record?.creatorHealthcareNumber ?: "")
        insert(InterFieldsConsts.ADELI_CREATOR, record?.creatorAdeli ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_FINESS_ADMIN_CREATOR, record?.creatorFinessAdministrativeEstablishment ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_FINESS_JURIDICAL_CREATOR, record?.creatorFinessJuridicalEstablishment ?: "")

        // The speciality keys are always present, with an empty value, so the form still finds the
        // field.
        insert(InterFieldsConsts.SPECIALITY_CREATOR, "")

        insert(InterFieldsConsts.ADELI_APPLICANT, record?.applicantAdeli ?: "")
        insert(InterFieldsConsts.ADDRESSE_APPLICANT, record?.applicantAddress ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_NAME_APPLICANT, record?.applicantEstablishmentName ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_FINESS_ADMIN_APPLICANT, record?.applicantFinessAdministrativeEstablishment ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_FINESS_JURIDICAL_APPLICANT, record?.applicantFinessJuridicalEstablishment ?: "")
        insert(InterFieldsConsts.MAIL_APPLICANT, record?.applicantMail1 ?: "")
        insert(InterFieldsConsts.NAME_APPLICANT, record?.applicantLastnameFirstname ?: "")
        insert(InterFieldsConsts.HEALTHCARE_NUMBER_APPLICANT, record?.applicantHealthcareNumber ?: "")
        insert(InterFieldsConsts.RPPS_APPLICANT, record?.applicantRPPS ?: "")
        // Unlike its neighbours this value has no elvis fallback, but insert turns null into an
        // empty string anyway.
        insert(InterFieldsConsts.PHONE_APPLICANT, record?.applicantPhone)
        insert(InterFieldsConsts.SPECIALITY_APPLICANT, "")

        insert(InterFieldsConsts.ADELI_REQUIRED, record?.requiredAdeli ?: "")
        insert(InterFieldsConsts.ADDRESSE_REQUIRED, record?.requiredAddress ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_NAME_REQUIRED, record?.requiredEstablishmentName ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_FINESS_ADMIN_REQUIRED, record?.requiredFinessAdministrativeEstablishment ?: "")
        insert(InterFieldsConsts.ESTABLISHMENT_FINESS_JURIDICAL_REQUIRED, record?.requiredFinessJuridicalEstablishment ?: "")
        insert(InterFieldsConsts.MAIL_REQUIRED, record?.requiredMail1)
        insert(InterFieldsConsts.NAME_REQUIRED, record?.requiredLastnameFirstname ?: "")
        insert(InterFieldsConsts.HEALTHCARE_NUMBER_REQUIRED, record?.requiredHealthcareNumber ?: "")
        insert(InterFieldsConsts.RPPS_REQUIRED, record?.requiredRpps ?: "")
        insert(InterFieldsConsts.PHONE_REQUIRED, record?.requiredPhone1)
        insert(InterFieldsConsts.SPECIALITY_REQUIRED, "")
    }

    /**
     * Selects which localized label getText returns for the boolean-like fields.
     */
    enum class TXT {
        LIFE,
        DEAD,
        YES,
        NO,
        URGENT,
        NO_URGENT
    }

    /**
     * Return the text to write inside the field
     *
     * @param txt enum value
     * @return string to write inside the field
     */
    private fun getText(ctx: Context, txt: TXT): String {
        // The when is used as an expression, so it must cover every TXT constant; adding a
        // constant without a branch here fails to compile.
        return when (txt) {
            TXT.LIFE -> ctx.getString(R.string.tlm_form_interpreted_field_in_life)
            TXT.DEAD -> ctx.getString(R.string.tlm_form_interpreted_field_dead)
            TXT.YES -> ctx.getString(R.string.tlm_form_interpreted_field_yes)
            TXT.NO -> ctx.getString(R.string.tlm_form_interpreted_field_no)
            TXT.URGENT -> ctx.getString(R.string.tlm_form_interpreted_field_urgent)
            TXT.NO_URGENT -> ctx.getString(R.string.tlm_form_interpreted_field_no_urgent)
        }
    }

    /**
     * Insert new object inside the list
     *
     * @param ifc (Interpreted Field Const) id | field | value
     * @param s value to add
     */
    private fun insert(ifc: InterFieldsConsts.IFConst, s: String?) {
        // The id and field name come from the constant and the value from s. A null value is
        // stored as an empty string, so no field is ever left out of the JSON.
        interFields.liste.add(InterpretedFieldObject(ifc.id, ifc.field, s ?: ""))
    }

    /**
     * Insert interpreted fields inside the html content
     *
     * @param html content to modify
     *
     * @return html content modified
     */
    fun insertInterpretedFieldsInHtml(context: Context, html: String): String {
        // Must run before serialization, since interFields is empty until this call fills it.
        addInterpretedFields(context)
        return html.replace(
            "//\$INSERT_MOBILE_VAL_CHAMP_INTERPRETE\$",
            "var paramChampInterprete = '" + Gson().toJson(interFields).replace("\\", "\\\\") + "'"
        )
    }
}
