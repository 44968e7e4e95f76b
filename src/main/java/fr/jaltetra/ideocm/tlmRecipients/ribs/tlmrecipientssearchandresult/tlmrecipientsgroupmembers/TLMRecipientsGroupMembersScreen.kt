/*
 * Screen stack entry that builds the group members router on the first buildView and afterwards
 * returns that router's view. instantiateElement must set the input before buildView, or reading
 * the lateinit input throws. Removing the view drops the interactor's saved bundle and the router,
 * so a later buildView builds anew.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TLMRecipientsGroupMembersScreen(
	private val builder: TLMRecipientsGroupMembersBuilder) : ScreenBase() {
	lateinit var input: GroupMembersInput

	var router: TLMRecipientsGroupMembersRouter? = null
		private set

	override fun buildView(parentView: ViewGroup): View {
		if (router != null)
			// Reusing the existing router keeps the interactor and its list state.
			return router!!.view
		router = builder.build(parentView, input)
		return router!!.view
	}

	override fun doOnViewRemoved(){
		// Dropping the bundle also drops the Resume flag, so a rebuilt interactor runs its full
		// setup.
		router?.interactor?.let{SaveInstanceManager.instance.removeBundle(it)}
		router = null
	}

	fun instantiateElement(input: GroupMembersInput) {
		this.input = input
	}

}
