/*
 * Relays a pending list action to the interactor once the action handler reports through
 * onCantProcess that it can run. The document and context are read from their Ref holders only
 * when the callback fires, so whatever was stored in them by then is what gets used. onSuccess and
 * onFailure do nothing.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import kotlin.Pair

class DidBecomeActiveActionListener(private val interactor: EDocsListInteractor,
                                    private val actionEvent: Pair<*, *>,
                                    private val patient: PatientObject_Couchbase,
                                    private val document: Ref.ObjectRef<*>,
                                    private val contextModification: Ref.ObjectRef<*>) : CoreInterfaces.ActionHandler {

    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(error: Any?) {
    }

    override fun onCantProcess(canProcess: Boolean) {
        // A false flag drops the action without any notice.
        if (canProcess) {
            // actionEvent.first must be a String or the cast throws. The document and context may be
            // null, and no search-engine listener is passed.
            interactor.manageSpecificRibAction(actionEvent.first as String, patient, document.element as DocumentObject_Couchbase?, contextModification.element as EnumContextCreation?, null)
        }
    }
}
