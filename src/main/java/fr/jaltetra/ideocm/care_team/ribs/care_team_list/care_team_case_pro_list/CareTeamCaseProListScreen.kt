/*
 * Screen stack entry that builds the case pro list RIB lazily from the input given to
 * instantiateElement. It keeps the router until the view is removed.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

class CareTeamCaseProListScreen(private val builder: CareTeamCaseProListBuilder) : ScreenBase() {
    lateinit var input: InputCareTeamCaseProList
    var router: CareTeamCaseProListRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Returning the cached router's view prevents a second RIB from being built on repeated
        // calls.
        if (router != null) return router!!.view
        // instantiateElement must run first, or the lateinit input throws
        // UninitializedPropertyAccessException.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // The interactor's local data and saved bundle are cleared before the router is dropped.
        // The next buildView then builds a fresh RIB.
        router?.interactor?.clearLocalData()
        router?.interactor?.let { SaveInstanceManager.getInstance().removeBundle(it) }
        router = null
    }


    fun instantiateElement(input: InputCareTeamCaseProList) {
        this.input = input
    }

}
