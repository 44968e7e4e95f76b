/*
 * Builds the information screen of one progress note: a header with the note's subject and
 * creation text, and a sectioned list of authors, signatories, a form and an export entry. On
 * activation it subscribes to label sync events, then a background thread loads the icon, posts
 * the header text and fills the people lists, either from the local database or after a remote
 * search that falls back to the database on success or failure. manageListInit turns the lists
 * into up to four maps, pairs each with a configured Section and hands them to the presenter on
 * the UI thread. The list rows get their displayed values from returnComputedValue through
 * valueComputer. Pull-to-refresh reruns the online path, so the people lists and isUpdate are
 * shared between background threads.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.LabelObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SyncLabelManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.viewModel.DynamicFormListModel
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInformationInput

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.disposables.CompositeDisposable

class ProgressNotesInformationInteractor : Interactor<ProgressNotesInformationInteractor.ProgressNotesinformationPresenter, ProgressNotesInformationRouter>() {
    @JvmField
    @Inject
    @Named("input") var input : ProgressNotesInformationInput? = null

    @Inject
    lateinit var presenter : ProgressNotesinformationPresenter

    @Inject
    lateinit var listener: ProgressNotesInformationListener

    /**
     * Built in didBecomeActive from the configuration matching input.configId and the note itself.
     */
    var categoriesList : List<Category>? = null

    /**
     * Raw ids, signatories first and then authors, rebuilt by manageUserListInit and sent to the
     * remote search.
     */
    val listUsers: MutableList<String> = ArrayList()
    val listAuthors: MutableList<ProfessionalObject_Couchbase> = ArrayList()
    val listSignatories: MutableList<ProfessionalObject_Couchbase> = ArrayList()

    /**
     * True only while an online search has been started with a non-empty id list; together with
     * the offline check it decides whether manageListInit hides the loader.
     */
    private var isUpdate = false

    /**
     * One map per non-empty section, kept in the same order as the sections built in
     * manageListInit.
     */
    private var informationsList: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    private val disposables = CompositeDisposable()

    private var iconRecipient : FontIconDrawable? = null


    /**
     * Returns true as soon as any signatory id of this note has a stored record whose note id,
     * compared as text with the note's id, matches, whose type is SIGNATORY and whose hasSigned is
     * true. With no signatories, or no such record, it returns false.
     */
    fun checkSignEnable() : Boolean {
        val listSignatures = input?.progressNoteObject?.signatories ?: listOf()
        for(uidSign in listSignatures) {
            val signatories = ProgressNotesDatabaseReaderManager.getProListByIdNat(uidSign)
            signatories?.let {
                for (rubric in it) {
                    if(rubric.progressNoteId.toString() == input?.progressNoteObject?.id && rubric.type == ProgressNoteProObject.ProType.SIGNATORY.value && rubric.hasSigned == true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Taken from the router's view on every access, so it needs the router to be attached.
     */
    private val context: Context
        get() {
            return router.view.context
        }

    /**
     * Called on the background thread; builds the document icon at size 50 in the action icon
     * color.
     */
    private fun initIcons() {
        iconRecipient = IconManager.generateIconWithColorValue(context, context.getString(R.string.progress_notes_icon_document), ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor), 50)
    }

    /**
     * The title comes from the label whose key is the subject; if no label is found for a
     * non-empty subject, the title is left unchanged.
     */
    private fun initText() {
        if(!input?.progressNoteObject?.subject.isNullOrEmpty()) {
            val instance = SyncLabelManager.getInstance()
            val context = context
            // The subject was checked as non-empty just above, which is what the !! relies on.
            val labelsList = instance.getLabelsByKeyList(context, mutableListOf(input?.progressNoteObject?.subject!!))
            if (labelsList.size > 0) {
                // A label with a null value falls back to the raw subject key.
                val name = labelsList[0].value ?: input?.progressNoteObject?.subject ?: ""
                presenter.setTitleSubject(name)
            }
        } else {
            presenter.setTitleSubject("")
        }
        // With creator "X", date d and time t this ends as "<created_by> X <the_transition> d
        // <at_transition_preposition> t". Without a creator name the text starts with the date
        // part and a leading space.
        var labelInformation = input?.progressNoteObject?.creatorName?.let { "${context.getString(R.string.created_by)} ${it}" } ?: ""
        val convertedInstant: ZonedDateTime? = input?.progressNoteObject?.creatorDate?.atZoneSameInstant(ZoneId.systemDefault())
        val date = DateUtil.getStringDateFromIso8601Format(convertedInstant.toString())
        date?.let {
            labelInformation = "$labelInformation ${context.getString(R.string.the_transition)} $it"
        }
        val convertedInstantTime: ZonedDateTime? = input?.progressNoteObject?.creatorDate?.atZoneSameInstant(ZoneId.systemDefault())
        val time = DateUtil.getStringTimeFromIso8601Format(convertedInstantTime.toString())
        time?.let {
            labelInformation = "$labelInformation ${context.getString(R.string.at_transition_preposition)} $it"
        }

        presenter.setInformationSubject(labelInformation)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Label sync events arrive here for the whole active period and are handled by
        // updateLabels.
        disposables.add(SyncLabelManager.getInstance().syncLabelPublisher.subscribe { labelEvent ->
            updateLabels(labelEvent)
        })

        // Icons and the people lists load on a background thread. The header text and the UI
        // updates in manageListInit are posted back through runOnUiThread.
        presenter.shownLoader(true)
        Thread(Runnable {
            initIcons()
            (context as MainActivity).runOnUiThread { initText() }
            // When offline, only the local database is read. When online, the ids are searched
            // remotely first, and the database read follows in the search callback.
            if (!NetworkStateManager.isAppConnected()) {
                getInBDDUserList()
            } else {
                manageUserListInit()
            }
        }).start()

        val context = context
        // A null configId becomes "0", and a non-numeric one such as "abc" makes toLongOrNull
        // return null, so both end up as id 0.
        val configurationById = ProgressNotesDatabaseReaderManager.getConfigurationById((input?.configId ?: "0").toLongOrNull() ?: "0".toLong())
        // Runs on the main thread while the background thread above may still be working.
        categoriesList = ProgressNotesManager.createCategoriesFromConfigurationList(
            context,
            configurationById,
            input?.progressNoteObject,
            ConfigManager.config.features.progressNotes.modificationForm
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the label subscription. A background thread that has already started keeps running.
        disposables.dispose()
    }

    /**
     * Only LABEL_UPDATED events whose label key equals the note's subject are handled. The label
     * is read back from the database, and the title falls back to the key and then to "".
     */
    fun updateLabels(it: Pair<*, *>) {
        when (it.first as SyncLabelManager.SyncLabelActions) {
            SyncLabelManager.SyncLabelActions.LABEL_UPDATED -> {
                val localLabel = it.second
                if (localLabel is LabelObject_Couchbase) {
                    val subjectProgressNote = input?.progressNoteObject?.subject
                    if (localLabel.key == subjectProgressNote) {
                        val field = input?.progressNoteObject?.subject ?: ""
                        val list = CoreDatabaseReader.getLabelsObjectByKeyList(listOf(field))
                        if (list.size > 0) {
                            presenter.setTitleSubject(list[0].value ?: list[0].key ?: "")
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only pull-to-refresh does any work. Pagination, model actions and position reports are
     * ignored.
     */
    val recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun pullToRefresh() {
            if (NetworkStateManager.isAppConnected()) {
                presenter.shownLoader(true)
                // Reset before the reload; manageUserListInit sets it back to true when there are
                // ids to search.
                isUpdate = false
                Thread(Runnable {
                    manageUserListInit()
                }).start()
            }
            // The pull indicator is hidden at once, whether or not a reload started. When offline,
            // nothing is reloaded.
            presenter.shownPullToRefresh(false)
        }

        override fun performPagination() {
            return
        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            return
        }

        override fun returnPositionList(position: Int, visible: Int) {
            return
        }
    }

    /**
     * Looks up every signatory id and author id with getProById. Ids with no stored professional
     * are skipped. It then rebuilds the list. It runs directly when offline, or from the search
     * callback after either outcome.
     */
    fun getInBDDUserList() {
        listSignatories.clear()
        val listSignatures = input?.progressNoteObject?.signatories
        if (!listSignatures.isNullOrEmpty()) {
            for (key in listSignatures) {
                val recipient = CoreDatabaseReader.getProById(key)
                recipient?.let { listSignatories.add(it) }
            }
        }

        listAuthors.clear()
        // This local name shadows the field, which is why the loop adds through this.listAuthors.
        val listAuthors = input?.progressNoteObject?.authorIdList
        if (!listAuthors.isNullOrEmpty()) {
            for (key in listAuthors) {
                val recipient = CoreDatabaseReader.getProById(key)
                recipient?.let { this.listAuthors.add(it) }
            }
        }
        manageListInit()
    }

    /**
     * For example, two signatories and one author give three ids and isUpdate true. manageListInit
     * then runs at once with whatever the lists hold now, and runs again when the search callback
     * reaches getInBDDUserList.
     */
    private fun manageUserListInit() {
        listUsers.clear()
        val listSignatures = input?.progressNoteObject?.signatories
        if (!listSignatures.isNullOrEmpty()) {
            for (key in listSignatures) {
                listUsers.add(key)
            }
        }

        val listAuthors = input?.progressNoteObject?.authorIdList
        if (!listAuthors.isNullOrEmpty()) {
            for (key in listAuthors) {
                listUsers.add(key)
            }
        }

        if (listUsers.isNotEmpty()) {
            isUpdate = true
            // toList passes a copy, so the later clear of listUsers on a refresh cannot change the
            // ids of a search that is already running.
            getUserData(listUsers.toList())
        } else {
            isUpdate = false
        }
        manageListInit()
    }

    /**
     * Both onDone and onFailed go to getInBDDUserList, so the list is always rebuilt from the
     * local database, whatever the search returned.
     */
    private fun getUserData(listUsersId: List<String>) {
        val listener: ODSManager.SearchProListener = object : ODSManager.SearchProListener {
            override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                getInBDDUserList()
            }

            override fun onFailed(error: String) {
                getInBDDUserList()
            }
        }
        ODSManager.searchProsByIdNat(context, listener, listUsersId, true)
    }

    /**
     * Synchronized on the interactor, so runs from the background thread and from the search
     * callback cannot interleave their map building and their clearing of informationsList.
     */
    @Synchronized
    fun manageListInit() {
        var mutableMapResult: MutableMap<Any?, Any?> = mutableMapOf()
        var mutableMapSign: MutableMap<Any?, Any?> = mutableMapOf()
        var mutableMapForm: MutableMap<Any?, Any?> = mutableMapOf()
        var mutableMapExport: MutableMap<Any?, Any?> = mutableMapOf()
        val listSections : MutableList<Section> = mutableListOf()

        if (listAuthors.isNotEmpty()) {
            // Sorted by first name, with null first names placed first, and added in that order to
            // an insertion-ordered map.
            val sortedAuthors = listAuthors.sortedBy { it.firstName }

            sortedAuthors.forEachIndexed { _, professional ->
                professional.nationalId = professional.nationalId?.substringBefore("@") + "@A"
                mutableMapResult[professional.nationalId + "@A"] = professional
            }
        }
        if (listSignatories.isNotEmpty()) {
            val sortedSignatories = listSignatories.sortedBy { it.firstName }

            sortedSignatories.forEachIndexed { _, professional ->
                professional.nationalId = professional.nationalId?.substringBefore("@") + "@S"
                mutableMapSign[professional.nationalId + "@S"] = professional
            }
        }

        // The pair holds the form model first and the export model second. Each is added, keyed by
        // its id, only when it has elements.
        val list = ProgressNotesManager.getInformationList(
            input?.progressNoteObject,
            input?.configId ?: "",
            context
        )
        val formName =
            list.first
        if (!formName.elements.isNullOrEmpty()) {
            mutableMapForm[formName.id] = formName
        }
        val formExport =
            list.second
        if (!formExport.elements.isNullOrEmpty()) {
            mutableMapExport[formExport.id] = formExport
        }

        informationsList.clear()

        // Section index by kind: 0 authors, 1 signatories, 2 form, 3 export. A section is appended
        // only together with its map, so listSections and informationsList match index by index.
        // With no configured list, a default Section is used.
        if (mutableMapResult.isNotEmpty()) {
            listSections += ConfigManager.config.features.progressNotes.progressNoteDetailInformationsSection?.get(0) ?: Section()
            // The cast holds because mutableMapOf creates a LinkedHashMap.
            informationsList.add(mutableMapResult as LinkedHashMap<Any, Any>)
        }
        if (mutableMapSign.isNotEmpty()) {
            listSections += ConfigManager.config.features.progressNotes.progressNoteDetailInformationsSection?.get(1) ?: Section()
            informationsList.add(mutableMapSign as LinkedHashMap<Any, Any>)
        }
        if (mutableMapForm.isNotEmpty()) {
            listSections += ConfigManager.config.features.progressNotes.progressNoteDetailInformationsSection?.get(2) ?: Section()
            informationsList.add(mutableMapForm as LinkedHashMap<Any, Any>)
        }
        if (mutableMapExport.isNotEmpty()) {
            listSections += ConfigManager.config.features.progressNotes.progressNoteDetailInformationsSection?.get(3) ?: Section()
            informationsList.add(mutableMapExport as LinkedHashMap<Any, Any>)
        }

        if (informationsList.isNotEmpty()) {
            // Copied before posting, so the UI block is not affected when a later run clears
            // informationsList.
            val rubrics = informationsList.toTypedArray()
            (context as MainActivity).runOnUiThread({
                presenter.instantiateRequestList(
                    ConfigManager.config,
                    listSections.toTypedArray(),
                    rubrics,
                    recyclerViewActionsListener,
                    valueComputer,
                    0
                )
                if (isUpdate || !NetworkStateManager.isAppConnected()) {
                    presenter.shownLoader(false)
                }
            })
        } else {
            (context as MainActivity).runOnUiThread({ presenter.intializeListManager(recyclerViewActionsListener, valueComputer) })
        }
        // This runs on the calling thread right away. The block posted with runOnUiThread may run
        // later and hides the loader again on the main thread.
        if (isUpdate || !NetworkStateManager.isAppConnected()) {
            presenter.shownLoader(false)
        }
    }


    /**
     * The field name is upper-cased and matched to EnumComputedFields. An unknown name makes
     * valueOf throw, and the catch below turns that into null. Professional rows come from the
     * author and signatory maps, and form rows from the form and export maps.
     */
    val returnComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                if (parsedData is ProfessionalObject_Couchbase) {
                    when (EnumComputedFields.valueOf(value.uppercase(Locale.getDefault()))) {
                        EnumComputedFields.SECONDARYLABEL -> {
                            // The profession label comes from the nomenclature. A professional
                            // without a profession id gets "".
                            return parsedData.professionId?.let {
                                ODSManager.getValueFromNomenclature(
                                    PersonCoordinate.Companion.MapKeys.PROFESSION.name,
                                    it
                                )
                            } ?: ""
                        }
                        EnumComputedFields.MAINLABEL -> {
                            return parsedData.getFullName(false, false, false)
                        }
                        EnumComputedFields.SPECIALITY -> {
                            return IconManager.getIconByProfessionalCode(context, parsedData.professionId ?: "")
                        }
                        EnumComputedFields.RECIPIENTS -> {
                            // The photo is looked up by the part of the id before "@", so the "@A"
                            // or "@S" suffix does not matter here. When no photo is found, the
                            // unknown-user photo is used.
                            var recipientAvatar = CoreDatabaseReader.getProfilePhotoByContactId(parsedData.nationalId?.substringBefore("@"))
                            if (recipientAvatar != null) {
                                return recipientAvatar
                            } else {
                                recipientAvatar = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                                return recipientAvatar
                            }
                        }
                        EnumComputedFields.SELECTED -> {
                            // Signatory entries carry the "@S" suffix on their national id
                            if (parsedData.nationalId?.substringAfter("@") == "S") {
                                // The same signed test as checkSignEnable, but for this one
                                // professional: a matching signed record gives a check icon in the
                                // main color, and anything else gives null.
                                val signatories = ProgressNotesDatabaseReaderManager.getProListByIdNat(
                                    parsedData.nationalId?.substringBefore("@")
                                )
                                signatories?.let {
                                    for (rubric in it) {
                                        if(rubric.progressNoteId.toString() == input?.progressNoteObject?.id && rubric.type == ProgressNoteProObject.ProType.SIGNATORY.value && rubric.hasSigned == true)
                                            return IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_check_on), ColorManager.getColor(context, ColorManager.COLORS.mainColor))
                                    }
                                }
                            }
                            return null
                        }
                        EnumComputedFields.SMALLIMAGECOLOR -> {
                            // A null profession id becomes the text "null" here.
                            return IconManager.getBackgroundColorByProfessionalCode(context, parsedData.professionId.toString())
                        }
                        EnumComputedFields.INFORMATION -> {
                            return null
                        }
                        else -> {
                            return null
                        }
                    }
                }
                if (parsedData is DynamicFormListModel) {
                    when (EnumComputedFields.valueOf(value.uppercase(Locale.getDefault()))) {
                        EnumComputedFields.TITLES -> {
                            return parsedData.title
                        }
                        EnumComputedFields.ELEMENTS -> {
                            return parsedData.elements
                        }
                        else -> {
                            return null
                        }
                    }
                }
            } catch (e: Exception) {
                return null
            }
            return null
        }
    }

    /**
     * Declared after returnComputedValue, because properties initialize in order and the computer
     * needs the callback already set.
     */
    val valueComputer = ValueComputer(returnComputedValue)

    companion object {

        const val LABEL = "LABEL"
    }

    interface ProgressNotesInformationListener {
    }

    /**
     * The view side of this screen. instantiateRequestList gets the sections and rubric maps in
     * matching order and starts at scroll position 0.
     */
    interface ProgressNotesinformationPresenter {
        fun manageLabelUpdated(updatedlabel: LabelObject_Couchbase, categoryList: MutableList<Category>?)
        fun instantiateRequestList(
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            positionScrollListRequest: Int
        )

        fun intializeListManager(
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer
        )
        fun setTitleSubject(subject: String)
        fun setInformationSubject(label: String)
        fun shownEmptyText(isVisible: Boolean)
        fun shownLoader(isLoader: Boolean)
        fun shownPullToRefresh(isPullToRefresh: Boolean)
    }

}
