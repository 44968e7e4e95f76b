/*
 * Drives the participant detail screen. On activation it reads the injected input and has the
 * presenter show the participant, its professional, an optional toolbar title and either an info
 * text or an action button. It then sends presenter events to system apps, to an add-participant
 * form, or to the shared participants actions manager. The back-press and presenter subscriptions
 * share one CompositeDisposable, which is disposed when the interactor resigns. The input must be
 * injected before didBecomeActive, because every use force-unwraps it.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info

import android.app.Activity
import android.view.View
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsActionsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

class ParticipantInfoInteractor : Interactor<ParticipantInfoInteractor.ParticipantInfoPresenter, ParticipantInfoRouter>() {

    /**
     * Holds both subscriptions made in didBecomeActive. willResignActive disposes it.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    @Inject
    @Named("input")
    @JvmField
    var input: ParticipantsInfoInput? = null

    @Inject
    lateinit var presenter: ParticipantInfoPresenter

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The toolbar is only updated when a custom title is given; otherwise it is left as the
        // presenter set it.
        input!!.customToolbarTitle?.let {
            presenter.updateToolbar(it)
        }
        presenter.showParticipantInfo(input!!.actionContext, input!!.participant, input!!.pro)
        // When blocking a participant whose mandate type code ParticipantsManager reports as not
        // mutable, only the info text is shown, so no blocking button is offered.
        if (input!!.actionContext == ParticipantsInfoInput.ACTION_CONTEXT.blockParticipant && ParticipantsManager.isMandateIdIsNotMutable(input!!.participant.mandateTypeCode)) {
            presenter.showActionInfoText()
        }else{
            presenter.showActionButton(input!!.actionContext, input!!.customButtonCallback)
        }

        // Back presses get the default handling. Each presenter event goes through manageActions
        // until disposal.
        actionsDisposable.addAll(
                RootManager.onBackPressed
                    .subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener
                .subscribe { action -> manageActions(action) }
        )
    }

    /**
     * action.first picks the branch. For the email, address and phone clicks, action.second is
     * cast to String and passed to the matching system app from the view's Activity.
     */
    fun manageActions(action: Pair<ParticipantInfoView.LISTENER, Any?>) {
        // Built but never used
        val actionHandler = object : CoreInterfaces.ActionHandler {
            override fun onFailure(data: Any?) {

            }

            override fun onSuccess(data: Any?) {
                ParticipantsManager.backToList(router.screenStack)
            }
        }
        when (action.first) {
            ParticipantInfoView.LISTENER.emailClick -> {
                SystemInteractionManager.openEmailApp(router.view.context as Activity, action.second as String)
            }
            ParticipantInfoView.LISTENER.addressClick -> {
                SystemInteractionManager.openMapApp(router.view.context as Activity, action.second as String)
            }
            ParticipantInfoView.LISTENER.phoneClick -> {
                SystemInteractionManager.openDialPhoneNumber(router.view.context as Activity, action.second as String)
            }
            ParticipantInfoView.LISTENER.addParticipant -> {
                // The form is opened only if ContextManager confirms the actionAddParticipant
                // permission; a refusal does nothing.
                ContextManager.instance.verifyActions(router.view.context, listOf(ParticipantsActionsManager.Actions.actionAddParticipant.name), object : ContextManager.ActionListener {
                    override fun onActionVerified(isAuthorized: Boolean) {
                        if (isAuthorized) {
                            val listener = object : CoreInterfaces.ActionHandler {
                                override fun onFailure(data: Any?) {

                                }

                                override fun onSuccess(data: Any?) {

                                }
                            }
                            // The form opens in addition context with the mandates authorized for
                            // the professional's professionId (null when there is no
                            // professional). The participant id must be non-null here.
                            val formInput = ParticipantFormInput(listener, ParticipantsManager.getAuthorizedMandateList(input?.pro?.professionId), ParticipantFormInput.CONTEXT.addition, input!!.participant.id!!, input!!.patientConcerned)
                            // The participant and professional are copied onto the form input
                            // after it is constructed, before the router attaches it.
                            formInput.participant = this@ParticipantInfoInteractor.input!!.participant
                            formInput.pro = this@ParticipantInfoInteractor.input!!.pro
                            router.attachParticipantForm(formInput)
                        }
                    }
                })
            }
            else -> {
                // Every other listener value is passed by its enum name to
                // ParticipantsActionsManager. Only success has an effect: it returns to the list
                // through the router's screen stack.
                val cb = object : CoreInterfaces.ActionHandler {
                    override fun onCantProcess(needConfirmation: Boolean) {

                    }

                    override fun onFailure(data: Any?) {

                    }

                    override fun onSuccess(data: Any?) {
                        ParticipantsManager.backToList(router.screenStack)
                    }
                }
                ParticipantsActionsManager.manageAction(router.view.context, action.first.name, ParticipantsActionsManager.ActionData(input!!.patientConcerned, input!!.participant.id!!, input!!.participant, input!!.pro), cb)
            }
        }
    }

    /**
     * The map fragment is closed before the subscriptions are disposed; after that, presenter
     * events and back presses are no longer handled here.
     */
    override fun willResignActive() {
        super.willResignActive()
        presenter.closeMapFragment()
        actionsDisposable.dispose()
    }

    interface ParticipantInfoPresenter {
        /**
         * Emits the kind of click paired with optional text, such as the email, address or phone
         * number to open.
         */
        val actionsListener: PublishSubject<Pair<ParticipantInfoView.LISTENER, CharSequence?>>
        fun closeMapFragment()
        fun updateToolbar(title: String)
        fun showParticipantInfo(actionContext: ParticipantsInfoInput.ACTION_CONTEXT, participant: ParticipantObject_Couchbase, pro: ProfessionalObject_Couchbase?)
        fun showActionButton(actionContext: ParticipantsInfoInput.ACTION_CONTEXT, callback: View.OnClickListener?)
        fun showActionInfoText()
    }

}
