/*
 * Drives a discussion's information screen. On activation it reloads the discussion from the local
 * database, works out whether the current user is its admin, and gives the presenter two lists:
 * the recipients and the configured discussion options. Each list is filled through a
 * ValueComputer callback that turns computed field names into labels, icons or visibility values.
 * Row taps go through InstantMessagingActionManager, and retryable actions it cannot process come
 * back to manageSpecificRibAction. Added contacts come from ODS, are posted one by one to the
 * add-recipient web service, and the last post triggers fetchDiscussion, which stores the server
 * copy and rebuilds the contact list.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchGroupeResponse
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.jaltetra.product.mrd.admin.model.config.imf.Action
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.Enum_identifier_key
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners.ImageClickListener
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.AddRecipientResponse
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.Enum_Hide_Show_list_part
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithIds
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsLimitedCardInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingActionManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDialogManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingWebserviceManager
import fr.jaltetra.ideocm.instantmessaging.managers.MessagingCreationManager
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.Observable
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

/**
 * Nearly every method reads its context, resources and string lookups through router.view, and the
 * two nested interfaces at the end define what the view and the parent must provide.
 */
class InstantMessagingInformationInteractor : Interactor<InstantMessagingInformationInteractor.InstantMessagingInformationPresenter, InstantMessagingInformationRouter>() {

    companion object {
        var launchSearchEngine: Boolean = false
        @JvmStatic
        var currentSearch: String = ""
    }

    /**
     * Both contact lists are lateinit and get fresh empty lists in didBecomeActive, so reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listAllProContacts: MutableList<RecipientCorresProxy>
    lateinit var listFilteredProContacts: MutableList<RecipientCorresProxy>

    var actualState: EnumContextSearchEngine? = null

    // Presener and listener
    @Inject lateinit var presenter: InstantMessagingInformationPresenter
    /**
     * Parent callbacks used to leave this screen: to the list after archiving, and to the detail
     * after leaving, closing or a failed leave.
     */
    @Inject lateinit var listener: InstantMessagingInformationListener

    // Search engine
    @Inject lateinit var searchEngine: SearchEngineManager.SearchEngineInteraction

    // Params
    @Inject @Named("discussion") lateinit var discussion: DiscussionObject_Couchbase

    // Private properties
    var isAdmin: Boolean = false
    /**
     * Set from discussion.patientId by setPatientInformations, only when the discussion type is
     * PATIENT; both patient inclusion calls do nothing while it is null or empty.
     */
    private var recipientPatient: String? = null
    /**
     * Recomputed on each activation from InstantMessagingManager.isPatientIncludedIntoRecipient
     * and passed to presenter.displayPatientInclus.
     */
    private var patientIncluded: Boolean = false
    /**
     * Holds exactly one map after generateOptionsList runs: the visible option actions keyed by
     * action id, handed to the presenter as a one-section array.
     */
    private var listOptions: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    /**
     * Read once when the interactor is built; toolbar, list sections and option ids all come from
     * this instance.
     */
    val config = ConfigManager.getConfig()
    /**
     * Holds the three subscriptions made in didBecomeActive; willResignActive uses clear(), which
     * disposes them but leaves the container usable for the next activation.
     */
    private val disposables = CompositeDisposable()
    /**
     * Refilled on each ODS selection with the chosen pros followed by the chosen groups, then
     * posted through addContactsToThisCorrespondance.
     */
    private lateinit var globalProfessionalList: MutableList<RecipientCorresProxy>
    /**
     * Both selection lists are lateinit and reset to empty lists in didBecomeActive.
     */
    private lateinit var listAllPecSelected: MutableList<RecipientCorresProxy>
    private lateinit var listAllProSelected: MutableList<RecipientCorresProxy>
    var currentCall: Call<*>? = null
    /**
     * Keeps the part of discussion.patientId before the first ';': "42;X" gives "42", and an id
     * with no ';' is kept whole; it stays "" when patientId is null.
     */
    var idPatFederateur = ""
    var user: User = User.getInstance()
    /**
     * lateinit, set to "" at each activation.
     */
    lateinit var idpPatient: String
    /**
     * Substring that marks a care-team group id: searchProAndGroupInDiscussion and
     * getProAndGroupInRecipient treat any id containing it as a group.
     */
    var libellePec: String = "EQUIPE_PEC"

