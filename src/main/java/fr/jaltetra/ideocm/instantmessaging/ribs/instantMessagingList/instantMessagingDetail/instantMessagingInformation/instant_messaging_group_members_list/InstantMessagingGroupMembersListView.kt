/*
 * Displays the professionals who belong to a messaging group and acts as the presenter for the
 * group-members interactor. showMembers loads each member's stored record, sorts the members by
 * last name and keys them by national id. It then passes them to a ListManager along with the
 * configured section fields and a ValueComputer. The ValueComputer's callback turns a
 * computed-field name into a value for one member record. onFinishInflate must run before
 * showMembers, because it binds the RecyclerView and empty-list TextView that the ListManager is
 * built with.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumComputedFields.*
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

import java.util.Locale

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class InstantMessagingGroupMembersListView @JvmOverloads constructor(context: Context,
                                                                     attrs: AttributeSet? = null,
                                                                     defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle),
        InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter {

    enum class LISTENER {

    }

    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * Created on the first showMembers call and reused for every later call.
     */
    lateinit var listManager: ListManager
    lateinit var recyclerView: RecyclerView
    private lateinit var emptyListTextView: TextView

    private fun applyConfigView() {
        UiThemeManager.applyWhiteBackground(findViewById<InstantMessagingGroupMembersListView>(R.id.progress_note_recipient_selection_container))

        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_group_members_list_empty))

        findViewById<RecyclerView>(R.id.rv_groupMembers).apply{
            this.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
        }
    }

    private fun initView() {
        recyclerView = findViewById(R.id.rv_groupMembers)
        emptyListTextView = findViewById(R.id.tv_group_members_list_empty)
    }

    private fun initListener() {}

    /**
     * The field name is upper-cased and resolved with valueOf, so "mainLabel" becomes MAINLABEL,
     * and a name outside the enum throws IllegalArgumentException. parsedData must be a
     * ProfessionalObject_Couchbase, or the cast throws.
     */
    private val instantMessagingGroupMembersListComputedValues = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            val parsedModel = parsedData as ProfessionalObject_Couchbase
            when (EnumComputedFields.valueOf((value.uppercase(Locale.FRENCH)))) {
                MAINLABEL -> {
                    // The unknown-user label is used only when both first and last name are null
                    // or empty. One present name is enough to use the full-name formatter.
                    return if (parsedModel.firstName.isNullOrEmpty() && parsedModel.lastName.isNullOrEmpty())
                        this@InstantMessagingGroupMembersListView.resources.getString(R.string.user_unknown)
                    else parsedModel.getFullNameAndBirthNameWithLastNameFirst()
                }
                SECONDARYLABEL -> {
                    // Looks up the profession's label in the nomenclature, or gives an empty
                    // string when the member has no profession id.
                    return parsedModel.professionId?.let {
                        ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, it)
                    } ?: ""
                }
                SMALLIMAGECOLOR -> {
                    return if (parsedModel.professionId == null) IconManager.DEFAULT_BACKGROUND_COLOR else
                        IconManager.getBackgroundColorByProfessionalCode(context, parsedModel.professionId!!)
                }
                // Without a profession id this branch falls through to the final return, so the
                // field is null.
                SPECIALITY -> {
                    if (parsedModel.professionId != null)
                        return IconManager.getIconByProfessionalCode(context, parsedModel.professionId!!)
                }
                RECIPIENTS -> {
                    // A photo is returned only if the contact, its image id and its stored photo
                    // all exist. If any step is missing, the profile icon text below is used. A
                    // null nationalId throws here.
                    InstantMessagingDatabaseReaderManager.getContactById(parsedData.nationalId!!)?.let { groupContact ->
                        groupContact.imageId?.let { contactImageId ->
                            CoreDatabaseReader.getProfilePhotoByContactId(contactImageId)?.let { return it }
                        }
                    }
                    return context.getString(R.string.ic_user_profil_text)
                }
                else -> {}
            }
            // Also reached by every enum value not handled above.
            return null
        }
    }

    private val instantMessagingGroupMembersListFinalValues = ValueComputer(instantMessagingGroupMembersListComputedValues)

    /**
     * Every callback is empty, so this list has no loading, paging or refresh behaviour.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun loadData() {}

        override fun loadPage() {}

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {}

        override fun performPagination() {}

        override fun pullToRefresh() {}

        override fun returnPositionList(begin: Int, end: Int) {}
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
        applyConfigView()
    }

    override fun updateToolbar(title: String) {
        val ribName = "groupContactDetails"
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.participants.toolbars, ribName)
        ToolbarManager.displayToolbar(context, ConfigManager.config.features.participants.toolbars, ribName, title)
    }

    override fun showMembers(group: GroupObject_Couchbase) {

        // The isInitialized check lets showMembers be called again without rebuilding the manager.
        // clearAllElements then drops the previous group's rows.
        if (!this::listManager.isInitialized) {//initialisation du manager
            this.listManager = ListManager(context,
                    recyclerView,
                    null,
                    null,
                    emptyListTextView,
                    resources.getString(R.string.instant_messaging_pec_members_empty_list),
                    recyclerViewActionsListener,
                    instantMessagingGroupMembersListFinalValues,
                    null,
                    true)
        }
        listManager.clearAllElements()

        val membersList = mutableListOf<ProfessionalObject_Couchbase>()
        // A null membersId gives an empty list, and ids with no stored record are skipped.
        group.membersId?.forEach {
            CoreDatabaseReader.getProById(it)?.let { pro ->
                membersList.add(pro)
            }
        }
        if (membersList.size > 1)
            // Kotlin's sortBy orders null last names before the others and keeps the original
            // order for equal names.
            membersList.sortBy { it.lastName }

        // The LinkedHashMap keeps the sorted order, but members share a key when their national
        // ids match, and a missing id maps to "". With two such members, only the second is kept,
        // at the first one's position.
        val membersListExtended: LinkedHashMap<String, ProfessionalObject> = linkedMapOf()

        membersList.forEach { member ->
            val npsId = member.nationalId ?: ""
            membersListExtended[npsId] = member
        }

        val enumFields = ConfigManager.config.features.correspondence.groupContactDetailsSectionsList
        // The context must be a MainActivity, or the cast throws. The one map is wrapped in a
        // single-element array.
        listManager.addAllElements(context as MainActivity,
                listOf(membersListExtended).toTypedArray(), enumFields.toTypedArray(),
                ConfigManager.config.listTemplates,
                ConfigManager.config.listActions,
                null)
    }


}
