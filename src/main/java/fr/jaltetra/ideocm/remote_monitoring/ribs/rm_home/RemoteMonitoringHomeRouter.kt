/*
 * Attaches the home screen's view and interactor and gives callers a way to wipe the interactor's
 * saved state. removeBundleAndData drops the saved bundle and the local data, so the interactor's
 * next activation builds its sections again.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class RemoteMonitoringHomeRouter(
        view: RemoteMonitoringHomeView,
        interactor: RemoteMonitoringHomeInteractor,
        component: RemoteMonitoringHomeBuilder.Component,
        val screenStack : ScreenStack
) : ViewRouterExtended<RemoteMonitoringHomeView, RemoteMonitoringHomeInteractor, RemoteMonitoringHomeBuilder.Component>(view, interactor, component) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun willAttach() {
        // Returns early when subscriptions are already held; addAll is called with no arguments
        // and adds nothing.
        if (disposables.size() != 0) {
            return
        }
        disposables.addAll()
    }



    override fun willDetach() {
    }

    fun removeBundleAndData(){
        // Removing the bundle also removes the resume flag, so didBecomeActive goes down the
        // initRib path again.
        SaveInstanceManager.instance.removeBundle(interactor)
        interactor.clearLocalData()
    }
}
