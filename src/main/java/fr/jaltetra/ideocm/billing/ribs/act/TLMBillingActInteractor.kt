/*
 * Drives a billing-act form screen in a RIB. On first activation it loads the patient record,
 * turns the input billing lists into code-to-label maps and builds the form through
 * TLMBillingFormManager. It then renders a bolded history of earlier acts. The form listener
 * answers the generic form's callbacks: it fills select options and prefilled values by field id,
 * delegates validation and conditions, and toggles the validate button. On VALIDATE_BILLING it
 * checks for an earlier act with the same code and may ask for confirmation. Form values are then
 * copied into a hospital or Sephira send object handed to input.listener.
 */
package fr.jaltetra.ideocm.billing.ribs.act

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.LinearLayout

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsResponse.CollectionHealthcareIndicatorTypeEnum
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.DestinatairePojo
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.managers.TLMBillingFormConstants
import fr.jaltetra.ideocm.billing.managers.TLMBillingFormManager
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager
import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlm_core.database.TlmCoreDatabaseReader
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

import retrofit2.Call

/**
 * Activation state is kept across resign/activate cycles through a Resume flag stored in the
 * SaveInstanceManager bundle for this interactor.
 */
class TLMBillingActInteractor : Interactor<TLMBillingActInteractor.TLMBillingActPresenter,
        TLMBillingActRouter>() {

    companion object {
        /**
         * Returned for every comment field, whatever its id, through onCommentMaxSizeRequest.
         */
        private const val COMMENT_SECTION_MAX_SIZE = 550
    }

    @Inject
    lateinit var presenter: TLMBillingActPresenter

    /**
     * Supplies the billing mode, billing details, establishment, record id and the listener that
     * receives back presses and the built send objects.
     */
    @Inject
    @field:Named("input")
    lateinit var input: TLMBillingActInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Every call held here is cancelled, and the map emptied, when the interactor resigns.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    /**
     * Loaded in initRib and read with safe calls by the patient fields, so a missing record leaves
     * the birth date unset because null values are not written to the form.
     */
    private var recordObject: RecordObject_Couchbase? = null

    /**
     * Holds the back-press and presenter-action subscriptions; it is cleared rather than disposed
     * on resign, so the same container can take new subscriptions on the next activation.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Code-to-label maps filled in initRib; they feed the select fields and also turn selected
     * codes back into labels (UF name, indicator comment) when the hospital object is built.
     */
    private var organizationUnitMap: MutableMap<String, String> = mutableMapOf()
    private var actTypeMap: MutableMap<String, String> = mutableMapOf()
    private var healthcareIndicatorMap: MutableMap<String, String> = mutableMapOf()
    private var insuranceTypeMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Set when a healthcare indicator field is prefilled with the default code, so
     * onFormInitializationDone can run that field's conditions once the form exists.
     */
    private var fieldIdToApplyCondition: String? = null

    private var isHealthcareIndicatorForbidden = false

    private val recipientMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Passed to generateDefaultBillingForm; the generic form calls these methods while building
     * and editing the fields.
     */
    private val formListener = @SuppressLint("CheckResult")
    object : GenericFormManager.GenericFormCreatorListener{
        override fun onFormInitializationDone() {
            // Conditions run here only for the field that received a default value, after the
            // whole form is built.
            fieldIdToApplyCondition?.let { TLMBillingFormManager.manageFieldConditions(it) }
        }

        override fun isFieldDataValid(fieldId: String, data: Any): Boolean {
            return TLMBillingFormManager.manageFieldValidation(context, fieldId, data)
        }

        override fun onAttachmentInfoRequest(fieldId: String): GenericFormManager.AttachmentFieldData? {
            // No field gets attachment data; null is returned for every id.
            return null
        }

        override fun onFieldCondition(fieldId: String) {
            TLMBillingFormManager.manageFieldConditions(fieldId)
        }

        // The section id must equal a TLMBillingFormConstants.Sections name, because valueOf
        // throws IllegalArgumentException otherwise; the field list also depends on billing mode
        // and indicator type.
        override fun onFieldsBySectionRequest(section: GenericFormConstants.Section): MutableList<GenericFormConstants.Field> {
            return TLMBillingFormManager.getAllFieldsBySection(context,
                TLMBillingFormConstants.Sections.valueOf(section.id),
                input.billingMode,
                input.billingDetails.collectionHealthcareIndicatorType).toMutableList()
        }

        override fun onFormValidation(isValid: Boolean) {
            presenter.enableValidationButton(isValid)
        }

        override fun onGetFieldById(fieldId: String): GenericFormConstants.Field {
            return TLMBillingFormManager.getFieldById(context, fieldId)
        }

        override fun onCommentMaxSizeRequest(fieldId: String): Int {
            return COMMENT_SECTION_MAX_SIZE
        }

        // Called for each field that needs options or a prefilled value; ids matching no branch
        // are left alone.
        override fun onSelectDataNeeded(fieldId: String) {
            when {
                fieldId == TLMBillingFormConstants.Fields.FIELD_ESTABLISHMENT.name -> {
                    // Shows the establishment name when one is given, otherwise a localized
                    // placeholder text.
                    input.establishment?.let {
                        setFieldDataAndUpdateForm(fieldId, it.establishmentName)
                    } ?: setFieldDataAndUpdateForm(fieldId,
                                context.getString(R.string.billing_form_establishment_section_no_establishment))
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_UF.name -> {
                    // The UF options come from organizationUnitMap; an empty map adds no options.
                    setFormSelectData(fieldId, organizationUnitMap)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_ACT_TYPE.name -> {
                    setFormSelectData(fieldId, actTypeMap)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR.name
                    || fieldId == TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR_MANDATORY.name -> {
                    setFormSelectData(fieldId, healthcareIndicatorMap)
                    // In SEPHIRA mode, or when the indicator is OPTIONNEL, the default code is
                    // preselected and the field id remembered so its conditions run after
                    // initialization.
                    if (input.billingMode == TLMBillingManager.BillingMode.SEPHIRA
                        || input.billingDetails.collectionHealthcareIndicatorType ==
                        CollectionHealthcareIndicatorTypeEnum.OPTIONNEL) {
                        setFieldDataAndUpdateForm(fieldId, input.billingDetails.defaultHealthcareIndicatorCode)
                        fieldIdToApplyCondition = fieldId
                    }
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_INSURANCE_TYPE.name -> {
                    setFormSelectData(fieldId, insuranceTypeMap)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_PATIENT_NAME.name -> {
                    // First name is passed as null because it has its own field; the result is
                    // built from last name and birth name.
                    val fullname = StringManager.getFullNameAndBirthNameWithLastNameFirst(
                        null,
                        recordObject?.patientLastname,
                        recordObject?.patientBirthname)
                    setFieldDataAndUpdateForm(fieldId, fullname)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_PATIENT_FIRSTNAME.name -> {
                    setFieldDataAndUpdateForm(fieldId,
                        StringManager.capitalizeString(recordObject?.patientFirstname))
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_PATIENT_BIRTHDATE.name -> {
                    setFieldDataAndUpdateForm(fieldId, recordObject?.patientBirthDate)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_PATIENT_BIRTH_RANK.name -> {
                    setFieldDataAndUpdateForm(fieldId, input.billingDetails.birthRank)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_PATIENT_NIR.name -> {
                    setFieldDataAndUpdateForm(fieldId, input.billingDetails.nir)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_EXECUTING_NAME.name -> {
                    // Joins the keychain values stored under "nom" and "prenom" with a space, last
                    // name first.
                    var executingName = KeychainHelper.getStringValue(context,
                        "nom") + " " + KeychainHelper.getStringValue(context, "prenom")
                    setFieldDataAndUpdateForm(fieldId, executingName)
                }
                fieldId == TLMBillingFormConstants.Fields.FIELD_EXECUTING_HEALTH_INSURANCE_NUMBER.name -> {
                    setFieldDataAndUpdateForm(fieldId, input.billingDetails.executingHealthInsuranceNumber)
                }
                fieldId ==  TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUIRED.name -> {
                    // Options for the required practitioner: recipients whose usage context is not
                    // REQUERANT and who have a health insurance number, keyed by login and
                    // labelled with their full name. Recipients without a login are dropped, and
                    // toMap keeps the last entry for a repeated login.
                    input.billingDetails.recipientListExcludingExecuting?.filter {
                        it.contexteUtilisation != DestinatairePojo.ContexteUtilisationEnum.REQUERANT &&
                            !it.numAssMaladie.isNullOrEmpty()
                    }?.mapNotNull { pojo ->
                        pojo.login?.let { login ->
                            Pair(login, StringManager.getFullNameAndBirthNameWithLastNameFirst(
                                pojo.prenom, pojo.nom, null))
                        }
                    }?.toMap()?.let { setFormSelectData(fieldId, it) }
                }
                // Same filtering but excluding REQUIS recipients; a null recipient list does
                // nothing.
                fieldId ==  TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING.name -> {
                    input.billingDetails.recipientListExcludingExecuting?.filter {
                        it.contexteUtilisation != DestinatairePojo.ContexteUtilisationEnum.REQUIS &&
                            !it.numAssMaladie.isNullOrEmpty()
                    }?.mapNotNull { pojo ->
                        pojo.login?.let { login ->
                            Pair(login, StringManager.getFullNameAndBirthNameWithLastNameFirst(
                                pojo.prenom, pojo.nom, null))
                        }
                    }?.toMap()?.let {
                        // When no recipient qualifies, the field shows an insurance error instead
                        // of receiving an empty option list.
                        if (it.isEmpty()) {
                            TLMBillingFormManager.genericFormManager?.setFieldError(
                                fieldId, context.getString(
                                    R.string.billing_form_act_requiring_field_assurance_error))
                        } else {
                            setFormSelectData(fieldId, it)
                        }
                    }
                }
                // The insurance number follows whichever practitioner field the active TLX mode
                // uses; requesting mode is tested first here.
                fieldId ==  TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING_HEALTH_INSURANCE_NUMBER.name -> {
                    val fieldName = when {
                        TLMBillingFormManager.isRequestingTlxMode ->
                            TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING.name
                        TLMBillingFormManager.isRequiredTlxMode ->
                            TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUIRED.name
                        else -> null
                    }
                    fieldName?.let {
                        // Nothing is prefilled until a login has been selected in that
                        // practitioner field.
                        when (val loginSelected = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(fieldName)) {
                            null -> {}
                            else -> {
                                // Takes the health insurance number of the recipient whose login
                                // equals the selected value.
                                val valueNumAssMaladie = input.billingDetails.recipientListExcludingExecuting?.let { recipients ->
                                    recipients[recipients.indexOfFirst { it.login == loginSelected }].numAssMaladie
                                }
                                setFieldDataAndUpdateForm(fieldId, valueNumAssMaladie)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Taken from the router's view, so it is only usable while the router and its view are
     * attached.
     */
    private val context: Context
        get() = router.view.context

    /**
     * Only VALIDATE_BILLING is handled; the data part of the action is ignored.
     */
    private fun manageActions(actions: TLMBillingActView.ACTIONS, data: Any?) {
        when (actions) {
            TLMBillingActView.ACTIONS.VALIDATE_BILLING -> {
                checkBillingActAlertAndGenerateBilling()
            }
            else -> {}
        }
    }

    /**
     * Looks for earlier acts with the selected act code. Example: with acts of that code dated at
     * epochs 200 and 100, sorting picks the one at 100, and its code, author and formatted date
     * fill the alert. Only accepting the dialog sends the billing; cancelling does nothing here.
     */
    @SuppressLint("CheckResult")
    private fun checkBillingActAlertAndGenerateBilling() {
        val actCode = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_ACT_TYPE.name) as String?
        val billingActList = input.billingDetails.billingActList?.filter { item -> item.actCode == actCode }
        // No history, or no earlier act of this type, sends at once without a dialog.
        if (billingActList.isNullOrEmpty()) {
            generateBilling()
        } else {
            val firstBillingAct = billingActList.sortedBy { item -> item.date }.firstOrNull()
            firstBillingAct?.let { item ->
                val date = DateUtil.getDateWithHour(DateUtil.convertEpochToOffsetDateTime(item.date
                    ?: 0))
                val message = context.getString(R.string.billing_billing_regeneration_alert,
                    item.actCode, item.userNameFirstname, date)
                UiDisplayerManager.showTextDialog(context, "",
                    message, context.getString(R.string.cancel),
                    context.getString(R.string.billing_billing_send_act),
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(accept: Int) {
                            generateBilling()
                        }
                    })
            }
        }
    }

    /**
     * HOSPITAL builds the hospital object; every other mode builds the Sephira object.
     */
    private fun generateBilling() {
        if (input.billingMode == TLMBillingManager.BillingMode.HOSPITAL) {
            generateSendHospitalBillingObject()
        } else {
            generateSendSephiraBillingObject()
        }
    }

    private fun generateSendHospitalBillingObject() {
        val ufCode = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_UF.name) as String?
        val healthcareIndicatorCode = when (input.billingDetails.collectionHealthcareIndicatorType) {
            CollectionHealthcareIndicatorTypeEnum.INTERDIT -> {
                input.billingDetails.defaultHealthcareIndicatorCode
            }
            CollectionHealthcareIndicatorTypeEnum.OBLIGATOIRE -> {
                TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR_MANDATORY.name) as String?
            }
            else -> TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR.name) as String?
        }
        val actCode = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_ACT_TYPE.name) as String?
        val ufName = ufCode?.let { organizationUnitMap[it] }
        val healthcareIndicatorComment = healthcareIndicatorCode?.let { healthcareIndicatorMap[it] }
        val sendHospitalBillingObject = TLMBillingManager.SendHospitalBillingObject()
        sendHospitalBillingObject.recordId = input.recordId
        sendHospitalBillingObject.actCode = actCode
        sendHospitalBillingObject.ejIdnat = input.establishment?.establishmentIdnat
        sendHospitalBillingObject.ejName = input.establishment?.establishmentName
        sendHospitalBillingObject.ufCode = ufCode
        sendHospitalBillingObject.ufName = ufName
        sendHospitalBillingObject.healthcareIndicatorCode = healthcareIndicatorCode
        sendHospitalBillingObject.healthcareIndicatorComment = healthcareIndicatorComment
        sendHospitalBillingObject.billingStepChangeData = input.billingStepChangeData
        // The listener receives the filled object and handles the sending.
        input.listener.onLaunchSendHospitalBilling(sendHospitalBillingObject)
    }

    private fun generateSendSephiraBillingObject() {
        val healthcareIndicatorCode = when (input.billingDetails.collectionHealthcareIndicatorType) {
            CollectionHealthcareIndicatorTypeEnum.INTERDIT -> {
                input.billingDetails.defaultHealthcareIndicatorCode
            }
            CollectionHealthcareIndicatorTypeEnum.OBLIGATOIRE -> {
                TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR_MANDATORY.name) as String?
            }
            else -> TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_HEALTHCARE_INDICATOR.name) as String?
        }
        val actCode = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_ACT_TYPE.name) as String?
        val maternityDate = DateUtil.getDateWithDefaultPattern(TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_MATERNITY_DATE.name) as OffsetDateTime?)
        val accidentDate = DateUtil.getDateWithDefaultPattern(TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_WORK_ACCIDENT_DATE.name) as OffsetDateTime?)
        val avpDate = DateUtil.getDateWithDefaultPattern(TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_AVP_DATE.name) as OffsetDateTime?)
        val stoppingWorkNumber = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_WORK_STOPPING_NUMBER.name) as String?
        val fieldTLX = when {
            TLMBillingFormManager.isRequiredTlxMode -> TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUIRED.name
            TLMBillingFormManager.isRequestingTlxMode -> TLMBillingFormConstants.Fields.FIELD_EXECUTING_REQUESTING.name
            else -> null
        }
        val tlmLogin = fieldTLX?.let {
            TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(it) as String?
        }
        val nir = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_PATIENT_NIR.name) as String?
        val birthRank = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_PATIENT_BIRTH_RANK.name) as String?
        val insuranceType = (TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_INSURANCE_TYPE.name) as String?)?.toInt()
        val prescriberFirstname = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_PRESCRIBER_FIRSTNAME.name) as String?
        val prescriberName = TLMBillingFormManager.genericFormManager?.formDataHolder?.getFieldData(TLMBillingFormConstants.Fields.FIELD_PRESCRIBER_LASTNAME.name) as String?
        val sendSephiraBillingObject = TLMBillingManager.SendSephiraBillingObject()
        sendSephiraBillingObject.recordId = input.recordId
        sendSephiraBillingObject.insuranceType =  insuranceType
        sendSephiraBillingObject.actCode = actCode
        sendSephiraBillingObject.maternityDate = maternityDate
        sendSephiraBillingObject.workAccidentDate = accidentDate
        sendSephiraBillingObject.avpDate = avpDate
        sendSephiraBillingObject.workStoppingNumber = stoppingWorkNumber
        sendSephiraBillingObject.requestingOrRequiredLogin = tlmLogin
        sendSephiraBillingObject.healtcareIndicatorCode = healthcareIndicatorCode
        sendSephiraBillingObject.prescriberFirstname = prescriberFirstname
        sendSephiraBillingObject.prescriberName = prescriberName
        sendSephiraBillingObject.nir = nir
        sendSephiraBillingObject.birthRank = birthRank
        sendSephiraBillingObject.billingStepChangeData = input.billingStepChangeData
        // The listener receives the filled object and handles the sending.
        input.listener.onLaunchSendSephiraBilling(sendSephiraBillingObject)
    }

    /**
     * Order matters: the billing mode is set on the shared form manager and all maps are filled
     * before the form is generated, so the field lists and select callbacks find them ready.
     */
    private fun initRib() {
        recordObject = TlmCoreDatabaseReader.getRecordByRecordId(input.recordId)

        TLMBillingFormManager.billingMode = input.billingMode

        input.organizationUnitList?.forEach {
            // Entries lacking a code or name are skipped; a repeated code keeps the last name.
            if (it.uoCode != null && it.uoName != null) organizationUnitMap[it.uoCode!!] = it.uoName!!
        }

        input.billingDetails.actTypeList?.forEach {
            if (it.sephiraActTypeCode != null && it.comment != null) {
                actTypeMap[it.sephiraActTypeCode!!] = it.comment!!
                // The full act type object is also stored in the form manager under its code.
                TLMBillingFormManager.actTypeObjectMap[it.sephiraActTypeCode!!] = it
            }
        }

        input.billingDetails.healtcareIndicatorList?.forEach {
            if (it.code != null && it.comment != null) healthcareIndicatorMap[it.code!!] = it.comment!!
        }

        input.billingDetails.insuranceType?.forEach {
            if (it.id != null && it.comment != null) insuranceTypeMap[it.id!!] = it.comment!!
        }

        input.billingDetails.recipientListExcludingExecuting?.forEach {
            if (it.login != null) recipientMap[it.login!!] = StringManager.getFullNameAndBirthNameWithLastNameFirst(it.prenom, it.nom, null)
        }

        // True only when the indicator type is INTERDIT.
        isHealthcareIndicatorForbidden = input.billingDetails.collectionHealthcareIndicatorType == CollectionHealthcareIndicatorTypeEnum.INTERDIT

        // The form is built inside the presenter's container, with formListener answering its
        // callbacks.
        TLMBillingFormManager.generateDefaultBillingForm(presenter.getFormContainer(), formListener)

        manageBillingHistory()
    }

    /**
     * Builds one styled line per earlier act, newest first: act label and code in bold, the "sent
     * the" text, bold date, "by" text, bold user name.
     */
    private fun manageBillingHistory() {
        val billingActList = input.billingDetails.billingActList?.sortedBy { it.date }?.reversed()
        val billingHistoryList: MutableList<SpannableString> = mutableListOf()

        billingActList?.forEach {
            val itemBillingActStyle = SpannableStringBuilder("")
            val startIndexBillingActLabel = 0
            val itemBillingActName = "${context.getString(R.string.billing_billing_act)} ${it.actCode ?: ""}"
            val endIndexBillingActName = startIndexBillingActLabel+itemBillingActName.length
            itemBillingActStyle.append(itemBillingActName)
                .setSpan(StyleSpan(Typeface.BOLD), startIndexBillingActLabel, endIndexBillingActName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Le…
            itemBillingActStyle.append(" ${context.getString(R.string.billing_billing_act_sent_the)} ")
            val date = DateUtil.getDateWithHour(DateUtil.convertEpochToOffsetDateTime(it.date ?: 0))
            // lastIndex points at the trailing space, so the span starts on that space and the +1
            // end covers the date's last character. Example: length 20 after the text gives start
            // 19, and a 16-character date gives span 19 to 36 exclusive, covering indexes 20 to
            // 35.
            val startIndexBillingActDate = itemBillingActStyle.lastIndex
            val endIndexBillingActDate = startIndexBillingActDate+date.length
            itemBillingActStyle.append(date)
                .setSpan(StyleSpan(Typeface.BOLD), startIndexBillingActDate, endIndexBillingActDate+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // par …
            itemBillingActStyle.append(" ${context.getString(R.string.by)} ")
            // Same offset rule as for the date: the span starts on the preceding space and ends
            // one past the name's last index.
            val startIndexBillingActUser = itemBillingActStyle.lastIndex
            val userName = it.userNameFirstname ?: ""
            val endIndexBillingActUser = startIndexBillingActUser + userName.length
            itemBillingActStyle.append(userName)
                .setSpan(StyleSpan(Typeface.BOLD), startIndexBillingActUser, endIndexBillingActUser+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            billingHistoryList.add(SpannableString(itemBillingActStyle))
        }

        presenter.showBillingHistory(billingHistoryList)
    }

    /**
     * An empty map is ignored, so the field keeps whatever options it had.
     */
    private fun setFormSelectData(fieldId: String, optionList: Map<String, String>) {
        if (!optionList.isNullOrEmpty()) {
            TLMBillingFormManager.genericFormManager?.updateSelectData(context, fieldId, optionList)
        }
    }

    /**
     * Null values are ignored, so a missing source value leaves the field unchanged.
     */
    private fun setFieldDataAndUpdateForm(fieldId: String, value: Any?) {
        if (value != null) TLMBillingFormManager.genericFormManager?.setFieldDataAndUpdateView(fieldId, value)
    }

    /**
     * Subscribes to back presses and presenter actions, updates the toolbar, then runs initRib
     * unless the bundle's Resume flag is true; in that case the flag is reset to false and
     * initialization is skipped.
     */
    @SuppressLint("CheckResult")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed
                .subscribe { backPressManager ->
                    input.listener.onBackpress()
                },
            presenter.getActionsListener().subscribe {
                // The first element of each emitted pair must be a TLMBillingActView.ACTIONS, or
                // this cast throws.
                manageActions(it.first as TLMBillingActView.ACTIONS, it.second)
            })
        presenter.updateToolbar(input.billingMode)
        val bundle = SaveInstanceManager.instance.getBundle(this)
        val billRibResume = bundle?.getBoolean(
            BundleKeys.Resume.name)
        if (billRibResume == true) {
            bundle?.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    /**
     * Marks the bundle for resume so the next activation skips initRib, cancels held calls and
     * drops the subscriptions before the base class resigns.
     */
    override fun willResignActive() {
        SaveInstanceManager.instance.getOrCreateBundle(this)?.putBoolean(BundleKeys.Resume.name, true)
        for (call in wsCallsMap.entries) {
            call.value.cancel()
        }
        wsCallsMap.clear()
        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * Names used as keys in this interactor's saved bundle.
     */
    enum class BundleKeys {
        Resume
    }

    /**
     * View-side contract: emits user actions as pairs, provides the form container and shows
     * validation state, toolbar mode and history.
     */
    interface TLMBillingActPresenter {
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        fun getFormContainer(): LinearLayout
        fun enableValidationButton(value: Boolean)
        fun updateToolbar(billingMode: TLMBillingManager.BillingMode)
        fun showBillingHistory(billingHistoryList: List<SpannableString>)
    }
}
