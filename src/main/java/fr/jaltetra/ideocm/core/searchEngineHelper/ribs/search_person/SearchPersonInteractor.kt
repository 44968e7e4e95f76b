/*
 * Runs a person search screen on top of a shared search engine component, for patients or for
 * professionals depending on input.searchType. When it becomes active, the interactor attaches
 * searchEngineListener to the injected SearchEngineManager. That listener answers the engine's
 * callbacks and steers the engine back by pushing (EnumActionInSearchEngine, payload) pairs into
 * handleCallbackListener. Web service responses become one id-keyed, name-sorted map, which the
 * engine renders row by row through parseComputedField, and row taps toggle entries in
 * selectedPatientList or selectedProList. On validation the chosen proxies are written to the
 * local database, read back as entities and handed to input.searchPersonListener; manageClosing
 * then sets the shared closeRib flag, so the next activation pops the screen instead of
 * reattaching the engine.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person

import android.graphics.Bitmap
import android.view.View

import androidx.core.content.ContextCompat

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.common.searchEngine.objects.PersonSelectedModel
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput.SearchType
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput.SelectionType
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale

/**
 * didBecomeActive subscribes to presenter actions and then either attaches the search engine or,
 * when closeRib was set by an earlier closing, pops this screen. willResignActive disposes the
 * action subscription.
 */
class SearchPersonInteractor : Interactor<SearchPersonInteractor.SearchPersonPresenter, SearchPersonRouter>() {

	@Inject
	lateinit var presenter: SearchPersonPresenter

	/**
	 * Holds the presenter action subscription added in didBecomeActive and disposed in
	 * willResignActive.
	 */
	var actionsDisposable: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var searchEngine: SearchEngineManager.SearchEngineInteraction

    @Inject
    @field:Named("input")
    lateinit var input: SearchPersonInput

    /**
     * The current selection, keyed by the same id strings as the rows of listToFill:
     * "cleDomaine;idp" for patients, idNat for professionals. Insertion order is kept, so entities
     * reach the listener in the order they were picked. The validation button is enabled whenever
     * either map is non-empty.
     */
    val selectedPatientList: MutableMap<String, PatientProxy> = linkedMapOf()
    val selectedProList: MutableMap<String, InformationsPersonneProxy> = linkedMapOf()

	interface SearchPersonPresenter {
		// Emits (listener, content) pairs from the view; didBecomeActive casts the first item to
		// SearchPersonView.LISTENER, so any other type there throws.
		val actionsListener: PublishSubject<Pair<Any, Any?>>
	}

