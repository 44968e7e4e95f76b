/*
 * Routes the account info RIB, holding its view, interactor, component and the parent's
 * ScreenStack. willAttach returns early when its disposable container is already populated, so a
 * repeated attach does not add subscriptions a second time.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ConsentAccountInfoRouter(view: ConsentAccountInfoView, interactor: ConsentAccountInfoInteractor, component: ConsentAccountInfoBuilder.Component, val screenStack: ScreenStack) : ViewRouterExtended<ConsentAccountInfoView, ConsentAccountInfoInteractor, ConsentAccountInfoBuilder.Component>(view, interactor, component) {



    //region disposables
    private val disposables = CompositeDisposable()
    //endregion disposables



    //region initialisation / destruction
    override fun willAttach() {
        if (disposables.size() != 0)
            return

        disposables.addAll()


    }

    override fun willDetach() {

    }
    //endregion initialisation / destruction
}
