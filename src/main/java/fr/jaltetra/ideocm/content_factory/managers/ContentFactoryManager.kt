/*
 * Keeps process-wide content state in a companion object and turns server metadata and content
 * records into view models for lists and filters. setMetadata fills two caches, listTheme and
 * listType, from metadata proxies, and setContentDIinContentDataView relies on listType to pick
 * each content's type pairs, so metadata should be set before contents are converted. getMetadata
 * answers from the localMetadataProxyList cache and asks ContentFactoryWebserviceManager only for
 * ids it lacks. favorContentWS sends a content's appreciation and status with a progress dialog
 * around the call. Config ids are read from ConfigManager once, when the companion is first used.
 */
package fr.jaltetra.ideocm.content_factory.managers

import android.content.Context
import android.widget.ImageView
import com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory.GroupContentObject
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryContentsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataMetadatasProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContentProxy
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ThemeObject_CouchBase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * The class body declares only nested types and a companion object, so every piece of state below
 * lives in the companion and is shared by all callers.
 */
class ContentFactoryManager  {
    /**
     * All five properties are mutable and default to null, so an instance built with no arguments
     * carries no id for any recipe filter category.
     */
    class CookingRecipeFilters(
        var crecipe_diet_ids: String? = null,
        var crecipe_dish_type_ids: String? = null,
        var crecipe_nutritional_characteristics_ids: String? = null,
        var crecipe_seasonality_ids: String? = null,
        var crecipe_pathology_ids: String? = null
    )
    /**
     * Each attach method takes an optional input object that defaults to null; only the search and
     * the theme selector have a matching detach method here.
     */
    interface ContentFactoryInteraction {
        // attach Content Factory Search
        fun attachContentFactorySearch(search: InputContentFactorySearch? = null)
        // Detach Content Factory Search
        fun detachContentFactorySearch()
        // attach Content Factory Theme Selector
        fun attachContentFactoryThemeSelector(dedicated: InputContentFactoryThemeSelector? = null)
        // Detach Content Factory Theme Selector
        fun detachContentFactoryThemeSelector()
        // attach Content Factory list
        fun attachContentFactoryList(dedicated: InputContentFactoryList? = null)
        // attach Content Factory Dedicated
        fun attachContentFactoryDedicated(dedicated: InputContentFactoryDedicated? = null)
        // attach Content Factory Detail
        fun attachContentFactoryDetail(dedicated: InputContentFactoryDetail? = null)
        // attach Content Factory Filter Selector
        fun attachContentFactoryFilterSelector(dedicated: InputContentFactoryFilterSelector? = null)
    }

    /**
     * getMetadata reports through this callback. onSuccess gets the metadata in the order of the
     * requested ids, and onFail gets either the network error or an IllegalStateException for a
     * body that cannot be read.
     */
    interface GetMetadata{
        fun onSuccess(metadatas : List<ReturnMetadataMetadatasProxy>)
        fun onFail(error : Throwable)
    }

