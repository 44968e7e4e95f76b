/*
 * Carries the patient and the list of consents that go together to the consent validation screen.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput

class ConsentValidationInput (
    val patient: PatientProxy,
    val consents: List<ConsentListInput.Consent>
)
