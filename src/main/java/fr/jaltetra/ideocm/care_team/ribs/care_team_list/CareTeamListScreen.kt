/*
 * Builds the care team list view from the input set by instantiateElement and reuses the same
 * router until the view is removed. On removal it clears the interactor's local data and saved
 * bundle, then drops the router.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import android.view.View
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class CareTeamListScreen(private val builder: CareTeamListBuilder) : ScreenBase() {
    lateinit var input: InputCareTeamList

    var router: CareTeamListRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router?.run {
            return view
        }
        // input must already be set by instantiateElement, or reading this lateinit throws.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.run {
            interactor?.clearLocalData()
        }
        router?.run {
            SaveInstanceManager.getInstance().removeBundle(interactor as Interactor<*, *>)
        }
        router = null
    }

    fun instantiateElement(inputCareTeamList: InputCareTeamList) {
        this.input = inputCareTeamList
    }
}