    /**
     * Has a single callback with no arguments, so the listener learns only that a choice was
     * confirmed, not which one.
     */
    interface ContentFactoryThemeSelectorListener {
        fun onChoiceValidation()
    }
    /**
     * In setFavouriteStatusInList, LIKE and DISLIKE set the matching appreciation, while NONE
     * leaves it unchanged but still ends the search at the first matching item.
     */
    enum class Favor{
        LIKE, DISLIKE, NONE
    }
    /**
     * The constants are written in lower case, so their name property yields these exact strings.
     */
    enum class CookingRecipeType{
        pathology,
        seasonality,
        nutritional_characteristics,
        dish_type,
        diet
    }
    enum class CONTEXTLIST{
        LATESTNEWS,
        TOPNEWS,
        SELECTION,
        MOST_READ,
        // Mes contenus Favorites
        FAVOURITES,
        // à explorer
        DISCOVERY,
        DYNAMIC_METADATA,
        MY_CONTENTS,
        TYPE,
        ON_PAGINATION,
        ON_PAGINATION_MOST_VIEW
    }
    companion object{
        const val RANDOM_VALUE = "1"

        /**
         * These are read once, when the companion is initialised, and a null config value becomes
         * an empty string; TYPE_ID and SCORE_ID are var and can be reassigned later, THEME_ID
         * cannot.
         */
        val THEME_ID : String = ConfigManager.config.features.contentFactory.metaThemesID ?:""
        val SUB_THEME_ID : String = ConfigManager.config.features.contentFactory.metaSubthemesID ?:""
        var TYPE_ID : String = ConfigManager.config.features.contentFactory.typesUID ?:""
        var SCORE_ID : String = ConfigManager.config.features.contentFactory.metaScoresID ?:""
        /**
         * Unlike the ids above, this keeps null when the config has no value.
         */
        val CONFIG_RECIPE_UID : String?= ConfigManager.config.features.contentFactory.recipesTypeUID

        /**
         * Labels of the user's themes. getThemeUserLabels fills it lazily, setThemes replaces it,
         * and getThemeOutOfUser reads it as it stands.
         */
        private var themeUser = mutableListOf<String>()

        /**
         * A comma-separated list of field names, returned as is by getFields; it is a var, so a
         * caller that changes it changes what every later getFields call returns.
         */
        var fieldsWSGetContent = "component,imageUrl,id,metadataType"
        fun getFields(): String = fieldsWSGetContent

        /**
         * Reads the database only while the cache is empty. If no stored theme has a label, every
         * call reads again. The live list is returned, so a caller that edits it edits the cache.
         */
        fun getThemeUserLabels(): MutableList<String> {
            if (themeUser.isEmpty()){
                CoreDatabaseReader.getAllMainThemes().forEach {
                    if (it.label != null) {
                        themeUser.add(it.label!!)
                    }
                }
            }
            return themeUser
        }
        /**
         * getMainUsersThemes puts the theme label in both dataUid and dataLabel, while setMetadata
         * puts the value's uid in dataUid, so getThemeListIntoQuery yields labels or uids
         * depending on where the items came from.
         */
        class InputDynamicMetadata(
            // metaTheme ID :
            val metadataId: String,
            // id meta value
            val dataId : String,
            // uid meta value
            val dataUid : String,
            // Label meta value
            val dataLabel : String
        )
        /**
         * setMetadata fills both uid and numberKey with the metadata value's uid, and fills id
         * with the value's id.
         */
        class InputType(
            // uid
            val uid: String,
            // id
            val id : String,
            val numberKey : String,
            // value
            val text : String
        )

        /**
         * Both caches grow with each setMetadata call, and nothing in this class removes items
         * from them.
         */
        private val listType : MutableList<InputType> = arrayListOf()
        private val listTheme : ArrayList<InputDynamicMetadata> = arrayListOf()

        /**
         * The return inside forEach leaves the whole function, so the first group whose id matches
         * is returned. The result is null when the config list is null or nothing matches.
         */
        fun getConfigGroupFromId(id: String): GroupContentObject? {
            ConfigManager.config.features.contentFactory.listGroupNews?.let { configGroupNews->
                configGroupNews
                    .filter{ it.id == id}
                    .forEach { group -> return group }
            }
            return null
        }

        // Main user Theme

        fun getMainUsersObjectsThemes():List<ThemeObject_CouchBase>{
            // Reads the database on every call; setContentDIinContentDataView calls this once for
            // each content item it converts.
            return CoreDatabaseReader.getAllMainThemes()
        }

        fun getMainUsersThemes():List<InputDynamicMetadata>{
            // This local list shadows the companion's listTheme, so building the result leaves the
            // cache untouched.
            val listTheme : MutableList<InputDynamicMetadata> = arrayListOf()
            getMainUsersObjectsThemes().forEach {
                // A null id or label becomes an empty string, and the label fills both dataUid and
                // dataLabel.
                listTheme.add(
                    InputDynamicMetadata(
                        THEME_ID,
                        it.id?:"",
                        it.label?:"",
                        it.label?:""
                    ))
            }
            return listTheme
        }


        private fun addOnlyUniqueContent(list: MutableList<InputContentView>, ic: InputContentView){
            list.add(ic)
        }

        /**
         * Keeps the cached themes whose label appears in the string list stored under the key
         * "theme_our_selection", in cache order. The result is empty until setMetadata has filled
         * listTheme.
         */
        fun getTSelectedThemeList(context: Context): MutableList<InputDynamicMetadata> {
            val listValueTheme = KeychainHelper.getStringList(context,"theme_our_selection")
            val res : MutableList<InputDynamicMetadata> = arrayListOf()
            listTheme.forEach{
                if (listValueTheme.contains(it.dataLabel))
                    res.add(it)
            }
            return res
        }

        fun getTheme() : List<InputDynamicMetadata>{
            // distinctBy keeps the first item for each dataId; setMetadata already stops repeated
            // dataIds, so this mostly guards the order.
            return listTheme.distinctBy { it.dataId }
        }

        /**
         * Pairs compare by value, so a type seen in several contents is listed once, in first-seen
         * order. The same id with two different labels yields two entries.
         */
        fun getTypeFromListInputContentView(listContent: List<InputContentView>) :  List<Pair<String, String>>{
            val list = arrayListOf<Pair<String, String>>()
            listContent.forEach {
                it.content.contentType.forEach {type->
                    if (!list.contains(type))
                        list.add(type)
                }
            }
            return list
        }

        fun getAllTypes(): List<InputType> {
            // When several types share an id, only the first one added is returned.
            return listType.distinctBy { it.id }
        }

        /**
         * Reads the config at call time rather than the cached constants, and keeps the order
         * types, themes, subthemes, scores while skipping null or empty ids. Example: only
         * typesUID "T" and metaThemesID "M" set gives ["T", "M"].
         */
        fun getAllMetadatas(): List<String> {
            val list = arrayListOf<String>()
            val metaThemesID = ConfigManager.config.features.contentFactory.metaThemesID
            val metaSubthemesID = ConfigManager.config.features.contentFactory.metaSubthemesID
            val typesUID = ConfigManager.config.features.contentFactory.typesUID
            val metaScoresID = ConfigManager.config.features.contentFactory.metaScoresID
            if (!typesUID.isNullOrEmpty()) list.add(typesUID)
            if (!metaThemesID.isNullOrEmpty()) list.add(metaThemesID)
            if (!metaSubthemesID.isNullOrEmpty()) list.add(metaSubthemesID)
            if (!metaScoresID.isNullOrEmpty()) list.add(metaScoresID)
            return list
        }

        fun setThemes(listThemes: MutableList<String>) {
            // Stores the caller's list itself, so later edits by the caller show through. While
            // the list is not empty, getThemeUserLabels returns it without reading the database.
            themeUser = listThemes
        }

        fun setMetadata(metadataProxy: List<ReturnMetadataMetadatasProxy>) {
            metadataProxy.forEach {
                // it?.id.let runs even when the id is null, and toString then gives "null". Ids
                // other than THEME_ID and TYPE_ID fall through the when and are ignored.
                it?.id.let{ metadataId->
                    when (metadataId.toString()){
                        THEME_ID -> {
                            it.values?.forEach { themeValuesProxy ->
                                val item = InputDynamicMetadata(
                                    THEME_ID,
                                    themeValuesProxy?.id ?: "",
                                    themeValuesProxy?.uid ?: "",
                                    themeValuesProxy?.value ?: ""
                                )
                                // InputDynamicMetadata has no equals, so items are compared by
                                // dataId and repeated calls add no copies.
                                if (listTheme.none { theme -> theme.dataId == item.dataId })
                                    listTheme.add(item)
                            }
                        }
                        TYPE_ID -> {
                            // Get types from Config
                            val listTypesFromConfig = ConfigManager.config.features.contentFactory.contentTypes?.map { it.id.toString() }
                            it.values?.forEach { themeValuesProxy ->
                                val item = InputType(
                                    themeValuesProxy.uid ?: "",
                                    themeValuesProxy.id ?: "",
                                    themeValuesProxy.uid ?: "",
                                    themeValuesProxy.value ?: ""
                                )
                                // A type value is kept only when the config lists content types
                                // and that list contains the value's id; with no config types,
                                // nothing is added in this loop.
                                if (listTypesFromConfig != null &&
                                    !listType.contains(item) &&
                                    listTypesFromConfig.contains(themeValuesProxy.id)
                                )
                                    listType.add(item)
                            }

                            // The discovery component is added even when the config types leave it
                            // out, but only once. Example: with discovery uid "X" missing from
                            // listType and a value of uid "X" in this metadata, it is appended;
                            // the next call finds "X" by uid and skips it.
                            val discoveryComponentID = ConfigManager.config.features.contentFactory.discoveryComponentUID

                            val valueIsIntoListType = listType.firstOrNull { it.uid == discoveryComponentID }
                            if (valueIsIntoListType == null) {
                                val valueIsIntoMetaValue = it.values?.firstOrNull { proxy -> proxy.uid == discoveryComponentID }
                                if (valueIsIntoMetaValue != null) {
                                    listType.add(InputType(
                                        valueIsIntoMetaValue.uid ?:"",
                                        valueIsIntoMetaValue.id ?: "",
                                        valueIsIntoMetaValue.uid ?: "",
                                        valueIsIntoMetaValue.value ?: "",
                                        ))
                                }
                            }

                        }
                    }
                }
            }
        }
        /**
         * description, detailUrl and contentAppreciation are var. setFavouriteStatusInList changes
         * contentAppreciation in place on views that are already built.
         */
        class ContentDataView (
            // Content ID
            val idContent: String? = null,
            // Content Title
            val title: String? = null,
            var description: String? = null,
            val themeIcon: String? = null,
            var detailUrl: String? = null,
            val imageUrl: String? = null,
            var contentAppreciation: ConsumeContentProxy.ContentAppreciationEnum,
            // Reading status, e.g. NOT_READ
            val contentStatus: ConsumeContentProxy.ContentStatusEnum,
            val idComponent: Int? = null,
            val contentType: List<Pair<String, String>>,
            val contentTheme: List<Pair<String, String>>,
            val uid: String? = null,
            val typeContent: ConsumeContentProxy.TypeEnum? = null,
            val reponseQuestionnaireEnum: ContentProxy.ReponseQuestionnaireEnum? = null,
            val contentHasSurvey: Boolean? = null,
            val contentAssociatedScore: String? = null
        )

        /**
         * Only the first view whose idContent matches is changed. With allowMultipliedContent
         * several views can share one idContent, and the later ones keep their old appreciation.
         */
        fun setFavouriteStatusInList(
            list: List<InputContentView>,
            contentObject: ContentDataView,
            appreciationStatus: Favor
        ): Unit {
            list.forEach{
                if (it.content.idContent == contentObject.idContent) {
                    when(appreciationStatus){
                        Favor.LIKE -> it.content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.LIKE
                        Favor.DISLIKE -> it.content.contentAppreciation = ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                        Favor.NONE -> {}
                    }
                    return
                }
            }
        }

        /**
         * Joins the dataUid values with commas in list order. Example: uids "a" and "b" give
         * "a,b", and an empty list gives "".
         */
        fun getThemeListIntoQuery(listDynamicMetadata: List<InputDynamicMetadata>): String {
            var res = ""
            listDynamicMetadata.forEach {
                if (res == "") {
                    res += it.dataUid
                } else {
                    res += ","
                    res += it.dataUid
                }
            }
            return res
        }

        /**
         * The context is cast to MainActivity, so any other context throws ClassCastException
         * before the request starts. Both callbacks hide the progress dialog before calling back,
         * so the dialog is closed on success, on an HTTP error and on a network failure.
         */
        fun favorContentWS(
            context: Context,
            cae: ConsumeContentProxy.ContentAppreciationEnum?,
            idContent: String,
            score: String? = null,
            contentType: ConsumeContentProxy.TypeEnum,
            status: ConsumeContentProxy.ContentStatusEnum,
            favor: Favor? = Favor.NONE,
            viewFavor: ImageView,
            callback: CoreInterfaces.ActionHandler
        ) {
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                // Retrofit calls onResponse for any HTTP status, so error codes are reported
                // through onFailure.
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    if (response.isSuccessful) callback.onSuccess() else callback.onFailure()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    callback.onFailure()
                }
            }

