/*
 * Screen-stack wrapper for the group members list. instantiateElement must store the input before
 * buildView builds the router from it and returns its view. Removing the view drops the router.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingGroupMembersListScreen(private val builder: InstantMessagingGroupMembersListBuilder) : ScreenBase() {
    var router: InstantMessagingGroupMembersListRouter? = null
        private set

    /**
     * Calling buildView before instantiateElement throws, because this lateinit field is still
     * unset.
     */
    lateinit var input: GroupMembersInput

    fun instantiateElement(
            input: GroupMembersInput
    ) {
        this.input = input
    }

    //region lifecycle
    override fun buildView(parentView: ViewGroup): View {
        // Each call builds a new router with the stored input.
        router = builder.build(parentView, input)
        return router!!.view
    }

    /**
     * Once the view is removed, router reads null until the view is built again.
     */
    override fun doOnViewRemoved() {
        router = null
    }
    //endregion lifecycle
}
