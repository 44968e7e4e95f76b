/*
 * Drives an identity-creation form screen. When the interactor becomes active, it creates a
 * FormCreatorManager, then fetches the creation-form configuration on a background thread. It
 * builds categories from that configuration, moves configured fields between categories, and
 * renders the result in the presenter's form view. Edits to the "etat" and "typePieceIdentite"
 * fields are checked against IdentityManager's shared list of high-level identification codes,
 * which a separate concept-map request fills. Validation sends the collected data through
 * IdentityCreationManager and then notifies the listener carried by the injected input.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConceptMapResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.FormCreatorManager
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.form_creator.models.CategoryComponent
import fr.jaltetra.ideocm.core.form_creator.models.DetailedItem
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectionWithIconsAndWarningsView
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityCreationListener
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityCreationManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityFormManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair
import kotlin.concurrent.thread
import kotlin.jvm.JvmField

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/**
 * Every form callback and helper uses formCreatorManager, so didBecomeActive must assign it before
 * the configuration thread starts or any subscription fires.
 */
class IdentityCreationRibInteractor : Interactor<IdentityCreationRibInteractor.IdentityCreationRibPresenter, IdentityCreationRibRouter>() {
    /**
     * Assigned only in didBecomeActive; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formCreatorManager:FormCreatorManager

    /**
     * Supplies the default values passed to category creation and the listener told about a
     * finished creation; when null, no defaults are passed and no one is notified.
     */
    @Inject
    @field:Named("identity_creation_input")
    @JvmField
    var identityCreationInput : IdentityCreationInput? = null

    @Inject
    lateinit var presenter: IdentityCreationRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the back-press and presenter-action subscriptions made in didBecomeActive;
     * willResignActive disposes them together.
     */
    var actionsDisposable : CompositeDisposable = CompositeDisposable()

    /**
     * The context is read from the router's view on every access.
     */
    private val context: Context
        get() {
            return router.view.context
        }

    /**
     * Rebuilds the choice list for one field, keeping the order of values. Each code found in the
     * high-level list gets a check icon tinted with checkColor, and every other code gets a plain
     * item. For example, with values [A, B] and high-level codes [B], the field shows A without an
     * icon and B with one.
     */
    private fun createAndUpdateIdentificationFieldData(categoryId: String?, fieldId: String?, values : List<ListeValeurItem>){
        val formFieldDataList = mutableListOf<DetailedItem>()
        for(item in values){
            // Tests membership by code equality; a code absent from the list yields null and a
            // plain item.
            if (IdentityManager.highLevelIdentificationCodeList.firstOrNull { code -> code == item.code } != null) {
                val formatedIcon =  IconManager.generateIconWithColorValue(context,IconManager.IconCode.CheckInPleinCircle.code,ColorManager.getColor(context,ColorManager.COLORS.checkColor))
                formFieldDataList.add(DetailedItem(item.label, item.code,formatedIcon))
            }
            else{
                val detailedItem = DetailedItem(item.label, item.code)
                formFieldDataList.add(detailedItem)
            }
        }
        formCreatorManager.updateListFieldData(categoryId, fieldId, formFieldDataList)
    }

    /**
     * Starts the request on a new thread and parses the response on another. Nothing here switches
     * back to the main thread before the list field is updated.
     */
    private fun fetchIdentificationConfidenceMap(categoryId: String?, fieldId: String? , values : List<ListeValeurItem>){
        thread {
            val fetchIdentificationConfidenceMapListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        val conceptMapResponse: ConceptMapResponse? = response.body() as? ConceptMapResponse
                        // Takes the group whose target is PIECE_IDENTITE_FOURNIE, then its first
                        // element carrying the high-level key, then that element's target codes.
                        // If any step is null, nothing is added and the field is left as built.
                        conceptMapResponse?.group?.firstOrNull { it -> it.target == "PIECE_IDENTITE_FOURNIE"  }?.element?.firstOrNull { it.code == IdentityManager.IdentityConfidenceLevelKeys.HighLevel.key }?.target?.map { it.code }?.forEach{
                            IdentityManager.highLevelIdentificationCodeList.add(it)
                            // Runs once per added code, so three codes cause three rebuilds, and
                            // only the last one reflects all of them.
                            createAndUpdateIdentificationFieldData(categoryId, fieldId,values)

                        }
                    }
                }

