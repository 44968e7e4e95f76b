/*
 * Drives a participant add-or-modify form by feeding stored data to the presenter and turning view
 * actions into calls on ParticipantsManager. On activation it subscribes to the push-notification,
 * back-press and presenter action streams, then pushes the mandate, roles and comment into the
 * view. Add and modify actions go through manageValidation, which maps the selected mandate code
 * to a request enum and returns to the list on success. Mandate and role selections live in the
 * companion object, so they are shared by every instance until resetData or resetRoleData clears
 * them. The typed comment is saved to a bundle on resign and read back on activation.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form

import android.os.Bundle

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.UpdateIntervenantRequest
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.objects.Mandate
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class ParticipantFormInteractor : Interactor<ParticipantFormInteractor.ParticipantFormPresenter, ParticipantFormRouter>() {

    @Inject
    @Named("input")
    @JvmField
    var input: ParticipantFormInput? = null

    @Inject
    lateinit var presenter: ParticipantFormPresenter

    /**
     * Holds the three subscriptions made in didBecomeActive so that willResignActive can release
     * them together.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Maps each role id, turned into a string, to its label. It is filled from the database each
     * time the role chooser opens; an existing id is overwritten, not duplicated.
     */
    private var roleAvailable : MutableMap<String,String> = mutableMapOf()

    /**
     * Per-instance bundle from SaveInstanceManager that carries the comment from willResignActive
     * to the next didBecomeActive.
     */
    val bundle: Bundle = SaveInstanceManager.instance.getOrCreateBundle(this)

    companion object {
        var selectedMandate: Mandate? = null

        // The label and id fields move together. The id field is a semicolon-joined list, so ids 3
        // and 7 give "3;7". An empty label means nothing is selected yet.
        var rolesSelectedLabel: String = ""
        var rolesSelectedId: String = ""

        fun resetData(){
            selectedMandate = null
            resetRoleData()
        }

        fun resetRoleData(){
            rolesSelectedId = ""
            rolesSelectedLabel = ""
        }
    }

    /**
     * Its name is the bundle key for the saved comment.
     */
    enum class BundleKeys {
        PARTICIPANT_FORM
    }

    var currentParticipant : ParticipantObject_Couchbase? = null

    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            PushNotificationsUtils.ribCreationChecker.subscribe { (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(it.second as NotificationV3Object) },
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it) }
        )


        UiDisplayerManager.hideFloatingButton()
        // In modification context, the participant's stored mandate type code replaces any earlier
        // choice. If no participant or no mandate code matches, the selection becomes null. In
        // other contexts a mandate chosen earlier stays selected.
        if(input!!.context == ParticipantFormInput.CONTEXT.modification){
            val participantById = ParticipantsDatabaseReaderManager.getParticipantById(input!!.participantId)
            selectedMandate = ParticipantsManager.mandateList.firstOrNull { it.code == participantById?.mandateTypeCode }
        }
        // This lookup runs in every context and gives null when no participant has this id.
        currentParticipant = ParticipantsDatabaseReaderManager.getParticipantById(input!!.participantId)
        presenter.initViewByContext(input!!.context)
        presenter.showMandateList(input!!.mandateList.toMutableList(), selectedMandate)

        // Roles are loaded from the participant only while no label is selected. This keeps a
        // selection made in the choice picker when the form becomes active again.
        if(rolesSelectedLabel.isBlank() && currentParticipant != null) {
            rolesSelectedLabel = ParticipantsManager.getRolesStringFromIds(currentParticipant!!)
            rolesSelectedId = currentParticipant!!.getRolesIdList()?.joinToString(";") ?: ""
        }

        presenter.setRoleStringSelected(rolesSelectedLabel)

        var comment = currentParticipant?.description

        // Fall back to the comment saved before the interactor resigned
        if(comment.isNullOrBlank()){
            comment = bundle.get(BundleKeys.PARTICIPANT_FORM.name) as? String
                ?: currentParticipant?.description
        }

        presenter.setComment(comment)
    }

    fun manageActions(action: Pair<ParticipantFormView.LISTENER, Any?>) {
        when (action.first) {
            ParticipantFormView.LISTENER.add, ParticipantFormView.LISTENER.modify -> manageValidation(action.first)
            ParticipantFormView.LISTENER.mandateChosen -> {
                // The payload must be the mandate label as a String. An unknown label leaves the
                // mandate null and still enables the button, so validation then shows the mandate
                // error.
                selectedMandate = ParticipantsManager.mandateList.firstOrNull { mandate ->
                    mandate.label == action.second as String
                }
                presenter.activateButton()
            }
            ParticipantFormView.LISTENER.roleChoser -> {
                // The label is force-unwrapped, so a role with a null label throws here.
                ParticipantsDatabaseReaderManager.getAllRole().forEach {  roleAvailable[it.id.toString()] = it.label!! }

                showRoleList(roleAvailable)
            }
            ParticipantFormView.LISTENER.roleDelete -> {
                // Both the ids and the label are cleared, so the next activation reloads roles
                // from the participant.
                resetRoleData()
                presenter.setRoleStringSelected(rolesSelectedLabel)
            }
            else -> {}
        }
    }

    fun manageValidation(action: ParticipantFormView.LISTENER) {
        // Shared by add and modify. Success returns to the list through the router's screen stack,
        // and failure is ignored.
        val actionOnProvider = object: CoreInterfaces.ActionHandler {
            override fun onSuccess(data: Any?) {
                ParticipantsManager.backToList(router.screenStack)
            }
            override fun onFailure(data: Any?) {}
        }

        if(action == ParticipantFormView.LISTENER.add){
            // The mandate code must equal an enum constant name exactly. A null or unknown mandate
            // shows the mandate error snackbar. When the participant or pro input is missing, no
            // request is sent and no message is shown.
            AddIntervenantRequest.MandatTypeEnum.values()
                .firstOrNull { it.name == selectedMandate?.code }?.let { mandateTypeEnum ->
                    input?.let { input ->
                        if(input.participant != null && input.pro != null){
                            ParticipantsManager.addParticipant(
                                router.view.context,
                                input.patientConcerned,
                                input.participantId,
                                presenter.comment,
                                rolesSelectedId,
                                mandateTypeEnum,
                                    input.participant!!, input.pro!!,
                                actionOnProvider
                            )
                        }
                    } ?: run {
                        // This branch is reached only when input is null.
                        Timber.d("DLOG - ParticipantFormInteractor - manageValidation - input null")
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.resources.getString(R.string.error_please_try_later))
                    }
                } ?: UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.participants_form_mandate_error))
        }else if(action == ParticipantFormView.LISTENER.modify){
            // Modify uses the update request enum and stops early with the same error when the
            // code has no match.
            val mandateTypeEnum = UpdateIntervenantRequest.MandatTypeEnum.values()
                .firstOrNull { it.name == selectedMandate?.code } ?: run {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.participants_form_mandate_error))
                return
            }

            // Unlike add, modify needs no participant or pro object from the input.
            ParticipantsManager.modifyParticipant(
                router.view.context,
                input!!.patientConcerned,
                input!!.participantId,
                presenter.comment,
                rolesSelectedId,
                mandateTypeEnum,
                actionOnProvider
            )
        }

    }

    fun showRoleList(idLabelMap : Map<String,String>){
        val listener = object: ChoicePickerInput.ChoicePickerListener{
            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                // Validated ids are joined with ";" to match the format read in didBecomeActive.
                // The matching labels are built through ParticipantsManager before the picker is
                // detached.
                rolesSelectedId= choicesIdSelected.joinToString(";")
                rolesSelectedLabel = ParticipantsManager.getRolesStringFromIds(choicesIdSelected)
                router.detachChoicePicker()
            }

            override fun onClick(choicesIdSelected: String) {
                TODO("Not yet implemented")
            }

            override fun onBackPressed() {
                // Back in the picker pops the screen stack instead of detaching the picker.
                router.screenStack.popScreen()
            }

            override fun onClearPressed() {
              //NOP
            }

        }

        // The choices are sorted alphabetically by label, e.g. "Aide" before "Infirmier".
        val list = idLabelMap.map { (id, label)->  Pair(id,label)}.sortedBy { it.second }


        val choice = ChoiceItem(null, list)

        val mode = ChoicePickerInput.ChoiceType.UnlimitedChoice

        // Preselected ids come from the participant's stored roles, not from rolesSelectedId. The
        // list is empty when there is no participant.
        val ids = ArrayList<String>()
        currentParticipant?.getRolesIdList()?.forEach {
            ids.add(it)
        }

        // All roles go in a single ChoiceItem, and UnlimitedChoice allows several to be ticked.
        val input = ChoicePickerInput(listener, mode, false,
            router.view.resources.getString(R.string.participants_partForm_title_choice_role), listOf(choice), router.view.resources.getString(R.string.participants_partForm_title_choice_role_text_button), false, ids)

        router.attachChoicePicker(input)
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
        // Disposing happens first so that no further actions are handled. The comment String is
        // then stored as a Serializable under the PARTICIPANT_FORM key.
        bundle.putSerializable(BundleKeys.PARTICIPANT_FORM.name, presenter.comment)
    }

    /**
     * comment is read both at validation and at resign. actionsListener emits listener and payload
     * pairs, where mandateChosen carries the mandate label.
     */
    interface ParticipantFormPresenter {
        val comment: String
        val actionsListener: PublishSubject<Pair<ParticipantFormView.LISTENER, Any?>>

        fun setComment(comment: String?)
        fun hideRoleSelection()
        fun initViewByContext(context: ParticipantFormInput.CONTEXT)
        fun showMandateList(mandateList: MutableList<Mandate>, chosenMandate: Mandate? = null)
        fun activateButton()
        fun setRoleStringSelected(roleSelectedLabel : String)

    }
}
