/*
 * Routes the group professional list screen and holds the screen stack passed in at construction;
 * it attaches no child ribs, and its detach hook does nothing.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class CareTeamGroupProListRouter(
    view: CareTeamGroupProListView,
    interactor: CareTeamGroupProListInteractor,
    component: CareTeamGroupProListBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<CareTeamGroupProListView, CareTeamGroupProListInteractor, CareTeamGroupProListBuilder.Component>(
    view,
    interactor,
    component
) {
    private val disposables = CompositeDisposable()
    override fun willAttach() {
        // The attach hook returns early when the container already holds disposables, so repeated
        // attaches do not add again.
        if (disposables.size() > 0) {
            return
        }
        disposables.addAll()
    }

    override fun willDetach() {

    }

}
