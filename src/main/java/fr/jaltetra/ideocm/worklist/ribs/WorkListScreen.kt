/*
 * Wraps the worklist RIB as a ScreenBase: instantiateElement stores the Config, buildView then
 * builds the router and returns its view. On removal the screen tears down case file creation,
 * clears the static resume data and the saved bundle, and drops both references.
 */
package fr.jaltetra.ideocm.worklist.ribs

import android.view.View
import android.view.ViewGroup
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * ScreenBase for CasePatient WorkList
 */
class WorkListScreen(private val builder: WorkListBuilder) : ScreenBase() {

    override fun doOnViewRemoved() {
        // Runs while router is still set; once it is nulled below, these calls are skipped.
        router?.detachCaseFileCreation()
        WorkListInteractor.resetResumeData()
        router?.let {
            SaveInstanceManager.getInstance().removeBundle(it.interactor)
        }
        router = null
        config = null
    }

    var router: WorkListRouter? = null
        private set
    var config: Config? = null
    override fun buildView(parentView: ViewGroup): View {
        // config must be set through instantiateElement first, or this throws.
        router = builder.build(parentView, config!!)
        return router!!.view
    }

    fun instantiateElement(config: Config) {
        this.config = config
    }
}
