/*
 * Validates a password typed twice on the view. When active, it subscribes to the view's action
 * stream and to the shared back-press stream. A validation-button action reads both fields through
 * the router's view, then either shows an error through the presenter or passes the password to
 * the parent listener. Both subscriptions are disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import io.reactivex.subjects.PublishSubject

class PasswordDefinitionInteractor : Interactor<PasswordDefinitionInteractor.PasswordDefinitionPresenter, PasswordDefinitionRouter>() {
    interface PasswordDefinitionPresenter {
        fun setErrorVisibility(visible: Boolean, error: PasswordDefinitionView.Companion.ErrorCase?)
        val actionsListener: PublishSubject<PasswordDefinitionView.LISTENER>
    }
    interface PasswordDefinitionListener {
        fun attachNotConnected(password: String)
    }
    @Inject lateinit var parentLink: PasswordDefinitionListener
    @Inject lateinit var presenter: PasswordDefinitionPresenter
    /**
     * A password of seven characters, such as "abc1234", fails with WrongPasswordFormat even when
     * both fields match.
     */
    private var minPasswordLength = 8
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
                presenter.actionsListener.subscribe { manageActions(it) },
                RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() }
        )
    }
    private fun checkPassword() {
        // The text is read straight from the view through the router, not through the presenter
        // interface.
        val password = router.view.passwordDefinitionEditText.text.toString()
        val passwordConfirmation = router.view.passwordConfirmationEditText.text.toString()


        // Equality is checked first, so differing entries report PasswordNotIdentical whatever
        // their format.
        if(password == passwordConfirmation) {
            if(password.length < minPasswordLength) {
                presenter.setErrorVisibility(true, PasswordDefinitionView.Companion.ErrorCase.WrongPasswordFormat)
            }
            else {
                // The password must contain at least one digit and one letter
                if(!StringManager.containsADigit(password) || !StringManager.containsALetter(password)) {
                    presenter.setErrorVisibility(true, PasswordDefinitionView.Companion.ErrorCase.WrongPasswordFormat)
                }
                else {
                    // Both strings are equal at this point, so sending the confirmation is the
                    // same as sending the password.
                    parentLink.attachNotConnected(passwordConfirmation)
                }
            }
        }
        else {
            presenter.setErrorVisibility(true, PasswordDefinitionView.Companion.ErrorCase.PasswordNotIdentical)
        }

    }
    fun manageActions(listener: PasswordDefinitionView.LISTENER) {
        when(listener) {
            PasswordDefinitionView.LISTENER.ValidationButton -> {
                checkPassword()
            }
            else -> {

            }
        }
    }
    override fun willResignActive() {
        super.willResignActive()
        // Stops both subscriptions, so neither view actions nor back presses reach this interactor
        // once it is inactive.
        actionsDisposable.dispose()
    }
    var actionsDisposable = CompositeDisposable()
}
