/*
 * Drives a screen that creates a contact from a generic form. On activation it subscribes to the
 * back-press stream and the presenter's action stream. It builds the form unless a saved bundle
 * says this is a resume. The form listener hands field lookup, select options and validation to
 * ContactPhmFormManager, and uses the overall validity to enable or disable the presenter's
 * validation button. A Send request shows a progress dialog, then on a background thread passes
 * the form data map to ContactPHMWsManager.createContact, whose success hands the created contact
 * to the input's creation listener. willResignActive sets the resume flag and clears the
 * subscriptions, so the next activation keeps the existing form.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation

import android.widget.LinearLayout

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMFormConstants
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMWsManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPhmFormManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput
import fr.jaltetra.ideocm.core.utils.IsoCountryUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy

import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

class PHMCreationRibInteractor :
    Interactor<PHMCreationRibInteractor.PHMCreationRibPresenter, PHMCreationRibRouter>() {

    /**
     * Carries the contact type sent with the creation request and the listener told when creation
     * succeeds.
     */
    @Inject
    @Named("input")
    lateinit var input: ContactPHMCreationInput

    @Inject
    lateinit var presenter: PHMCreationRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the subscriptions made in didBecomeActive; willResignActive clears it so a later
     * activation can subscribe again without doubling the handlers.
     */
    var actionsDisposable = CompositeDisposable()


    //--- form settings

    var currentValidationSate: ValidationState = ValidationState.Send

    /**
     * Passed to ContactPhmFormManager.generateDefaultForm; each callback reads the context from
     * the router's view, so it is only usable while that view exists.
     */
    val formListener = object : GenericFormManager.GenericFormCreatorListener {
        override fun onFieldsBySectionRequest(section: GenericFormConstants.Section): List<GenericFormConstants.Field> {
            val context = router.view.context
            return ContactPhmFormManager.getAllFieldsBySection(
                context,
                ContactPHMFormConstants.Sections.valueOf(section.id)
            )
        }

        override fun onGetFieldById(fieldId: String): GenericFormConstants.Field {
            val context = router.view.context
            return ContactPhmFormManager.getFieldById(context, fieldId)
        }

        override fun onAttachmentInfoRequest(fieldId: String): GenericFormManager.AttachmentFieldData? {
            return null
        }

        // Every comment field is capped at 500 characters, whatever its id.
        override fun onCommentMaxSizeRequest(fieldId: String): Int {
            return 500
        }

        override fun onSelectDataNeeded(fieldId: String) {
            val context = router.view.context

            // Only the gender and country fields get select data; any other field id is ignored.
            if (fieldId == ContactPHMFormConstants.Fields.FIELD_SEXE.name) {
                //----- current field: GENDER/SEXE -----
                val mapData = mutableMapOf<String, String>()
                // Keys are the enum names and values are the localized labels, so the stored
                // selection is the enum name.
                ContactPHMFormConstants.FieldGenderItem.values().forEach { event ->
                    val key = event.name
                    val value = context.getString(event.labelId)
                    mapData[key] = value
                }
                ContactPhmFormManager.genericFormManager
                    ?.updateSelectData(context, fieldId, mapData)
            } else if (fieldId == ContactPHMFormConstants.Fields.FIELD_PAYS.name) {
                //----- current field: COUNTRY/PAYS -----
                val selectDataList = IsoCountryUtils.getAllCountriesIsoLabelMap().toList().toMutableList()

                //put country label for remotely given iso country selection (put it first)
                ConfigManager.getConfig().features.contactPHM.getDefaultIsoCountrySelection()?.let { defaultIsoCode ->
                    selectDataList.add(
                        0,
                        Pair(
                            defaultIsoCode,
                            IsoCountryUtils.getCountryLabelByIso(defaultIsoCode) ?: ""
                        )
                    )
                }

                // The default country is added at index 0 before toMap, and toMap keeps insertion
                // order. If that code is also in the full country list, its key stays first but
                // takes the label from the later pair.
                ContactPhmFormManager.genericFormManager
                    ?.updateSelectData(context, fieldId, selectDataList.toMap())

                //---- select a default country if it's given remotely (auto select it)
                ConfigManager.getConfig().features.contactPHM.getDefaultIsoCountrySelection()?.let { isoCountryCode ->
                    ContactPhmFormManager.genericFormManager
                        ?.setFieldDataAndUpdateView(fieldId, isoCountryCode)
                }
            }
        }

        // The result feeds the form's own validity check; the rules live entirely in
        // ContactPhmFormManager.
        override fun isFieldDataValid(fieldId: String, data: Any): Boolean {
            val context = router.view.context
            return ContactPhmFormManager.manageFieldValidation(context, fieldId, data)
        }

        // ValidationState has only Send, so the button label given to the presenter is always the
        // send label.
        override fun onFormValidation(isValid: Boolean) {
            if (isValid) {
                presenter.enableValidationButton(currentValidationSate)
            } else {
                presenter.disableValidationButton(currentValidationSate)
            }
        }

        override fun onFieldCondition(fieldId: String) {

        }
    }

    /**
     * The button starts disabled until the form reports itself valid through onFormValidation.
     */
    private fun initForm() {
        ContactPhmFormManager.generateDefaultForm(presenter.formContainer, formListener)
        presenter.disableValidationButton(currentValidationSate)
    }

    /**
     * Do only interactor stuff here or send action to presenter or router...
     */
    fun manageActions(type: PHMCreationRibView.ACTIONS, object_: Any?) {

        when (type) {
            PHMCreationRibView.ACTIONS.ValidationRequest -> {
                // Only ValidationState.Send triggers a request; any other payload is ignored.
                when (object_) {
                    ValidationState.Send -> {
                        // Returns early on a click rejected by ClickManager, so no dialog is shown
                        // and no request starts.
                        if (!ClickManager.isClickValid()) {
                            return
                        }

                        //show loading
                        UiDisplayerManager.showProgressDialog()

                        //run the request in background thread
                        thread {
                            //build listener for proxy request
                            val wsListener = object : WebserviceCallbackListener {
                                override fun onResponse(
                                    call: Call<*>,
                                    response: Response<*>
                                ) {
                                    //HIDE PROGRESS
                                    UiDisplayerManager.hideProgressDialog()

                                    //ON SUCCESS: call input callback to refresh parent data
                                    val createdContact = response.body() as ContactHorsAnnuaireProxy
                                    // The created contact goes back through the listener supplied
                                    // in the input, so the parent screen can refresh.
                                    input.creationListener.onCreationDone(createdContact)
                                }

                                // A failure only hides the dialog; nothing is reported to the user
                                // or to the input listener.
                                override fun onFailure(call: Call<*>, t: Throwable) {
                                    //HIDE PROGRESS
                                    UiDisplayerManager.hideProgressDialog()
                                }
                            }

                            //FORM
                            ContactPhmFormManager.genericFormManager?.let { genericFormManager ->
                                genericFormManager.formDataHolder?.getMap()?.let { inputData ->

                                    val context = router.view.context
                                    // Runs only when both the form manager and its data map exist;
                                    // the map's field-id keys are sent as the contact data.
                                    ContactPHMWsManager.createContact(
                                        context,
                                        wsListener,
                                        inputData,
                                        input.contactType
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * An empty form goes straight to the default back handling. Otherwise a confirmation dialog
     * runs that handling only when the user accepts, and a cancel leaves the screen in place.
     */
    fun manageBackPress(manager: RootInteractor.BackPressManager) {
        //check form is empty (is there is data??)
        if (ContactPhmFormManager.genericFormManager?.isFieldsDataEmpty() == true) {
            //no data ==> no need to show popup alert (just perform defaults BACK behavior)
            manager.defaultBackPressManagement()
        } else {
            // Only acceptance is handled, so dismissing the dialog keeps the user on the form.
            val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(code: Int) {
                    manager.defaultBackPressManagement()
                }
            }

            val context = router.view.context
            val title = context.getString(R.string.contact_phm_creation_back_alert_title)
            val negativeTitle =
                context.getString(R.string.contact_phm_creation_back_alert_cancel)
            val positiveTitle =
                context.getString(R.string.contact_phm_creation_back_alert_confirm)

            UiDisplayerManager.showTextDialog(
                context,
                "",
                title,
                negativeTitle,
                positiveTitle,
                dialogListener
            )
        }
    }

    private fun manageToolbarActions(actionId: String) {
        when (actionId) {
            else -> {

            }
        }
    }

    private fun manageBottomSheetClick(actionId: String, object_: Any) {
    }

    /**
     * Subscriptions are set up on every activation because willResignActive clears them.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The first element of each presenter pair is cast to PHMCreationRibView.ACTIONS, so the
        // view must emit that type there.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            presenter.actionsListener.subscribe { manageActions(it.first as PHMCreationRibView.ACTIONS, it.second) },
        )

        presenter.updateToolbar()
        UiDisplayerManager.hideFloatingButton()

        // The bundle is keyed on this interactor and written in willResignActive. On a first
        // activation it is absent, so the form is built.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // The flag is reset to false once read, so reusing the bundle without a resign in between
        // rebuilds the form.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            //no need to re-init form on resume
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            //init form
            initForm()
        }
    }

    /**
     * The flag is written before the subscriptions are cleared, so the next didBecomeActive skips
     * initForm and keeps the form already shown.
     */
    override fun willResignActive() {
        //SAVE BUNDLE: mark the form as already initialized for the next activation
        SaveInstanceManager.getInstance().getOrCreateBundle(this)
            .putBoolean(BundleKeys.Resume.name, true)

        super.willResignActive()
        actionsDisposable.clear()
    }

    /**
     * Contract the view side implements. Actions arrive as pairs of an action type and an optional
     * payload, and formContainer is the layout the generic form is built into.
     */
    interface PHMCreationRibPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        val formContainer: LinearLayout

        fun enableValidationButton(validationState: ValidationState)
        fun disableValidationButton(validationState: ValidationState)
        fun updateToolbar()
    }

    enum class BundleKeys {
        Resume
    }

    /**
     * Each state carries the string resource used as the validation button label.
     */
    enum class ValidationState(val labelId: Int) {
        Send(R.string.contact_phm_form_button_send)
    }
}
