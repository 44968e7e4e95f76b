/*
 * Drives the mandatory patient-information step of record creation. On activation it sets the
 * toolbar, hides the validation button and builds a dynamic form from the configured
 * mandatory-fields form, extended with contact fields found in the input's configuration list. The
 * form is rebuilt each time recordCreationInterface.handleCallbackListener emits, until
 * willResignActive clears that subscription. On a validated submission the entered values are
 * copied into input.recordCreationData and into a SaveInstanceManager bundle, and the listener is
 * told to show its validation button and that the step is answered.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation

import android.widget.LinearLayout
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FieldConfiguration
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.FormCreatorManager
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.form_creator.models.CategoryComponent
import fr.jaltetra.ideocm.core.form_creator.models.ListFonctions
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityFormManager
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData.MandatoryData
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput
import javax.inject.Inject
import javax.inject.Named

class StrictInformationInteractor :
    Interactor<StrictInformationInteractor.StrictInformationPresenter, StrictInformationRouter>() {

    /**
     * Each size is used both as the maximum input length and as the minimum checked length, so a
     * field must be exactly that long; for example, a phone field needs exactly 10 characters.
     */
    private val PHONE_FORMAT_SIZE = 10
    private val SOCIAL_SECURITY_NUMBER_FORMAT_SIZE = 15
    private val INSEE_CODE_FORMAT_SIZE = 5
    /**
     * Holds the callback subscription added in didBecomeActive; it is cleared in willResignActive.
     */
    val disposables = CompositeDisposable()
    /**
     * Replaced on every generateFormView call, so list data and value restores always go to the
     * most recently created form.
     */
    private var formManager: FormCreatorManager? = null

    /**
     * Resolved through the router's view on each access.
     */
    private val context
        get() = router.view.context

    @Inject
    lateinit var presenter: StrictInformationPresenter

    @Inject
    @field:Named("input")
    lateinit var input: StrictInformationInput

    @Inject
    lateinit var recordCreationInterface: RecordCreationManager.RecordCreationInterface

    @Inject
    lateinit var listener: StrictInformationListener

    // region LIFECYCLE
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val title =
            context.getString(R.string.tlm_record_creation_title)
        presenter.updateToolbar(title)
        listener.onShowValidationButton(false)
        // Each emission rebuilds the whole form with a fresh FormCreatorManager; values survive
        // the rebuild through patientMandatoryDataMap, which generateFormView writes back into the
        // fields.
        disposables.add(recordCreationInterface.handleCallbackListener.subscribe {
            generateFormView()
        })
        initRib()
    }


    enum class BundleKeys {
        Resume
    }

    private fun initRib() {
        generateFormView()
    }

    private fun generateFormView() {
        val formCreatorListener: FormCreatorManager.FormCreatorListener =
            object : FormCreatorManager.FormCreatorListener {
                override fun onFormValid(valid: Boolean) {
                    listener.onFormValidation(valid)
                }

                override fun onFormValidation(categoriesData: List<CategoryComponent>) {
                    val patientMandatoryHashMap = mutableMapOf<String, String>()
                    // Only the first category is read, and first() throws if categoriesData is
                    // empty. Values are keyed by idComponent, so a duplicate id keeps the last
                    // value.
                    for (component in categoriesData.first().listFormComponents) {
                        patientMandatoryHashMap[component.idComponent] =
                            component.field.getValue().toString()
                    }
                    val bundle = SaveInstanceManager.instance.getOrCreateBundle(this@StrictInformationInteractor)
                    // The bundle is keyed by fieldJson.id, not by idComponent as the map above is.
                    for (component in categoriesData.first().listFormComponents) {
                        bundle.putString(
                            component.fieldJson.id,
                            component.field.getValue().toString()
                        )
                    }
                    // Replaces the whole map; generateFormView later writes these entries back
                    // into the rebuilt form.
                    input.recordCreationData.patientMandatoryDataMap =
                        patientMandatoryHashMap
                    input.recordCreationData.isPatientIdentityUpdated = true
                    listener.onShowValidationButton(true)
                    listener.onStrictInformationAnswered()
                }

                override fun onNewCategoryLabel(categoryLabel: String) {
                    presenter.updateToolbar(categoryLabel)
                }
            }
        formManager = FormCreatorManager(formCreatorListener)


        // Forwards asynchronously received list values to whichever form manager is current at
        // that moment.
        val identityFormFieldCreationListener = object : IdentityFormManager.IdentityFormFieldCreationListener {
            override fun onListDataReceived(idForm: String?, idCategory: String?, listItems: List<ListeValeurItem>) {
                formManager?.updateListFieldData(idForm, idCategory, listItems)
            }
        }


        // When the mandatory-fields form is null, the elvis branch at the end shows the same
        // snackbar as an empty field list.
        ConfigManager.config.features.tlmWorklist.recordCreationMandatoryFieldsForm?.let { recordCreationMandatoryFieldsForm ->

            if (recordCreationMandatoryFieldsForm.fields.isEmpty()) {
                UiDisplayerManager.showSimpleLongSnackBar(
                    (router.view.context.getString(R.string.tlm_strict_information_mandatory_fields_form_null))
                )
            } else {
                val configDictionnary: Map<String, String>? = ConfigManager.getLocalDictionary(
                    context, ConfigManager.config
                )

                val configurationListResponse =
                    input.configurationList
                // Only the first configuration's fields are scanned; first() throws if
                // configurationList is non-null but empty.
                val fields = configurationListResponse?.first()?.fields
                fields?.let {
                    for (it in fields) {
                        val fieldFromResponse = it
                        // Fields without an id are skipped. Fields already in the form are skipped
                        // too. The add calls change the config's own field list, so this check
                        // keeps later rebuilds from adding the same field twice.
                        val id = fieldFromResponse.id ?: continue
                        if (recordCreationMandatoryFieldsForm.fields.any { field -> field.id == id }) continue
                        // The first matching branch wins, so an id containing several of these
                        // values gets only the earliest branch's label, value type and ordre (17
                        // to 20). A missing dictionary entry gives an empty label.
                        when {
                            id.contains(MandatoryData.CELLPHONE.value) -> recordCreationMandatoryFieldsForm.fields.add(
                                FieldConfiguration(
                                    id = id,
                                    label = configDictionnary?.get("tlmRecordCreationFormFieldPatientMobileNumber") ?: "",
                                    uiType = "textField",
                                    valueType = "number",
                                    ordre = 17
                                )
                            )

                            id.contains(MandatoryData.EMAIL.value) -> recordCreationMandatoryFieldsForm.fields.add(
                                FieldConfiguration(
                                    id = id,
                                    label = configDictionnary?.get("tlmRecordCreationFormFieldPatientMail") ?: "",
                                    uiType = "textField",
                                    valueType = "text",
                                    ordre = 18
                                )
                            )

                            id.contains(MandatoryData.PHONE.value) -> recordCreationMandatoryFieldsForm.fields.add(
                                FieldConfiguration(
                                    id = id,
                                    label = configDictionnary?.get("tlmRecordCreationFormFieldPatientPhoneNumber") ?: "",
                                    uiType = "textField",
                                    valueType = "number",
                                    ordre = 19
                                )
                            )

                            id.contains(MandatoryData.FAX.value) -> recordCreationMandatoryFieldsForm.fields.add(
                                FieldConfiguration(
                                    id = id,
                                    label = configDictionnary?.get("tlmRecordCreationFormFieldPatientFax") ?: "",
                                    uiType = "textField",
                                    valueType = "number",
                                    ordre = 20
                                )
                            )
                        }
                    }
                }

                // The empty ArrayList is replaced right away by the categories built from the
                // configuration list and the extended form.
                var listCategories: MutableList<Category> = ArrayList<Category>()
                listCategories =
                    IdentityFormManager.createCategoriesFromConfigurationList(
                        context,
                        identityFormFieldCreationListener,
                        input.configurationList,
                        recordCreationMandatoryFieldsForm
                    ).toMutableList()

                // Changes the categories in place before they are handed to createForm.
                fillSpecificFunctions(listCategories)
                formManager?.createForm(presenter.formView, listCategories)
                // Writes earlier answers back into the rebuilt form by field key.
                input.recordCreationData.patientMandatoryDataMap?.forEach {
                    formManager?.setValueIntoField(it.key, it.value)
                }
                formManager?.showPageNumberInStepWizard(false)
                formManager?.changeValidationButtonText(context.getString(R.string.next_capitalized))
                // Adds 245 dp of bottom padding, converted to pixels for the current display.
                formManager?.changePaddingBottomContainer(ImageManager.dpToPx(context, 245))
                // Passes the number of categories built for the form.
                presenter.initView(listCategories.size)
            }
        }
            ?: UiDisplayerManager.showSimpleLongSnackBar(
                (router.view.context.getString(
                    R.string.tlm_strict_information_mandatory_fields_form_null
                        )
            ))
    }

    /**
     * For each field, the first matching id substring decides the validation functions, and it
     * replaces any listFonctions the field had. For example, an id containing the ssn_pat value
     * gets INPUT_MAX_LENGTH "15" and CHECK_MIN_LENGTH "15". Fields matching none of the values
     * keep their existing functions.
     */
    private fun fillSpecificFunctions(listCategories: List<Category>) {
        for (category in listCategories) {

            for (field in category.listFields) {
                field.id?.let { currentFieldId ->
                    if (currentFieldId.contains(MandatoryData.ssn_pat.value) || currentFieldId.contains(MandatoryData.ssn_ass.value)) {
                        field.listFonctions = listOf(
                            ListFonctions(
                                currentFieldId, "INPUT_MAX_LENGTH",
                                listOf(
                                    "$SOCIAL_SECURITY_NUMBER_FORMAT_SIZE",
                                )
                            ),
                            ListFonctions(
                                currentFieldId, "CHECK_MIN_LENGTH",
                                listOf(
                                    "$SOCIAL_SECURITY_NUMBER_FORMAT_SIZE",
                                )
                            )
                        )
                        // return@let only ends this field's handling; the loops continue with the
                        // next field.
                        return@let
                    } else if (currentFieldId.contains(MandatoryData.PHONE.value) || currentFieldId.contains(MandatoryData.CELLPHONE.value) || currentFieldId.contains(MandatoryData.FAX.value)) {
                        field.listFonctions = listOf(
                            ListFonctions(
                                currentFieldId, "INPUT_MAX_LENGTH",
                                listOf(
                                    "$PHONE_FORMAT_SIZE",
                                )
                            ),
                            ListFonctions(
                                currentFieldId, "CHECK_MIN_LENGTH",
                                listOf(
                                    "$PHONE_FORMAT_SIZE",
                                )
                            )
                        )
                        return@let
                    } else if (currentFieldId.contains(MandatoryData.EMAIL.value)) {
                        field.listFonctions = listOf(
                            ListFonctions(
                                currentFieldId, "EMAIL", listOf()
                            )
                        )
                        return@let
                    } else if (currentFieldId.contains(MandatoryData.codeInseeNaiss.value)) {
                        field.listFonctions = listOf(
                            ListFonctions(
                                currentFieldId, "INPUT_MAX_LENGTH",
                                listOf(
                                    "$INSEE_CODE_FORMAT_SIZE",
                                )
                            ),
                            ListFonctions(
                                currentFieldId, "CHECK_MIN_LENGTH",
                                listOf(
                                    "$INSEE_CODE_FORMAT_SIZE",
                                )
                            )
                        )
                        return@let
                    }
                }
            }
        }
    }

    /**
     * clear disposes the subscriptions but leaves the container usable, so the next
     * didBecomeActive can subscribe again.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }

    /**
     * onShowValidationButton is called with false on activation and with true after a validated
     * submission. onFormValidation relays the form manager's validity changes.
     */
    interface StrictInformationListener {
        fun onStrictInformationAnswered()
        fun onShowValidationButton(shouldShow: Boolean)
        fun onFormValidation(isValidated: Boolean)
    }

    /**
     * Implemented by the inflated view, which the builder binds as the presenter.
     */
    interface StrictInformationPresenter {
        val formView: FormView
        val formContainer: LinearLayout
        fun initView(size: Int)
        fun updateToolbar(title: String)
    }
}
