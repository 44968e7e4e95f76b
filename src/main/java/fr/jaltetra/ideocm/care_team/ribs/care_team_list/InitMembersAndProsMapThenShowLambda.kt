/*
 * Deferred action: when invoked, CareTeamManager fills the interactor's members, pros and groups
 * maps from the given member list, then the interactor shows members from those maps once the fill
 * reports finished.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import timber.log.Timber

class InitMembersAndProsMapThenShowLambda (
    private val newMemberList : List<MemberObject_Couchbase>,
    private val interactor: CareTeamListInteractor
) : () -> Unit {

    override fun invoke() {
        // The maps are owned by the interactor and are filled in place, so showMembersFromMapData
        // reads them only after onFinish.
        CareTeamManager.initMembersAndProsMap(object : CareTeamManager.MembersSectionFetchingListener {
            override fun onFinish() {
                Timber.d("DLOG - initMembersAndProsMap showMembersFromMapData")
                interactor.showMembersFromMapData()
            }
        }, newMemberList, interactor.membersMap, interactor.prosMap, interactor.groupsMap)
    }





}
