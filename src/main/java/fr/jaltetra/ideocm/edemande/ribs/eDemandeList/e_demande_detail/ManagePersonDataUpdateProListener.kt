/*
 * After a successful person-data update, and only for a pro user, switches to the UI thread and
 * refreshes two independent sections. The concerned person is shown only if its id is in proList,
 * and the assigned person, if any, is looked up as a pro by id and shown. Failures and the success
 * value are ignored.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase

class ManagePersonDataUpdateProListener(
    private val request: RequestObject_Couchbase,
    private val proList: List<String>,
    private val interactor: EDemandeDetailInteractor
) : CoreInterfaces.ActionHandler {
    override fun onFailure(value: Any?) {
        //NOOP
    }

    override fun onSuccess(value: Any?) {
        if (User.getInstance().isPro()) {
            HandlerUtils.runOnUiThread {
                val concerned: String? = request.concernedPersonId
                if (concerned != null && proList.contains(concerned)) {
                    interactor.presenter.showPersonConcernedSection(concerned)
                }
                val assigned: String? = request.assignedPersonId
                if (assigned != null) {
                    interactor.presenter.showAssignedToSection(CoreDatabaseReader.getProById(assigned))
                }
            }
        }
    }
}
