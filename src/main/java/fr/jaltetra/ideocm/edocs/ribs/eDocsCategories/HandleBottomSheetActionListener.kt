package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import kotlin.jvm.internal.Ref

/**
 * The document is read from the Ref when the callback fires, not when the listener is built.
 */
class HandleBottomSheetActionListener(
    private val interactor: EDocsCategoriesInteractor,
    private val actionInfo: Pair<*, *>,
    private val patient: PatientObject_Couchbase,
    private val document: Ref.ObjectRef<*>)
    : CoreInterfaces.ActionHandler {

    override fun onSuccess(result: Any?) { }
    override fun onFailure(result: Any?) { }
    override fun onCantProcess(canProcess: Boolean) {
        // actionInfo.first must be a String and the Ref element a DocumentObject_Couchbase, or
        // the cast throws. No search engine listener is passed.
        if (canProcess)
            interactor.manageSpecificRibAction(
                actionInfo.first as String,
                patient,
                document.element as DocumentObject_Couchbase, null)
    }


}
