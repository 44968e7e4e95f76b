/*
 * Routes the record content list RIB and exposes the ScreenStack received from the builder module
 * as a public property. A private CompositeDisposable holds subscriptions tied to this router.
 * Only willAttach touches it, and willDetach has an empty body.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * Router of the view built by [TlmRecordContentListBuilder].
 */
class TlmRecordContentListRouter(
    view: TlmRecordContentListView,
    interactor: TlmRecordContentListInteractor,
    component: TlmRecordContentListBuilder.Component,
    val screenStack: ScreenStack,
) : ViewRouterExtended<
        TlmRecordContentListView,
        TlmRecordContentListInteractor,
        TlmRecordContentListBuilder.Component,
        >(
    view,
    interactor,
    component,
) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() != 0) return
        disposables.clear()
    }

    override fun willDetach() {

    }

}
