/*
 * Runs a billing flow. On activation it loads ODS establishment and organizational-unit cards,
 * then requests billing details one or more times, and handles each reply according to
 * currentContext, which the step before the request sets. The state moves from INIT to
 * ESTABLISHMENT_SELECTED and then to HOSPITAL_BILLING_SELECTED or SEPHIRA_BILLING_SELECTED, so
 * each step must set currentContext before it calls getBillingDetailsWithContext. Depending on how
 * many establishments were found and which modes are available, the router attaches the
 * establishment choice, mode choice or act screen, or the flow closes through input.listener.
 * Sending a bill goes through TLMBillingActionsManager, whose outcome actionListener reports.
 */
package fr.jaltetra.ideocm.billing.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.managers.TLMBillingActionsManager
import fr.jaltetra.ideocm.billing.managers.TLMBillingDataProvider
import fr.jaltetra.ideocm.billing.managers.TLMBillingDataProvider.BillingDataProviderListener
import fr.jaltetra.ideocm.billing.managers.TLMBillingDataProvider.FailType
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.BillingMode
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.BillingState
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.Establishment
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.GetBillingDetailsObject
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.OrganizationUnit
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.SendHospitalBillingObject
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager.SendSephiraBillingObject
import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput
import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput
import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput
import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate.Companion.MapKeys.ID_NAT
import fr.jaltetra.ideocm.core.objects.PersonCoordinate.Companion.MapKeys.NOM
import fr.jaltetra.ideocm.core.objects.PersonCoordinate.Companion.MapKeys.VISIBILITE
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionManagerListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.NetworkCode
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

