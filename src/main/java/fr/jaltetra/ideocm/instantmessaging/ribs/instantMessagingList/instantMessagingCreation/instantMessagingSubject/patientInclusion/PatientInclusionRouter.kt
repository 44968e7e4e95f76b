/*
 * Routes the patient-inclusion screen's ODS child: attachOds builds it inside this view on the UI
 * thread, keeps its router and starts its search with the interactor's listeners, while detachOds
 * removes it and clears the reference.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion

import android.view.ViewGroup

import com.uber.rib.core.ViewRouter

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class PatientInclusionRouter(
        view: PatientInclusionView,
        interactor: PatientInclusionInteractor,
        val screenStack: ScreenStack,
        private val odsMasterBuild: ODSMasterBuilder,
        component: PatientInclusionBuilder.Component) : ViewRouter<PatientInclusionView, PatientInclusionInteractor, PatientInclusionBuilder.Component>(view, interactor, component) {
    /**
     * Null when no ODS child is attached, which makes a repeated detachOds do nothing.
     */
    var odsMasterRouter: ODSMasterRouter? = null

    fun attachOds(listener: ODSMasterInteractor.SearchResultListener, formId: String, customListener: ODSMasterInteractor.ODSRecordCustomListener?) {
        HandlerUtils.runOnUiThread {
            // The view is cast to ViewGroup so the ODS builder can place its view inside it.
            attachChild(odsMasterBuild.build(view as ViewGroup).also {
                odsMasterRouter = it
            })
            odsMasterRouter?.let {
                // The search starts only after the child is attached, using the interactor's
                // listeners and form id.
                it.interactor.openSearchAndResult(listener, formId, customListener)
            }
        }
    }

    fun detachOds() {
        odsMasterRouter?.let {
            detachChild(it)
            // Cleared so a later detachOds finds nothing to remove.
            odsMasterRouter = null
        }
    }
}
