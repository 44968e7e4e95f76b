/*
 * Forwards RootFirstTasksManager's requests to the root: attaching the connection module and
 * toggling background go through RootInteractor, while refreshing patient cases goes straight to
 * RootManager with the Context held here.
 */
package fr.jaltetra.ideocm.root.ribs

import android.content.Context
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.root.managers.RootFirstTasksManager
import fr.jaltetra.ideocm.root.managers.RootManager

internal class FirstTasksRootListener(
    private val context: Context,
    private val interactor: RootInteractor
) : RootFirstTasksManager.RootListener {

    override fun attachConnectionRib() {
        interactor.attachConnexionModule()
    }

    override fun setBackground(background: Boolean) {
        interactor.presenter.setBackground(background)
    }

    override fun updatePatientUserCases(patientUser: PatientObject_Couchbase, refresh: Boolean) {
        RootManager.fetchPatientUserCases(context, patientUser, refresh)
    }
}
