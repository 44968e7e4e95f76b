/*
 * Carries the inputs for the health-data screen, with the patient federation id required; the last
 * three properties are `var`, so holders of this object can change them after construction.
 */
package fr.jaltetra.ideocm.constants.`object`

import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.ConstantSection
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputConstantsHealthData(
    val patientFedeId: String,
    val caseObject: CaseObject_Couchbase?,
    val patientWorklist: PatientWorklist? = null,
    val isFromWorklist: Boolean = false,
    var hasValidReleveConstantProApp: Boolean? = false,
    var caseTypeIdToShowProApp: String = "",
    var customSections: List<ConstantSection>? = null
) {

}
