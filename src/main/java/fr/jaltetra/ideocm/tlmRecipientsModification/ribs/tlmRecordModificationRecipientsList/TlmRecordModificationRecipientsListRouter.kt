/*
 * Router for the recipients list screen. It links the view, the interactor and the builder
 * component through ViewRouterExtended, keeps the injected screen stack public, and attaches no
 * children itself.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TlmRecordModificationRecipientsListRouter(
    view: TlmRecordModificationRecipientsListView,
    interactor: TlmRecordModificationRecipientsListInteractor,
    component: TlmRecordModificationRecipientsListBuilder.Component,
    val screenStack: ScreenStack,
) : ViewRouterExtended<TlmRecordModificationRecipientsListView, TlmRecordModificationRecipientsListInteractor, TlmRecordModificationRecipientsListBuilder.Component>(view, interactor, component) {

    /**
     * willAttach reads the size of this container before calling addAll.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Returns early when g() reports CompositeDisposable non-zero value, so d() runs only when it reports zero.
        if (disposables.size() != 0) return
        disposables.addAll()
    }

    override fun willDetach() {
    }
}
