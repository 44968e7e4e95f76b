/*
 * Runnable action that starts the fetch of a constant survey, whose result is handled by a
 * ReleveConstanteListener built from the same interactor and case type id.
 */
package fr.jaltetra.ideocm.constants.ribs

import fr.jaltetra.ideocm.constants.managers.ConstantsManager

class FetchReleveDeConstantesAction(
    private val caseTypeId: Long?,
    private val interactor: ConstantsHealthDataInteractor,
    private val releveConstanteId: String?
) : () -> Unit {

    override fun invoke() {
        // Le relevé est cherché par type de dossier en priorité, sinon par identifiant
        val fetchReleveConstanteListener = ReleveConstanteListener(interactor, caseTypeId)
        caseTypeId?.let {
            ConstantsManager.fetchReleveConstanteByCaseTypeId(interactor.context, fetchReleveConstanteListener, it)
            // When a case type id is given, this return keeps the lookup by identifier from also
            // running; with both values null, nothing is fetched.
            return
        }

        releveConstanteId?.let {
            ConstantsManager.fetchReleveConstanteById(interactor.context, fetchReleveConstanteListener, it)
        }
    }
}