    val searchEngineListener: SearchEngineBehaviourListener = object : SearchEngineBehaviourListener {

        override var sectionList: Array<Section>? = null
        // dataToShow holds the one-map list from the latest search, and dataSelected holds the one
        // from the preselection fetch. performActionOnModel looks ids up in dataToShow[0], so a
        // tap needs a finished search to resolve.
        var dataToShow: List<LinkedHashMap<Any, Any>> = listOf()
        var dataSelected: List<LinkedHashMap<Any, Any>> = listOf()
		override var isSearchPerson: Boolean? = true
        // Being lateinit, it must be assigned before any callback below runs, since nearly every
        // method pushes commands into it; an earlier use throws.
        override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>

        // 1 - Patient
        private fun managePatientSearchResponse(response: ResultatRechercheProxy): List<LinkedHashMap<Any, Any>> {

            // Keys each patient by "cleDomaine;idp". A missing cleFederatrice yields the literal
            // "null;null" through string templates. Entries whose inner patient is null are
            // dropped.
            val patients = response.patients.orEmpty().mapNotNull { patient ->
                patient.patient?.let { patientsProxy -> Pair("${patientsProxy.cleFederatrice?.cleDomaine};${patientsProxy.cleFederatrice?.idp}", patientsProxy)  }
            }
			// The empty message is decided on the raw list, so a response whose entries all lack a
			// patient gives an empty map and no message.
			if (response.patients.isNullOrEmpty()) {
				handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.search_engine_patient_empty_response)))
			}

            val sorted = patients.toTypedArray()
            // Orders by the capitalized "nom1 prenomUsage" with String.compareTo, which compares
            // char codes and is case sensitive. For example, "Dupont Marie" sorts before "Durand
            // Paul" because 'p' < 'r'.
            Arrays.sort(sorted) { k, k1 ->
                val firstPatientName = StringManager.capitalizeEachWordsInString("${k.second.traitsStrict?.nom1} ${k.second.traitsStrict?.prenomUsage}")
                val secondPatientName = StringManager.capitalizeEachWordsInString("${k1.second.traitsStrict?.nom1} ${k1.second.traitsStrict?.prenomUsage}")
                firstPatientName.compareTo(secondPatientName)
            }

            // Copied into one LinkedHashMap so the sorted order survives. Rows sharing a key
            // collapse into one, with the later entry winning. The engine always receives a
            // one-element list.
            val map = linkedMapOf<Any, Any>()
            sorted.forEach { patient ->
                map[patient.first] = patient.second
            }
            return listOf(map)
        }

        // 2 - Pro
        private fun manageProSearchResponse(response: List<InformationsPersonneProxy>): List<LinkedHashMap<Any, Any>> {

            // Keys each professional by personne.idNat and drops anyone without one.
            val pros = response.mapNotNull { pro ->
                pro.personne?.idNat?.let { it -> Pair(it, pro) }
            }

			// As with patients, the empty message looks at the unfiltered response, not at pros.
			if (response.isEmpty()) {
				handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.search_engine_pro_empty_response)))
			}

            val sorted = pros.toTypedArray()
            // Same ordering rule as for patients, on the capitalized "nom prenom".
            Arrays.sort(sorted) { k, k1 ->
                val firstProName = StringManager.capitalizeEachWordsInString("${k.second.personne?.nom} ${k.second.personne?.prenom}")
                val secondProName = StringManager.capitalizeEachWordsInString("${k1.second.personne?.nom} ${k1.second.personne?.prenom}")
                firstProName.compareTo(secondProName)
            }

            val map = linkedMapOf<Any, Any>()
            sorted.forEach { pro ->
                map[pro.first] = pro.second
            }
            return listOf(map)
        }

        // 3- Basics

        override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {
        }

        // Back press and search view closing both end in manageClosing, without notifying
        // input.searchPersonListener at this point.
        override fun backPressed() {
            manageClosing()
        }

        // Returns null; the selected persons are shown through addPersonToSelectedView commands
        // instead.
        override val listSelectedToFill: List<Any>? get() {
            return null
        }

        override val listToFill: List<LinkedHashMap<Any, Any>> get() {
            return dataToShow
        }

        override fun onFirstLoad() {
            // The same section configuration is used for both search types.
            sectionList = ConfigManager.config.features.searchEngine.simpleProSearchListSections.toTypedArray()

            ToolbarManager.hideToolbar(router.view.context)
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader, null))

            // Defaults to the professional hint; only SearchType.Patient switches it.
            var searchHintRessourceId = router.view.resources.getString(R.string.search_engine_pro_search_hint)
            if (input.searchType == SearchType.Patient) {
                searchHintRessourceId = router.view.resources.getString(R.string.search_engine_patient_search_hint)
            }
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint, (searchHintRessourceId)))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))

			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, true))
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setTitleButton, router.view.context.getString(R.string.search_engine_validate_button)))

            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, router.view.resources.getString(R.string.search_engine_text_info)))
            // Asks the engine for a minimum of 4 typed characters before searching.
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setMinCharBeforeSearch, 4))

            // Preselected person

			input.preselectedPerson?.let {pList ->
                val wsCb = object : WebserviceCallbackListener {
                    // Preselected ids are fetched as professionals whatever searchType is, with an
                    // empty filter. Each id found in the response goes into selectedProList and is
                    // shown as a chip.
                    override fun onResponse(call: Call<*>, response: Response<*>) {

                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader,null))
                        val responseAsPro: List<InformationsPersonneProxy> = response.body() as List<InformationsPersonneProxy>

                        dataSelected = manageProSearchResponse(responseAsPro)
                        pList.forEach { iPp ->
                            val proxy = dataSelected[0][iPp] as? InformationsPersonneProxy ?: return@forEach
                            selectedProList[iPp] = proxy
                            addPersonIntoSelectedView(PersonSelectedModel(router.view.context, proxy))
                        }
                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
                    }

                    // On failure no preselection is applied, and the nothing-found message
                    // replaces the default info text.
                    override fun onFailure(call: Call<*>, t: Throwable) {

                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader,null))
                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,router.view.resources.getString(R.string.participants_search_engine_nothing_found)))
                        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
                    }
                }
                // The fetch is given the id list and an empty filter, the reverse of the free-text
                // search in onSearch. launchFillMethod with false is sent after issuing the
                // request, separately from the callback.
                CoreWebServiceManager.fetchProDataByWs(router.view.context, wsCb, pList, "", true)
            }
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, false))
        }

        // On success each search replaces dataToShow. On failure dataToShow keeps the previous
        // results while the nothing-found message is set. A searchType other than Patient or Pro
        // does nothing.
        override fun onSearch(filter: String) {

            when (input.searchType) {
                SearchType.Patient -> {
                    val wsCb = object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {

                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader,null))
                            // Unchecked cast: a body of another type throws ClassCastException
                            // inside the callback.
                            val responseAsPatient: ResultatRechercheProxy = response.body() as ResultatRechercheProxy
                            dataToShow = managePatientSearchResponse(responseAsPatient)
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {

                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader,null))
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,router.view.resources.getString(R.string.participants_search_engine_nothing_found)))
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
                        }
                    }
                    // The third argument is null and filter carries the typed text.
                    IdentityWebServiceManager.fetchPatientIdentity(router.view.context, wsCb, null, filter)
                }
                SearchType.Pro -> {
                    val wsCb = object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {

                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader,null))
                            val responseAsPro: List<InformationsPersonneProxy> = response.body() as List<InformationsPersonneProxy>
                            dataToShow = manageProSearchResponse(responseAsPro)
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {

                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader,null))
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,router.view.resources.getString(R.string.participants_search_engine_nothing_found)))
                            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
                        }
                    }
                    // An empty id list with a filter makes this a free-text professional search.
                    CoreWebServiceManager.fetchProDataByWs(router.view.context, wsCb, emptyList(), filter, true)
                }
                else -> {
                }
            }
        }

        override fun onSearchViewClosing() {
            manageClosing()
        }

        // Proxies are first written to the local database and then read back by their map key.
        // Only persons the write made retrievable reach the listener, and ids not found are
        // skipped without notice. The engine is told to finish before manageClosing detaches it.
        override fun onSelectionDone() {

            when (input.searchType) {
                SearchType.Patient -> {
                    selectedPatientList.forEach {
                        // Patients are written one proxy at a time; professionals are written
                        // below as one list.
                        CoreDatabaseWriter.manageProxyResponse(it.value)
                    }
                    val patientList = mutableListOf<PatientObject_Couchbase>()
                    selectedPatientList.forEach {
                        // it.key is the "cleDomaine;idp" string, used here directly as the patient
                        // id.
                        val patient = CoreDatabaseReader.getPatientById(it.key)
                        if (patient != null) {
                            patientList.add(patient)
                        }
                    }
                    input.searchPersonListener.onPatientSelected(patientList)
                }

                SearchType.Pro ->  {
                    CoreDatabaseWriter.manageProxyResponse(selectedProList.values.toList())
                    val proList = mutableListOf<ProfessionalObject_Couchbase>()
                    selectedProList.forEach {
                        val pro = CoreDatabaseReader.getProById(it.key)
                        if (pro != null) {
                            proList.add(pro)
                        }
                    }
                    input.searchPersonListener.onProSelected(proList)
                }
                else -> {}
            }
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine,null))
            manageClosing()
        }

        override fun onTextZoneEmpty() {
        }

        // value is upper-cased with the French locale and resolved with valueOf. An unknown name
        // throws IllegalArgumentException, which the catch logs before returning null. A
        // parsedData of the wrong proxy type for searchType fails the same way through the casts.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                    EnumComputedFields.MAINLABEL -> {
                        // With nom1 Martin, nom2 Durand and prenomUsage Anne, the label is "Martin
                        // (Durand) Anne". Without nom2, the empty replacement leaves two spaces
                        // between the names. A parsable birth date appends " (age
                        // years_old-text)".
                        var mainLabel = ""
                        when (input.searchType) {
                            SearchType.Patient -> {
                                parsedData as PatientProxy
                                var replacementString = ""
                                if (!parsedData.traitsStrict?.nom2.isNullOrEmpty()) {
                                    replacementString = "(${StringManager.capitalizeEachWordsInString(parsedData.traitsStrict?.nom2)})"
                                }
                                val firstPatientName = StringManager.capitalizeEachWordsInString(parsedData.traitsStrict?.nom1)
                                val secondPatientName = StringManager.capitalizeEachWordsInString(parsedData.traitsStrict?.prenomUsage)
                                mainLabel =  "$firstPatientName $replacementString $secondPatientName"
                                FixedDateManager.getOffsetDateTimeFromFixedDate(parsedData.traitsStrict?.fixedDateNaissance)?.let { dob ->
                                    mainLabel += " (${DateUtil.getAgeWithOffSetDateTime(dob)} ${router.view.resources.getString(
                                        R.string.years_old)})"
                                }
                            }
                            SearchType.Pro -> {
                                parsedData as InformationsPersonneProxy
                                mainLabel = StringManager.capitalizeEachWordsInString("${parsedData.personne?.nom} ${parsedData.personne?.prenom}")
                            }
                            else -> {
                            }
                        }
                        return mainLabel
                    }
                    // Patients get the born_the text followed by the birth date. Professionals get
                    // the string resource mapped from their profession code in
                    // Constant.PROFESSION_CODE_LABEL, or an empty string when the code has no
                    // entry.
                    EnumComputedFields.SECONDARYLABEL -> {
                        var secondaryLabel = ""
                        when (input.searchType) {
                            SearchType.Patient -> {
                                parsedData as PatientProxy
                                FixedDateManager.getOffsetDateTimeFromFixedDate(parsedData.traitsStrict?.fixedDateNaissance)?.let { dob ->
                                    secondaryLabel += "${router.view.resources.getString(R.string.born_the)} ${DateUtil.getSimpleStringDate(dob)}"
                                }
                            }
                            SearchType.Pro -> {
                                parsedData as InformationsPersonneProxy
                                parsedData.personne?.profession?.let { profession ->
                                    Constant.PROFESSION_CODE_LABEL[profession]?.let {
                                        secondaryLabel += router.view.resources.getString(it)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        return secondaryLabel
                    }
					// Patients are coloured by gender and professionals by profession code. A
					// professional without a profession yields null.
					EnumComputedFields.SMALLIMAGECOLOR -> {
						var returnValue : Any? = null
						when (input.searchType) {
							SearchType.Patient -> {
								parsedData as PatientProxy
								returnValue = IconManager.getBackgroundColorByGender(router.view.context, parsedData.traitsStrict?.sexe)
							}
							SearchType.Pro -> {
								parsedData as InformationsPersonneProxy
								parsedData.personne?.profession?.let { profession ->
									returnValue = IconManager.getBackgroundColorByProfessionalCode(router.view.context, profession)
								}
							}
							else -> {
							}
						}
						return returnValue
					}
                    // Picks the row icon the same way as the colour: gender for patients,
                    // profession code for professionals.
                    EnumComputedFields.SPECIALITY -> {
                        var returnValue : Any? = null
                        when (input.searchType) {
                            SearchType.Patient -> {
                                parsedData as PatientProxy
                                returnValue = IconManager.getIconByGender(router.view.context, parsedData.traitsStrict?.sexe)
                            }
                            SearchType.Pro -> {
                                parsedData as InformationsPersonneProxy
                                parsedData.personne?.profession?.let { profession ->
                                    returnValue = IconManager.getIconByProfessionalCode(router.view.context, profession)
                                }
                            }
                            else -> {
                            }
                        }
                        return returnValue
                    }
                    // Only professionals can supply a photo, decoded from base64. Patients, and
                    // professionals for whom no bitmap results, get the unknown_user profile
                    // photo.
                    EnumComputedFields.RECIPIENTS -> {
                        var bitmap : Bitmap? = null
                        when (input.searchType) {
                            SearchType.Patient -> {
                                parsedData as PatientProxy
                            }
                            SearchType.Pro -> {
                                parsedData as InformationsPersonneProxy
                                parsedData.personne?.photo?.let { photo ->
                                    bitmap = ImageManager.getBitmapFromB64(photo)
                                }
                            }
                            else -> {
                            }
                        }
                        if (bitmap != null) {
                            return bitmap
                        }
                        return CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                    }
                    // Rebuilds the row id exactly as the response managers key it, so the
                    // selection lookup matches. For example, a patient with cleDomaine A and idp 7
                    // is checked as "A;7". Any non-Patient type is checked against
                    // selectedProList.
                    EnumComputedFields.SELECTED -> {
                        var proID = ""
                        when (input.searchType) {
                            SearchType.Patient -> {
                                parsedData as PatientProxy
                                proID = "${parsedData.cleFederatrice?.cleDomaine};${parsedData.cleFederatrice?.idp}"
                            }
                            SearchType.Pro -> {
                                parsedData as InformationsPersonneProxy
                                proID = parsedData.personne?.idNat ?: ""
                            }
                            else -> {
                            }
                        }
                        if (input.searchType == SearchType.Patient) {
                            if (selectedPatientList[proID]!= null) {
                                return(ContextCompat.getDrawable(router.view.context,  R.drawable.ic_radio_button_check))
                            }
                        } else {
                            if (selectedProList[proID]!= null) {
                                return(ContextCompat.getDrawable(router.view.context,  R.drawable.ic_radio_button_check))
                            }
                        }
                        return(ContextCompat.getDrawable(router.view.context,  R.drawable.ic_radio_button_uncheck))
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                Timber.e("ERROR : ${e.message}")
            }
            return null
        }

        // Only the single action "optionSelectRecipient" toggles the selection, and a second tap
        // on a selected id removes it. Any other action array still refreshes the validation
        // button and the list.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {

            if (identifiant == null) return

            if (actions.size == 1 && actions[0] == "optionSelectRecipient") {

                // identifiant must be the String row key, and dataToShow[0] must contain it, or
                // the non-null cast below throws.
                val proxyId = identifiant as String
                when (input.searchType) {
                    SearchType.Patient -> {
                        if (selectedPatientList[proxyId] == null) {
                            // Single mode replaces the previous choice and adds no chip. Only
                            // Unlimited mode mirrors the selection as chips. Any other mode adds
                            // without clearing and without a chip.
                            if (input.selectionType == SelectionType.Single) {
                                selectedPatientList.clear()
                            }
                            val proxy = dataToShow[0][proxyId] as PatientProxy
                            selectedPatientList[proxyId] = proxy
                            if (input.selectionType == SelectionType.Unlimited) {
                                addPersonIntoSelectedView(PersonSelectedModel(router.view.context, proxy))
                            }
                        } else {
                            selectedPatientList.remove(proxyId)
                            if (input.selectionType == SelectionType.Unlimited) {
                                removePersonFromSelectedView(proxyId)
                            }
                        }
                    }
                    SearchType.Pro -> {
                        if (selectedProList[proxyId] == null) {
                            if (input.selectionType == SelectionType.Single) {
                                selectedProList.clear()
                            }
                            val proxy = dataToShow[0][proxyId] as InformationsPersonneProxy
                            selectedProList[proxyId] = proxy
                            if (input.selectionType == SelectionType.Unlimited) {
                                addPersonIntoSelectedView(PersonSelectedModel(router.view.context, proxy))
                            }
                        } else {
                            selectedProList.remove(proxyId)
                            if (input.selectionType == SelectionType.Unlimited) {
                                removePersonFromSelectedView(proxyId)
                            }
                        }
                    }
                    else -> {}
                }
            }
            // The button state is recomputed after every action from both maps, so it stays in
            // step with the selection.
            if (selectedProList.isEmpty() && selectedPatientList.isEmpty()) {
                handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.activateValidationButton, false))
            } else {
                handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.activateValidationButton, true))
            }
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
        }

        // 4 - Custom from this view

        fun addPersonIntoSelectedView(personSelectedModel: PersonSelectedModel) {
            // Passes selectedPersonListener with the model, so removing that chip in the view
            // calls back onPersonRemoved.
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.addPersonToSelectedView, Pair(personSelectedModel, selectedPersonListener)))
        }

        val selectedPersonListener = object : SearchEngineInteractor.SelectedPersonListener {
            // Handles removal from a chip; the list refresh re-evaluates SELECTED, so the row's
            // radio icon unchecks.
            override fun onPersonRemoved(personId: String) {
                if (input.searchType == SearchType.Patient) {
                    selectedPatientList.remove(personId)
                } else if (input.searchType == SearchType.Pro) {
                    selectedProList.remove(personId)
                }
                handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
                if (selectedProList.isEmpty() && selectedPatientList.isEmpty()) {
                    handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.activateValidationButton, false))
                } else {
                    handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.activateValidationButton, true))
                }
                handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,null))
            }
        }

        fun removePersonFromSelectedView(personId: String) {
            handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.removePersonToSelectedView, (personId)))
        }

        override fun resetButtonCalled(string: String?) {

        }
    }

	override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

		// The subscription is added to actionsDisposable so that willResignActive can end it.
		this.actionsDisposable.add(presenter.actionsListener.subscribe { actionEvent -> manageActions(actionEvent.first as SearchPersonView.LISTENER?, actionEvent.second) })

		input.let {
            // closeRib is true only after manageClosing has run. In that case the flag is reset,
            // the screen is popped and the caller is told through onClosing, instead of the engine
            // being reattached.
            if (!closeRib) {
                searchEngine.attachSearchEngine(searchEngineListener)
            } else {
                closeRib = false
                router.screenStack.popScreen()
                input.searchPersonListener.onClosing()
            }
        }
	}

	override fun willResignActive() {
		super.willResignActive()
		this.actionsDisposable.dispose()
	}

	companion object {
		/**
		 * Kept in the companion, so there is a single flag shared by every instance of this
		 * interactor.
		 */
		var closeRib : Boolean = false
    }

    private fun manageActions(listener : SearchPersonView.LISTENER?, content : Any?) {
    }

    private fun manageToolbarActions(btn : String) {
    }

    private fun manageBottomSheetClick(value : String) {
    }

    /**
     * Popping the screen is left to didBecomeActive, which checks this flag.
     */
    private fun manageClosing() {
        closeRib = true
        searchEngine.detachSearchEngine()
    }
}
