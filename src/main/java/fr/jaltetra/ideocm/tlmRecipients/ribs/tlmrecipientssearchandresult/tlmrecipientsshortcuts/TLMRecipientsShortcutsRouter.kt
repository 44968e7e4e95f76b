/*
 * Routes the shortcuts RIB on top of ViewRouterExtended, which receives the view, interactor and
 * Dagger component; the ScreenStack handed in by the builder is kept as a public property. Besides
 * a CompositeDisposable that willAttach clears only while it is empty, it holds no child routing
 * state.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TLMRecipientsShortcutsRouter internal constructor(view: TLMRecipientsShortcutsView,
                                                       interactor: TLMRecipientsShortcutsInteractor,
                                                       component: TLMRecipientsShortcutsBuilder.Component,
                                                       val screenStack: ScreenStack):
    ViewRouterExtended<TLMRecipientsShortcutsView, TLMRecipientsShortcutsInteractor, TLMRecipientsShortcutsBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() != 0) return

        disposables.clear()
    }

    override fun willDetach() {
    }

}
