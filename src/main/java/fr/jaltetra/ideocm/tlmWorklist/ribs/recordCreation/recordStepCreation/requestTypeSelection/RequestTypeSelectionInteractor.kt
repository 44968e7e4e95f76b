/*
 * Lets the user pick one request type for a record being created, then writes the choice back into
 * the shared RecordCreationData. On activation it restores any earlier choice from input,
 * subscribes to view actions and the parent's callback, and loads the candidate types on a worker
 * thread. Candidates come from the first offer in input: its locally stored request type ids, or
 * the web service when those are missing. With no offer, the candidates are the authorised types
 * plus an optional default. The loaded types become one id-keyed map handed to the presenter with
 * a ValueComputer. That computer draws each row's label, icon and selection mark from the current
 * selectedRequestType.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection

import android.graphics.Bitmap
import android.graphics.Color

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.OfferRequestTypesResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceWebserviceManager
import fr.jaltetra.ideocm.tlmWorklist.database.objects.IconWsObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationDialogManager
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

class RequestTypeSelectionInteractor :
    Interactor<RequestTypeSelectionInteractor.RequestTypeSelectionPresenter, RequestTypeSelectionRouter>() {

    @Inject
    lateinit var presenter: RequestTypeSelectionPresenter

    @Inject
    @Named("input")
    lateinit var input: RecordCreationData

    @Inject
    lateinit var listener: RequestTypeSelectionListener

    @Inject
    lateinit var recordCreationInterface: RecordCreationManager.RecordCreationInterface

    /**
     * Holds the view-action and parent-callback subscriptions; cleared in willResignActive so they
     * are rebuilt on the next activation.
     */
    val disposables = CompositeDisposable()

    /**
     * Current on-screen choice; it reaches input.requestType only when the parent's
     * handleCallbackListener fires getInformation.
     */
    private var selectedRequestType: RequestTypeObject_Couchbase? = null
    /**
     * Request types keyed by their id, rebuilt by addElements; the view sends these keys back in
     * performActionOnModel.
     */
    private val stepMap: LinkedHashMap<Any, Any> = linkedMapOf()
    /**
     * Set only by manageProRequestType when input carries a default id that resolves locally; used
     * as the second fallback in listInitialised.
     */
    private var defaultRequestType: RequestTypeObject_Couchbase? = null
    /**
     * Icon identifier to Base64 image, replaced on each addElements call.
     */
    private var mapIcon: Map<String, String?> = emptyMap()

    /**
     * Called by ValueComputer for each template field of a row; the field name is uppercased with
     * the French locale and matched to EnumComputedFields.
     */
    val returnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                when (parsedData) {
                    is RequestTypeObject_Couchbase -> return when (EnumComputedFields.valueOf(
                        value.uppercase(
                            Locale.FRENCH
                        )
                    )
                    ) {

                        // The row's main text is the request type's label.
                        EnumComputedFields.MAINLABEL -> parsedData.label

                        EnumComputedFields.ICON -> {
                            // Rows whose icon has no entry, or an empty one, get a black
                            // placeholder icon instead of a decoded image.
                            val mapIconWithIcon = mapIcon[parsedData.iconId]
                            if (mapIconWithIcon.isNullOrEmpty()) {
                                val context = router.view.context
                                return IconManager.generateIconWithColorValue(
                                    context,
                                    IconManager.IconCode.Placeholder.code,
                                    Color.BLACK
                                )
                            } else {
                                val bitmap = ImageManager.getBitmapFromB64(mapIconWithIcon)
                                // Doubles the decoded image in both dimensions without filtering,
                                // e.g. 24x24 becomes 48x48.
                                return Bitmap.createScaledBitmap(
                                    bitmap, bitmap.width * 2, bitmap.height * 2, false
                                )
                            }
                        }

                        EnumComputedFields.SELECTED -> {
                            // Every row shows the same check icon: in the action color for the
                            // selected identifier, in white for all others.
                            if (parsedData.identifier == selectedRequestType?.identifier) {
                                return IconManager.generateIconWithColorValue(
                                    router.view.context,
                                    IconManager.IconCode.CheckInPleinCircle.code,
                                    ColorManager.getColor(
                                        router.view.context,
                                        ColorManager.COLORS.iconeActionColor
                                    )
                                )
                            } else {
                                return IconManager.generateIconWithColorValue(
                                    router.view.context,
                                    IconManager.IconCode.CheckInPleinCircle.code,
                                    ColorManager.getColor(
                                        router.view.context,
                                        ColorManager.COLORS.whiteColor
                                    )
                                )
                            }

                        }

                        else -> {
                            return null
                        }

                    }


                }

            } catch (e: Exception) {
                // Any exception returns null, including an unknown field name rejected by valueOf
                // or a failed icon decode.
                return null
            }
            // Reached when parsedData is not a RequestTypeObject_Couchbase.
            return null
        }
    }
    /**
     * One computer shared by all rows, so rows always read the latest mapIcon and
     * selectedRequestType.
     */
    val valueComputer = ValueComputer(returnComputedValue = returnComputedValue)

    /**
     * initialise the view and attach RecyclerViewAdapter
     */
    @SuppressWarnings("ForEachParameter")
    private fun addElements(data: List<RequestTypeObject_Couchbase>) {
        // Only non-null, non-empty icon ids are queried, in one database call.
        val arrayIconData = data.mapNotNull {
            it.iconId
        }.filter {
            it.isNotEmpty()
        }
        val arrayIconModel: Iterable<IconWsObject_Couchbase> =
            TLMWorklistDatabaseReaderManager.getIconsById(arrayIconData)
        mapIcon = (arrayIconModel.map {
            // Throws if a stored icon has no identifier, which the catch-less caller does not
            // handle.
            it.identifier!! to it.valueB64
        }).toMap()


        ///data used to generate the list with an adapter
        val listRequestTypeElement: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()


        // Cleared before refilling so a reload keeps no stale entries. Types without an id are
        // skipped, and a repeated id keeps the last object in its first position.
        stepMap.clear()
        data.forEach {
            it.id?.let { idElement ->
                stepMap[idElement] = it
            }
        }

        // The whole set is one element, so the presenter receives an array of size one.
        listRequestTypeElement.add(stepMap)

        ///render view
        presenter.instantiateRecyclerView(
            listRequestTypeElement = (listRequestTypeElement).toTypedArray(),
            valueComputer = valueComputer
        )

    }

    /**
     * Runs when the parent signals; it only ever sets isNewStepSelected to true and never resets
     * it.
     */
    private fun getInformation() {
        ///is a new step selected
        if (input.requestType != selectedRequestType){
            input.isNewStepSelected = true
        }
        input.requestType = selectedRequestType
    }

    /**
     * Manage actions received from the view
     * @param listener : RequestTypeSelectionView.LISTENER, action required
     * @param data : Any?, objet used in actions
     */
    private fun manageActions(listener: RequestTypeSelectionView.LISTENER, data: Any?) {
        when (listener) {
            // The payload is the stepMap key. An unknown key yields null, which clears the
            // selection and disables the button. Without an offer, changing an already stored type
            // first asks for confirmation.
            RequestTypeSelectionView.LISTENER.performActionOnModel -> {
                (data as? String)?.let { key ->
                    val requestTypeObject: RequestTypeObject_Couchbase? = stepMap[key] as RequestTypeObject_Couchbase?
                    if (input.offer == null && input.requestType != null) {
                        showChangeRequestTypeConfirmPopup(requestTypeObject)
                    }
                    else {
                        selectRequestType(requestTypeObject)
                    }

                }

            }
            RequestTypeSelectionView.LISTENER.listInitialised -> {
                // Initial selection by priority: the type stored in input, then the default, then
                // the only item when exactly one exists. With two items and no default, nothing is
                // selected.
                input.requestType?.let {
                    selectRequestType(it)
                } ?: run {
                    defaultRequestType?.let {
                        selectRequestType(it)
                    } ?:run {
                        if (stepMap.size==1){
                            selectRequestType(stepMap.values.first() as RequestTypeObject_Couchbase?)
                        }
                    }

                }
            }

            else -> {
            }
        }

    }

    /**
     * Active the next cell only if there is a request type selected
     * @param requestType RequestTypeObject_Couchbase : request type selected, or null if empty
     */
    private fun selectRequestType (requestType: RequestTypeObject_Couchbase?){
        // The old identifier is captured before overwriting so both the newly and previously
        // selected rows are redrawn; either may be null.
        val oldSelection = selectedRequestType?.identifier
        selectedRequestType = requestType
        presenter.refreshOneElement(selectedRequestType?.identifier)
        presenter.refreshOneElement(oldSelection)
        // The next button is enabled exactly when something is selected.
        listener.activatebutton(show = selectedRequestType!=null)
    }

    /**
     * get data from input
     */
    private fun setDataRecordContainerInformation() {
        // Restores a choice made earlier in the flow so rows and the button reflect it before the
        // list loads.
        selectedRequestType = input.requestType
    }

    /**
     * load the request types of the offer, or the ones available for the pro when there is no offer
     */
    private fun manageShowSections() {
        // Loader is shown before the worker thread starts.
        presenter.showLoader(true)
        // Database reads run off the calling thread, so addElements and the presenter call happen
        // on this worker thread or in the web service callback.
        thread {
            ///get request type
            input.offer?.firstOrNull()?.let { offerId ->
                TLMCollaborationspaceDatabaseReaderManager.getOffer(offerId)?.requestTypesIds?.let { requestTypeIds ->
                    val requestTypesIdsString:List<String> = requestTypeIds.map { it.toString() }
                    // Offer found locally with its id list: types are read from the local
                    // database.
                    addElements(TLMWorklistDatabaseReaderManager.getRequestTypesByIds(ids = requestTypesIdsString))
                } ?: run {
                    // Offer missing locally or lacking ids: types are fetched from the server.
                    searchRequestsTypeByOffer(offerId = offerId)
                }
            } ?: run {
                // No offer or an empty offer list: falls back to the types authorised for the pro.
                manageProRequestType()
            }

        }
    }

    /**
     * get Request Type available for the pro
     */
    private fun manageProRequestType() {
        val fullList: MutableList<RequestTypeObject_Couchbase> = mutableListOf()
        // Null when no record creation info is stored, which leaves the list empty unless a
        // default exists.
        val autorises = TLMCollaborationspaceDatabaseReaderManager.getRecordCreationInfos()?.autorisesRequestTypes

        val defaultRequestTypeId = input.defaultRequestType
        if (defaultRequestTypeId != null) {
            defaultRequestType = TLMWorklistDatabaseReaderManager.getRequestTypeById(id = defaultRequestTypeId)
            defaultRequestType?.let {
                fullList.add(it)
            }

            ///authorised ones without the default one
            val autorisesWithoutDefault = autorises?.filter { it != defaultRequestTypeId }
            autorisesWithoutDefault?.let {
                fullList.addAll(TLMWorklistDatabaseReaderManager.getRequestTypesByIds(autorisesWithoutDefault))
            }

        } else {
            autorises?.let {
                fullList.addAll(TLMWorklistDatabaseReaderManager.getRequestTypesByIds(it))
            }
        }

        // Sorted by label, so the default added first does not keep first place.
        addElements(fullList.sortedBy { it.label })
    }

    private fun searchRequestsTypeByOffer(offerId: String?) {
        offerId?.let {
            val context = router.view.context
            // The server returns ids only; the objects themselves are still read from the local
            // database.
            TLMCollaborationspaceWebserviceManager.getOfferRequestTypes(context, offerId, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A body of another type, or one with no requestTypes, is treated as an error.
                    val data = response.body() as? OfferRequestTypesResponse
                    data?.requestTypes?.let {
                        addElements(TLMWorklistDatabaseReaderManager.getRequestTypesByIds(it))
                    } ?: run {
                        val string = router.view.context.getString(R.string.operation_error)
                        UiDisplayerManager.showSimpleLongSnackBar(string)
                    }
                }

                // Network or call failure shows the same error snackbar; the list stays empty.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    val string = router.view.context.getString(R.string.operation_error)
                    UiDisplayerManager.showSimpleLongSnackBar(string)
                }
            })
        } ?:run {
            // Reached only when offerId is null.
            val string = router.view.context.getString(R.string.operation_error)
            UiDisplayerManager.showSimpleLongSnackBar(string)
        }

    }

    /**
     * shows a confirm dialog
     */
    private fun showChangeRequestTypeConfirmPopup(requestType: RequestTypeObject_Couchbase?) {

        val dialogAnswer = object : UiDisplayerManager.DialogAnswerListener {
            // Declining keeps the current selection unchanged.
            override fun OnDecline(idDialog: Int) {
                super.OnDecline(idDialog)
            }

            override fun OnAccept(idDialog: Int) {
                // Clearing the stored type first means later taps skip the dialog until the parent
                // writes a type again, and getInformation then sees a change.
                input.requestType = null
                selectRequestType(requestType)
            }
        }

        val context = router.view.context
        UiDisplayerManager.showDialog(RecordCreationDialogManager.getRequestTypeChangedDialog(context,dialogAnswer,true))
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Toolbar first, then the restored selection, then subscriptions, so listInitialised from
        // the view finds the subscriber and input data in place.
        presenter.updateToolbar()
        setDataRecordContainerInformation()

        disposables.addAll(
            presenter.actionsListener.subscribe {
                manageActions(
                    listener = it.first,
                    data = it.second
                )
            },
            recordCreationInterface.handleCallbackListener.subscribe {
                getInformation()
            }
        )

        manageShowSections()
        // Button state reflects the restored selection immediately, before loading finishes.
        listener.activatebutton(show = selectedRequestType!=null)

    }

    override fun willResignActive() {
        super.willResignActive()

        // clear, unlike dispose, lets the same CompositeDisposable accept new subscriptions on the
        // next activation.
        disposables.clear()

    }


    /**
     * Lets the parent enable or disable its next button as the selection changes.
     */
    interface RequestTypeSelectionListener {
        fun activatebutton(show: Boolean)
    }

    interface RequestTypeSelectionPresenter {
        /**
         * Emits pairs of the view action and its payload; the payload is a stepMap key for
         * performActionOnModel.
         */
        val actionsListener: PublishSubject<Pair<RequestTypeSelectionView.LISTENER, Any?>>
        fun instantiateRecyclerView(listRequestTypeElement: Array<LinkedHashMap<Any,Any>>,valueComputer: ValueComputer)
        fun updateToolbar()
        fun showLoader(show: Boolean)
        /**
         * Redraws the row for the given identifier; null is passed when there was no previous or
         * new selection.
         */
        fun refreshOneElement(key: String?)
    }

}
