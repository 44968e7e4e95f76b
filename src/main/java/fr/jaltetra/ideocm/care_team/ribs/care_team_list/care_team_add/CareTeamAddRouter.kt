package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add

import android.view.ViewGroup

import com.uber.rib.core.ViewRouter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter

/**
 * Adds and manages access to ODS.
 */
class CareTeamAddRouter(
        view: CareTeamAddView,
        interactor: CareTeamAddInteractor,
        component: CareTeamAddBuilder.Component,
        private val odsMasterBuilder: ODSMasterBuilder
) : ViewRouter<CareTeamAddView, CareTeamAddInteractor, CareTeamAddBuilder.Component>(view, interactor, component) {

    var odsMasterRouter: ODSMasterRouter? = null
    val disposables = CompositeDisposable()

    /**
     * Builds the ODS child inside this view and opens search. Call detachOds
     * first when reattaching, since this replaces the only reference to the earlier child.
     */
    fun attachOds(listener: ODSMasterInteractor.SearchResultListener,
                  formId: String,
                  odsRecordCustomListener: ODSMasterInteractor.ODSRecordCustomListener?) {
        this.odsMasterRouter = odsMasterBuilder.build(view as ViewGroup)
        this.attachChild(this.odsMasterRouter!!)
        this.odsMasterRouter?.let { odsRouter ->
            odsRouter.interactor.openSearchAndResult(listener, formId, odsRecordCustomListener)
        }
    }

    /**
     * Does nothing when no ODS child is attached, and clearing the reference lets a later
     * attachOds start fresh.
     */
    fun detachOds() {
        this.odsMasterRouter?.let { odsRouter ->
            this.detachChild(odsRouter)
            this.odsMasterRouter = null
        }
    }
}
