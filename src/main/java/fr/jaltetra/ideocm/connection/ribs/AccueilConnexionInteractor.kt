/*
 * Drives the home connection screen. Once active, it subscribes to RootManager back presses and to
 * the presenter's stream of view actions, then themes and fills the view from the injected input.
 * Each view action calls the matching click listener carried in that input, passing the router's
 * view; Connection2 also hands a luxtrust behaviour object to the parent listener. All
 * subscriptions go into one CompositeDisposable, which is disposed when the interactor resigns,
 * and the background image is hidden at the same time.
 */
package fr.jaltetra.ideocm.connection.ribs

import android.view.View
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput
import fr.jaltetra.ideocm.core.luxtrustHelper.luxtrustBehaviourListener
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField
import io.reactivex.subjects.PublishSubject

class AccueilConnexionInteractor : Interactor<AccueilConnexionInteractor.AccueilConnexionPresenter, AccueilConnexionRouter>() {

    @JvmField
    @Inject
    @Named("input")
    var homeConnectionInput: HomeConnectionInput? = null

    @Inject
    lateinit var listenerAccueilConnexion : AccueilConnexionListener

    @Inject
    lateinit var presenter: AccueilConnexionPresenter

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    private var luxtrustBehaviourListener = object : luxtrustBehaviourListener {
        override var handleCallbackListener: PublishSubject<Pair<Any, Any?>>
            get() = TODO("not implemented")
            set(value) {}
    }

    // ACTIONS FROM VIEW

    private fun manageActions(listenerId: AccueilConnexionView.LISTENER) {
        // A null input, or a null listener for an action, makes that action do nothing. Any
        // listener id not listed here is ignored.
        when (listenerId) {
            AccueilConnexionView.LISTENER.Button1 -> manageButtonListener(homeConnectionInput?.button1ClickListener)
            AccueilConnexionView.LISTENER.Button2 -> manageButtonListener(homeConnectionInput?.button2ClickListener)
            AccueilConnexionView.LISTENER.Connection1 -> manageButtonListener(homeConnectionInput?.connection1ClickListener)
            AccueilConnexionView.LISTENER.Connection2 -> {
                manageButtonListener(homeConnectionInput?.connection2ClickListener)
                listenerAccueilConnexion.attachLuxtrustAssociation(luxtrustBehaviourListener)
            }
            else -> Unit
        }
    }

    private fun manageButtonListener(connection1ClickListener: View.OnClickListener?) {
        // Each listener receives the screen's root view as the clicked view.
        connection1ClickListener?.onClick(router.view)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.getActionsListener().subscribe { manageActions(it) }
        )

        presenter.updateToolbar()
        presenter.initViewAndColorTheme(
            homeConnectionInput!!.backgroundColor,
            homeConnectionInput!!.mainColor,
            homeConnectionInput!!.secondColor
        )
        presenter.showHomeConnection(homeConnectionInput!!)
    }

    override fun willResignActive() {
        super.willResignActive()
        presenter.showImageBackGround(show = false)
        actionsDisposable.dispose()
    }

    interface AccueilConnexionPresenter {
        fun updateToolbar()
        fun showImageBackGround(show:Boolean)
        fun initViewAndColorTheme(background: Int, mainColor: Int, secondColor: Int)
        fun showHomeConnection(data: HomeConnectionInput)
        fun getActionsListener(): PublishSubject<AccueilConnexionView.LISTENER>
    }

    interface AccueilConnexionListener {
        fun attachLuxtrustAssociation(listener: luxtrustBehaviourListener)
        fun detachLuxtrustAssociation()
    }
}
