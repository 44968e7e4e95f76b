/*
 * Wraps the care-team-add RIB as a stacked screen. Call instantiateElement before the view is
 * built, because buildView passes the stored input to the builder and keeps the resulting router.
 * Removing the view detaches any ODS child and clears both the router and the input.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class CareTeamAddScreen(private val builder: CareTeamAddBuilder) : ScreenBase() {
    var router: CareTeamAddRouter? = null
        private set
    var inputCareTeamAdd: InputCareTeamAdd? = null

    fun instantiateElement(inputCareTeamAdd: InputCareTeamAdd? = null) {
        this.inputCareTeamAdd = inputCareTeamAdd
    }

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentViewGroup = parentView, input = inputCareTeamAdd)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.detachOds()
        router = null
        inputCareTeamAdd = null
    }
}