class TLMBillingMasterInteractor : Interactor<EmptyPresenter, TLMBillingMasterRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: TLMBillingMasterInput

    var actionsDisposable = CompositeDisposable()

    private var dataProvider : TLMBillingDataProvider? = null

    /**
     * Chooses which branch of onGetBillingDetailsSuccess handles the next reply, so it must change
     * before the request that it describes is sent, not after.
     */
    private var currentContext : BillingState = BillingState.INIT

    private var billingDetailsResponse : BillingDetailsResponse? = null
    /**
     * Set only by the ESTABLISHMENT_SELECTED reply. When no establishment was found, that step
     * never runs and this flag stays false.
     */
    private var isHospitalBillingOK = false
    /**
     * Set only by the INIT reply. Both flags are read again later, by manageActRouting and by the
     * act screen's back handling.
     */
    private var isSephiraBillingOK = false

    /**
     * The number of entries decides the routing: 0 goes straight to Sephira or a dialog, 1 is
     * picked automatically, and more shows the choice screen. It also decides how back presses
     * behave.
     */
    private var mapActivityByEstablishmentId : MutableMap<Establishment, List<OrganizationUnit>> = mutableMapOf()

    /**
     * Sent with every billing-details request. It stays null until the user chooses an
     * establishment or the only one is picked automatically.
     */
    private var selectedEstablishment : Establishment? = null

    private val tlmBillingDataProviderListener = object : BillingDataProviderListener {
        override fun onGetOdsEjAndUFSuccess(searchCardResponse: SearchCardsResponse) {
            // The map must be built before the first details request, because the INIT reply
            // routes by the map's size.
            manageEstablishmentList(searchCardResponse)
            getBillingDetailsWithContext()
        }

        override fun onGetOdsEjAndUFFailure(type: FailType) {
            super.onGetOdsEjAndUFFailure(type)
        }

        override fun onGetBillingDetailsSuccess(billingDetails: BillingDetailsResponse) {
            billingDetailsResponse = billingDetails
            when (currentContext) {
                BillingState.INIT -> {
                    // Both fields must be exactly true. A null value counts as false.
                    isSephiraBillingOK = (billingDetails.isIsSephiraIntellioNextBillingAvailable == true) && (billingDetails.isUidSephiraIntellioNextExecutantPresent == true)
                    // With no executing health insurance number, the dialog closes the flow when
                    // accepted and establishment routing never runs.
                    if (billingDetails.executingHealthInsuranceNumber.isNullOrEmpty()) {
                        TLMBillingManager.showNoParamDialog(
                            context,
                            object : UiDisplayerManager.DialogAnswerListener {
                                override fun OnAccept(which: Int) {
                                    input.listener.onClose()
                                }
                            }
                        )
                    } else {
                        manageEstablishmentRouting()
                    }
                }
                BillingState.ESTABLISHMENT_SELECTED -> {
                    // Hospital billing needs the availability flag and a billing mode whose value
                    // equals HOSPITALIERE. A null billingMode gives false.
                    isHospitalBillingOK = billingDetails.isIsHospitalBillingAvailable == true && billingDetails.billingMode?.value == BillingDetailsResponse.BillingModeEnum.HOSPITALIERE.value
                    manageActRouting(billingDetailsResponse)
                }
                BillingState.HOSPITAL_BILLING_SELECTED -> {
                    // The act screen is attached only when both recordId and the stored response
                    // are non-null. Otherwise the reply is dropped without any feedback.
                    input.recordId?.let { recordId ->
                        billingDetailsResponse?.let { details ->
                            router.attachTLMBillingAct(TLMBillingActInput(
                                listener = tlmBillingActListener,
                                billingDetails = details,
                                billingMode = BillingMode.HOSPITAL,
                                recordId = recordId,
                                billingStepChangeData = input.billingStepChangeData,
                                establishment = selectedEstablishment,
                                organizationUnitList = selectedEstablishment?.let { establishment ->
                                    mapActivityByEstablishmentId[establishment]
                                },
                            ))
                        }
                    }
                }
                BillingState.SEPHIRA_BILLING_SELECTED -> {
                    input.recordId?.let { recordId ->
                        billingDetailsResponse?.let { details ->
                            router.attachTLMBillingAct(TLMBillingActInput(
                                listener = tlmBillingActListener,
                                billingDetails = details,
                                billingMode = BillingMode.SEPHIRA,
                                recordId = recordId,
                                billingStepChangeData = input.billingStepChangeData,
                                establishment = selectedEstablishment,
                                organizationUnitList = null,
                            ))
                        }
                    }
                }
            }
        }

        override fun onGetBillingDetailsFailure(failType: FailType) {

        }

    }

    private val tlmBillingModeChoiceListener = object : TLMBillingModeChoiceInput.TLMBillingModeChoiceListener {
        override fun onBackpress() {
            // With more than one establishment, the choice screen sits under this one, so
            // detaching returns to it. With one or none, there is nothing to go back to and the
            // flow closes.
            if (mapActivityByEstablishmentId.size > 1) router.detachTLMBillingModeChoiceScreen()
            else input.listener.onClose()
        }

        override fun onModeSelected(choice: BillingMode) {
            launchBilling(choice)
        }
    }

    private val tlmBillingEstabChoiceListener = object : TLMBillingEstabChoiceInput.TLMBillingEstabChoiceListener {
        override fun onBackpress() {
            input.listener.onClose()
        }

        override fun onEstablishmentSelected(establishment: Establishment) {
            // Stores the choice before the request, because getBillingDetailsWithContext reads
            // selectedEstablishment.
            selectedEstablishment = establishment
            currentContext = BillingState.ESTABLISHMENT_SELECTED
            getBillingDetailsWithContext()
        }
    }

    val actionListener: ActionManagerListener = object : CoreInterfaces.ActionManagerListener {
        override fun onSuccess(actionId: String, networkCode: NetworkCode, data: Any?) {
            // Only the two send actions are handled. Success callbacks for any other action id are
            // ignored.
            if (actionId == TLMBillingActionsManager.Actions.SendHospitalBilling.name
                || actionId == TLMBillingActionsManager.Actions.SendSephiraBilling.name) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.billing_send_sephira_taskable_ok_label))
                // When step-change data came with the input, the caller is asked to refresh the
                // record before closing, not just to close.
                if (input.billingStepChangeData != null) {
                    input.listener.needRecordDataRefreshAndClose()
                } else {
                    input.listener.onClose()
                }
            }
        }

        override fun onFailure(actionId: String, networkCode: NetworkCode, errorCode: String?, data: Any?) {
            if (actionId == TLMBillingActionsManager.Actions.SendHospitalBilling.name
                || actionId == TLMBillingActionsManager.Actions.SendSephiraBilling.name) {
                UiDisplayerManager.hideProgressDialog()
                // On failure the flow stays open on the current screen, so the user can send
                // again.
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.billing_send_hospital_taskable_ko_label))
            }
        }
    }

    private val tlmBillingActListener = object : TLMBillingActInput.TLMBillingActListener {
        override fun onBackpress() {
            // Example: with one establishment and both modes OK, the mode choice screen sits under
            // the act screen, so detaching returns to it. With one establishment and a single
            // mode, the act screen was reached automatically and back closes the flow.
            if (mapActivityByEstablishmentId.size > 1) router.detachTLMBillingActScreen()
            else if (mapActivityByEstablishmentId.size == 1 && isHospitalBillingOK && isSephiraBillingOK) router.detachTLMBillingActScreen()
            else input.listener.onClose()
        }

        override fun onLaunchSendSephiraBilling(sendSephiraBillingObject: SendSephiraBillingObject) {
            // The progress dialog shown here is hidden again by actionListener, on both success
            // and failure of this action.
            UiDisplayerManager.showProgressDialog()
            TLMBillingActionsManager.manageAction(
                context,
                TLMBillingActionsManager.ActionSendSephiraBilling(
                    TLMBillingActionsManager.Actions.SendSephiraBilling.name,
                    sendSephiraBillingObject
                ),
                actionListener
            )
        }

        override fun onLaunchSendHospitalBilling(sendHospitalBillingObject: SendHospitalBillingObject) {
            UiDisplayerManager.showProgressDialog()
            TLMBillingActionsManager.manageAction(
                context,
                TLMBillingActionsManager.ActionSendHospitalBilling(
                    TLMBillingActionsManager.Actions.SendHospitalBilling.name,
                    sendHospitalBillingObject
                ),
                actionListener
            )
        }
    }

    /**
     * Read from the router's parent view on each access, so it is valid only while the router is
     * attached.
     */
    private val context: Context
        get() = router.parentView.context

    private fun initRib() {
        // A new provider is created on each activation. Its listener starts the whole chain once
        // the ODS cards arrive.
        dataProvider = TLMBillingDataProvider(context, tlmBillingDataProviderListener)
        dataProvider?.getOdsEjAndUFEstablishment()
    }

    /**
     * The default AUCUNE serves the INIT and establishment steps. A specific mode is sent only
     * after launchBilling has picked one.
     */
    private fun getBillingDetailsWithContext(bme: BillingDetailsRequest.BillingModeEnum = BillingDetailsRequest.BillingModeEnum.AUCUNE) {
        dataProvider?.getBillingDetails(GetBillingDetailsObject(
            selectedEstablishment,
            input.recordId,
            bme,
        ))
    }

    private fun launchBilling(mode: BillingMode) {
        // Each branch updates currentContext first, so the reply reaches the branch that attaches
        // the act screen with the matching BillingMode.
        when (mode) {
            BillingMode.HOSPITAL -> {
                currentContext = BillingState.HOSPITAL_BILLING_SELECTED
                getBillingDetailsWithContext(BillingDetailsRequest.BillingModeEnum.HOSPITALIERE)
            }
            BillingMode.SEPHIRA -> {
                currentContext = BillingState.SEPHIRA_BILLING_SELECTED
                getBillingDetailsWithContext(BillingDetailsRequest.BillingModeEnum.SEPHIRA_INTELLIO_NEXT)
            }
        }
    }

    // Builds the map of visible establishments to their organizational units from the ODS cards
    private fun manageEstablishmentList(searchCardResponse: SearchCardsResponse) {
        // Within a card, the juridical-entity card gives the establishment and the
        // organizational-unit cards give its units. If several juridical-entity cards qualify, the
        // last one wins. An entry with a key equal to an earlier one replaces it.
        searchCardResponse.cards?.forEach { card ->
            var establishment : Establishment? = null
            val listActivity : MutableList<OrganizationUnit> = mutableListOf()
            val associedCards = card.associedCards
            if (associedCards != null) {
                for (associedCard in associedCards) {
                    associedCard.`in`?.let { inCard ->
                        if (inCard.objectTypeUid == ConfigManager.config.features.ods.odsCardId?.get(ODSManager.CardTypes.JURIDICAL_ENTITY_CARD_ID.name)) {
                            val nom = inCard.data?.get(NOM.name)?.value
                            val idNat = inCard.data?.get(ID_NAT.name)?.value
                            val visibilite = inCard.data?.get(VISIBILITE.name)?.value
                            // Only the exact value "NO" hides an establishment. A missing
                            // visibility value still keeps it.
                            if (nom != null && idNat != null && visibilite != "NO") {
                                establishment = Establishment(idNat, nom)
                            }
                        } else if (inCard.objectTypeUid == ConfigManager.config.features.ods.odsCardId?.get(ODSManager.CardTypes.ORGANIZATIONAL_UNIT_CARD_ID.name)) {
                            val nom = inCard.data?.get(NOM.name)?.value
                            val idNat = inCard.data?.get(ID_NAT.name)?.value
                            if (nom != null && idNat != null)
                                listActivity.add(OrganizationUnit(idNat, nom))
                        }
                    }
                }
            }
            // Example: a card with a visible establishment but no valid units adds nothing, and
            // units without a valid establishment are dropped.
            if (establishment != null && listActivity.isNotEmpty()) {
                mapActivityByEstablishmentId[establishment!!] = listActivity
            }
        }
    }

    private fun manageEstablishmentRouting() {
        when {
            // With no establishment, the flow can only use Sephira billing. Hospital billing is
            // never offered here, because its flag is computed only after an establishment has
            // been selected.
            mapActivityByEstablishmentId.size == 0 -> {
                if (!isSephiraBillingOK) {
                    TLMBillingManager.showSephiraParamKODialog(context, object : DialogAnswerListener {
                        override fun OnAccept(which: Int) {
                            input.listener.onClose()
                        }
                    })
                    return
                } else {
                    launchBilling(BillingMode.SEPHIRA)
                }
            }
            mapActivityByEstablishmentId.size == 1 -> {
                // The single entry becomes the selection, and its details are then requested
                // directly, so the choice screen is skipped.
                mapActivityByEstablishmentId.forEach { entry ->
                    selectedEstablishment = entry.key
                }?.let {
                    currentContext = BillingState.ESTABLISHMENT_SELECTED
                    getBillingDetailsWithContext()
                    return
                }
            }
            else -> {
                // The choice screen is attached only when both the insurance number and recordId
                // are non-null.
                LetUtil.safeLet (billingDetailsResponse?.executingHealthInsuranceNumber, input.recordId) { executingHealthInsuranceNumber, recordId ->
                    router.attachTLMBillingEstabChoice(
                        TLMBillingEstabChoiceInput(
                            listener = tlmBillingEstabChoiceListener,
                            recordId = recordId,
                            availableEstabList = mapActivityByEstablishmentId.keys.toList(),
                            userHealthInsuranceNumber = executingHealthInsuranceNumber
                        )
                    )
                }
            }
        }
    }

    /**
     * Example: Sephira OK and Hospital not OK launches SEPHIRA directly. Both OK shows the mode
     * choice, and neither shows the dialog, which closes the flow when accepted. A null response
     * does nothing.
     */
    private fun manageActRouting(billingDetails : BillingDetailsResponse?) {
        billingDetails?.let {
            if (isSephiraBillingOK && isHospitalBillingOK) {
                router.attachTLMBillingModeChoice(TLMBillingModeChoiceInput(tlmBillingModeChoiceListener))
            } else if (isSephiraBillingOK.not() && isHospitalBillingOK.not()) {
                TLMBillingManager.showNoParamDialog(context, object : DialogAnswerListener {
                    override fun OnAccept(which: Int) {
                        input.listener.onClose()
                    }
                })
            } else {
                launchBilling(if (isHospitalBillingOK) BillingMode.HOSPITAL else BillingMode.SEPHIRA)
            }
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The flow starts at each activation with currentContext as it was left, which is INIT on
        // the first run.
        initRib()
    }

    override fun willResignActive() {
        super.willResignActive()
        // Clears any subscriptions held in actionsDisposable when the interactor resigns.
        actionsDisposable.clear()
    }
}
