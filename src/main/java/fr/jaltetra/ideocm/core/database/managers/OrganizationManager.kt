/*
 * Builds a display label for a patient from a text template chosen by the connected user's
 * organisation. getPatientLabel first reloads the organisation from the ids kept in the keychain,
 * then picks a template from formatMap and fills in the patient's fields. The chosen organisation,
 * the current template and a failure flag live in private fields of one shared instance, and each
 * call to getPatientLabel rewrites them.
 */
package fr.jaltetra.ideocm.core.database.managers

import android.content.Context

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.utils.DateUtil

/**
 * Organization manager : manages organization and its settings
 */
class OrganizationManager {

	private var connectedUserOrganisationId: String? = null
	private var patientNameFormat: String = ""
	/**
	 * Set true when no stored organisation defines a name format, or when its format key or
	 * metadata is missing from formatMap; set false only by updateOrganisation on success.
	 */
	private var organizationDetectionFailure : Boolean = false
	/**
	 * Must be a key of formatMap; it is the template used whenever the organisation gives no
	 * usable key.
	 */
	private var defaultFormatNameKey = "PREFIXED_NNAIS_NUT_PR1_PRUT_DDN_S"
	private var connectedUserOrganisationObject: OrganizationObject_Couchbase? = null
	private var FORMAT_PATIENT_NAME = "FORMAT_NOM_PATIENT"

	companion object {
		private var _instance: OrganizationManager? = null
		val instance: OrganizationManager @JvmName("instance") get() = getInstance()

		fun getInstance(): OrganizationManager {
			// The instance is created on the first call and the same one is returned afterwards.
			_instance = if (_instance != null) _instance!! else OrganizationManager()
			return _instance!!
		}
	}

