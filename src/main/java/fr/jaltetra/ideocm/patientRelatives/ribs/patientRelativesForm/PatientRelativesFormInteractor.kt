/*
 * Drives a form that creates or edits a patient relative's contact. It builds the form into the
 * presenter's container and fills the fields from the injected contact object. It opens
 * single-choice pickers for link, role and contact preference, and on send copies the form values
 * into that object before posting it. The interactor subscribes to root back presses and to
 * presenter actions when it becomes active and clears them when it resigns; a Resume flag saved
 * through SaveInstanceManager stops the form from being rebuilt when the interactor becomes active
 * again. Back press compares the form data with the stored object and asks for confirmation only
 * when something changed. Both the leave path and a successful send end in
 * finishAddPatientRelatives, with null or with the updated contact.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm

import android.widget.LinearLayout

import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager
import fr.jaltetra.ideocm.core.form_creator.models.ChoicePickerData
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesFormConstants
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesFormManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesWsManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/**
 * The injected contact object is both the source of the initial field values and the object that
 * the send path changes in place and posts.
 */
class PatientRelativesFormInteractor : Interactor<PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter, PatientRelativesFormRouter>() {

    @Inject
    lateinit var presenter: PatientRelativesCreationRibPresenter

    /**
     * Its relativesContactObject_Couchbase is read to seed the fields, written on send, and put
     * back to its earlier values if the request fails.
     */
    @Inject @Named("input")
    lateinit var input: PatientRelativesFormInput

    @Inject
    lateinit var listener: PatientRelativesFormListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the two subscriptions made in didBecomeActive. RxJava's clear disposes them but keeps
     * the container usable, so the next activation can add new ones to the same instance.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Send is the only constant, so this is always Send here; it is passed to the presenter so the
     * button shows that state's label.
     */
    var currentValidationSate = ValidationState.Send

    /**
     * Name of the boolean key kept in the SaveInstanceManager bundle to mark that the form is
     * already built.
     */
    enum class BundleKeys {
        Resume
    }

    /**
     * labelId is the string resource the presenter uses for the validation button.
     */
    enum class ValidationState(val labelId: Int) {
        Send(R.string.contact_phm_form_button_send)
    }

    /**
     * Receives null when the user leaves without saving, and the updated contact object after a
     * successful send.
     */
    interface PatientRelativesFormListener {
        fun finishAddPatientRelatives(contact: RelativeContactObject_Couchbase?)
    }

    /**
     * actionsListener emits pairs of an action and its payload; handleActionRequest casts the
     * first element back to PatientRelativesFormView.ACTIONS.
     */
    interface PatientRelativesCreationRibPresenter {
        val formContainer: LinearLayout

        val actionsListener: PublishSubject<Pair<PatientRelativesFormView.ACTIONS, Any>>

        fun updateToolbar(isEditionMode: Boolean)

        fun enableValidationButton(state: ValidationState)

        fun disableValidationButton(state: ValidationState)
    }

