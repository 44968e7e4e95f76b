/*
 * Configures the record screen given to attachRecordVisualisation: checklist, patient text,
 * validation button and error message with visibility flags, rib name, toolbar data; only
 * toolbarList is non-null.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

class RecordCreationVisualisationInput(
    val callback: RecordCreationVisualisationCallback?,
    val checkedElements:List<CheckedElement>?,
    val patientInfos:String?,
    val buttonValidationText:String?,
    val showButtonValidation:Boolean?,
    val errorInfo:String?,
    val showErrorInfo:Boolean?,
    val ribName: String?,
    val toolbarList: List<Toolbar>,
    val toolBartitle:String?,
    val toolBarSubTitle : String?
)