    // ValueComputer list ContactDetail
    private val returnComputedValueContactList = object : ValueComputer.ReturnComputedValue {
        // parsedData is the Pair(ProfessionalObject_Couchbase, isGroup) value built in
        // generateContactList. The field name is upper-cased with the French locale and resolved
        // with EnumComputedFields.valueOf, so a name matching no constant throws
        // IllegalArgumentException, which is caught below and yields null.
        override fun parseComputedField(value: String, parsedData: Any): Any? {

            var contactName: Any? = null
            val isGroup: Boolean
            try {
                val contact = parsedData as Pair<*, *>
                // Data proxy object//
                val person = contact.first as ProfessionalObject_Couchbase
                // Groups booleans //
                isGroup = contact.second as Boolean

                // For example, a field name "mainLabel" becomes "MAINLABEL" and selects the
                // MAINLABEL branch; fields not handled here fall to the empty else and return
                // null.
                when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {

                /***********************************
                 Main information required at least
                 **********************************/

                    EnumComputedFields.MAINLABEL -> {
                        // The unknown-user label is used only when both names are null or empty; a
                        // single first or last name is enough for the full-name format.
                        if (person.firstName.isNullOrEmpty() && person.lastName.isNullOrEmpty()) contactName = router.view.resources.getString(R.string.user_unknown)
                        else contactName = person.getFullNameAndBirthNameWithLastNameFirst()
                    }

                    // With a professionId the label comes from the PROFESSION nomenclature, and a
                    // missing entry gives "". Without one, group rows get the care-team label and
                    // individual rows get "".
                    EnumComputedFields.SECONDARYLABEL -> {
                        contactName = if (person.professionId != null) {
                            ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, person.professionId!!)
                                    ?: ""
                        } else {
                            if (isGroup) {
                                router.view.resources.getString(R.string.care_team_label).toString()
                            } else ""
                        }
                    }

                /***********************************
                 Extra information if needed
                 **********************************/

                    EnumComputedFields.SMALLIMAGECOLOR -> {
                        // The background colour follows the professional code; rows with no
                        // professionId get IconManager's default colour.
                        if (person.professionId != null) {
                            contactName = IconManager.getBackgroundColorByProfessionalCode(router.view.context, person.professionId)
                        } else {
                            contactName = IconManager.DEFAULT_BACKGROUND_COLOR
                        }
                    }

                    EnumComputedFields.SPECIALITY -> {
                        // With no professionId the result is null, so no speciality icon is
                        // computed for that row.
                        contactName = if (person.professionId != null) {
                            IconManager.getIconByProfessionalCode(router.view.context, person.professionId)
                        } else {
                            null
                        }
                    }

                    // Group rows get the group glyph string resource. Individual rows get the
                    // profile photo stored under their nationalId, falling back to the photo
                    // stored under the unknown_user id when none is found.
                    EnumComputedFields.RECIPIENTS -> {
                        // For groups
                        if (isGroup) {
                            contactName = router.view.context.getString(R.string.ic_group_users)
                        } else {
                            // For valid image in profile user
                            contactName = CoreDatabaseReader.getProfilePhotoByContactId(person.nationalId)
                            // For invalid image in profile user
                            if (contactName == null) {
                                contactName = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                            }
                        }
                    }

                    // While the current user is admin and has not left, every row returns the
                    // remove icon right away, so the admin tag below is computed only for
                    // non-admin viewers or an admin who left.
                    EnumComputedFields.SELECTED -> {
                        // An admin still in the discussion gets the remove icon
                        if (isAdmin && !InstantMessagingManager.hasUserLeftDiscussion(discussion, InstantMessagingManager.getUserIdByDomain(User.getInstance(), WebserviceDomain.IDEOCM))) {
                            return IconManager.generateIconWithColorValue(router.view.context, router.view.context.getString(R.string.icon_remove), ColorManager.getColor(router.view.context, ColorManager.COLORS.errorColor), 40)
                        }

                        // Compares against the static admin id written in didBecomeActive; only
                        // the matching row gets the admin tag drawable, and other rows return
                        // null.
                        if (InstantMessagingDetailInteractor.adminGroupeCorrespondenceIdNat == person.nationalId) {
                            val drawableAdmin = ContextCompat.getDrawable(router.view.context, R.drawable.ic_tag_admin)
                            contactName = drawableAdmin
                        }
                    }
                    else -> {
                    }
                }

            } catch (e: IllegalArgumentException) {
                // Reached when the field name matches no EnumComputedFields constant; the row then
                // gets no value for that field.
                contactName = null
            }

            return contactName
        }
    }

    // Value computer to fill the list
    private val valueComputerContactList = ValueComputer(returnComputedValueContactList)

    // Listener list ContactDetail
    private var recyclerViewActionsListenerContactList = object : RecyclerViewActionsListener {
        override fun pullToRefresh() {
        }

        override fun performPagination() {
        }

        override fun loadData() {}

        override fun loadPage() {}

        // Action on icon click
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Only a tap carrying exactly one action is handled; zero or several actions are
            // ignored.
            if (actions.size == 1) {
                try {
                    val selectedAction = actions[0]
                    val listener = ContactActionListener(selectedAction, identifiant)
                    // The ActionData flag is true only for the leave action. identifiant is the
                    // row key from generateContactList, and ContactActionListener sends retryable
                    // failures back to manageSpecificRibAction with the same key.
                    InstantMessagingActionManager.manageAction(router.view.context, selectedAction,
                            InstantMessagingActionManager.ActionData(selectedAction == InstantMessagingActionManager.Actions.optionDiscussionRetire.name, identifiant, router.view, null), listener)

                } catch (iaex: IllegalArgumentException) {
                    // IllegalArgumentException is logged instead of being passed on to the list.
                    Timber.e(iaex)
                }

            }
        }

        override fun returnPositionList(firstVisibleItem: Int, lastVisibleItem: Int) {}
    }

    // Value computer to fill the list
    private val returnComputedValueActionsList = object : ValueComputer.ReturnComputedValue {
        // parsedData is an Action taken from config.listActions in generateOptionsList. Option
        // rows show only the action text and a right-arrow icon coloured with iconeActionColor,
        // while RECIPIENTS, SPECIALITY and SECONDARYLABEL are hidden with GONE; unknown field
        // names give null.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            var actionName: Any? = null
            try {
                val action = parsedData as Action
                when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {
                    EnumComputedFields.SELECTED -> {
                        actionName = IconManager.generateIconWithColorValue(router.view.context, router.view.context.getString(R.string.icon_right1), ColorManager.getColor(router.view.context, ColorManager.COLORS.iconeActionColor))
                    }

                    EnumComputedFields.RECIPIENTS -> actionName = Enum_Hide_Show_list_part.GONE
                    EnumComputedFields.SPECIALITY -> actionName = Enum_Hide_Show_list_part.GONE
                    EnumComputedFields.SECONDARYLABEL -> actionName = Enum_Hide_Show_list_part.GONE

                    EnumComputedFields.MAINLABEL -> actionName = action.text
                    else -> { }
                }

            } catch (e: IllegalArgumentException) {
                actionName = null
            }

            return actionName
        }
    }
    // Value computer to fill the list
    private val valueComputerActionsList = ValueComputer(returnComputedValueActionsList)

    // Listener list of discussion actions
    private var recyclerViewActionsListenerActionsList = object : RecyclerViewActionsListener {
        override fun pullToRefresh() {
        }

        override fun performPagination() {
        }

        override fun loadData() {}

        override fun loadPage() {}

        // Action on icon click
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // The row key is the action id string used as the key of actionsMap in
            // generateOptionsList.
            val action = identifiant as String

            // The action is applied to the current discussion
            val discussionId = discussion.id

            // Call correct action
            if (actions.isNotEmpty())
                // The target handed over is the discussion id rather than a row key, and an empty
                // actions array skips the call.
                InstantMessagingActionManager.manageAction(router.view.context, action, InstantMessagingActionManager.ActionData(action == InstantMessagingActionManager.Actions.optionDiscussionRetire.name, discussionId, router.view, null),
                        ContactActionListener2(action, discussionId))

        }

        override fun returnPositionList(firstVisibleItem: Int, lastVisibleItem: Int) {}
    }

    // Action handler launched by actions services
    private inner class ContactActionListener(val selectedAction: String, val identifiant: Any?) : CoreInterfaces.ActionHandler {
        override fun onCantProcess(retryable: Boolean) {
            if (retryable) manageSpecificRibAction(selectedAction, identifiant)
        }

    }

    /**
     * Same fallback for the options list, carrying the discussion id instead of a contact row key.
     */
    private inner class ContactActionListener2(val action: String, val discussionId: Any?) : CoreInterfaces.ActionHandler {
        override fun onCantProcess(retryable: Boolean) {
            if (retryable) manageSpecificRibAction(action, discussionId)
        }

    }

    /**
     * adminId is captured before the admin update request. If it is null, success does nothing. If
     * the discussion's current adminId is non-null and differs (for example captured "a1", now
     * "b2"), the new-admin screen is shown; otherwise, the same id or now null, the presenter
     * reloads and the contact list is rebuilt.
     */
    private inner class AdminUpdateActionHandler(val adminId: String?, val interactor: InstantMessagingInformationInteractor) : CoreInterfaces.ActionHandler {
        override fun onSuccess(data: Any?) {
            if (adminId != null) {
                if (interactor.discussion.adminId != null && adminId != interactor.discussion.adminId) {
                    interactor.presenter.showFragmentNewAdmin()
                } else {
                    interactor.presenter.loadData()
                    interactor.generateContactList()
                }
            }
        }
    }

    /**
     * Each instance installs a fresh PublishSubject<Pair<Any, Any?>>, so the subscription in didBecomeActive
     * listens to this interactor's subject and replaces the shared one.
     */
    init {
        InstantMessagingActionManager.actionOnNavigation = PublishSubject.create()
    }

    // -----------------------------------
    //
    // ------------- ADD CONTACT ----------
    //
    // -----------------------------------
    private inner class CareTeamActionListener : CoreInterfaces.ActionHandler {
        /**
         * Opening ODS with null applies no section limit, so showLimitedCards returns an
         * OdsLimitedCardInput built from two nulls.
         */
        override fun onCantProcess(retryable: Boolean) {
            // Pick the pros to add through ODS
            if (retryable) manageProSelectionByOds(null)
        }
    }

    // -----------------------------------
    //
    // ------------ INTERACTOR METHODS   ----------
    //
    // -----------------------------------

    /**
     * Lifecycle :
     * reload the discussion and prepare the screen
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        // Each activation starts from empty working lists, so nothing from a previous activation
        // carries over into the lists rebuilt below.
        super.didBecomeActive(savedInstanceState)
        idpPatient = ""
        listAllPecSelected = mutableListOf()
        listAllProContacts = mutableListOf()
        listFilteredProContacts = mutableListOf()
        globalProfessionalList = mutableListOf()
        listAllProSelected = mutableListOf()

        // Reload the discussion from the local database
        discussion = InstantMessagingDatabaseReaderManager.getDiscussionById(discussion.id!!)!!

        // Keep the federating patient id
        discussion.patientId?.let {
            // substringBefore keeps the whole id when it contains no ';'.
            idPatFederateur = it.substringBefore(";")
        }

        // Update toolbar with right configuration
        manageAdminUpdate()
        // Runs after manageAdminUpdate has only started its web-service request, so the toolbar
        // and lists below use the locally stored admin id.
        presenter.updateToolbar(config)
        majToolbarTitle(discussion)

        // Update admin id correspondance detail
        if (discussion.adminId != null) {
            // The detail interactor's static admin id is overwritten only when this discussion has
            // an admin; the SELECTED field of the contact list reads it.
            InstantMessagingDetailInteractor.adminGroupeCorrespondenceIdNat = discussion.adminId!!
            isAdmin = InstantMessagingDetailInteractor.adminGroupeCorrespondenceIdNat == InstantMessagingManager.getUserIdByDomain(User.getInstance(), WebserviceDomain.IDEOCM)
        }
        // Recomputed with an explicit non-null adminId check, so a discussion without an admin
        // gives false even if the static id left by another discussion matches the user.
        isAdmin = discussion.adminId != null && InstantMessagingDetailInteractor.adminGroupeCorrespondenceIdNat == InstantMessagingManager.getUserIdByDomain(User.getInstance(), WebserviceDomain.IDEOCM)

        // A user who has left never gets the add-contact button; otherwise only the admin does.
        if (InstantMessagingManager.hasUserLeftDiscussion(discussion, InstantMessagingManager.getUserIdByDomain(User.getInstance(), WebserviceDomain.IDEOCM))) presenter.showAddContactButton(false)
        else presenter.showAddContactButton(isAdmin)

        // Generate all contact
        generateContactList()

        // Generate all options
        generateOptionsList()

        //search des infos patient
        setPatientInformations(InstantMessagingManager.discussionType == ListType.PATIENT)
        // Works out whether the patient is among the recipients and shows the result on screen.
        patientIncluded = InstantMessagingManager.isPatientIncludedIntoRecipient(discussion)
        presenter.displayPatientInclus(patientIncluded)

        // Subscription to lambdas events received
        disposables.addAll(RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
                presenter.clickEventAddContact.subscribe {
                    // The add-contact tap goes through the optionAddRecipient action; when the
                    // manager reports a retryable failure, CareTeamActionListener opens ODS.
                    InstantMessagingActionManager.manageAction(router.view.context, InstantMessagingActionManager.Actions.optionAddRecipient.name,
                            InstantMessagingActionManager.ActionData(false, null, router.view, null), CareTeamActionListener())
                },
                // Receive the result of the discussion options
                InstantMessagingActionManager.actionOnNavigation.subscribe { action ->
                    val data = action.first
                    // first carries data whose type depends on the key: a Long discussion id for
                    // the archive result, a String id for the leave and close results, as the
                    // casts below require.
                    when (action.second) {
                        // Admin archived the discussion
                        Enum_identifier_key.returnOfArchivedCalledSuccess -> {
                            // Archives the discussion locally before returning to the discussion
                            // list.
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.message_corespondence_archived))
                            InstantMessagingDatabaseWriterManager.archiveDiscussion(data as Long)
                            listener.goToInstantMessagingList()
                        }
                        // User left the discussion
                        Enum_identifier_key.returnOfRetireDiscussionSuccess -> {
                            // The leave is recorded locally with the String id received, and the
                            // view goes back to the detail screen.
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.vous_ne_faites_plus_partis_de_la_discussion))
                            InstantMessagingDatabaseWriterManager.leaveDiscussion(data as String)
                            listener.goToInstantMessagingDetail(discussion)
                        }
                        // A failed leave makes no local change; it only shows the error and
                        // returns to the detail.
                        Enum_identifier_key.returnOfRetireDiscussionFailed -> {
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                            listener.goToInstantMessagingDetail(discussion)
                        }
                        // Closing is recorded locally like a leave, but shows its own message.
                        Enum_identifier_key.returnCloseDiscussion -> {
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.instant_messaging_user_closing_discussion))
                            InstantMessagingDatabaseWriterManager.leaveDiscussion(data as String)
                            listener.goToInstantMessagingDetail(discussion)
                        }
                        else -> {
                        }
                    }
                })
    }

    /**
     * Lifecycle :
     * Clear subscriptions
     */
    override fun willResignActive() {
        super.willResignActive()
        // Stops all three subscriptions, so actions finishing after this point no longer reach
        // this screen.
        disposables.clear()
    }

    /**
     * correspondenceSections limits the cards ODS offers; null leaves them unlimited. The ODS form
     * id falls back to "" when it is not configured.
     */
    fun manageProSelectionByOds(correspondenceSections: Pair<List<OdsSectionWithIds>?, List<OdsGroup>?>?) {
        val searchResultListener = object : ODSMasterInteractor.SearchResultListener {
            // The selection is saved locally first: professionals, then their photos. Next comes a
            // discussion refresh that does not close ODS, then the add-recipient posts, and the
            // last post's refresh closes ODS.
            override fun onSelectionDone(odsContext: ODSManager.ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
                // Convert the cards into database objects
                val creatingObjects = ODSManager.convertProCardsIntoProObjects(cards)

                // Save it locally and in couchbase
                for (pro in creatingObjects.first) CoreDatabaseManager.getSharedInstance().createAndSaveDocument(pro.getMap())

                // Do the same for photos
                for (photo in creatingObjects.second) {
                    // Photo documents go through the same createAndSaveDocument call as the
                    // professionals.
                    CoreDatabaseManager.getSharedInstance().createAndSaveDocument(photo.getMap())
                }

                // Update discussion
                fetchDiscussion()

                // Then we add all these contact to the current correspondance
                globalProfessionalList.clear()
                // Pros come before groups, so the add-recipient requests follow that order and the
                // last request, the one that refreshes and closes ODS, is for the last group if
                // any were picked.
                globalProfessionalList.addAll(InstantMessagingManager.convertProsIntoRecipients(creatingObjects.first))
                globalProfessionalList.addAll(InstantMessagingManager.convertGroupsIntoRecipients(groups))
                addContactsToThisCorrespondance(globalProfessionalList, true)
            }

            // Recipients in this discussion must be ignored by ODS
            override fun onCardsIdToExcludeRequest(): List<String> {
                // Excludes the discussion's active non-group contact ids, plus the user's own
                // idNat when the user is a professional, so ODS does not offer people already
                // present.
                val list: MutableList<String>? = searchProAndGroupInDiscussion().first?.toMutableList()
                if (User.getInstance().isPro() && list != null) list.add(User.getInstance().idNat)
                return list ?: emptyList()
            }

            // Limit ODS to the given sections
            override fun showLimitedCards(): OdsLimitedCardInput {
                // Both parts may be null; with manageProSelectionByOds(null) ODS gets no limits.
                return OdsLimitedCardInput(correspondenceSections?.first, correspondenceSections?.second)
            }

            override fun onGroupsRequest(mainTextField: String?): Boolean {
                // Groups are offered only when the app is not in the TLM configuration; returning
                // false tells ODS that no groups will come.
                val correspondenceNeedsGroup = !ConfigManager.isTlmAppConfig()
                if (correspondenceNeedsGroup) {
                    // The search starts on a new thread and the method returns at once; results
                    // reach ODS later through router.insertGroupsIntoOds.
                    thread { searchGroupsForOds(mainTextField, this@InstantMessagingInformationInteractor) }
                }
                return correspondenceNeedsGroup
            }
        }

        val recordCustomListener = object : ODSMasterInteractor.ODSRecordCustomListener {
            override fun onButtonTitleRequest(): Pair<String, String> {
                // Labels for the ODS selection button before and after a card is chosen.
                return Pair(router.view.context.resources.getString(R.string.select), router.view.context.resources.getString(R.string.selected))
            }

            override fun onActiveSelectButton(): Boolean {
                return true
            }
        }

        // A missing odsFormId becomes "", which is passed to the router as is.
        router.attachOds(searchResultListener, ConfigManager.getConfig().features.correspondence.odsFormId ?: "", recordCustomListener)
    }


    // -----------------------------------
    //
    // ------------- PRIVATE METHODS ----------
    //
    // -----------------------------------

    /**
     * Active pros and groups of the discussion.
     */
    private fun searchProAndGroupInDiscussion(): Pair<List<String>?, List<OdsGroup>?> {
        // Group detection reads the contact id text (contains libellePec), while the pro list
        // filters on the PROGROUP type. Example: contact ids "p1" and "EQUIPE_PEC_7", the second
        // typed PROGROUP, give pros ["p1"] and one OdsGroup "EQUIPE_PEC_7" labelled from the local
        // store or "".
        val listPro = InstantMessagingManager.getActiveRecipientInDiscussion(discussion).toMutableList()
        val listGroups = mutableListOf<OdsGroup>()

        listPro.forEach {
            if (it.contactId != null && it.contactId!!.contains(libellePec)) {

                val grp = InstantMessagingDatabaseReaderManager.getProGroupById(it.contactId ?: "")
                listGroups.add(OdsGroup(it.contactId ?: "", grp?.label ?: "", emptyList()))
            }
        }
        // A null contactId becomes "" in the pro list.
        return Pair(listPro.filter { it.type != RecipientObject.Companion.TYPES.PROGROUP }.map { it.contactId ?: "" }, listGroups)
    }

    /**
     * True if one of the given recipients, patients excepted, is neither an active pro nor a group of the discussion
     */
    private fun compareActiveRecipientAndRecipient(recipient: List<RecipientCorresProxy>?): Boolean {
        // Ids whose text after the first ';' equals the PAT prefix name are skipped. For the rest,
        // that same text (the whole id when there is no ';') must be absent from both the pro ids
        // and the group ids to count as new. A null list on either side counts as "already
        // present".
        val proAndGroups = searchProAndGroupInDiscussion()
        var hasNewRecipient = false
        if (!recipient.isNullOrEmpty()) {
            val withoutPatients = recipient.filter { it.id?.substringAfter(";") != IdUtil.PREFIX_TYPE.PAT.name }
            for (proxy in withoutPatients) {
                val notInPros = proAndGroups.first?.let { !it.contains(proxy.id?.substringAfter(";")) } ?: false
                if (notInPros) {
                    val notInGroups = proAndGroups.second?.let { groups -> !groups.map { it.id }.contains(proxy.id?.substringAfter(";")) } ?: false
                    if (notInGroups) hasNewRecipient = true
                }
            }
        }
        return hasNewRecipient
    }

    /**
     * Split the given recipients, patients excepted, into pro ids and groups
     */
    private fun getProAndGroupInRecipient(recipient: List<RecipientCorresProxy>?): Pair<List<String>, List<OdsGroup>> {
        // Unlike compareActiveRecipientAndRecipient, pros are returned with their full id, not the
        // text after ';'.
        val pros = ArrayList<String>()
        val groups = ArrayList<OdsGroup>()
        if (!recipient.isNullOrEmpty()) {
            for (proxy in recipient.filter { it.id?.substringAfter(";") != IdUtil.PREFIX_TYPE.PAT.name }) {
                // A group is looked up by the text after ';'. When the lookup fails, the proxy's
                // full id and name are used, or "" for a missing name.
                if (proxy.id?.contains(libellePec) == true) {
                    val group = InstantMessagingDatabaseReaderManager.getProGroupById(proxy.id!!.substringAfter(";"))
                    groups.add(OdsGroup(group?.id ?: proxy.id!!, group?.label ?: (proxy.name ?: ""), null))
                    continue
                }
                proxy.id?.let { pros.add(it) }
            }
        }
        return Pair(pros, groups)
    }

    /**
     * True when the current user is not among the recipients
     */
    private fun canNotRetireToDiscussion(recipientIdList: List<String>?): Boolean {
        // Returns false as soon as one stored recipient's contactId equals the user's idNat; a
        // null list, or a list with no such recipient, gives true.
        if (recipientIdList != null) {
            for (recipientId in recipientIdList) {
                val recipient = InstantMessagingDatabaseReaderManager.getRecipientById(recipientId)
                if (recipient != null && recipient.contactId == User.getInstance().idNat) return false
            }
        }
        return true
    }

    /**
     * Add a contact
     */
    fun addContactsToThisCorrespondance(listContactToAdd: List<RecipientCorresProxy>, closeOds: Boolean = false) {
        // One progress dialog covers the whole batch, and fetchDiscussion hides it once the
        // refresh answers. Each entry with an id is posted separately; for three contacts the
        // posts carry updateDiscussion false, false, true, so only the last entry's success
        // triggers the refresh.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        var updateDiscussion = false
        for (i in 0 until listContactToAdd.size) {
            if (i == (listContactToAdd.size - 1)) updateDiscussion = true
            listContactToAdd[i].id?.let {
                addRecipientWs(it, null, closeOds, updateDiscussion)
            }
        }
    }

    /**
     * Prepare and call add recipient WS
     */
    private fun addRecipientWs(idNewRecipient: String, idRecipientInCorrespondance: Long?, closeSearchEngine: Boolean = false, updateDiscussion: Boolean = true) {
        // On success the add-recipient response is written to the local database, then the
        // discussion is refetched only when updateDiscussion is set. An unsuccessful response or a
        // failure hides the progress dialog and logs the error.
        InstantMessagingWebserviceManager.postAddRecipientInDiscussionByWs(router.view.context, object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    CoreDatabaseWriter.manageProxyResponse(response.body()!! as AddRecipientResponse)
                    if (updateDiscussion) //update discussion at the end of add-recipient-to-discussion transaction
                        fetchDiscussion(closeSearchEngine)
                }
                else {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.e(response.errorBody().toString())
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t.toString() + " ->" + call)
                UiDisplayerManager.hideProgressDialog()
            }

        }, idNewRecipient, idRecipientInCorrespondance, discussion.id!!)
    }

    /**
     * Fetch the pros linked to the patient and show them in ODS
     */
    fun fetchRecipientsByPatientAndContext(patient: PatientObject_Couchbase) {
        // The patient is linked by Case when the discussion has a caseId (converted to Long) and
        // by CaseFile otherwise. The current contact ids are passed along, and the sections that
        // come back open ODS through prepareAndShowProSectionsIntoOds.
        UiDisplayerManager.showProgressDialog()
        MessagingCreationManager.fetchProSelectionByPatientId(router.view.context, object : MessagingCreationManager.ProSelectionListener {
            override fun onSectionsReady(sections: Pair<List<OdsSectionWithIds>?, List<OdsGroup>?>) {
                prepareAndShowProSectionsIntoOds(sections)}
            override fun onFail() { UiDisplayerManager.hideProgressDialog()} }, patient,
                discussion.caseId?.toLong(), if (discussion.caseId != null) PatientWorklist.PatientLink.Case else PatientWorklist.PatientLink.CaseFile,
                // Current recipients of this correspondence (pro and groups)
                InstantMessagingManager.getActiveRecipientInDiscussion(discussion).map { it.contactId ?: "" })
    }

    /**
     * Searches the groups whose key matches the ODS main field and hands them to ODS; a failure
     * hands an empty list, so ODS gets an answer either way.
     */
    private fun searchGroupsForOds(mainTextField: String?, interactor: InstantMessagingInformationInteractor) {
        // A null main field returns before any request, so ODS gets no group answer in that case.
        val key = mainTextField ?: return
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A body that is missing or not a SearchGroupeResponse gives an empty list. Group
                // and member ids are turned into strings, and a missing label becomes "".
                val groups = (response.body() as? SearchGroupeResponse)?.groupes?.map { group ->
                    OdsGroup(group.id.toString(), group.libelle ?: "", group.members?.map { it.id.toString() }, false)
                } ?: emptyList()
                interactor.router.insertGroupsIntoOds(groups)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                interactor.router.insertGroupsIntoOds(emptyList())
            }
        }
        CareTeamWebserviceManager.searchGroupByKey(interactor.router.view.context, callback, key)
    }

    private fun prepareAndShowProSectionsIntoOds(correspondenceSections: Pair<List<OdsSectionWithIds>?, List<OdsGroup>?>) {
        // A snackbar replaces ODS only when both parts are non-null and empty. For example, (empty
        // list, null) still opens ODS, because null?.isEmpty() is not true.
        if (correspondenceSections.first?.isEmpty() == true && correspondenceSections.second?.isEmpty() == true) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.resources.getString(R.string.instant_messaging_pro_no_available))
        } else {
            manageProSelectionByOds(correspondenceSections)
        }
    }

    /**
     * Update discussion
     * @param closeOds allow to close ODS if called by ODS result
     */
    fun fetchDiscussion(closeOds: Boolean = false) {

        val webserviceListener = object : WebserviceCallbackListener {

            // The progress dialog is hidden first, whatever the response. On success the server
            // copy is written locally and the discussion reloaded by id; then ODS is detached when
            // called from an ODS result, or else the contact list is rebuilt. An unsuccessful
            // response only logs.
            override fun onResponse(call: Call<*>, response: Response<*>) {
                //hide progress bar
                UiDisplayerManager.hideProgressDialog()

                if (response.isSuccessful) {

                    val inviteResponse = response.body() as DiscussionsList
                    CoreDatabaseWriter.manageProxyResponse(inviteResponse)

                    discussion = InstantMessagingDatabaseReaderManager.getDiscussionById(discussion.id!!)!!
                    if (closeOds) router.detachOds()
                    else generateContactList()

                } else {
                    Timber.d(response.errorBody().toString())
                }
            }

            // On failure the contact list is rebuilt from local data, and ODS is still detached
            // when asked, so the ODS screen closes either way.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(t.toString() + " ->" + call)

                generateContactList()
                if (closeOds) router.detachOds()
            }
        }

        // Call Manager with the current discussion
        InstantMessagingWebserviceManager.fetchDiscussionsByIdListByWs(webserviceListener, listOf(discussion), router.view.context)
    }

    /**
     * Prepare discussion information lisrt
     */
    fun generateContactList() {

        // Rows are kept in insertion order until sortContacts reorders them. Recipients that are
        // missing, deleted, without a contactId, or the current user under the IDEOCM domain are
        // left out.
        val mapList = LinkedHashMap<Any, Any>()
        //Search each contact
        for (recipientId in discussion.recipientIdList!!) {

            //Search if it's a group or a contact object
            val recipient = InstantMessagingDatabaseReaderManager.getRecipientById(recipientId)
            if (recipient != null && recipient.deletedDate == null && recipient.contactId != null) {
                if (recipient.contactId != InstantMessagingManager.getUserIdByDomain(User.getInstance(), WebserviceDomain.IDEOCM)) {
                    // A group row gets a newly built RecipientObject_Couchbase key and a
                    // Pair(ProfessionalObject_Couchbase carrying the group label, true). The value
                    // computer reads that true as a group.
                    if (recipient.type == RecipientObject.Companion.TYPES.PROGROUP) {
                        val proGroup = InstantMessagingDatabaseReaderManager.getProGroupById(recipient.contactId!!)
                        if (proGroup != null && proGroup.id != null) {
                            mapList[RecipientObject_Couchbase(proGroup.id, null, proGroup.id!!, RecipientObject.Companion.TYPES.PROGROUP)] = Pair(ProfessionalObject_Couchbase(null, proGroup.label,
                                    null, null, null, null, null, proGroup.id ?: "", null, null, null, null), true)
                        }
                        // Group recipients never go through searchPro, so a group missing from the
                        // local store gives no row at all.
                        continue
                    }

                    // Individual recipients appear only when searchPro finds a professional; the
                    // value is Pair(pro, false).
                    val compaction = InstantMessagingManager.searchPro(recipient.contactId!!)
                    if (compaction != null) mapList[recipient] = Pair(compaction, false)
                }
            }
        }

        //Populates pro list
        presenter.instantiateProList(config, config.features.correspondence.listRecipientsSections.toTypedArray(),
                arrayOf(sortContacts(mapList)), recyclerViewActionsListenerContactList, valueComputerContactList)
        // Signals the end of loading after the list has been handed over, including after
        // refreshes started by fetchDiscussion or AdminUpdateActionHandler.
        presenter.endLoadData()

    }

    /**
     * Options list
     */
    private fun generateOptionsList() {

        // Starts from the configured option ids; the leave option is removed for a professional
        // whose idNat matches none of the stored recipients, as decided by
        // canNotRetireToDiscussion.
        var listOptionsMessagingInformation = config.features.correspondence.listOptionsMessagingInformation
        // A pro who is not among the recipients has no leave option
        if (User.getInstance().isPro() && canNotRetireToDiscussion(discussion.recipientIdList)) {
            val options = listOptionsMessagingInformation.toMutableList()
            options.remove(InstantMessagingActionManager.Actions.optionDiscussionRetire.name)
            listOptionsMessagingInformation = options.toTypedArray()
        }

        val actionsMap = LinkedHashMap<Any, Any>()
        for (option in listOptionsMessagingInformation) {
            try {
                // single throws when no action, or more than one, has this id; the exception is
                // caught below and that option is skipped.
                val action = config.listActions.single { it.id == option }
                val detailFromArchive = InstantMessagingListInteractor.detailFromArchive
                // `and` evaluates both sides. Opened from the archive after leaving, the map is
                // cleared at every option, so no options are shown. Opened from the archive while
                // still a member, only the leave action is kept.
                if (detailFromArchive and InstantMessagingManager.hasUserLeftDiscussion(discussion, User.getInstance().idNat)) {
                    actionsMap.clear()
                } else if (!InstantMessagingManager.hasUserLeftDiscussion(discussion, User.getInstance().idNat) and InstantMessagingListInteractor.detailFromArchive) {
                    if (action.id.equals(InstantMessagingActionManager.Actions.optionDiscussionRetire.name, ignoreCase = true)) {
                        actionsMap[action.id] = action
                    }
                } else {
                    val hasUserLeftDiscussion = InstantMessagingManager.hasUserLeftDiscussion(discussion, User.getInstance().idNat)
                    // Outside the archive, a user who has left keeps only the two archive actions;
                    // ids are compared ignoring case.
                    if (!InstantMessagingListInteractor.detailFromArchive and hasUserLeftDiscussion) {
                        if (action.id.equals(InstantMessagingActionManager.Actions.optionMessagingArchiveWithIcon.name, ignoreCase = true)
                                || action.id.equals(InstantMessagingActionManager.Actions.optionMessagingArchiveTextOnly.name, ignoreCase = true)) {
                            actionsMap[action.id] = action
                        }
                    } else if (User.getInstance().isPatient()) {
                        // Patients only get the archive actions while the discussion is not archived
                        if (!action.id.equals(InstantMessagingActionManager.Actions.optionMessagingArchiveTextOnly.name, ignoreCase = true)
                                && !action.id.equals(InstantMessagingActionManager.Actions.optionMessagingArchiveWithIcon.name, ignoreCase = true)) {
                            // For patients every non-archive action is kept, and archive actions
                            // only while discussion.archived is not true, so a null archived flag
                            // counts as not archived.
                            actionsMap[action.id] = action
                        } else if (discussion.archived != true) {
                            actionsMap[action.id] = action
                        }
                    } else {
                        // Any other user in the discussion, outside the archive, gets every
                        // configured option that resolved to an action.
                        actionsMap[action.id] = action
                    }
                }
            } catch (e: Exception) {
                // Unresolved option ids are logged and skipped without stopping the loop.
                Timber.d(e)
            }
        }

        // The previous options are dropped before adding, so listOptions always holds one map,
        // possibly empty.
        listOptions.clear()
        listOptions.add(actionsMap)

        presenter.instantiateActionList(config, config.features.correspondence.listHandleDiscussionSections.toTypedArray(), listOptions.toTypedArray(),
                recyclerViewActionsListenerActionsList, valueComputerActionsList)
    }

    /**
     * Add patient in discussion details
     */
    private fun patientInclusionCall() {
        // Returns unless recipientPatient is set and non-empty. The loop marks patientIncluded
        // when a stored recipient's contactId contains that id, and the add-recipient request is
        // sent after the loop in either case.
        if (recipientPatient != null && recipientPatient!!.length > 0) {
            for (recipientId in discussion.recipientIdList!!) {
                if (InstantMessagingDatabaseReaderManager.getRecipientById(recipientId)!!.contactId!!.contains(recipientPatient.toString()))
                    patientIncluded = true
            }
            // Send request to WS
            if (recipientPatient != null) addRecipientWs(recipientPatient!!, null)
        }
    }

    /**
     * Remove patient in discussion details
     */
    private fun patientInclusionSuppressionCall() {
        // Removes the patient by contact id through the same path as any other recipient.
        if (recipientPatient != null && recipientPatient!!.length > 0) {
            removeRecipientFromDiscussion(router.view.context, recipientPatient!!)
        }
    }

    /**
     * Information of the patient
     * @param add allows to know if patient is in discussion or not
     */
    private fun setPatientInformations(add: Boolean) {
        // Only PATIENT discussions are looked up. Any exception, including a null patientId
        // hitting !!, is swallowed, leaving the patient information unset.
        if (add) {
            try {
                recipientPatient = discussion.patientId
                val patient = InstantMessagingDatabaseReaderManager.getContactPatientById(recipientPatient!!)
                if (patient != null) {

                    // The displayed label comes from OrganizationManager, and the presenter is
                    // updated only when the patient exists locally.
                    val label = OrganizationManager.getInstance().getPatientLabel(router.view.context, patient)
                    presenter.setPatientInformations(label)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Service to remove a contact
     */
    fun removeRecipientFromDiscussion(context: Context, identifiant: String) {

        // first recipient found with this contact id
        var recipientCorres: RecipientObject? = null
        // identifiant is a contact id, not a recipient id; every stored recipient id is loaded to
        // find the matching ones, and the first match is the recipient sent to the delete service.
        val matchingIds = discussion.recipientIdList!!.filter {
            InstantMessagingDatabaseReaderManager.getRecipientById(it)!!.contactId!!.equals(identifiant) }
        if (matchingIds.isNotEmpty()) recipientCorres = InstantMessagingDatabaseReaderManager.getRecipientById(matchingIds.get(0))

        //WS Listener
        val listener = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {

                // A successful response with a body makes every recipient whose contactId matches
                // leave locally. The discussion is reloaded after each one, and a system message
                // naming the removed person is posted. The for loop keeps iterating the list read
                // when it began, even though discussion is reassigned inside it.
                if (response.isSuccessful && response.body() != null) {

                    for (recipientId in discussion.recipientIdList!!) {
                        val recipient = InstantMessagingDatabaseReaderManager.getRecipientById(recipientId)!!
                        if (recipient.contactId == identifiant) {
                            InstantMessagingDatabaseWriterManager.leaveDiscussion(recipient.id!!)
                            discussion = InstantMessagingDatabaseReaderManager.getDiscussionById(discussion.id!!)!!

                            // The message post callback does nothing on success; on failure it
                            // rebuilds the contact list.
                            val callback = object : WebserviceCallbackListener {
                                override fun onFailure(call: Call<*>, t: Throwable) {
                                    generateContactList()
                                }
                                override fun onResponse(call: Call<*>, response: Response<*>) {
                                }
                            }

                            // The name is the pro's full name, or the group label for a PROGROUP
                            // recipient, or "" when neither is found; the message text then starts
                            // with a space.
                            val pro = InstantMessagingManager.searchPro(recipientCorres!!.contactId!!)
                            val recipientName =
                                    when {
                                        pro != null -> pro.getFullName(true, true)
                                        recipientCorres!!.type == RecipientObject.Companion.TYPES.PROGROUP -> InstantMessagingDatabaseReaderManager.getProGroupById(recipientCorres!!.contactId!!)!!.label!!
                                        else -> ""
                                    }

                            // System message telling the others that the recipient left
                            val chatMessage = ChatMessage().apply {
                                // The author id "SYSTEM" with an empty author name marks the
                                // message as one the system posted for the others.
                                this.authorId = "SYSTEM"
                                this.authorName = ""
                                this.text = "$recipientName ${router.view.resources.getString(R.string.instant_messaging_recipient_left)}"
                                this.typeMessage = ChatMessage.Companion.TypeMessage.SEND
                            }

                            InstantMessagingWebserviceManager.postNewMessageByWs(callback, router.view.context, chatMessage, discussion)
                        }
                    }

                    // Removing oneself, by the IDEOCM-domain user id, goes back to the detail
                    // screen with a notice; removing someone else refetches the discussion, which
                    // then rebuilds the list.
                    if (identifiant == InstantMessagingManager.getUserIdByDomain(User.getInstance(), WebserviceDomain.IDEOCM)) {
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.vous_ne_faites_plus_partis_de_la_discussion))
                        this@InstantMessagingInformationInteractor.listener.goToInstantMessagingDetail(discussion)
                    } else {
                        fetchDiscussion()
                    }
                } else {
                    Timber.d(response.errorBody().toString())
                }
            }

            // On failure nothing changes locally; the list is redrawn from local data.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d(" onFailure : " + call)
                generateContactList()
            }
        }

        // Requires identifiant to match a recipient of the discussion; otherwise recipientCorres
        // is null and the !! throws before any request is sent.
        InstantMessagingWebserviceManager.deleteRecipientByWs(context, listener, recipientCorres!!, discussion.id!!)
    }

    /**
     * Update toolbar infos
     */
    private fun majToolbarTitle(discussion: DiscussionObject_Couchbase) {

        // With creator name N and creation date D, info is "<created_by_fem> N <the_transition>
        // D". Without a name it starts with a space, and without a date it stops after the name.
        val title = discussion.label
        var info = ""
        var dateBySystem = ""
        var name = ""
        if (discussion.creatorId != null) {
            val creator = CoreDatabaseReader.getPersonById(discussion.creatorId!!)
            // A creator missing from the local store gives an empty name, which leaves out the
            // "created by" part.
            name = if (creator != null) creator.getFullName(true) else ""
        }

        if (discussion.creationDate != null) {
            dateBySystem = DateUtil.getSimpleStringDateByLanguage(discussion.creationDate!!)
        }

        if (name.length > 0) info = router.view.context.getString(R.string.created_by_fem) + " " + name
        if (dateBySystem.length > 0) info += ' '.toString() + router.view.context.getString(R.string.the_transition) + ' ' + dateBySystem
        presenter.majToolbar(title, info)
    }

    /**
     * Sort contacts by last name, contacts without a name come last
     */
    private fun sortContacts(mapList: LinkedHashMap<Any, Any>): LinkedHashMap<Any, Any> {

        // Rows whose full name is empty or a single space go to a second list. The others are
        // ordered by lastName, null counting as "", then the second list is appended in its
        // original order.
        val tosort = mutableListOf<Pair<Any, String>>()
        val toSortSpecifcs = mutableListOf<Pair<Any, String>>()

        mapList.forEach(action = {
            if (((it.value as Pair<*, *>).first as PersonObject).getFullName(true).length == 0 || ((it.value as Pair<*, *>).first as PersonObject).getFullName(true) == " ") {
                toSortSpecifcs.add(Pair(it.key, ((it.value as Pair<*, *>).first as ProfessionalObject_Couchbase).lastName ?: ""))
            }
            else {
                tosort.add(Pair<Any, String>(it.key, ((it.value as Pair<*, *>).first as ProfessionalObject_Couchbase).lastName ?: ""))
            } })

        val tosortArray = tosort.toTypedArray()

        // String.compareTo orders by character code, so "Bx" comes before "ax". Arrays.sort on
        // objects is stable, so equal last names keep their map order.
        Arrays.sort(tosortArray) { o1, o2 -> o1.second.compareTo(o2.second) }

        val restult = LinkedHashMap<Any, Any>()

        // The result reuses the original value objects from mapList under the same keys.
        tosortArray.forEach { action -> restult.put(action.first, mapList[action.first]!!) }
        toSortSpecifcs.forEach { action -> restult.put(action.first, mapList[action.first]!!)
            // A patient sees the configured name in place of these recipients' last name
            if (User.getInstance().isPatient()) {
                config.features.correspondence.patientCreationParam?.let {
                    if (it.overrideRecipients) {
                        it.name?.let { newName ->
                            val recipient = restult.get(action.first) as Pair<*, *>?
                            (recipient?.first as ProfessionalObject_Couchbase?)?.lastName = newName
                        }
                    }
                }
            }
        }
        return restult
    }


    /**
     * The admin id is captured before the request, so AdminUpdateActionHandler can tell whether
     * the server changed it.
     */
    fun manageAdminUpdate() {
        val adminId = discussion.adminId
        val actionHandler = AdminUpdateActionHandler(adminId, this)

        InstantMessagingManager.updateByWsAdminOfDiscussion(router.view.context, discussion, actionHandler)
    }

    /**
     * Handles the actions InstantMessagingActionManager sends back. Leave works on the whole
     * discussion. Removal needs admin rights and a RecipientObject_Couchbase row key. Recipient
     * details open only for groups. Any other action id is ignored.
     */
    fun manageSpecificRibAction(action: String, identifiant: Any?) {
        if (action == InstantMessagingActionManager.Actions.optionDiscussionRetire.name) {
            InstantMessagingManager.manageLeavingDiscussionAction(router.view, discussion.id, action, config, searchEngine)
        } else if (action == InstantMessagingActionManager.Actions.optionRemoveRecipientFromDiscussion.name) {

            // Only admin can delete a recipient from discussion
            if (isAdmin) {
                // Declining does nothing. Accepting shows the loading state and removes the
                // recipient by its contactId.
                val listener = object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnDecline(index: Int) {
                    }

                    override fun OnAccept(index: Int) {
                        presenter.loadData()

                        // Remove from discussion
                        removeRecipientFromDiscussion(router.view.context, (identifiant as RecipientObject_Couchbase).contactId!!)
                    }
                }

                // Get the person name
                val nom = InstantMessagingManager.searchPro((identifiant as RecipientObject_Couchbase).contactId!!)
                // The dialog gets the capitalised full name, or null when the contact is not a
                // known professional.
                val name = if (nom != null) StringManager.capitalizeEachWordsInString(nom.getFullName(true))
                else null

                // Ask for confirmation with the name if found
                UiDisplayerManager.showDialog(InstantMessagingDialogManager.getDeleteContactDialog(router.view.context, name, listener))
            }
        } else if (action == InstantMessagingActionManager.Actions.optionOpenRecipientDetails.name) {

            // For a group row, the group is looked up by the recipient's id. Individual pros, and
            // groups not found locally, open nothing.
            val recipient: RecipientObject = (identifiant as RecipientObject_Couchbase)
            if (recipient.type == RecipientObject.Companion.TYPES.PROGROUP) {
                // If it is a group then go to the group detail page
                InstantMessagingDatabaseReaderManager.getProGroupById(recipient.id!!)?.let {
                    router.attachGroupMembers(GroupMembersInput(it, discussion))
                }
            }
        }
    }

    /**
     * View-side contract. clickEventAddContact is subscribed in didBecomeActive, and
     * instantiateProList and instantiateActionList get the sections, row maps, tap listener and
     * value computer that fill each list.
     */
    interface InstantMessagingInformationPresenter {
        val clickEventAddContact: Observable<Any>
        fun updateToolbar(config: Config)
        fun showFragmentNewAdmin()
        fun refreshList(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>)
        fun setPatientInformations(name: String)
        fun showAddContactButton(c: Boolean)
        fun instantiateProList(config: Config, sections: Array<Section>, contactList: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer)
        fun instantiateActionList(config: Config, sections: Array<Section>, listActions: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer)
        fun instantiateAddedRecipient(listOfAllContactSelected: List<RecipientCorresProxy>, imageClickListener: ImageClickListener)
        fun showTopProgressBar(state: kotlin.Boolean)
        fun updateViewSearchEngine(hide: kotlin.Boolean)
        fun updateToolbarSearchEngine(actualState: EnumContextSearchEngine)
        fun majToolbar(title: String?, info: String)
        fun showEmptyTextViewListEmpty()
        fun displayPatientInclus(patient: kotlin.Boolean)
        fun onBackPressed()
        fun loadData()
        fun endLoadData()
        fun endLoadDataSearchEngine(state: EnumContextSearchEngine)
    }

    /**
     * Navigation owned by the parent: goToInstantMessagingList after archiving,
     * goToInstantMessagingDetail after leaving, closing, a failed leave, or removing oneself.
     */
    interface InstantMessagingInformationListener {
        fun goToInstantMessagingList()
        fun goToInstantMessagingDetail(discution: DiscussionObject_Couchbase)
    }
}