	/**
	 * Keys are the format codes matched against the organisation's FORMAT_NOM_PATIENT metadata;
	 * values are templates whose placeholder phrases getINS2PatientName replaces with patient
	 * data.
	 */
	private var formatMap: Map<String, String> = mapOf(
		"NUT_NNAIS_PR1" to "Nom utilisé (Nom de naissance) 1er prénom",
		"PREFIXED_NUT_NNAIS_PR1" to "Nom utilisé (N.Nais : Nom de naissance) 1er prénom",
		"NUT_NNAIS_PR1_AGE" to "Nom utilisé (Nom de naissance) 1er prénom (âge)",
		"PREFIXED_NUT_NNAIS_PR1_AGE" to "Nom utilisé (N.Nais : Nom de naissance) 1er prénom (âge)",
		"NUT_NNAIS_PR1_DDN" to "Nom utilisé (Nom de naissance) 1er prénom Dt Naissance",
		"PREFIXED_NUT_NNAIS_PR1_DDN" to "Nom utilisé (N.Nais : Nom de naissance) 1er prénom Dt Naissance",
		"NUT_NNAIS_PR1_DDN_AGE" to "Nom utilisé (Nom de naissance) 1er prénom Dt Naissance (âge)",
		"PREFIXED_NUT_NNAIS_PR1_DDN_AGE" to "Nom utilisé (N.Nais : Nom de naissance) 1er prénom Dt Naissance (âge)",
		"NUT_PR1_NNAIS" to "Nom utilisé 1er prénom (Nom de naissance)",
		"PREFIXED_NUT_PR1_NNAIS" to "Nom utilisé 1er prénom (N.Nais : Nom de naissance)",
		"NNAIS_NUT_PR1" to "Nom de naissance (Nom utilisé) 1er prénom",
		"PREFIXED_NNAIS_NUT_PR1" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom",
		"NNAIS_NUT_PR1_AGE" to "Nom de naissance (Nom utilisé) 1er prénom (âge)",
		"PREFIXED_NNAIS_NUT_PR1_AGE" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom (âge)",
		"NNAIS_NUT_PR1_DDN" to "Nom de naissance (Nom utilisé) 1er prénom Dt Naissance",
		"PREFIXED_NNAIS_NUT_PR1_DDN" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom Dt Naissance",
		"NNAIS_NUT_PR1_DDN_AGE" to "Nom de naissance (Nom utilisé) 1er prénom Dt Naissance (âge)",
		"PREFIXED_NNAIS_NUT_PR1_DDN_AGE" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom Dt Naissance (âge)",
		"NNAIS_NUT_PR1_PRUT" to "Nom de naissance (Nom utilisé) 1er prénom (Prénom utilisé)",
		"PREFIXED_NNAIS_NUT_PR1_PRUT" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom (Pr.Ut : Prénom utilisé)",
		"NNAIS_NUT_PR1_PRUT_AGE" to "Nom de naissance (Nom utilisé) 1er prénom (Prénom utilisé) (âge)",
		"PREFIXED_NNAIS_NUT_PR1_PRUT_AGE" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom (Pr.Ut : Prénom utilisé) (âge)",
		"NNAIS_NUT_PR1_PRUT_DDN" to "Nom de naissance (Nom utilisé) 1er prénom (Prénom utilisé) Dt Naissance",
		"PREFIXED_NNAIS_NUT_PR1_PRUT_DDN" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom (Pr.Ut : Prénom utilisé) Dt Naissance",
		"NNAIS_NUT_PR1_PRUT_DDN_AGE" to "Nom de naissance (Nom utilisé) 1er prénom (Prénom utilisé) Dt Naissance (âge)",
		"PREFIXED_NNAIS_NUT_PR1_PRUT_DDN_AGE" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom (Pr.Ut : Prénom utilisé) Dt Naissance (âge)",
		"NNAIS_NUT_PR1_PRUT_DDN_S" to "Nom de naissance (Nom utilisé) 1er prénom (Prénom utilisé) Dt Naissance Sexe",
		"PREFIXED_NNAIS_NUT_PR1_PRUT_DDN_S" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom (Pr.Ut : Prénom utilisé) Dt Naissance Sexe",
		"NNAIS_NUT_PR1_PRUT_DDN_AGE_S" to "Nom de naissance (Nom utilisé) 1er prénom (Prénom utilisé) Dt Naissance (âge) Sexe",
		"PREFIXED_NNAIS_NUT_PR1_PRUT_DDN_AGE_S" to "Nom de naissance (N.ut : Nom utilisé) 1er prénom (Pr.Ut : Prénom utilisé) Dt Naissance (âge) Sexe"
	)

	private fun formatPatientName(patient : PatientObject_Couchbase) : String {
		// Via getPatientLabel the template was just reset to empty by updateOrganisation, so this
		// reload runs on every label request.
		if (patientNameFormat.isEmpty() || !organizationDetectionFailure) {
			updatePatientNameFormatFromOrga()
		}
			return getINS2PatientName(patient)
	}

