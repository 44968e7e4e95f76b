/*
 * Configures the consent screen given to attachPatientConsent: callback, texts, rib name and
 * toolbar data; only toolbarList cannot be null.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

class PatientConsentInput(
    val patientConsentCallback: PatientConsentCallback?,
    val title:String?,
    val description:String?,
    val validationButtonText:String?,
    val ribValidationText:String?,
    val ribName: String?,
    val toolbarList: List<Toolbar>,
    val toolBartitle:String?,
    val toolBarSubTitle : String?
)
