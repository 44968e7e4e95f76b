/*
 * Dialog answer handler that turns a confidentiality choice into a web-service call. On accept,
 * the answer id picks level N, R or I, and EDocsManager.changeConfidentialityWS receives that
 * level together with the document, view, patient, edocs action context and interactor captured at
 * construction. Declining the dialog triggers no call.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.view.View
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

internal class ConfidentialityChoiceDialogAnswerListener(
    private val document: DocumentObject_Couchbase,
    private val view: View,
    private val patientObject: PatientObject_Couchbase,
    private val contextActionEdocs: EnumContextActionEdocs,
    mInteractor: Any?
) : UiDisplayerManager.DialogAnswerListener {

    /**
     * Untyped interactor that is passed unchanged to changeConfidentialityWS; this listener never
     * inspects it.
     */
    private val mInteractor: Any?

    init {
        this.mInteractor = mInteractor
    }

    override fun OnAccept(id: Int) {
        // Ids map 1 to N, 2 to R and 3 to I; any other id is ignored and makes no call.
        when (id) {
            1 -> EDocsManager.changeConfidentialityWS(
                EnumConfidentialityLevel.N, document,
                view, patientObject, contextActionEdocs, mInteractor
            )

            2 -> EDocsManager.changeConfidentialityWS(
                EnumConfidentialityLevel.R, document,
                view, patientObject, contextActionEdocs, mInteractor
            )

            3 -> EDocsManager.changeConfidentialityWS(
                EnumConfidentialityLevel.I, document,
                view, patientObject, contextActionEdocs, mInteractor
            )
        }
    }

    override fun OnDecline(id: Int) {}
}