	// INS2
	private fun getINS2PatientName(patient : PatientObject_Couchbase) : String {
		// Replacements are case-sensitive, so "Nom utilisé" never matches inside "Prénom utilisé".
		var tempNameFormat = patientNameFormat
		if (!patient.birthName.isNullOrEmpty()) {
			tempNameFormat = tempNameFormat.replace("Nom de naissance", patient.birthName ?: "")
		} else {
			// Bracketed forms are removed before the bare phrase so the brackets and prefix go
			// too. Example: template "Nom de naissance (N.ut : Nom utilisé) 1er prénom", no birth
			// name, used name "B", first name "C" gives "(N.ut : B) C" after the final trim.
			tempNameFormat = tempNameFormat.replace("(N.Nais : Nom de naissance)", "")
			tempNameFormat = tempNameFormat.replace("(Nom de naissance)", "")
			tempNameFormat = tempNameFormat.replace("Nom de naissance", "")
		}
		if (!patient.usedName.isNullOrEmpty()) {
			tempNameFormat = tempNameFormat.replace("Nom utilisé", patient.usedName ?: "")
		} else {
			tempNameFormat = tempNameFormat.replace("(N.ut : Nom utilisé)", "")
			tempNameFormat = tempNameFormat.replace("(Nom utilisé)", "")
			tempNameFormat = tempNameFormat.replace("Nom utilisé", "")
		}
		if (!patient.firstName.isNullOrEmpty()) {
			tempNameFormat = tempNameFormat.replace("1er prénom", patient.firstName ?: "")
		} else {
			tempNameFormat = tempNameFormat.replace("1er prénom", "")
		}
		if (!patient.usedFirstName.isNullOrEmpty()) {
			tempNameFormat = tempNameFormat.replace("Prénom utilisé", patient.usedFirstName ?: "")
		} else {
			tempNameFormat = tempNameFormat.replace("(Pr.Ut : Prénom utilisé)", "")
			tempNameFormat = tempNameFormat.replace("(Prénom utilisé)", "")
			tempNameFormat = tempNameFormat.replace("Prénom utilisé", "")
		}
		patient.birthDate?.let {
			tempNameFormat = tempNameFormat.replace("Dt Naissance", DateUtil.getSimpleStringDate(it))
			// Only the word is replaced, so the brackets stay, giving for example "(42)".
			tempNameFormat =
				tempNameFormat.replace("âge", DateUtil.getAgeWithOffSetDateTime(it).toString())
		} ?: run {
			tempNameFormat = tempNameFormat.replace("Dt Naissance", "")
			// With no birth date the whole bracketed age goes, leaving no empty "()".
			tempNameFormat = tempNameFormat.replace("(âge)", "")
		}

		if (!patient.gender.isNullOrEmpty()) {
			// A gender code missing from identityGenderMap yields an empty string, like an absent
			// gender.
			tempNameFormat = tempNameFormat.replace(
				"Sexe", IdentityManager.identityGenderMap[patient.gender] ?: ""
			)
		} else {
			tempNameFormat = tempNameFormat.replace(
				"Sexe", ""
			)
		}

		// Each removed field leaves doubled spaces. This single pass turns each run of spaces into
		// one, and trim drops the spaces left at either end.
		tempNameFormat = tempNameFormat.replace(Regex(" {2,}"), " ")
		tempNameFormat = tempNameFormat.trim()
		return tempNameFormat
	}

	private fun updateOrganisation(context: Context) {
		patientNameFormat = ""
		// First organisation (by descending id) that defines a patient name format
		val organisation = KeychainHelper.getStringList(context, "userOrganizationIds").sortedDescending().mapNotNull {
			CoreDatabaseReader.getOrganisationById(it)
		}.firstOrNull { it.metadatas?.get(FORMAT_PATIENT_NAME) != null }

		// On failure the previously found organisation object is kept, so
		// updatePatientNameFormatFromOrga may still read its metadata.
		organisation?.let {
			connectedUserOrganisationId = it.id
			connectedUserOrganisationObject = it
			organizationDetectionFailure = false
		} ?: run {
			organizationDetectionFailure = true
		}
	}

	/**
	 * Starts from the default template, then overrides it with the organisation's format when its
	 * key is known; every missing step leaves the default and sets the failure flag.
	 */
	private fun updatePatientNameFormatFromOrga() {
		formatMap[defaultFormatNameKey]?.let {
			patientNameFormat = it
		} ?: run {
			patientNameFormat = ""
		}

		connectedUserOrganisationObject?.metadatas?.let {

			it[FORMAT_PATIENT_NAME]?.let {
				formatMap[it]?.let { format ->
					patientNameFormat = format
				} ?: run {
					organizationDetectionFailure = true
				}
			} ?: run {
				organizationDetectionFailure = true
			}
		} ?: run {
			organizationDetectionFailure = true
		}
	}

	/**
	 * Each call rereads the keychain and database before formatting, so organisation changes take
	 * effect on the next label.
	 */
	fun getPatientLabel (context: Context, patientObject : PatientObject_Couchbase) :String {
		updateOrganisation(context)
		return formatPatientName(patientObject)
	}
}