                // On failure the high-level list is not extended, so no icons appear and
                // identification types count as not high level in the field handlers.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e("DLOG - fetchIdentificationConfidenceMap - ${t.message}")
                }
            }
            IdentityWebServiceManager.fetchIdentificationConfidenceMap(context,fetchIdentificationConfidenceMapListener)
        }
    }

    /**
     * Handles a new identification-type choice. It needs the changed field to be a
     * FormSelectionWithIconsAndWarningsView and an "etat" field to exist. A high-level code marks
     * the choice approved and sets the state to Validate; any other code resets the choice and
     * sets the state to Temporary.
     */
    private fun manageFieldIdentificationType(fieldId: String,item: DetailedItem) {
        formCreatorManager.getFormComponentById(fieldId)?.field?.let { formComponent ->
            (formComponent as? FormSelectionWithIconsAndWarningsView)?.let{ formField ->
                formCreatorManager.getFormComponentById("etat")?.field?.let{ stateFormField ->
                    if(IdentityManager.highLevelIdentificationCodeList.contains(item.code)) {
                        formField.setApprovedSelect(context.getString(R.string.identity_high_proof_level))
                        stateFormField.setValue(IdentityManager.IdentityStateKeys.Validate.key)
                    }
                    else{
                        formField.setDefaultSelect()
                        stateFormField.setValue(IdentityManager.IdentityStateKeys.Temporary.key)
                    }
                    // Returning here skips the two error logs below, which are only reached when a
                    // lookup or the cast fails.
                    return
                }
                Timber.e("DLOG - IdentityCreationRib - field state is not present in the form")
                return
            }
        }
        // Reached when the component is missing, has no field, or is not the icon-and-warning
        // selection view.
        Timber.e("DLOG - IdentityCreationRib - field typePieceIdentite is not present in the form or this type is wrong")
    }

    /**
     * Checks a new state choice against the current identification type and the rules list stored
     * by prepareFormWithIdentityConfig.
     */
    private fun manageFieldState(fieldId: String, item: DetailedItem) {
        formCreatorManager.getFormComponentById("typePieceIdentite")?.let { identificationTypeComponent ->
            formCreatorManager.getFormComponentById(fieldId)?.field?.let { formComponent ->
                (formComponent as? FormSelectionWithIconsAndWarningsView)?.let { formField ->
                    val identificationType = identificationTypeComponent.field?.getValue()
                    // Codes other than Temporary and Validate leave the field as it is, but still
                    // end at the return below.
                    when (item.code) {
                        IdentityManager.IdentityStateKeys.Temporary.key -> {
                            // A null or non-String type value makes this false, so Temporary then
                            // gets the default selection.
                            if ((identificationType as? String)?.let {
                                    IdentityManager.highLevelIdentificationCodeList.contains(
                                        it
                                    )
                                } == true && IdentityManager.identityRulesList.contains(
                                    IdentityManager.IdentityStateControls.Warning.key
                                )
                            ) {
                                // Warning only when the type is high level and the rules include
                                // the Warning control, e.g. a high-level type picked with the
                                // state set back to Temporary.
                                formField.setWarningSelect(context.getString(R.string.identity_warning_proof_level))
                            } else {
                                formField.setDefaultSelect()
                            }
                        }
                        IdentityManager.IdentityStateKeys.Validate.key -> {
                            // "!= true" counts a missing or non-String type as not high level, so
                            // Validate shows the error whenever the Require rule is present.
                            if ((identificationType as? String)?.let {
                                    IdentityManager.highLevelIdentificationCodeList.contains(
                                        it
                                    )
                                } != true && IdentityManager.identityRulesList.contains(
                                    IdentityManager.IdentityStateControls.Require.key
                                )
                            ) {
                                formField.setError(context.getString(R.string.identity_error_proof_level))
                            } else {
                                formField.setDefaultSelect()
                            }
                        }
                    }
                    return
                }
            }
            // Reached when the changed field is missing or is not the selection view.
            Timber.e("DLOG - IdentityCreationRib - field state is not present in the form")
            return
        }
        // Reached only when no component with id typePieceIdentite exists.
        Timber.e("DLOG - IdentityCreationRib - field typePieceIdentite is not present in the form or this type is wrong")
    }

    // Moves each configured field into its destination category and drops source categories left empty
    private fun mergeCategoriesFromConfiguration (
        categoryList: MutableList<Category>
    ): List<Category> {
        // Iterates over the field ids that are keys of the merge map; categories and fields are
        // matched by id and code, not by position.
        ConfigManager.config.features.identity.creationForm?.mergeFormCategoriesMap?.keys?.forEach { fieldId ->
            var currentCategory: Category? = null
            var currentField: FormField? = null

            // Scans every category. If the id appears in more than one, each match is recorded and
            // the last one wins.
            for (category in categoryList) {
                val field = category.listFields?.find { it.id == fieldId }
                if (field != null) {
                    IdentityManager.originalCategoryOfFieldMap[field.id] = category
                    currentCategory = category
                    currentField = field
                }
            }

            // Replaces the source list with a copy lacking the field. An empty result removes the
            // whole category, so it can no longer serve as a destination below. If the field was
            // not found, nothing changes.
            currentCategory?.listFields?.toMutableList()?.apply { currentField?.let { remove(it) } }
                ?.let {
                    currentCategory?.listFields = it
                    if(it.isEmpty()){
                        currentCategory?.let { category ->
                            categoryList.remove(category)
                        }
                    }
                }

            ConfigManager.config.features.identity.creationForm?.mergeFormCategoriesMap?.let { mergeFormCategoriesMap ->

                currentField?.let { field ->
                    val destinationCategoryCode = mergeFormCategoriesMap[fieldId]

                    // If no category has the destination code, the field has already left its
                    // source and is absent from the final form.
                    val destinationCategory = categoryList.find { category ->
                        category.code == destinationCategoryCode
                    }

                    destinationCategory?.let{ category ->
                        val mutableDestinationListField = category.listFields?.toMutableList().apply {
                            this?.add(field)
                        }
                        category.listFields = mutableDestinationListField ?: emptyList()
                    }
                }

            }
        }
        // Categories are returned ordered by ordre, e.g. ordres 3, 1, 2 come back as 1, 2, 3,
        // whatever order the merges left them in.
        return categoryList.sortedBy { it.ordre }
    }


    private fun prepareFormWithIdentityConfig(){
        val listener = object : IdentityFormManager.IdentityFormConfigListener{
            override fun onSuccess(
                configurationList: List<ConfigurationProxy>,
                rulesList: List<String>
            ) {
                val fieldListener = object : IdentityFormManager.IdentityFormFieldCreationListener {
                    override fun onListDataReceived(categoryId: String?, componentId: String?, values: List<ListeValeurItem>) {
                        formCreatorManager.updateListFieldData(categoryId, componentId, values)
                    }
                }

                // Stored before the creation-form check so manageFieldState always sees the rules
                // from the latest successful fetch.
                IdentityManager.identityRulesList = rulesList

                // Without a creation-form configuration, only a snackbar is shown; no form is
                // built and no confidence map is requested.
                if(ConfigManager.config.features.identity.creationForm == null){
                    UiDisplayerManager.showSimpleShortSnackBar(context
                        .getString(R.string.identity_creation_form_null))
                    return
                }

                val categories = IdentityFormManager.createCategoriesFromConfigurationList(context,fieldListener,
                    configurationList, ConfigManager.config.features.identity.creationForm!!,identityCreationInput?.defaultValuesMap)

                val categoriesFinal = mergeCategoriesFromConfiguration(categories.toMutableList())

                // A confidence-map request starts for each category holding typePieceIdentite. The
                // form is created right after, so icons only appear when a response arrives.
                categoriesFinal.forEach { category ->
                    val field = category.listFields?.firstOrNull { it.id == "typePieceIdentite" }
                    if(field != null){
                        fetchIdentificationConfidenceMap(category.code,field.id,field.listeValeur ?: listOf())
                    }
                }


                formCreatorManager.createForm(
                    presenter.formView,
                    categoriesFinal
                )
                formCreatorManager.showPageNumberInStepWizard(false)

                // Receives the number of configuration entries, not the number of categories left
                // after merging.
                presenter.initView(configurationList.size)
            }

            override fun onFormConfigurationError() {
                Timber.e("DLOG - IdentityCreationRib - creation form configuration could not be fetched")
                UiDisplayerManager.showSimpleShortSnackBar(context
                    .getString(R.string.identity_creation_form_null))
            }

            override fun onFail() {
            }
        }

        IdentityFormManager.fetchIdentityCreationFormConfiguration(context,listener)
    }

    /**
     * Creates the manager first, then hides the floating button and blanks the toolbar. It starts
     * the configuration fetch on a new thread and subscribes to back presses and presenter
     * actions.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val formHelperListener = object : FormCreatorManager.FormCreatorListener{
            override fun onFormValidation(categoriesData: List<CategoryComponent>) {
                val identityCreationListener = object : IdentityCreationListener {
                    // The form is closed before the ids and patient are passed to the input's
                    // listener.
                    override fun onCreationDone(patientDomainId: String, patientIdp: String, patientProxy: PatientProxy) {
                        formCreatorManager.close()
                        identityCreationInput?.listener?.onCreationDone(
                            patientDomainId,patientIdp, patientProxy
                        )
                    }
                }

                // Receives every category's data as collected by the form on validation.
                IdentityCreationManager.createIdentityByWs(context,identityCreationListener,categoriesData)
            }

            override fun onNewCategoryLabel(label: String) {
                presenter.updateToolBar(label)
            }

            // Reacts only to "etat" and "typePieceIdentite"; any other field id is ignored, and
            // data that is not a DetailedItem is only logged.
            override fun onFormFieldChanged(fieldId: String, data: Any?) {
                if(fieldId == "etat"){
                    val item = data as? DetailedItem
                    if(item != null) {
                        manageFieldState(fieldId, item)
                        return
                    }
                    Timber.e("DLOG - IdentityCreationRib - typePieceIdentite field have wrong type of data")
                }
                else if (fieldId == "typePieceIdentite"){
                    val item = data as? DetailedItem
                    if(item != null) {
                        manageFieldIdentificationType(fieldId, item)
                        return
                    }
                    Timber.e("DLOG - IdentityCreationRib - typePieceIdentite field have wrong type of data")
                }
            }
        }
        formCreatorManager = FormCreatorManager(formHelperListener)

        UiDisplayerManager.hideFloatingButton()

        presenter.updateToolBar("")

        // Runs the configuration fetch off the calling thread; the listener callbacks run wherever
        // IdentityFormManager invokes them.
        Thread{
            prepareFormWithIdentityConfig()
        }.start()

        // Both subscriptions use the companion functions, so back presses always fall through to
        // the default back-press handling.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe(::onBackPressed),

            presenter.actionsListener.subscribe(::handleActionsState)
        )
    }


    /**
     * Disposing here ends both subscriptions made in didBecomeActive.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * The presenter exposes action events as pairs whose first value is cast to
     * IdentityCreationRibView.ACTIONS, and it hosts the form view.
     */
    interface IdentityCreationRibPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        val formView: FormView

        fun initView(categoryCount: Int)

        fun updateToolBar(text: String)
    }

    companion object {
        /**
         * Always delegates to the default back-press handling, with no screen-specific step.
         */
        private fun onBackPressed(defaultBackPressManager: RootInteractor.BackPressManager) {
            defaultBackPressManager.defaultBackPressManagement()
        }

        /**
         * The cast throws ClassCastException if an event's first value is not an ACTIONS constant.
         */
        private fun handleActionsState(actionEvent: Pair<Any, Any?>) {
            val action: IdentityCreationRibView.ACTIONS = actionEvent.first as IdentityCreationRibView.ACTIONS
        }
    }
}
