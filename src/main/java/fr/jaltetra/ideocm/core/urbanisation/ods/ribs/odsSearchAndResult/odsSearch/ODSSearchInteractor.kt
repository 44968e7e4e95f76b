/*
 * Drives a search form: once active, it listens for back presses, view actions and clicks on the
 * collapse and search buttons, and sets up the form only when the configuration holds fields. A
 * search click checks how many fields are filled and caches the entered data and the pagination
 * state in the companion object. It then either hands group resolution to the listener, which
 * answers through setGroups, or sends fetchCards on a worker thread. Results return through the
 * listener with a flag saying whether more pages exist, and fetchNextData moves the offset forward
 * one page using the cached criteria. Select fields load nomenclature data, and location fields
 * query the BAN API on background threads, each pushing its data back into the presenter.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch

import android.location.Location

import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Field
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.managers.LocationManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.api_ban.BanApi
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class ODSSearchInteractor : Interactor<ODSSearchInteractor.ODSSearchPresenter, ODSSearchRouter>() {

    companion object {
        /**
         * Passed to fetchCards as customTimeoutSec for every search page.
         */
        private const val SEARCH_TIMEOUT_SEC = 60L /* Secondes */

        // Objet mis en cache qui sert à pouvoir reprendre la saisie des données lors de certaines actions
        private var previousFieldData: List<Pair<Field, Any>>? = null

        // Objet mis en cache qui sert à pouvoir paginer les requêtes
        private var paginationData = Pair(0, ODSManager.PAGINATION_NB)
        /**
         * Set to false as soon as a page returns a card count other than PAGINATION_NB;
         * fetchNextData does nothing while it is false, and only the reset functions set it back
         * to true.
         */
        private var isPaginationPossible = true

        /**
         * Offset goes back to 0. Each validated search calls this, so a new search always starts
         * on the first page.
         */
        fun resetPaginationData() {
            paginationData = Pair(0, ODSManager.PAGINATION_NB)
            isPaginationPossible = true
        }

        /**
         * Also drops the cached fields, so the next initForm receives null and fetchNextData falls
         * back to the presenter's current values.
         */
        fun resetResumeData() {
            resetPaginationData()
            previousFieldData = null
        }
    }

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject lateinit var presenter: ODSSearchPresenter
    @Inject lateinit var listener: ODSSearchListener

    /**
     * Supplies the form, the context passed back with results, and the extra filters sent with
     * each search.
     */
    @Inject
    @field:Named("input")
    lateinit var input: ODSSearchInput

    /**
     * Holds the four subscriptions made in didBecomeActive; willResignActive disposes them all
     * together.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    // Locaux

    /**
     * Callback gérant les événements des champs de texte de localisation.
     */
    val locationFieldListener = object : FormLocationTextFieldView.LocationFieldListener {
        override fun onClear(fieldId: String) {
        }

        // The location-problem snackbar appears only when the GPS path reports a null location;
        // non-GPS reports are ignored.
        override fun onGpsLocation(fieldId: String, fromGps: Boolean, location: Location?) {
            if (fromGps) {
                if (location == null) {
                    manageLocationIssue()
                }else {
                    Timber.d("DLOG - Last loca : ${location?.accuracy} lat:${location?.latitude}  long:${location?.longitude}")
                }
            }
        }

        override fun onLocationSelected(fieldId: String, item: Pair<String, String>) {
            Timber.d("DLOG - ITEM_SELECTED : ${item.first}")
        }

        // Typed text starts a BAN autocomplete lookup for that field.
        override fun onNewLocationSearch(fieldId: String, text: String) {
            manageLocationSearch(fieldId, text)
        }

        // Any field-level error toggles the same form-wide validity message that the search button
        // uses.
        override fun showErrorMsg(fieldId: String, show: Boolean) {
            presenter.showSearchValidityErrorMsg(show)
        }
    }

    // Selects

    /**
     * Callback gérant le retour de sélection.
     */
    val selectListener = object : FormSelectUniqueView.SelectListener {
        override fun onSelection(fieldId: String, selectionId: String) {
            Timber.d("DLOG - selectListener - onSelection : $fieldId $selectionId")
        }
    }

    // Mécaniques

    /**
     * Traite les interactions de l'utilisateur.
     */
    private fun manageActions(action: ODSSearchView.ACTIONS, data: Any?) {
        // Only DATA_REQUEST is handled, and only SELECT fields lead to a fetch; every other action
        // is ignored.
        when (action) {

            ODSSearchView.ACTIONS.DATA_REQUEST -> {
                (data as Pair<Field, Any?>).let {
                    if (it.first.type == ODSManager.ODSFieldTypes.SELECT.name) {
                        manageSelectFetch(it.first, it.second)
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun createSearchRequest(validFieldsAndData: List<Pair<Field, Any>>, groups: List<OdsGroup>?){
        // Called before the request is built, so the listener can show a busy state even if the
        // request fails.
        listener.onSearching()
        // The offset is captured before the thread starts, so a later fetchNextData changing
        // paginationData cannot shift this request's page or its hasPreviousPage value.
        val pagination = paginationData
        thread {
            Timber.d("DLOG - createSearchRequest !")
            val cb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val searchResponse = (response.body() as SearchCardsResponse)
                    //Get count of cards fetch
                    Timber.d("DLOG - fetchCards - onResponse - ${searchResponse.cards?.size}")
                    // If the response has no card list, the listener gets no call at all for this
                    // request.
                    searchResponse.cards?.let { cards ->
                        if (cards.size != ODSManager.PAGINATION_NB) { // ODS is returning up to 20 results per page so if we get less it means there're no more results available.
                            // Example: with PAGINATION_NB equal to 20, a page of 13 cards marks
                            // the last page, while exactly 20 keeps paging open, even when no
                            // further cards exist.
                            isPaginationPossible = false
                        }
                        // hasPreviousPage is true for every page after the first; for example,
                        // offset PAGINATION_NB gives true and offset 0 gives false.
                        listener.onResults(input.odsContext, cards, isPaginationPossible, hasPreviousPage = pagination.first != 0, groups)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // A null throwable message reaches onFail as the text "null", because toString
                    // on a null value returns that string.
                    UiDisplayerManager.hideProgressDialog()
                    Timber.d("DLOG - fetchCards - onFailure - ${t.message}")
                    listener.onFail(t.message.toString())
                }
            }

            // The !! throws if the form is null. manageSearchValidation checks the form first, but
            // fetchNextData and setGroups reach this point without that check.
            ODSWebserviceManager.fetchCards(
                context = router.view.context,
                wsCb = cb,
                form = input.odsForm!!,
                fieldsAndData = validFieldsAndData,
                pagination = pagination,
                customTimeoutSec = SEARCH_TIMEOUT_SEC,
                additionalFilters = input.additionalFilters)
        }
    }

    /**
     * Récupère le contenu du premier champ principal du type donné.
     */
    private fun getMainFieldContentByType(validFieldsAndData: List<Pair<Field, Any>>, type: ODSManager.ODSFieldTypes): String? {
        // Picks the first field whose type name matches and whose isMainField is exactly true; a
        // null flag does not count. The result is that field's value as a string, or null.
        return validFieldsAndData.find { it.first.type == type.name && it.first.isMainField == true }?.second?.let {
            return@let it.toString()
        }
    }
    /**
     * Initialisation du module.
     */
    private fun manageInitRib() {
        // With no form, only the view mode is set. A missing minimum becomes 0, so any number of
        // filled fields passes.
        input.odsForm?.let {
            presenter.initForm(it, locationFieldListener, selectListener, previousFieldData)
            presenter.setMinFieldsBeforeSearch(it.minFieldsBeforeSearch ?: 0)
        }
        // Init ui
        presenter.setViewMode(ODSSearchView.STATE.INITIAL_SEARCH_MODE)
    }

    /**
     * Traitement du cas où la localisation est impossible à déterminer.
     */
    private fun manageLocationIssue() {
        // Tells two cases apart: location services are on but no fix was obtained, or location
        // services are off.
        if (LocationManager.getInstance().isLocationEnabled(router.view.context)) {
            // Localisation introuvable
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.location_error))
        } else {
            // Localisation désactivée
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.location_please_enable))
        }
    }

    /**
     * Effectue la validation de la recherche.
     */
    private fun manageSearchValidation() {
        input.odsForm?.let {
            // The entered data is cached even when the field count is too low, so resumed input
            // keeps partial entries.
            val validFieldsAndData = presenter.getValidFieldsAndData()
            // Mémorise les données saisies pour la pagination et la reprise de la saisie
            previousFieldData = validFieldsAndData
            // Example: with minFieldsBeforeSearch equal to 2 and one filled field, the error
            // message shows and no request is sent; with two filled fields the search goes ahead.
            if (validFieldsAndData.size >= (it.minFieldsBeforeSearch ?: 0)) {
                resetPaginationData()
                presenter.showSearchValidityErrorMsg(false)
                // The main TEXT field's value, or null, goes to the listener. A true result means
                // the listener will later call setGroups instead of this method searching now.
                if (listener.onGroupsRequest(getMainFieldContentByType(validFieldsAndData, ODSManager.ODSFieldTypes.TEXT))) {
                    // Le listener prend acte de la demande de résolution de groupe et répondra via la method setGroups plus bas.
                    listener.onSearching()
                }else {
                    // Sinon on lance la recherche
                    createSearchRequest(validFieldsAndData, null)
                }
            } else {
                // Pas assez de champs renseignés
                presenter.showSearchValidityErrorMsg(true)
            }
        }
    }

    private fun manageBottomSheetClick(fieldId: String?, item: Any?) {
    }

    /**
     * Gère la fetch des valeurs de sélection par l'utilisateur.
     */
    private fun manageSelectFetch(field: Field, initData: Any?) {
        // Only NOMENCLATURE sources are fetched. An empty source is only logged, and the select
        // stays as it was.
        thread {
            Timber.d("DLOG - manageSelectFetch - ${field.id}")

            if (field.sourceType == ODSManager.SourceType.NOMENCLATURE.name) {
                if (field.source.isNullOrEmpty()) {
                    Timber.d("DLOG - error - manageSelectFetch - source.isNullOrEmpty()")
                } else {
                    val nomenclatureListener = object : ODSManager.NomenclatureFecther {
                        override fun onFail(msg: String) {
                            Timber.d("DLOG - getNomenclatureListener - onFail - $msg")
                        }

                        // The presenter is updated only when attributeToShow equals
                        // "pseudoLibelle"; any other attribute drops the loaded list. A null field
                        // id is passed as an empty string.
                        override fun onSuccess(nomenclatureList: List<NomenclatureProxy>) {
                            if (field.attributeToShow == "pseudoLibelle") {
                                presenter.updateSelectData(field.id ?: "", nomenclatureList, initData)
                            }
                        }
                    }
                    ODSManager.getNomenclature(router.view.context, nomenclatureListener, field.source ?: "")
                }
            }
        }
    }

    private fun manageToolbarActions(action: String?) {
    }

    /**
     * Looks the field up by id in the form on a worker thread. Only API_BAN fields start a
     * request; other fields make the typed text do nothing.
     */
    private fun manageLocationSearch(fieldId: String, text: String) {
        thread {
            val field = ODSManager.getFormField(input.odsForm, fieldId)

            // Recherche des communes via l'API BAN
            if (field?.sourceType == ODSManager.SourceType.API_BAN.name) {
                val cb = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // Parsing moves to a further thread, so building the list of cities never
                        // runs on the thread that delivered the response.
                        thread {
                            val data = (response.body() as BanApi.BanApiResponse)
                            val cities = arrayListOf<BanApi.CityData>()

                            // The field's source decides which property becomes the suggestion
                            // label: label, city, or name when the source matches neither.
                            data.features.forEach { feature ->
                                val label = when(field.source) {
                                    ODSManager.Source.label.name -> {
                                        feature.properties.label
                                    }
                                    ODSManager.Source.city.name -> {
                                        feature.properties.city
                                    }
                                    else -> {
                                        feature.properties.name
                                    }
                                }

                                val loca = Location("")
                                // BAN features are GeoJSON points, which store coordinates as
                                // longitude then latitude, so index 1 is the latitude and index 0
                                // the longitude.
                                loca.latitude = feature.geometry.coordinates[1].toDouble()
                                loca.longitude = feature.geometry.coordinates[0].toDouble()

                                cities.add(BanApi.CityData(feature.properties.id.toString(), label, loca, feature.properties.postcode))
                            }
                            // A null geoLocationActivated counts as false.
                            presenter.addAutocompleteLocation(fieldId, cities, field.geoLocationActivated == true)
                        }
                    }

                    // On failure no suggestions are pushed; the progress dialog is hidden and the
                    // error is only logged.
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        UiDisplayerManager.hideProgressDialog()
                        Timber.d("DLOG - searchCities - onFailure ${t.message}")
                    }
                }

                BanApi.getInstance().searchCities(router.view.context, cb, text, field.source?: "")
            }
        }
    }
    /**
     * Returns false when the form is missing or its field list is null or empty; in that case the
     * form is not initialised, but the subscriptions stay active.
     */
    private fun isConfigDataOk(): Boolean {
        if (input.odsForm == null) {
            Timber.d("DLOG - isConfigDataOk - form == null")
            return false
        }
        if (input.odsForm?.fields.isNullOrEmpty() == true) {
            Timber.d("DLOG - isConfigDataOk - form.fields.isNullOrEmpty()")
            return false
        }
        return true
    }

    // Overriden
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        // The subscriptions are made before the configuration check, so the back and search
        // buttons still react when the form cannot be built.
        super.didBecomeActive(savedInstanceState)
        // Abonnement au bouton retour et aux actions de la vue
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { listener.onBackRequest() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) },
            presenter.reduceFormButtonClick.subscribe { listener.onCollapseClick() },
            presenter.searchButtonClick.subscribe { manageSearchValidation() }
        )

        if (isConfigDataOk()) {
            manageInitRib()
        }
    }

    /**
     * Example: the offset goes from 0 to PAGINATION_NB, then to twice that, with the page size
     * unchanged. The cached criteria keep later pages matching the first search even if the form
     * was edited, and groups are sent as null.
     */
    fun fetchNextData() {
        // Si une réponse précédente a indiqué qu'il n'était pas possible de paginer, ne cherchons pas plus loin.
        if (!isPaginationPossible) return
        paginationData = Pair(paginationData.first + ODSManager.PAGINATION_NB, ODSManager.PAGINATION_NB)
        Timber.d("DLOG - fetchNextData - $paginationData")
        val fieldData = previousFieldData ?: presenter.getValidFieldsAndData()
        createSearchRequest(fieldData, null)
    }

    /**
     * Maps each field id to its value as a string. A null id becomes the key "", and a later field
     * with the same key overwrites the earlier one.
     */
    fun getValidFieldsData(): MutableMap<String, String> {
        val validFieldsData = mutableMapOf<String,String>()
        presenter.getValidFieldsAndData().forEach {
            validFieldsData.apply {
                put(it.first.id?: "", it.second.toString())
            }
        }
        return validFieldsData
    }

    fun resetResumeData() {
        Companion.resetResumeData()
    }

    /**
     * Re-reads the presenter's current values rather than the cache; pagination was already reset
     * by manageSearchValidation before the groups request.
     */
    fun setGroups(groups: List<OdsGroup>) {
        createSearchRequest(presenter.getValidFieldsAndData(), groups)
    }

    fun showCollapseButton (collapse: Boolean = true) = presenter.showCollapseButton(collapse)

    /**
     * Disposing here ends all four subscriptions from didBecomeActive, so view events after
     * resignation are not handled.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Callbacks this interactor sends for navigation, search progress, results and errors.
     */
    interface ODSSearchListener {
        fun onBackRequest()
        fun onFail(message: String)
        /**
         * Returning true means the implementer takes over and must call setGroups to start the
         * search.
         */
        fun onGroupsRequest(mainTextField: String?): Boolean
        fun onSearching()
        fun onResults(ODSContext: ODSManager.ODSContext, cards: List<Card>, isPaginationPossible: Boolean, hasPreviousPage: Boolean, groups: List<OdsGroup>?)
        fun onCollapseClick()
    }

    /**
     * View-side contract: it exposes click streams and the action subject, returns the filled
     * fields, and receives form data and display states.
     */
    interface ODSSearchPresenter {
        val searchButtonClick: Observable<Any>
        val reduceFormButtonClick: Observable<Any>
        val actionsListener: PublishSubject<Pair<ODSSearchView.ACTIONS, Any?>>
        fun getValidFieldsAndData(): List<Pair<Field, Any>>
        fun showSearchValidityErrorMsg(show: Boolean)
        fun showCollapseButton(collapse: Boolean = true)
        fun setViewMode(mode: ODSSearchView.STATE)
        fun initForm(form: OdsForm, locationFieldListener: FormLocationTextFieldView.LocationFieldListener, selectListener: FormSelectUniqueView.SelectListener, previousFieldData: List<Pair<Field, Any>>?)
        fun setMinFieldsBeforeSearch(min: Int)
        fun setViewInModifySearchMode()
        fun setViewInInitSearchMode()
        fun setViewInReducedSearchMode()
        fun updateSelectData(fieldId: String, data: List<NomenclatureProxy>, initData: Any?)
        fun addAutocompleteLocation(fieldId: String, locationData: List<BanApi.CityData>, geoloc: Boolean)
    }
}
