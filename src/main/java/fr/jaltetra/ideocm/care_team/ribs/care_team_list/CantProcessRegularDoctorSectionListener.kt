/*
 * Handles the result of setting the no-referring-doctor flag. On failure it shows a generic error
 * snackbar. On success it shows a snackbar, updates the presenter's no-doctor item with the flag
 * true, sets the flag on the patient and saves the patient's map to the local database.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.NoDoctorObject
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class CantProcessRegularDoctorSectionListener(private val interactor : CareTeamListInteractor) :
    CareTeamManager.RegularDoctorSectionListener {

    override fun onSetNoDoctorFailure() {
        val message = interactor.context.resources.getString(R.string.ws_generic_error)
        UiDisplayerManager.showSimpleLongSnackBar(message)
    }

    override fun onSetNoDoctorSuccess() {
        val message = interactor.context.resources.getString(R.string.care_team_has_no_doctor)
        UiDisplayerManager.showSimpleLongSnackBar(message)
        interactor.presenter.updateNoDoctorItem(NoDoctorObject((true),
            CareTeamManager.hasRightToUpdate(interactor.context) ))
        val patient = interactor.input.patientWorklist.patient
        patient.hasNoReferringDoctor = true // Mise à jour immédiate du champ "Aucun médecin traitant"
        // The whole patient map is passed, so every field currently held on this patient object is
        // saved along with the flag.
        CoreDatabaseManager.getSharedInstance()
            .createAndSaveDocument(patient.getMap()) // Mise à jour immédiate du champ "Aucun médecin traitant"
    }
}
