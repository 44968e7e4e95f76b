/*
 * Runs the screen for choosing a discussion's new admin and starts the delegation webservice
 * chain. onFirstLoad configures the search engine through handleCallbackListener events and fills
 * it with one contact map built from the discussion, and parseComputedField turns each
 * professional into the row's labels, icon, colour and photo. Tapping a recipient stores its
 * professional in proSelected and refreshes the list; validating shows a progress dialog and
 * begins by demoting the current user. Later steps are public methods handed, with this instance,
 * to webservice callbacks, which decide what runs next.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import android.view.View

import kotlin.jvm.internal.Ref

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

import java.util.Locale

/**
 * proSelected is shared with the caller: this class writes the chosen professional into it and
 * reads it back to mark the selected row, so it holds a ProfessionalObject_Couchbase or null.
 */
class SearchEngineDelegationBehaviour(
    private val context: Context,
    private val discussion: DiscussionObject_Couchbase,
    private val proSelected: Ref.ObjectRef<Any?>,
    private val delegationListener: InstantMessagingManager.DelegationListener,
) : SearchEngineBehaviourListener {
    /**=====
     * Methods
     *=====*/
    fun insertOtherRecipientToAdmin(recipientProId: String) {
        // Every webservice step reads discussion.id with !!, so the discussion must already have
        // an id or a NullPointerException is thrown.
        InstantMessagingWebserviceManager.insertRecipientToAdmin(context, InsertOtherRecipientToAdminCallback(context, delegationListener, recipientProId, this), recipientProId, discussion.id!!)
    }

    fun insertNewAdminMessage(recipientProId: String) {
        // The new-admin notice is posted as a SEND message with author id SYSTEM, its text being
        // the chosen professional's full name followed by the localized new-admin string.
        val message = ChatMessage().apply {
            val proFullName = InstantMessagingManager.searchPro(recipientProId)?.getFullName(true, true)
            authorId = "SYSTEM"
            authorName = ""
            text = proFullName + " " + context.getString(R.string.instant_messaging_new_admin)
            typeMessage = ChatMessage.Companion.TypeMessage.SEND
        }

        InstantMessagingWebserviceManager.postNewMessageByWs(InsertNewAdminMessageCallback(discussion), context, message, discussion)
    }

    fun updateUserRoleToNormal() {
        // Demotes the current user, identified by User.instance.idNat, by sending false as the
        // admin flag; the callback also receives proSelected.
        InstantMessagingWebserviceManager.updateRoleOfRecipient(context, UpdateUserRoleToNormalCallback(context, discussion, this, proSelected), User.instance.idNat, discussion.id!!, false)
    }

    fun manageOtherRecipientToAdmin(recipientProId: String) {
        InstantMessagingWebserviceManager.fetchDiscussionMetadata(context, ManageOtherRecipientToAdminCallback(context, this, recipientProId), recipientProId, discussion.id!!)
    }

    fun updateOtherRecipientToAdmin(recipientProId: String) {
        InstantMessagingWebserviceManager.updateRoleOfRecipient(context, UpdateOtherRecipientToAdminCallback(context, delegationListener, recipientProId), recipientProId, discussion.id!!, true)
    }

    /**=====
     * Implementation
     *=====*/
    override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>
    override val listSelectedToFill: List<Any>? = null

    /**
     * listToFill returns the listData object itself, so clearing or adding to listData in
     * onFirstLoad changes what the engine fills from.
     */
    override val listToFill: MutableList<LinkedHashMap<Any, Any>>
        get() = listData

    var listData: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    override var sectionList: Array<Section>? = null
    override var isSearchPerson: Boolean? = null

    fun manageAdminDelegation() {
        updateUserRoleToNormal()
    }

    override fun backPressed() {
        super.backPressed()
    }

    override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) = Unit

    override fun onCloseElementInSelectedList(indexElement: Int) {
        super.onCloseElementInSelectedList(indexElement)
    }

    /**
     * handleCallbackListener is lateinit, so it must be assigned before onFirstLoad or this first
     * onNext throws UninitializedPropertyAccessException.
     */
    override fun onFirstLoad() {
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideSearchBar, null))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, true))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setTitleButton, context.getString(R.string.validate)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarTitle, context.getString(R.string.title_new_admin)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarSubtitle, context.getString(R.string.subtitle_new_admin)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, ""))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideMagnifyingGlass, null))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.activateValidationButton, true))

        sectionList = ConfigManager.getConfig().features.correspondence.listRecipientsSections.toTypedArray()

        // The list holds a single map built from the discussion's contacts; clearing first keeps a
        // repeated first load from adding a second one.
        listData.clear()
        listData.add(InstantMessagingManager.generateContactList(discussion))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

    override fun onPaginationTriggered() {
        super.onPaginationTriggered()
    }

    override fun onSearch(query: String) = Unit

    override fun onSearchButtonClick() {
        super.onSearchButtonClick()
    }

    override fun onSearchViewClosing() = Unit

    override fun onSelectionDone() {
        UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
        manageAdminDelegation()
    }

    override fun onTextZoneEmpty() = Unit

    override fun parseComputedField(computedField: String, parsedData: Any): Any? {
        try {
            val data = (parsedData as Pair<*, *>).first as ProfessionalObject_Couchbase
            // The field name is uppercased with the French locale and mapped to
            // EnumComputedFields; an unknown name makes valueOf throw IllegalArgumentException,
            // caught below to return null.
            return when (EnumComputedFields.valueOf(computedField.uppercase(Locale.FRENCH))) {
                EnumComputedFields.MAINLABEL -> data.getFullName(true)
                // A null professionId or a null nomenclature value both end in an empty label
                // through the elvis.
                EnumComputedFields.SECONDARYLABEL -> data.professionId?.let { ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, it) } ?: let { "" }
                // The profession code must parse to a positive number: "10" gives an icon, while
                // null (read as -1) or "0" gives null.
                EnumComputedFields.SPECIALITY -> if ((data.professionId?.toInt() ?: -1) > 0) IconManager.getIconByProfessionalCode(context, data.professionId ?: "") else null
                EnumComputedFields.SMALLIMAGECOLOR -> if ((data.professionId?.toInt() ?: -1) > 0) IconManager.getBackgroundColorByProfessionalCode(context, data.professionId ?: "") else IconManager.DEFAULT_BACKGROUND_COLOR
                EnumComputedFields.SELECTED -> InstantMessagingManager.manageSELECTEDField(data, context, proSelected.element as ProfessionalObject_Couchbase?)
                // Falls back to the unknown_user photo when no photo is found for the national id.
                EnumComputedFields.RECIPIENTS -> with(CoreDatabaseReader) {
                    getProfilePhotoByContactId(data.nationalId)
                        ?: getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                }
                EnumComputedFields.SUBJECT -> data.getFullName(true)
                else -> null
            }
        } catch (_: IllegalArgumentException) {
            // NumberFormatException from toInt above is a subclass of IllegalArgumentException, so
            // a non-numeric profession code also yields null for the whole field.
            return null
        }
    }

    override fun performActionOnModel(modelObject: Any?, actions: Array<String>) {
        // Only recipient rows change the selection, and only when they carry a contactId; the list
        // is refilled in every case so the SELECTED field is recomputed.
        if (modelObject is RecipientObject_Couchbase) {
            modelObject.contactId
                ?.let { proSelected.element = InstantMessagingManager.searchPro(it) }
        }

        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

    override fun resetButtonCalled(textZone: String?) = Unit
    /**
     * Loading and the other overrides that only call super keep the interface's default behaviour.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
