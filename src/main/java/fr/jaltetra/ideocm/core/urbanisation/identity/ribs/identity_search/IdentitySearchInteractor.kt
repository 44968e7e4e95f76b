/*
 * Drives the identity search screen: it loads the search form configuration (from the API once,
 * then from the companion cache) and builds the form off the main thread. It checks each submitted
 * page against discriminating-field and character-count rules, then runs the identity search web
 * call. didBecomeActive must run first, because it sets context and formCreatorManager, which
 * createForm and the validation path read. Entered values are kept in a SaveInstanceManager bundle
 * keyed by SearchFieldKeys names: they are written before each search and read back to refill the
 * form or to answer getFieldsData. Results, minus identities the caller asks to exclude, are
 * passed to the identity router as a new results screen.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search

import android.content.Context
import android.view.WindowManager
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.FormCreatorManager
import fr.jaltetra.ideocm.core.form_creator.models.CategoryComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.models.ValueType
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityFormManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager.SearchFieldKeys
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class IdentitySearchInteractor :
    Interactor<IdentitySearchInteractor.IdentitySearchPresenter, IdentitySearchRouter>() {

    enum class BundleKeys {}

    @Inject
    lateinit var presenter: IdentitySearchPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var identityRouting: IdentityRouter.IdentityRoutingInterface

    @Inject
    @Named("input")
    lateinit var input: IdentitySearchInput

    /**
     * Holds the back-press and presenter action subscriptions added in didBecomeActive;
     * willResignActive disposes them.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * Set from the router view in didBecomeActive; createForm, fetchSearchForm and the validation
     * path read it, so they must not run before that.
     */
    lateinit var context: Context

    /**
     * Created in didBecomeActive before any createForm thread starts; createForm and the list-data
     * listener both write into it.
     */
    lateinit var formCreatorManager: FormCreatorManager

    /**
     * Passes when no search form rules are configured. A rule missing sumMinChar or
     * affectedFields, or with an empty field list, is skipped. The first failing rule makes the
     * whole check return false at once.
     */
    private fun areAllRulesCorrect(categoriesData: List<CategoryComponent>): Boolean {
        val rules = ConfigManager.config.features.identity.searchForm?.rules ?: return true
        rules.forEach {
            LetUtil.safeLet(it.sumMinChar, it.affectedFields) { sumMinChar, fields ->
                if (fields.isNotEmpty() && !areFieldsRulesCorrect(fields, sumMinChar.toInt(), categoriesData)) return false
            }
        }
        return true
    }

    /**
     * Returns true as soon as one discriminating field holds a non-empty string value; a category
     * with no discriminating fields, or only empty ones, gives false.
     */
    private fun areDiscriminatingFieldsValid(category: CategoryComponent): Boolean {
        category.listFormComponents.filter { it.fieldJson.discriminatingField == true }.forEach {
            if (it.field.getValue()?.toString()?.isNotEmpty() == true) return true
        }
        return false
    }

    /**
     * Validate Form
     */
    private fun areFieldsRulesCorrect(ruleFieldList: List<String>, ruleSumMinChar: Int, categoriesData: List<CategoryComponent>): Boolean {
        // Sums the lengths of the text-typed fields named in the rule, across all categories.
        // Example: rule fields nom and prenom with a sum of 3, values "Li" and "" give 2, so the
        // rule fails.
        var sumChar = 0

        categoriesData.map { it.listFormComponents.filter { came -> ruleFieldList.contains(came.idComponent) } }
                .let {
                    val listFormComponents: MutableList<FormComponent> = mutableListOf()
                    it.forEach { item ->
                        if (item.isNotEmpty()) {
                            listFormComponents.addAll(item)
                        }
                    }
                    // Only ValueType.text fields count; other types add nothing to the sum and
                    // skip the per-field minimum.
                    listFormComponents.forEach { component ->
                        if (component.fieldJson.typeValeur == ValueType.text) {
                            // A null value becomes an empty string, so it counts as 0 characters.
                            val numberOfChar: Int = "${component.field.getValue() ?: ""}".length
                            // The per-field minimum fails the rule immediately, before the sum is
                            // checked: minChar 2 on an empty field returns false even if other
                            // fields would reach the sum.
                            component.fieldJson.minChar?.let { minChar ->
                                if (!(numberOfChar >= minChar.toInt())) {
                                    return false
                                }
                            }
                            sumChar += numberOfChar
                        }
                    }
                    return sumChar >= ruleSumMinChar
                }
    }

    /**
     * Shows a progress dialog that both callbacks hide, so every search either attaches results or
     * just closes the dialog.
     */
    private fun callSearchIdentity(context: Context, map: MutableMap<IdentityManager.SearchFieldKeys, String>) {
        UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
        // Save field data inside the local bundle
        val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        // Clearing first keeps values from an earlier search from being refilled when a field is
        // now empty.
        bundle.clear()
        map.entries.forEach {
            bundle.putString(it.key.name, it.value)
        }
        Timber.d("DLOG : identity search map : $map")

        val myWebServiceListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The body is cast straight to ResultatRechercheProxy; null patients leaves the
                // filtered list empty, and an empty results screen is still attached.
                val resultatRechercheProxy = response.body() as ResultatRechercheProxy

                // Get identity ids to exclude
                val idpListFilter = input.resultsListener.onIdentityIdToExclude()

                // create new list, without the given identities Ids
                val patientRechercheProxyList: MutableList<PatientRechercheProxy> = mutableListOf()
                resultatRechercheProxy.patients?.forEach { patientRechercheProxy ->
                    val patientIdp = patientRechercheProxy.patient?.cleFederatrice?.idp
                    // A patient is kept unless its idp is in the exclusion list returned by the
                    // results listener.
                    if (!idpListFilter.contains(patientIdp)) {
                        patientRechercheProxyList.add(patientRechercheProxy)
                    }
                }

                val resultsInput = IdentityResultsInput(input.isCreationActivated, patientRechercheProxyList, input.resultsListener, input.redirectionButtonLabel)
                identityRouting.attachIdentityResults(resultsInput)
                UiDisplayerManager.hideProgressDialog()
            }

            // On failure no results screen is attached; the form stays as it was.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
            }
        }

        // The search runs against input.targetDomainId with the field map keyed by
        // SearchFieldKeys.
        IdentityWebServiceManager.searchIdentity(context, myWebServiceListener, map, input.targetDomainId)
    }

    /**
     * Create the search form and populate it with the saved field values
     * @param configurationList : [List] of [ConfigurationProxy] to display into form
     */
    fun createForm(
            configurationList: List<ConfigurationProxy>
    ) {
        // Lets list-type fields fill their choices later: each list the form manager returns is
        // pushed into the matching field by idChamp.
        val listener = object : IdentityFormManager.IdentityFormFieldCreationListener {
            override fun onListDataReceived(idChamp: String?, texteRecherche: String?, listeValeur: List<ListeValeurItem>) {
                formCreatorManager.updateListFieldData(idChamp, texteRecherche, listeValeur)
            }
        }
        // With no searchForm configured, nothing is built and only the snackbar below is shown.
        ConfigManager.config.features.identity.searchForm?.let {
            val formPages = IdentityFormManager.createCategoriesFromConfigurationList(context, listener, configurationList, it)
            // Get the list of IdentityState with the ConfigurationProxy "etat" data value
            configurationList.firstOrNull { it.id == "patient" }?.fields?.firstOrNull { it.id == "etat" }?.let { identityStateFieldProxy ->
                IdentityManager.saveIdentityStateMap(identityStateFieldProxy)
            }
            // The form views are built and filled on the UI thread, because createForm itself is
            // started on a worker thread.
            HandlerUtils.runOnUiThread {
                formCreatorManager.createForm(presenter.getFormView(), formPages)
                context.getString(R.string.search_hint).let {
                    formCreatorManager.changeValidationButtonText(it)
                }
                // Refills each field from the bundle written by callSearchIdentity, matching the
                // saved key name to the field id through getFieldIdByKey.
                SaveInstanceManager.getInstance().getBundle(this)?.let {
                    SearchFieldKeys.values().forEach { searchField ->
                        it.getString(searchField.name)?.let { savedValue ->
                            formCreatorManager.setValueIntoField(getFieldIdByKey(searchField), savedValue)
                        }
                    }
                }

                // Hide Progress and processing dialog
                UiDisplayerManager.hideProgressDialog()
            }
            // Returning here keeps the missing-form snackbar below from showing after a successful
            // build.
            return
        }
        context.getString(R.string.identity_search_form_null).let {
            UiDisplayerManager.showSimpleShortSnackBar(it)
        }
    }

    /**
     * Fetch the search identity configuration from API
     */
    private fun fetchSearchForm() {
        // Forms
        val identityFormConfigListener = object : IdentityFormManager.IdentityFormConfigListener {
            override fun onSuccess(configurationList: List<ConfigurationProxy>, rulesList: List<String>) {
                // Caches the configuration for every later instance, so didBecomeActive skips the
                // fetch next time.
                identitySearchProxyForm = configurationList
                Thread { createForm(configurationList) }.start()
            }

            override fun onFail() {
                context.getString(R.string.identity_form_configuration_error).let {
                    UiDisplayerManager.showSimpleShortSnackBar(it)
                }
            }

            override fun onFormConfigurationError() {
                context.getString(R.string.identity_form_configuration_issue).let {
                    UiDisplayerManager.showSimpleShortSnackBar(it)
                }
            }
        }

        IdentityFormManager.fetchIdentitySearchFormConfiguration(context, identityFormConfigListener)
    }

    /**
     * Return the field id of the given [IdentityManager.SearchFieldKeys]
     */
    private fun getFieldIdByKey(key: SearchFieldKeys): String {
        return key.id
    }

    /**
     * Any id with no matching key maps to Unknown, so several unmatched fields share one map entry
     * and the last one read wins.
     */
    private fun getFieldKeyById(idComponent: String): SearchFieldKeys {
        return SearchFieldKeys.values().firstOrNull { it.id == idComponent }
               ?: SearchFieldKeys.Unknown
    }

    /**
     * Read the field data inside the [CategoryComponent] and send it to the activity listener if the value is not empty
     * @param category [CategoryComponent] whose field data is inserted into reference map
     * @param map reference [MutableMap] of [CategoryComponent] field data
     */
    private fun insertFieldsDataIntoLocalMap(category: CategoryComponent, map: MutableMap<SearchFieldKeys, String>) {
        // Empty and null values are left out, so the map keeps only fields the user filled.
        category.listFormComponents.forEach {
            val value = it.field.getValue()
            if (value?.toString()?.isNotEmpty() == true) {
                map[getFieldKeyById(it.idComponent)] = value.toString()
            }
        }
        // Send the field data to the activity listener
        input.identitySearchListener.onValidation(map)
    }

    private fun manageActions(action: IdentitySearchView.ACTIONS, `object`: Any) {
    }

    private fun manageBottomSheetClick(id: String, payload: Any) {}

    /**
     * Runs on the worker thread started by onFormValidation. Example: page A has a filled
     * discriminating field and page B passes the rules, so both pages' values go into one search.
     * If no page is accepted, a tooltip dialog is shown instead.
     */
    fun manageFormValidation(formPages: List<CategoryComponent>) {
        val map: MutableMap<SearchFieldKeys, String> = mutableMapOf()
        // Each category is judged separately, and the values of every category that passes are
        // gathered into one shared map used by a single search. Discriminating fields take
        // precedence, and the rules are evaluated over all pages.
        var hasValidCategory = false
        formPages.forEach {
            when {
                // A filled discriminating field accepts the page without checking the rules.
                areDiscriminatingFieldsValid(it) -> {
                    insertFieldsDataIntoLocalMap(it, map)
                    hasValidCategory = true
                }
                areAllRulesCorrect(formPages) -> {
                    insertFieldsDataIntoLocalMap(it, map)
                    hasValidCategory = true
                }
            }
        }
        if (hasValidCategory) {
            callSearchIdentity(context, map)
        } else {
            IdentityManager.showToolTipDialog(context)
        }
    }

    private fun manageToolbarActions(id: String) {
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The context is later cast to MainActivity.
        context = router.view.context

        // Subscribe to the BackListener
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
                        presenter.getActionsListener().subscribe { manageActions(it.first, it.second) }
        )

        // Hide the floating button
        UiDisplayerManager.hideFloatingButton()
        // The view's context must be MainActivity for this cast; the window then resizes instead
        // of being covered by the keyboard.
        router.view.context.let {
            // Resize the window when the soft keyboard is displayed
            (it as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        val formHelperListener = object : FormCreatorManager.FormCreatorListener {
            override fun onFormValidation(categoriesData: List<CategoryComponent>) {
                // Validation and the search call run on a new thread for each form submission.
                Thread { manageFormValidation(categoriesData) }.start()
            }

            override fun onNewCategoryLabel(categoryLabel: String) {

            }
        }
        formCreatorManager = FormCreatorManager(formHelperListener)

        // The first activation fetches the configuration; later ones rebuild straight from the
        // companion cache.
        if (identitySearchProxyForm == null) {
            Thread { fetchSearchForm() }.start()
        } else {
            Thread { createForm(identitySearchProxyForm!!) }.start()
        }
    }

    /**
     * Fetch the saved field data from bundle [SearchFieldKeys]
     */
    fun getFieldsData(): Map<SearchFieldKeys, String> {
        val resultMap: MutableMap<SearchFieldKeys, String> = mutableMapOf()
        // Returns an empty map when no bundle was saved; otherwise it returns only keys that have
        // a stored string.
        SaveInstanceManager.getInstance().getBundle(this)?.let {
            SearchFieldKeys.values().forEach { searchKey ->
                it.getString(searchKey.name)?.let { searchResult ->
                    resultMap[searchKey] = searchResult
                }
            }
        }
        return resultMap
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    interface IdentitySearchPresenter {
        fun getActionsListener(): PublishSubject<Pair<IdentitySearchView.ACTIONS, Any>>
        fun getFormView(): FormView
    }

    companion object {
        /**
         * Shared across all instances for the life of the process, filled by fetchSearchForm's
         * success callback.
         */
        var identitySearchProxyForm: List<ConfigurationProxy>? = null
    }

}
