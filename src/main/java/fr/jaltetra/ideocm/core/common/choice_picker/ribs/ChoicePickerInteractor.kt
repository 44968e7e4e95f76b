/*
 * Drives the choice picker's logic: it reads the injected input, configures the view through the
 * presenter interface when it becomes active, and turns view events into calls on the input's
 * choice listener. User actions arrive as action and payload pairs on the presenter's subject and
 * pass through manageActions. Push notification checks and back presses are also subscribed, and
 * every subscription is held in one composite that is disposed on resign.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerItem
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class ChoicePickerInteractor:
    Interactor<ChoicePickerInteractor.ChoicePickerPresenter, ChoicePickerRouter>() {

    /**
     * Provided by the builder under the same name; used only after injection, in didBecomeActive
     * and the action handlers.
     */
    @field:[Inject Named("input")]
    lateinit var input: ChoicePickerInput

    @Inject
    lateinit var presenter: ChoicePickerPresenter

    /**
     * Collects the three subscriptions made in didBecomeActive so that one dispose in
     * willResignActive ends them all.
     */
    var actionsDisposable = CompositeDisposable()

    // region ACTION MANAGER =======================================================================
    fun manageActions(action: ChoicePickerView.LISTENER, payload: Any?) {
        // The payload must fit the action: ValidateChoices needs a List and ValidateOneChoice a
        // String, else the cast throws; ClearChoices ignores it, and other actions do nothing.
        when(action) {
            ChoicePickerView.LISTENER.ValidateChoices -> manageChoicesValidation(payload as List<String>)
            ChoicePickerView.LISTENER.ValidateOneChoice -> manageChoicesValidation(payload as String)
            ChoicePickerView.LISTENER.ClearChoices -> input.choiceListener.onClearPressed()
            else -> { }
        }
    }

    private fun manageBottomSheetClick(key: String) {

    }

    private fun manageToolbarActions(action: String) {
    }

    /**
     * Sends the full selection, which may be empty, to the listener.
     */
    private fun manageChoicesValidation(choices: List<String>) {
        input.choiceListener.onChoiceValidation(choices)
    }

    /**
     * Single choice mode reports a tap at once as onClick, without a separate validation step.
     */
    private fun manageChoicesValidation(choice: String) {
        input.choiceListener.onClick(choice)
    }


    // endregion

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Subscribing before the presenter is configured means that any action the view emits
        // during setup is not lost, because a PublishSubject does not replay earlier events.
        actionsDisposable.addAll(
            PushNotificationsUtils.ribCreationChecker.subscribe {
                (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(
                    it.second as NotificationV3Object
                )
            },
            presenter.actionsListener.subscribe {
                manageActions(it.first as ChoicePickerView.LISTENER, it.second)
            },
            RootManager.onBackPressed.subscribe { input.choiceListener.onBackPressed() },
        )
        // The toolbar color is applied only when the input provides one; otherwise the view keeps
        // its default.
        presenter.initButtonManagement(input.authorizeNoSelection)
        presenter.showToolbarTitle(input.toolbarTitle)
        if (input.toolbarColor != null) {
            presenter.setToolbarColor(input.toolbarColor!!)
        }

        presenter.initButton(input.validateText, input.handleClearButton)
        // Label size is fixed at 15 and the label color comes from the theme color manager through
        // the router's view context.
        presenter.showChoices(
            choiceType = input.choiceType,
            choiceList = input.choiceList,
            labelSize = 15,
            labelColor = ColorManager.getColor(router.view.context,
                ColorManager.COLORS.textSecondaryColor
            ),
            preselectedItemIdList = input.preselectedItemIdList
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    interface ChoicePickerPresenter {
        /**
         * Each emission pairs a ChoicePickerView.LISTENER action with its optional payload, as
         * manageActions expects.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun activateButton()
        fun setToolbarColor(color: Int)
        fun showToolbarTitle(title: String)
        fun initButtonManagement(authorizeNoSelection: Boolean)
        fun initButton(validateText: String, handleClearButton: Boolean)
        fun   showChoices(
            choiceType: ChoicePickerInput.ChoiceType,
            choiceList: List<ChoicePickerItem>,
            labelSize: Int?,
            labelColor: Int?,
            preselectedItemIdList: List<String>?
        )

    }

    
}