    /**
     * Callbacks passed to generateDefaultForm. Most of them read router.view.context, so they need
     * the router's view to exist when the form calls them.
     */
    val formListener = object : GenericFormManager.GenericFormCreatorListener {

        override fun isFieldDataValid(fieldId: String, data: Any): Boolean {
            return PatientRelativesFormManager.manageFieldValidation(router.view.context, fieldId, data)
        }

        override fun onAttachmentInfoRequest(fieldId: String): GenericFormManager.AttachmentFieldData? {
            return null
        }

        override fun onChoicePickerRequest(fieldId: String) {
            manageChoicePicker(fieldId)
        }

        // Comments are limited to 250 characters for every field id.
        override fun onCommentMaxSizeRequest(fieldId: String): Int {
            return 250
        }

        // No field depends on another field's value, so this does nothing.
        override fun onFieldCondition(fieldId: String) {

        }

        // section.id must equal the name of a PatientRelativesFormConstants.Sections constant,
        // because valueOf throws IllegalArgumentException on any other string.
        override fun onFieldsBySectionRequest(section: GenericFormConstants.Section): MutableList<GenericFormConstants.Field> {
            return PatientRelativesFormManager.getAllFieldsBySection(router.view.context, PatientRelativesFormConstants.Sections.valueOf(section.id)).toMutableList()
        }

        // The form reports its overall validity, and the button for the current state is enabled
        // or disabled to match.
        override fun onFormValidation(valid: Boolean) {
            if (valid) {
                presenter.enableValidationButton(currentValidationSate)
            } else {
                presenter.disableValidationButton(currentValidationSate)
            }
        }

        override fun onGetFieldById(fieldId: String): GenericFormConstants.Field {
            return PatientRelativesFormManager.getFieldById(router.view.context, fieldId)
        }

        // Seeds each field from the contact object. A null trustedPerson shows as false, and a
        // null commentary leaves the comment field unset.
        override fun onSelectDataNeeded(fieldId: String) {
            if (fieldId == PatientRelativesFormConstants.Fields.FIELD_AFFECTATION.name) {
                PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, input.relativesContactObject_Couchbase.trustedPerson ?: false)
            }
            else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_COMMENT.name) {
                input.relativesContactObject_Couchbase.commentary?.let {
                    PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, it)
                }
            }
            else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_LINK.name) {
                // Link labels are pairs of an id and a label. The stored link is matched on the id
                // and shown with its label, for example ChoicePickerData(label, id). If no pair
                // matches, the field stays unset.
                var linkselected = PatientRelativesManager.getLinkLabel(router.view.context).find { it.first == input.relativesContactObject_Couchbase.link}?.second
                linkselected?.let {
                    PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(it, input.relativesContactObject_Couchbase.link ?: ""))
                }
            }
            else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_ROLE.name) {
                // Only the first stored role is shown; a null or empty role list leaves the field
                // unset.
                if (input.relativesContactObject_Couchbase.role?.isNotEmpty() == true) {
                    PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(PatientRelativesManager.getRoleStringByEnum(router.view.context, EntourageProxy.RoleEnum.fromValue(input.relativesContactObject_Couchbase.role?.first())),
                            input.relativesContactObject_Couchbase.role?.first() ?: ""))
                }
            }
            else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_CONTACT_BY.name) {
                // The stored preference is mapped to its enum and then to a display string, while
                // the raw stored value is kept as the picker value.
                input.relativesContactObject_Couchbase.preferenceContact?.let {
                    PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(PatientRelativesManager.getFavoriteContactStringByEnum(router.view.context,
                            EntourageProxy.PreferenceContactEnum.fromValue(it)), input.relativesContactObject_Couchbase.preferenceContact ?: ""))
                }
            }
        }
    }

    /**
     * Subscribes to back presses and view actions, sets the toolbar for edit or create mode, and
     * enables the Send button from the start.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe(::handleBackPress),
                presenter.actionsListener.subscribe(::handleActionRequest)
        )

        presenter.updateToolbar(input.isEditionMode)
        presenter.enableValidationButton(currentValidationSate)
        UiDisplayerManager.hideFloatingButton()

        // A true Resume flag means the interactor resigned earlier with the form already built, so
        // the form is kept and the flag is reset. For example, the first activation has no bundle
        // and calls initForm; after willResignActive sets the flag, the next activation skips
        // initForm and sets the flag back to false.
        val manager = SaveInstanceManager.getInstance()
        val bundle = manager.getBundle(this)
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initForm()
        }
    }

    /**
     * Marks the bundle so the next didBecomeActive keeps the existing form instead of building a
     * new one.
     */
    override fun willResignActive() {
        val manager = SaveInstanceManager.getInstance()
        val bundle = manager.getOrCreateBundle(this)
        bundle.putBoolean(BundleKeys.Resume.name, true)
        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * Check if modifications was done on the relative patient
     */
    private fun checkModificationOnRelativePatient() : Boolean {

        // With no form manager or data holder this reports no change, so a back press leaves at
        // once.
        val map = PatientRelativesFormManager.genericFormManager?.formDataHolder?.getMap() ?: return false
        var hasChange = false
        // trusted person
        val trustedPerson = map[PatientRelativesFormConstants.Fields.FIELD_AFFECTATION.name].toString().toBoolean()
        if ((input.relativesContactObject_Couchbase.trustedPerson ?: false) != trustedPerson) {
            hasChange = true
        }
        // commentary
        val commentary = map[PatientRelativesFormConstants.Fields.FIELD_COMMENT.name] as? String
        if (commentary != null && commentary != input.relativesContactObject_Couchbase.commentary){
            hasChange = true
        }

        // role

        val role = map[PatientRelativesFormConstants.Fields.FIELD_ROLE.name] as? String
        // With no stored role, any picked value other than the placeholder is a change. Any picked
        // value that differs from the stored first role is a change. A picked placeholder equal to
        // that first element is also a change.
        if (role != null) {
            if (input.relativesContactObject_Couchbase.role != null && input.relativesContactObject_Couchbase.role?.isEmpty() == false) {
                if (input.relativesContactObject_Couchbase.role?.get(0) == role) {
                    if (role == router.view.context.getString(R.string.patient_relatives_fiche_field_role)) {
                        if (input.relativesContactObject_Couchbase.role?.get(0) != null) {
                            hasChange = true
                        }
                    }
                }
                else {
                    hasChange = true
                }
            }
            else if (role != router.view.context.getString(R.string.patient_relatives_fiche_field_role)) {
                hasChange = true
            }
        }

        // contact by
        val contactBy = map[PatientRelativesFormConstants.Fields.FIELD_CONTACT_BY.name] as? String
        // The map value is compared directly with the stored preference. The second branch flags
        // the case where the stored value equals the placeholder string itself.
        if (contactBy != null) {

            if (input.relativesContactObject_Couchbase.preferenceContact != contactBy) {
                hasChange = true
            }
            else if (contactBy == router.view.context.getString(R.string.patient_relatives_fiche_field_contact)
                    && input.relativesContactObject_Couchbase.preferenceContact != null) {
                hasChange = true
            }
        }

        // link
        val link = map[PatientRelativesFormConstants.Fields.FIELD_LINK.name] as? String
        // Same rule as contact by: any difference is a change. Equality counts as a change only
        // when both equal the placeholder string, because the stored link is then non-null.
        if (link != null) {
            if (input.relativesContactObject_Couchbase.link == link) {
                if (link == router.view.context.getString(R.string.patient_relatives_fiche_field_link)) {
                    if (input.relativesContactObject_Couchbase.link != null){
                        hasChange = true
                    }
                }
            }
            else hasChange = true
        }

        // True when at least one of the five fields differs from the stored contact.
        return hasChange
    }

    /**
     * ware the listener that the user push back
     */
    private fun handleBackPress(manager: RootInteractor.BackPressManager) {
        manageBackPress()
    }

    /**
     * Builds the whole form from the contact object. It is called only when the interactor is not
     * resuming.
     */
    private fun initForm() {
        PatientRelativesFormManager.generateDefaultForm(presenter.formContainer, formListener, input.relativesContactObject_Couchbase)
    }

    /**
     * Returns (id, label) pairs. For role and contact preference the id is the enum constant's
     * name. Any other field id gives an empty list, since clearing a new list leaves it empty.
     */
    private fun getListByFieldId(fieldId: String) : MutableList<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        if (fieldId == PatientRelativesFormConstants.Fields.FIELD_LINK.name) {
            val linkLabel = PatientRelativesManager.getLinkLabel(router.view.context)
            list.addAll(linkLabel)
        }
        else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_ROLE.name) {
            EntourageProxy.RoleEnum.values().forEach {
                list.add(Pair(it.name, PatientRelativesManager.getRoleStringByEnum(router.view.context, it)))
            }
        }
        else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_CONTACT_BY.name) {
            EntourageProxy.PreferenceContactEnum.values().forEach {
                list.add(Pair(it.name, PatientRelativesManager.getFavoriteContactStringByEnum(router.view.context, it)))
            }
        }
        else {
            list.clear()
        }
        return list
    }

    /**
     * Link and contact preference give one entry each, which is an empty string when unset; role
     * gives every stored role, or none.
     */
    private fun getPreselectedListByFiledId(fieldId: String) : MutableList<String> {
        val list = mutableListOf<String>()
        if (fieldId == PatientRelativesFormConstants.Fields.FIELD_LINK.name) {
            list.add(input.relativesContactObject_Couchbase.link ?: "")
        }
        else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_ROLE.name) {
            list.addAll(input.relativesContactObject_Couchbase.role ?: emptyList())
        }
        else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_CONTACT_BY.name) {
            list.add(input.relativesContactObject_Couchbase.preferenceContact ?: "")
        }
        return list
    }

    /**
     * Manage user choices in choice picker
     */
    private fun manageChoicePicker(fieldId: String) {
        // The first selected id sets the field. An empty selection writes the placeholder string
        // as both label and value, which the send path later turns into null. Every branch pops
        // the picker screen afterwards.
        val listener = object : ChoicePickerInput.ChoicePickerListener{

            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                if (fieldId == PatientRelativesFormConstants.Fields.FIELD_LINK.name) {
                    if (choicesIdSelected.isNotEmpty()) {
                        PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(PatientRelativesManager.getLinkLabel(router.view.context).find { it.first == choicesIdSelected[0]}?.second ?: "", choicesIdSelected[0]))
                    }
                    else {
                        PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(router.view.context.getString(R.string.patient_relatives_fiche_field_link), router.view.context.getString(R.string.patient_relatives_fiche_field_link)))
                    }
                    router.screenStack.popScreen()
                }
                else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_ROLE.name) {
                    if (choicesIdSelected.isNotEmpty()) {
                        PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(PatientRelativesManager.getRoleStringByEnum(router.view.context, EntourageProxy.RoleEnum.fromValue(choicesIdSelected[0])), choicesIdSelected[0]))
                    }
                    else {
                        PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(router.view.context.getString(R.string.patient_relatives_fiche_field_role), router.view.context.getString(R.string.patient_relatives_fiche_field_role)))
                    }
                    router.screenStack.popScreen()
                }
                else if (fieldId == PatientRelativesFormConstants.Fields.FIELD_CONTACT_BY.name) {
                    if (choicesIdSelected.isNotEmpty()) {
                        PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(PatientRelativesManager.getFavoriteContactStringByEnum(router.view.context, EntourageProxy.PreferenceContactEnum.fromValue(choicesIdSelected[0])), choicesIdSelected[0]))
                    }
                    else {
                        PatientRelativesFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, ChoicePickerData(router.view.context.getString(R.string.patient_relatives_fiche_field_contact), router.view.context.getString(R.string.patient_relatives_fiche_field_contact)))
                    }
                    router.screenStack.popScreen()
                }
            }

            override fun onBackPressed() {
                router.screenStack.popScreen()
            }

            // Single taps and clears have no effect here; only validation writes a value to the
            // field.
            override fun onClick(choicesIdSelected: String) {

            }

            override fun onClearPressed() {

            }
        }

        // Choices are sorted by label with case-sensitive String.compareTo, so uppercase comes
        // first: labels "b" and "A" sort to "A", "b".
        val list : List<Pair<String, String>> = getListByFieldId(fieldId).sortedWith(Comparator { o1, o2 -> o1.second.compareTo(o2.second) })
        val preSelectedMutableList : MutableList<String> = getPreselectedListByFiledId(fieldId)

        // All choices go into one ChoiceItem.
        val items = listOf(ChoiceItem(null, list))
        // A single-choice picker titled for the field, with the stored ids preselected.
        val choiceInput = ChoicePickerInput(listener, ChoicePickerInput.ChoiceType.SingleChoice, true,
                PatientRelativesManager.getTitleToolbarChoicePicker(router.view.context, fieldId), items, router.view.resources.getString(R.string.patient_relatives_form_choice_picker_button), true, preSelectedMutableList)
        router.attachChoicePicker(choiceInput)
    }

    /**
     * Manage action request from user actions in views
     */
    private fun handleActionRequest(action: Pair<*, *>){
        // The first element must be a PatientRelativesFormView.ACTIONS, or the cast throws
        // ClassCastException.
        manageActions(action.first as PatientRelativesFormView.ACTIONS, action.second)
    }

    /**
     * Mange user request in views
     */
    private fun manageActions(action: PatientRelativesFormView.ACTIONS, data: Any?) {
        when(action) {
            PatientRelativesFormView.ACTIONS.ValidationRequest -> {
                // Only a ValidationRequest with the Send payload starts a save.
                // ClickManager.isClickValid gates repeated clicks before the progress dialog is
                // shown.
                if (data == ValidationState.Send) {
                    if (!ClickManager.isClickValid()) return
                    UiDisplayerManager.showProgressDialog()
                    // The current values are saved first so the failure callback can put the
                    // contact object back as it was.
                    thread {
                        val previousTrustedPerson = input.relativesContactObject_Couchbase.trustedPerson
                        val previousCommentary = input.relativesContactObject_Couchbase.commentary
                        val previousLink = input.relativesContactObject_Couchbase.link
                        val previousRole = input.relativesContactObject_Couchbase.role
                        val previousPreferenceContact = input.relativesContactObject_Couchbase.preferenceContact
                        // On failure the five fields are restored and a snackbar reports the
                        // error. On success the updated object is handed to the listener.
                        val callback = object : WebserviceCallbackListener {
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                UiDisplayerManager.hideProgressDialog()
                                input.relativesContactObject_Couchbase.trustedPerson = previousTrustedPerson
                                input.relativesContactObject_Couchbase.commentary = previousCommentary
                                input.relativesContactObject_Couchbase.link = previousLink
                                input.relativesContactObject_Couchbase.role = previousRole
                                input.relativesContactObject_Couchbase.preferenceContact = previousPreferenceContact
                                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.patient_relatives_add_or_update_failed_message))
                            }

                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                UiDisplayerManager.hideProgressDialog()
                                // The contact object was updated in place before the call, so it
                                // holds the form values.
                                listener.finishAddPatientRelatives(input.relativesContactObject_Couchbase)
                            }

                        }

                        // With no form data map, no request is made.
                        PatientRelativesFormManager.genericFormManager?.formDataHolder?.getMap()?.let {
                            // Placeholder strings become null. A chosen role replaces the whole
                            // stored list with a single-element list.
                            input.relativesContactObject_Couchbase.trustedPerson = it[PatientRelativesFormConstants.Fields.FIELD_AFFECTATION.name].toString().toBoolean()
                            (it[PatientRelativesFormConstants.Fields.FIELD_COMMENT.name] as? String)?.let { comment ->
                                input.relativesContactObject_Couchbase.commentary = comment
                            }
                            (it[PatientRelativesFormConstants.Fields.FIELD_LINK.name] as? String)?.let { link ->
                                if (link == router.view.context.getString(R.string.patient_relatives_fiche_field_link)) {
                                    input.relativesContactObject_Couchbase.link = null
                                }
                                else {
                                    input.relativesContactObject_Couchbase.link = link
                                }
                            }
                            (it[PatientRelativesFormConstants.Fields.FIELD_ROLE.name] as? String)?.let { role ->
                                if (role == router.view.context.getString(R.string.patient_relatives_fiche_field_role)) {
                                    input.relativesContactObject_Couchbase.role = null
                                }
                                else {
                                    input.relativesContactObject_Couchbase.role = listOf(role)
                                }
                            }
                            (it[PatientRelativesFormConstants.Fields.FIELD_CONTACT_BY.name] as? String)?.let { contactBy ->
                                if (contactBy == router.view.context.getString(R.string.patient_relatives_fiche_field_contact)) {
                                    input.relativesContactObject_Couchbase.preferenceContact = null
                                }
                                else {
                                    input.relativesContactObject_Couchbase.preferenceContact = contactBy
                                }
                            }

                            // The request gets the contact object after all the form values have
                            // been copied into it.
                            PatientRelativesWsManager.addOrUpdateEntourage(router.view.context, input.relativesContactObject_Couchbase, callback)
                        }
                    }
                }
            }
        }
    }

    /**
     * With no change, the screen closes straight away with null. Otherwise a dialog asks first;
     * accepting closes with null, and declining leaves the form open.
     */
    private fun manageBackPress() {

        if (!checkModificationOnRelativePatient()) {
            listener.finishAddPatientRelatives(null)
            return
        }

        // This local listener shadows the injected one, so the interactor's listener is reached
        // through this@PatientRelativesFormInteractor.
        val listener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(which: Int) {
                this@PatientRelativesFormInteractor.listener.finishAddPatientRelatives(null)
            }
        }

        var title = ""
        // A non-null id means an existing contact is being edited, so the modification message is
        // used; otherwise the creation message is used.
        val description = if (input.relativesContactObject_Couchbase.id != null) {
            router.view.context.getString(R.string.patient_relatives_form_back_modification)
        } else {
            router.view.context.getString(R.string.patient_relatives_form_back_creation)
        }
        val negative = router.view.context.getString(R.string.contact_phm_creation_back_alert_cancel)
        val positive = router.view.context.getString(R.string.contact_phm_creation_back_alert_confirm)
        UiDisplayerManager.showTextDialog(router.view.context, title, description, negative, positive, listener)
    }
}
