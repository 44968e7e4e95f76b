package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList

import d9.a

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TlmRecordModificationRecipientsListRouter(
    view: TlmRecordModificationRecipientsListView,
    interactor: TlmRecordModificationRecipientsListInteractor,
    component: TlmRecordModificationRecipientsListBuilder.Component,
    val screenStack: ScreenStack,
) : ViewRouterExtended<TlmRecordModificationRecipientsListView, TlmRecordModificationRecipientsListInteractor, TlmRecordModificationRecipientsListBuilder.Component>(view, interactor, component) {

    private val disposables = a()

    override fun willAttach() {
        // Returns early when g() reports a non-zero value, so d() runs only when it reports zero.
        if (disposables.g() != 0) return
        disposables.d()
    }

    override fun willDetach() {
    }
}
