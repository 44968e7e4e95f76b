/*
 * The router for the search RIB, built by the builder's module. It keeps the ScreenStack it is
 * given and owns a CompositeDisposable.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TLMRecipientsSearchRouter(
    view: TLMRecipientsSearchView,
    interactor: TLMRecipientsSearchInteractor,
    component: TLMRecipientsSearchBuilder.Component,
    val screenStack: ScreenStack
) :
    ViewRouterExtended<TLMRecipientsSearchView, TLMRecipientsSearchInteractor, TLMRecipientsSearchBuilder.Component>(
        view,
        interactor,
        component
    ) {

    private val disposables =
        CompositeDisposable()

    /**
     * Returns early when the composite holds any disposable. Otherwise it disposes the empty
     * composite, after which anything added is disposed at once.
     */
    override fun willAttach() {
        if (disposables.size() != 0) {
            return
        }

        disposables.dispose()
    }

    override fun willDetach() {}
}
