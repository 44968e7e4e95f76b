/*
 * Router for the context RIB that hands its view, interactor, component and the shared
 * `ScreenStack` to `ViewRouterExtended`. The screen stack stays public for callers. Both attach
 * hooks are empty, so this router attaches no child RIBs.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class InstantMessagingContextRouter internal constructor(
    view: InstantMessagingContextView,
    interactor: InstantMessagingContextInteractor,
    component: InstantMessagingContextBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<InstantMessagingContextView, InstantMessagingContextInteractor, InstantMessagingContextBuilder.Component>(view, interactor, component)
{
    override fun willAttach()
    {

    }

    override fun willDetach()
    {

    }
}
