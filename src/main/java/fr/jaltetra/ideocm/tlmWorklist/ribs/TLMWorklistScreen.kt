package fr.jaltetra.ideocm.tlmWorklist.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMWorklistScreen(private val builder: TLMWorklistBuilder) : ScreenBase() {

    var router: TLMWorklistRouter? = null
        private set

    /*INIT*/

    fun instantiateElement() {
    }

    /*BUILD*/

    override fun buildView(parentView: ViewGroup): View {
        // Child master RIBs are detached on every build, whether the current view is then reused
        // or rebuilt.
        router?.detachAllChildMasterRibs()

        // The existing view is reused only when a saved bundle exists for its interactor and
        // ForceViewRefresh is false or absent. With no bundle the RIB is rebuilt.
        router?.let {
            val savedBundle = SaveInstanceManager.getInstance().getBundle(it.interactor)
            //check if bundle has a parameter "force view refresh or not"
            savedBundle?.let { bundle ->
                if (!bundle.getBoolean(TLMWorklistInteractor.BundleKeys.ForceViewRefresh.name, false)) {
                    return it.view
                }
            }
        }

        // first view's loading or force to refresh the view
        router = builder.build(parentView)
        return router!!.view

    }

    /*DESTROY*/

    override fun doOnViewRemoved() {
        router?.let {
            //remove bundle parameter of this RIB
            val interactor = it.interactor
            interactor?.let { tlmWorkListInteractor ->
                SaveInstanceManager.getInstance().removeBundle(tlmWorkListInteractor)
            }
        }
        router = null // by default when we remove the view, we also set the router to null to be sure to refresh the view next time

        TLMWorklistManager.clearIconStateData()
    }


}
