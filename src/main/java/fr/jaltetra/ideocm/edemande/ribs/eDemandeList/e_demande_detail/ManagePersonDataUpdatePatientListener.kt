/*
 * Reacts to a successful person-data update by showing the concerned-person section, but only for
 * a pro user and only when the request names a concerned person. The success value is ignored, and
 * failures do nothing.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase

class ManagePersonDataUpdatePatientListener(
    private val request: RequestObject_Couchbase,
    private val interactor: EDemandeDetailInteractor
) : CoreInterfaces.ActionHandler {
    override fun onFailure(value: Any?) {
        //NOOP
    }

    override fun onSuccess(value: Any?) {
        if (User.getInstance().isPro()) {
            val concerned: String? = request.concernedPersonId
            if (concerned != null) {
                interactor.presenter.showPersonConcernedSection(concerned)
            }
        }
    }
}
