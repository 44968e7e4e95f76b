/*
 * Router for the group members screen, constructed by the builder's module. It receives the view,
 * the interactor, the component and the parent's ScreenStack, which it exposes to callers. It
 * holds a disposables container that willAttach checks before adding to it.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

import io.reactivex.disposables.CompositeDisposable

class TLMRecipientsGroupMembersRouter(
	view: TLMRecipientsGroupMembersView,
	interactor: TLMRecipientsGroupMembersInteractor,
	component: TLMRecipientsGroupMembersBuilder.Component,
	val screenStack: ScreenStack
) : ViewRouterExtended<
	TLMRecipientsGroupMembersView,
	TLMRecipientsGroupMembersInteractor,
	TLMRecipientsGroupMembersBuilder.Component
	>(view, interactor, component) {

	// region Private properties
	private val disposables: CompositeDisposable = CompositeDisposable()
	// endregion

	override fun willAttach() {
		// A non-empty container means attach already ran, so nothing is added twice.
		if (disposables.size() != 0)
			return

		disposables.addAll()
	}

	override fun willDetach() {

	}
}