            (context as MainActivity).runOnUiThread { UiDisplayerManager.showProgressDialog() }
            // The request starts right after the show is posted; runOnUiThread runs the show at
            // once on the UI thread and queues it from any other thread.
            ContentFactoryWebserviceManager.consumePatientContent(
                webserviceCallbackListener,
                context,
                idContent,
                score,
                status,
                cae,
                contentType
            )
        }

        /**
         * Reads themeUser directly without filling it. If neither getThemeUserLabels nor setThemes
         * has run, the list is empty and every cached theme is returned.
         */
        fun getThemeOutOfUser(): List<InputDynamicMetadata> {
            val res  = arrayListOf<InputDynamicMetadata>()
            listTheme.forEach {
                if (!themeUser.contains(it.dataLabel))
                    res.add(it)
            }
            return res
        }

        /**
         * Builds one view per content, or one per status record when allowMultipliedContent is
         * true. Metadata gives the type pairs (matched against listType), the theme pairs, a logo
         * from the user's themes and a score. The status records give appreciation, reading
         * status, type and uid, with defaults when none match. Any non-null likeOnly, true or
         * false, keeps only LIKE items.
         */
        fun setContentDIinContentDataView(
            listDIContent: List<ReturnContentFactoryContentsProxy>,
            listContentStatus: List<ContentProxy>?,
            iconTopRight: Boolean,
            allowMultipliedContent: Boolean,
            likeOnly: Boolean? = null
        ): MutableList<InputContentView> {
            val list = arrayListOf<InputContentView>()
            listDIContent.forEach { proxy ->
                val listContentTypeFromProxy = arrayListOf<Pair<String, String>>()
                val listThemeFromProxy = arrayListOf<Pair<String, String>>()
                // Reads the database once for each content item.
                val listThemeUser : List<ThemeObject_CouchBase> = getMainUsersObjectsThemes()

                // logo and associatedScore start at null for each content, so values never carry
                // over from the previous proxy.
                var logo: String? = null
                var associatedScore : String? = null
                proxy.metadata?.forEach { metadata->
                    if (metadata.id == TYPE_ID) {
                        // associateBy keeps the last type for a repeated id; the map is rebuilt
                        // for each metadata whose id is TYPE_ID.
                        val listCrossTypes = listType.associateBy { it.id }
                        if ((metadata.values?.size?:0) >1){
                            metadata.values?.firstOrNull {listCrossTypes[it.id]!=null}?.let {
                                LetUtil.safeLet(it.id,it.value){ id,value ->
                                    listContentTypeFromProxy.add(Pair(id,value))
                                }
                            }
                        }else {
                            metadata.values?.firstOrNull()?.let {
                                LetUtil.safeLet(it.id,it.value){ id,value ->
                                    listContentTypeFromProxy.add(Pair(id,value))
                                }
                            }
                        }
                    }
                    // This runs for every metadata, not only TYPE_ID, and matches the exact id. A
                    // pair already in the list is not added again.
                    metadata.values?.forEach{ mValue->
                        listType.forEach { type ->
                            if (mValue.id == type.id && listContentTypeFromProxy.none { it.first == mValue.id && it.second == mValue.value }){
                                LetUtil.safeLet(mValue.id,mValue.value){ id,value ->
                                    listContentTypeFromProxy.add(Pair(id,value))
                                }
                            }
                        }
                    }

                    // Theme pairs come from the metadata whose name equals METADATA_THEME, matched
                    // by name rather than by THEME_ID.
                    if (metadata.name == ContentFactoryManager.METADATA_THEME){
                        metadata.values?.forEach { score ->
                            LetUtil.safeLet(score.id,score.value){ id,value ->
                                listThemeFromProxy.add(Pair(id,value))
                            }
                        }
                    }

                    if (metadata.id == THEME_ID) {
                        metadata.values?.forEach {
                            // The last theme value that matches a user theme decides the logo.
                            logo = listThemeUser.firstOrNull { theme -> theme.label == it.value }?.logoCode ?: logo
                        }
                    }

                    // Each value overwrites the previous one, so the score is the last value of
                    // the score metadata, or null when there is none.
                    if (metadata.id == SCORE_ID) {
                        metadata.values?.forEach {
                            associatedScore = it.value
                        }
                    }
                }
                // These defaults are used as they stand when the content has no status record; in
                // the single-record branch a null field keeps its default.
                var likeStatus : ConsumeContentProxy.ContentAppreciationEnum = ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                var defaultStatus: ConsumeContentProxy.ContentStatusEnum = ConsumeContentProxy.ContentStatusEnum.NOT_READ
                var defaultTypeContent: ConsumeContentProxy.TypeEnum = ConsumeContentProxy.TypeEnum.CONTENT_FACTORY
                // Status records are matched by idContent; a null status list counts as empty.
                val listContentStatusByContentID = listContentStatus?.filter { it.idContent == proxy.idContent } ?: listOf()
                if (listContentStatusByContentID.isNotEmpty()) {
                    // if Questionnaire possible more than one
                    if (allowMultipliedContent) {
                        // defaultStatus and defaultTypeContent are declared outside this loop. A
                        // record whose statut or contentType is null gets the default value.
                        listContentStatusByContentID.forEach { statusProxy->
                            val contentHasSurvey = getParameterHasSurvey(proxy,statusProxy)
                            // The appreciation is converted through its string form; a null
                            // appreciation gives DISLIKE.
                            likeStatus = if (statusProxy.contentAppreciation != null) ConsumeContentProxy.ContentAppreciationEnum.fromValue(statusProxy.contentAppreciation.toString()) else ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                            val reponseQuestionnaire = statusProxy.reponseQuestionnaire
                            val oContentAppreciation = statusProxy.contentAppreciation
                            val oContentStatus = statusProxy.statut
                            if (oContentStatus != null) {
                                defaultStatus = ConsumeContentProxy.ContentStatusEnum.fromValue(oContentStatus.toString())
                            } else defaultStatus = ConsumeContentProxy.ContentStatusEnum.NOT_READ
                            val oContentType = statusProxy.contentType
                            if (oContentType != null) {
                                defaultTypeContent = ConsumeContentProxy.TypeEnum.fromValue(oContentType.toString())
                            } else defaultTypeContent = ConsumeContentProxy.TypeEnum.CONTENT_FACTORY
                            val uid = statusProxy.uid
                            // Only this branch passes the record's questionnaire answer; the other
                            // two branches leave reponseQuestionnaireEnum null.
                            val item = ContentDataView(
                                proxy.idContent,
                                proxy.component,
                                proxy.title,
                                logo,
                                proxy.detailUrl,
                                proxy.imageUrl,
                                likeStatus,
                                defaultStatus,
                                proxy.idComponent,
                                listContentTypeFromProxy,
                                listThemeFromProxy,
                                uid,
                                defaultTypeContent,
                                reponseQuestionnaire,
                                contentHasSurvey,
                                associatedScore
                            )

                            // A null likeOnly keeps every item; any other value keeps only LIKE
                            // items.
                            if (likeOnly == null) {
                                addOnlyUniqueContent(list, InputContentView(item, iconTopRight))
                            }else if (item.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                                addOnlyUniqueContent(list, InputContentView(item, iconTopRight))
                            }
                        }
                    }
                    else {
                        // Only the first matching record is used, and the survey flag is computed
                        // without that record, so its questionnaire answer is not checked.
                        val contentHasSurvey = getParameterHasSurvey(proxy)
                        likeStatus = if (listContentStatusByContentID[0].contentAppreciation != null) ConsumeContentProxy.ContentAppreciationEnum.fromValue(listContentStatusByContentID[0].contentAppreciation.toString()) else ConsumeContentProxy.ContentAppreciationEnum.DISLIKE
                        val oContentAppreciation = listContentStatusByContentID[0].contentAppreciation
                        val oContentStatus = listContentStatusByContentID[0].statut
                        if (oContentStatus != null) {
                            defaultStatus = ConsumeContentProxy.ContentStatusEnum.fromValue(oContentStatus.toString())
                        }
                        val oContentType = listContentStatusByContentID[0].contentType
                        if (oContentType != null) {
                            defaultTypeContent = ConsumeContentProxy.TypeEnum.fromValue(oContentType.toString())
                        }
                        val uid = listContentStatusByContentID[0].uid
                        val item = ContentDataView(
                            proxy.idContent,
                            proxy.component,
                            proxy.title,
                            logo,
                            proxy.detailUrl,
                            proxy.imageUrl,
                            likeStatus,
                            defaultStatus,
                            proxy.idComponent,
                            listContentTypeFromProxy,
                            listThemeFromProxy,
                            uid,
                            defaultTypeContent,
                            contentHasSurvey = contentHasSurvey,
                            contentAssociatedScore = associatedScore
                        )

                        if (likeOnly == null) {
                            addOnlyUniqueContent(list, InputContentView(item, iconTopRight))
                        } else if (item.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                            addOnlyUniqueContent(list, InputContentView(item, iconTopRight))
                        }
                    }
                }
                else {
                    // With no status record, uid is null and the appreciation, status and type are
                    // the defaults set above.
                    val contentHasSurvey = getParameterHasSurvey(proxy)
                    val item = ContentDataView(
                        proxy.idContent,
                        proxy.component,
                        proxy.title,
                        logo,
                        proxy.detailUrl,
                        proxy.imageUrl,
                        likeStatus,
                        defaultStatus,
                        proxy.idComponent,
                        listContentTypeFromProxy,
                        listThemeFromProxy,
                        null,
                        defaultTypeContent,
                        contentHasSurvey = contentHasSurvey,
                        contentAssociatedScore = associatedScore
                    )
                    if (likeOnly == null) {
                        addOnlyUniqueContent(list, InputContentView(item, iconTopRight))
                    } else if (item.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                        addOnlyUniqueContent(list, InputContentView(item, iconTopRight))
                    }
                }
            }
            return list
        }
        /**
         * Returns true when some metadata name contains METADATA_ASK_INFORMATION and either no
         * record is given or the record's answer is not REPONDU; otherwise null, never false.
         * Example: matching metadata plus a record answered REPONDU gives null.
         */
        fun getParameterHasSurvey(content: ReturnContentFactoryContentsProxy, contentProxy: ContentProxy? = null): Boolean? {
            //Questionnaire possible
            var contentHasSurvey : Boolean? = null
            content.metadata?.forEach {
                if (it.name?.contains(METADATA_ASK_INFORMATION) == true) {
                    if (contentProxy  != null) {
                        if (contentProxy.reponseQuestionnaire != ContentProxy.ReponseQuestionnaireEnum.REPONDU)
                            contentHasSurvey = true
                    }else{
                        contentHasSurvey = true
                    }
                }
            }
            return contentHasSurvey
        }

        /**
         * Ids already in localMetadataProxyList are served from the cache. When every id is
         * cached, onSuccess runs at once on the caller's thread. Otherwise only the missing ids
         * are requested, and the response is merged into the cache before the list is rebuilt in
         * metadataIds order.
         */
        fun getMetadata(
            context: Context,
            listener: GetMetadata,
            metadataIds : List<String>,
            catalog: Int? = null
        ) {
            val toReturn = mutableListOf<ReturnMetadataMetadatasProxy>()

            val toRequest = mutableListOf<String>()
            metadataIds.forEach{ metadataId->
                val metadata = localMetadataProxyList[metadataId]
                if (metadata!=null){
                    toReturn.add(metadata)
                }else{
                    toRequest.add(metadataId)
                }
            }
            if (toRequest.isEmpty()){
                listener.onSuccess(toReturn)
            }else{
                val wsCb = object: WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // A body that is not a ReturnMetadataProxy, null included, ends in onFail.
                        // Example: a 404 response gives an IllegalStateException with the message
                        // "HTTP 404".
                        val data = response.body() as? ReturnMetadataProxy ?: return listener.onFail(IllegalStateException("HTTP ${response.code()}"))
                        val listToReturn = mutableListOf<ReturnMetadataMetadatasProxy>()
                        // When the body has no metadata list, the cache is left as it was and
                        // onSuccess gets an empty list.
                        data.metadatas?.let { metadatas ->
                            metadatas.forEach {metadata->
                                localMetadataProxyList[metadata.id?.toString() ?:  ""] = metadata
                            }
                            // The result is rebuilt from the cache, so it also holds the ids that
                            // were cached before the request; ids that the server did not return
                            // are left out.
                            metadataIds.forEach{ metadataId->
                                val metadata = localMetadataProxyList[metadataId]
                                if (metadata!=null){
                                    listToReturn.add(metadata)
                                }
                            }
                        }
                        listener.onSuccess(listToReturn)
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onFail(t)
                    }
                }
                // The optional catalog is passed to the request unchanged.
                ContentFactoryWebserviceManager.getMetadataProxy(wsCb,context,toRequest,catalog)
            }
        }

        /**
         * Keyed by each metadata's id as a string. Only getMetadata responses fill it, and nothing
         * in this class evicts entries.
         */
        val localMetadataProxyList = mutableMapOf<String,ReturnMetadataMetadatasProxy>()
        /**
         * Searches the metadata in list order and returns the first value whose id matches, paired
         * with its metadata's id as a string, or null when no value matches.
         */
        fun getMetadataByIdFromList(metadataList: List<ReturnMetadataMetadatasProxy>, id : String) : Pair<String, ReturnMetadataValuesProxy>? {
            metadataList.forEach { metadata->
                metadata.values?.firstOrNull { it.id == id }?.let { return Pair(metadata.id?.toString() ?: "", it) }
            }
            return null
        }

        /**
         * getParameterHasSurvey matches METADATA_ASK_INFORMATION as a substring of the metadata
         * name, while setContentDIinContentDataView needs METADATA_THEME to equal the name
         * exactly.
         */
        const val METADATA_ASK_INFORMATION = "Questionnaire de demande d'information"
        const val METADATA_THEME = "Thématique"

        /**
         * Returns the label of the first configured cooking recipe component with this id, or an
         * empty string when the list is missing, nothing matches or the label is null.
         */
        fun getCookingRecipeTypeName(typeId: String): String {
            val cookingRecipeComponents = ConfigManager.config.features.contentFactory.cookingRecipeComponents
            return cookingRecipeComponents?.firstOrNull{it.id == typeId}?.label ?: ""
        }
    }


}
