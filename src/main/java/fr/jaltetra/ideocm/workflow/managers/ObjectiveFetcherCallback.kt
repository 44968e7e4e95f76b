/*
 * Converts a fetched DPOA element into an ObjectiveListInput.Objective, stores it as
 * WorkflowProcessManager.objectiveSelected and then reports success to the action handler; a fetch
 * failure is forwarded as a failure.
 */
package fr.jaltetra.ideocm.workflow.managers

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentObjectiveManager
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput

class ObjectiveFetcherCallback(private val listener:CoreInterfaces.ActionHandler): EnrollmentObjectiveManager.ObjectiveFetcherListener {
    override fun onDone(objectiveDpoa: DPOAElementProxy) {
            // The comment field is read from the element's metadata under the
            // COMMENTAIRE_MOBILITE_PATIENT key name and is an empty string when the map or entry
            // is missing.
            val objective = ObjectiveListInput.Objective(
                objectiveDpoa.uid,
                objectiveDpoa.libelle,
                objectiveDpoa.metadonnees?.get(ObjectivesManager.MetadataKeys.COMMENTAIRE_MOBILITE_PATIENT.name) ?: "",
                objectiveDpoa.liens
            )
            WorkflowProcessManager.objectiveSelected = objective
            listener.onSuccess()
    }

    override fun onFail() {
        listener.onFailure()
    }
}
