/*
 * Wraps a builder-made router as a screen-stack entry: instantiateElement must set the input
 * before buildView, which builds the router once and reuses it until the view is removed.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class CareTeamGroupProListScreen(private val builder: CareTeamGroupProListBuilder) : ScreenBase() {
    lateinit var input: InputCareTeamGroupProList
    var router: CareTeamGroupProListRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        return (router ?: builder.build(parentView, input).also { router = it }).view
    }

    /**
     * Drops the saved bundle keyed by the interactor and clears the router, so the next buildView
     * builds a fresh one.
     */
    override fun doOnViewRemoved() {
        val cm = router?.interactor
        cm?.let { SaveInstanceManager.instance.removeBundle(it) }
        router = null
    }

    fun instantiateElement(input: InputCareTeamGroupProList) {
        this.input = input
    }
}
