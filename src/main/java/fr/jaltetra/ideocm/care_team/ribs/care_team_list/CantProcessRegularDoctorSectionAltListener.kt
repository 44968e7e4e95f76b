/*
 * Handles the result of clearing the no-referring-doctor flag. On failure it shows a generic error
 * snackbar. On success it shows an info snackbar, updates the presenter's no-doctor item with the
 * flag false, sets the flag to false on the patient and saves the patient's map to the local
 * database.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.NoDoctorObject
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class CantProcessRegularDoctorSectionAltListener(private val interactor : CareTeamListInteractor) :
    CareTeamManager.RegularDoctorSectionListener {

    override fun onSetNoDoctorFailure() {
        val message = interactor.context.resources.getString(R.string.ws_generic_error)
        UiDisplayerManager.showSimpleLongSnackBar(message)
    }

    override fun onSetNoDoctorSuccess() {
        val message = interactor.context.resources.getString(R.string.care_team_no_doctor_info)
        UiDisplayerManager.showSimpleLongSnackBar(message)
        // The update right is re-read from the context on each success, so whether the item can be
        // edited follows the current rights rather than a cached value.
        interactor.presenter.updateNoDoctorItem(NoDoctorObject((false),
            CareTeamManager.hasRightToUpdate(interactor.context) ))
        val patient = interactor.input.patientWorklist.patient
        patient.hasNoReferringDoctor = false // Mise à jour immédiate du champ "Aucun médecin traitant"
        CoreDatabaseManager.getSharedInstance()
            .createAndSaveDocument(patient.getMap()) // Mise à jour immédiate du champ "Aucun médecin traitant"
    }
}
