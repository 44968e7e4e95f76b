/*
 * Holds the creation-state screen's input: a nullable, replaceable record state response and the
 * fixed patient it concerns.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

class CaseFileCreationStateInput(
    var caseFileCreationResponse: RecordStateResponse?,
    val patient: PatientProxy
)
