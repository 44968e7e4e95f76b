/*
 * Builds card search, card update and nomenclature requests for the ODS and socle web services and
 * sends them through Retrofit. Search methods assemble a tree of SearchCardsFilterCondition nodes,
 * leaf comparisons joined by the and, or and hasIndirectLink operators. Each tree is wrapped in
 * one SearchCardsFilterType per card type, then pagination, projections and an idnat are added
 * before the call is sent. Asynchronous methods enqueue the call and forward onResponse and
 * onFailure unchanged to a WebserviceCallbackListener; the Sync variants call execute and block.
 * Card and link type names become server uids through the odsCardId and odsLinkId maps of
 * ConfigManager.config, read each time a request is built, and nothing is kept between calls.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Condition
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Field
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Link
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.AddOrUpdateCardResponse
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.AddOrUpdateField
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.CreateOrUpdateCardRequest
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsAssociedDataCard
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilter
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterType
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsLink
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsPagination
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclaturesListProxy
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.OdsApiClient
import fr.jaltetra.ideocm.core.networking.SocleApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate.Companion.MapKeys
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.CardTypes
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.LinkTypes
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.ODSFieldTypes
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard.Companion.OfferCardKey
import fr.jaltetra.ideocm.core.utils.CardUtils.Companion.DataKey
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no instance state: every entry point sits in the companion object and is called on the
 * class itself, and every request builds a new API client from ConfigManager.config at call time.
 */
class ODSWebserviceManager {
    companion object {
        /**
         * Builds a leaf "contains" condition on the link's attributeId. fetchCards uses it
         * directly when the field lives on the wanted card type, and createLinkRequest uses it
         * inside a link when the field lives on another card.
         */
        private fun createConditionRequest(configLink: Link, conditionValue: String): SearchCardsFilterCondition{
            val searchCondition = SearchCardsFilterCondition()
            searchCondition.operator = Operators.contains.name
            searchCondition.field = configLink.attributeId
            searchCondition.value = conditionValue
            return searchCondition
        }

        /**
         * Wraps one contains condition in a SearchCardsLink, so the server tests it on a card
         * linked to the searched card rather than on the searched card itself. The linked card
         * type is resolved from the config key in configLink.cardId.
         */
        private fun createLinkRequest(configLink: Link, conditionValue: String): SearchCardsLink{
            val searchCondition = createConditionRequest(configLink, conditionValue)

            val searchLink = SearchCardsLink()
            searchLink.cardType = getCardUidById(configLink.cardId ?: "")
            // The direction is optional and is set only when configured; valueOf throws
            // IllegalArgumentException if the configured text does not match a LinkDirectionEnum
            // constant exactly, so a bad config value fails the whole fetchCards call before any
            // request is sent.
            configLink.linkDirection?.let { ld ->
                searchLink.linkDirection =  SearchCardsLink.LinkDirectionEnum.valueOf(ld)
            }

            searchLink.conditions = listOf(searchCondition)
            return searchLink
        }

        /**
         * Runs a form search. Each entry of fieldsAndData pairs a form field with its current
         * value, and the value's runtime type must match the field type: LocationFormData for
         * GEOLOC, Pair<String, Int> for SELECT, and anything whose toString is the text for TEXT,
         * otherwise the casts below throw ClassCastException. pagination.first is the start index
         * and pagination.second the page size. customTimeoutSec is passed to OdsApiClient.
         */
        fun fetchCards(context: Context, wsCb: WebserviceCallbackListener, form: OdsForm, fieldsAndData: List<Pair<Field, Any?>>, pagination: Pair<Int, Int>,
                       customTimeoutSec: Long? = null, additionalFilters: List<SearchCardsFilterCondition>? = null){

            // Create request
            val searchCardsRequest = SearchCardsRequest()

            // Create cards filters
            val searchCardTypeList: MutableList<SearchCardsFilterType> = mutableListOf()
            // One SearchCardsFilterType is built per wanted card type key, each with its own copy
            // of the field conditions. When cardTypeWanted is null the loop does nothing and the
            // request is sent with an empty cardTypes list.
            form.cardTypeWanted?.forEach { cardTypeWanted ->
                val searchCardTypeFilterList: MutableList<SearchCardsFilterCondition> = mutableListOf()
                fieldsAndData.forEach { fieldAndData ->
                    if (fieldAndData.first.type == ODSFieldTypes.GEOLOC.name && ((fieldAndData.second as ODSFormManager.LocationFormData).cityLocation != null || (fieldAndData.second as ODSFormManager.LocationFormData).userLocation != null)) {
                        // The city location takes precedence over the user location when both are
                        // present.
                        val location = (fieldAndData.second as ODSFormManager.LocationFormData).cityLocation ?: (fieldAndData.second as ODSFormManager.LocationFormData).userLocation
                        val odsLoc = com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Location()
                        odsLoc.latitude = location?.latitude
                        odsLoc.longitude = location?.longitude
                        // A missing locationRadius gives a maximum distance of 1000.
                        odsLoc.distanceMax = fieldAndData.first.locationRadius?.toLong() ?: 1000
                        searchCardsRequest.location = odsLoc
                    } else {
                        // GEOLOC fields with neither location also land here, and getFieldData
                        // then searches on their cityName.
                        val simpleFilterValuePairList: MutableList<SearchCardsFilterCondition> = mutableListOf() //Keep to instantiate filter with
                        // Create a new condition for each value of the field
                        getFieldData(fieldAndData).forEach { fieldData ->
                            val filterCondition = SearchCardsFilterCondition()
                            filterCondition.operator = Operators.or.name
                            val conditionLink: MutableList<SearchCardsFilterCondition> = mutableListOf()
                            fieldAndData.first.link?.forEach { link ->
                                //If the cardId is the same as the card type wanted we don't to a link we make a condition on this card directly
                                if(cardTypeWanted == link.cardId) {
                                    conditionLink.add(createConditionRequest(link, fieldData))
                                } else {
                                    conditionLink.add( SearchCardsFilterCondition().apply { this.link = createLinkRequest(link, fieldData) })
                                }
                            }
                            filterCondition.conditions = conditionLink
                            simpleFilterValuePairList.add(filterCondition)
                        }

                        //If the value is an array we put all the field in the and operator ----AND-----OR------
                        if (getFieldData(fieldAndData).size > 1) {
                            val filterCondition = SearchCardsFilterCondition()
                            filterCondition.operator = Operators.and.name
                            filterCondition.conditions = simpleFilterValuePairList
                            searchCardTypeFilterList.add(filterCondition)
                        } else {
                            searchCardTypeFilterList.addAll(simpleFilterValuePairList)
                        }
                    }
                }

                // The form's advanced filter does not depend on the card type, so the same
                // converted tree is added to every card type's list.
                val advanceFilter = form.filter

                //on ajout le filtre avancé
                advanceFilter?.let { af ->
                    val newFilter = getRecursiveCondition(af)
                    newFilter?.let { searchCardTypeFilterList.add(newFilter) }
                }

                // Additional filters are appended as given, and the same condition objects are
                // shared by every card type's tree.
                additionalFilters?.forEach { filter ->
                    searchCardTypeFilterList.add(filter)
                }


                // All field conditions, the advanced filter and the additional filters are joined
                // with AND, so a card must satisfy each of them. An empty list still produces an
                // AND node with no children.
                val finalCondition = SearchCardsFilterCondition()
                finalCondition.operator = Operators.and.name
                finalCondition.conditions = searchCardTypeFilterList

                val cardTypeFilter = SearchCardsFilterType()
                // The card type key is turned into the server uid here; an unknown key yields
                // "error" as the type.
                cardTypeFilter.type = getCardUidById(cardTypeWanted)
                cardTypeFilter.condition = finalCondition

                searchCardTypeList.add(cardTypeFilter)
            }


            val filter = SearchCardsFilter()
            filter.cardTypes = searchCardTypeList

            val searchCardsPagination = SearchCardsPagination()
            searchCardsPagination.indexStart = pagination.first
            searchCardsPagination.pageSize = pagination.second

            // Form searches are always sent with the logged-in user's idnat from the User
            // singleton.
            searchCardsRequest.idnat = User.instance.idNat
            searchCardsRequest.filter = filter
            searchCardsRequest.pagination = searchCardsPagination

            // Both Retrofit callbacks forward to wsCb unchanged, so response parsing and error
            // handling belong to the caller.
            OdsApiClient(ConfigManager.config, context, customTimeoutSec).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse>{
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    wsCb.onResponse(call, response)
                }
            })
        }


        // Turns the form value of a field into the values to search for
        private fun getFieldData(field: Pair<Field, Any?>): List<String>{
            // TEXT values are split on single spaces, so "rue de Paris" gives three search values
            // and a double space yields an empty token. A null value becomes the text "null",
            // since toString on a nullable receiver returns that string.
            return when{
                field.first.type == ODSFieldTypes.TEXT.name -> {
                    field.second.toString().split(" ")
                }
                field.first.type == ODSFieldTypes.SELECT.name -> {
                    // SELECT values are cast without a check; only the first element of the pair
                    // is searched and the Int is ignored.
                    val pairValue = field.second as Pair<String, Int>
                    listOf(pairValue.first)
                }
                field.first.type == ODSFieldTypes.GEOLOC.name -> {
                    val odsLoc = (field.second as ODSFormManager.LocationFormData)
                    // GEOLOC values search on the city name, or on the literal "error" when there
                    // is none.
                    odsLoc.cityName?.let { listOf(it) } ?: listOf("error")
                }
                else -> {
                    // Any other field type still contributes one condition, searching for the
                    // literal "error".
                    listOf("error")
                }
            }
        }


        /**
         * Maps a LinkTypes name to the server link uid through odsLinkId. A missing map or key
         * gives "error", which is then sent as the value of the link-type condition.
         */
        private fun getLinkUidById(linkTypeId: String): String {
            return ConfigManager.config.features.ods.odsLinkId?.get(linkTypeId) ?: "error"
        }


        /**
         * Converts a config Condition tree into a request condition tree by copying operator,
         * field and value and recursing into the children. A node without a field returns null and
         * is dropped together with its whole subtree, while its siblings and parent are kept.
         */
        private fun getRecursiveCondition(condition: Condition): SearchCardsFilterCondition?{
            val newCondition = SearchCardsFilterCondition()

            if (condition.field.isNullOrEmpty()){
                return null
            } else {
                newCondition.operator(condition.operator)
                newCondition.field(condition.field)
                newCondition.value(condition.value)
                val subConditions = condition.conditions
                // When the config node has no children the request node's conditions stay unset;
                // an empty config list gives an empty ArrayList instead.
                if(subConditions != null){
                    newCondition.conditions = arrayListOf()
                    subConditions.forEach { recCond ->
                        getRecursiveCondition(recCond)?.let { newCondition.conditions?.add(it) }
                    }
                }

                return newCondition
            }
        }


        /**
         * Search the cards of a type whose field contains the given texts
         * @param context
         * @param wsCb the Webservice Callback listener
         * @param conditionField the searched field
         * @param cardTypeWanted the uid of the card type to search
         * @param pageSize the maximum number of results
         * @param texts the text search
         */
        fun fetchLocationCards(context: Context, wsCb: WebserviceCallbackListener, conditionField: String, cardTypeWanted: String, pageSize: Int, texts: List<String>){
            // Unlike fetchCards, cardTypeWanted here is already a server uid and is used without
            // lookup. One text gives a single contains condition; several give an AND of contains
            // conditions, e.g. ["saint", "denis"] becomes AND(field contains saint, field contains
            // denis). An empty list takes the else branch and sends an AND with no children.
            val filterCondition = SearchCardsFilterCondition()
            if(texts.size == 1){
                filterCondition.operator = Operators.contains.name
                filterCondition.field = conditionField
                filterCondition.value = texts[0]
            } else {
                filterCondition.operator = Operators.and.name
                val filterConditionList = arrayListOf<SearchCardsFilterCondition>()
                texts.forEach { nameText ->
                    val condition = SearchCardsFilterCondition()
                    condition.operator = Operators.contains.name
                    condition.field = conditionField
                    condition.value = nameText
                    filterConditionList.add(condition)
                }
                filterCondition.conditions = filterConditionList
            }
            val filterType = SearchCardsFilterType()
            filterType.type = cardTypeWanted
            filterType.condition = filterCondition

            //Form the filter
            val filter = SearchCardsFilter()
            filter.cardTypes = listOf(filterType)

            //Pagination
            val searchCardsPagination = SearchCardsPagination()
            searchCardsPagination.indexStart = 0
            searchCardsPagination.pageSize = pageSize

            //Request build
            val searchCardsRequest = SearchCardsRequest()
            searchCardsRequest.idnat = User.instance.idNat
            searchCardsRequest.filter = filter
            // Projections limit the returned card data to the searched field.
            searchCardsRequest.projections = listOf(conditionField)
            searchCardsRequest.pagination = searchCardsPagination


            OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse>{
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    wsCb.onResponse(call, response)
                }
            })
        }


        /**
         * Search the location cards matching the given texts
         * @param context
         * @param wsCb the Webservice Callback listener
         * @param field the form field, its source is the searched field
         * @param texts the text search
         */
        fun fetchLocations(context: Context, wsCb: WebserviceCallbackListener, field: Field, texts: List<String>){
            // The location card uid is read straight from odsCardId with an empty-string fallback
            // instead of going through getCardUidById. The field's source attribute is searched,
            // and results are capped at five cards.
            val cardId = ConfigManager.config.features.ods.odsCardId?.get(CardTypes.LOCATION_CARD_ID.name) ?: ""
            val nameAttributeId = field.source ?: ""

            fetchLocationCards(context, wsCb, nameAttributeId, cardId, 5, texts)
        }


        /**
         * Turns a CardTypes name or other config key into the server card uid through odsCardId,
         * returning "error" when the map or key is absent. Most builders here use it;
         * fetchLocations, updateProPhoto and fetchProListInOffer read the map themselves with an
         * empty-string fallback.
         */
        private fun getCardUidById(cardId: String): String{
            return ConfigManager.config.features.ods.odsCardId?.get(cardId) ?: "error"
        }



        /**
         * Fetch a nomenclature
         * @param context
         * @param wsCb the Webservice Callback listener
         * @param nomenclatureType the type of the nomenclature to load
         * @param codes the codes of the values to retrieve
         *
         */
        fun fetchNomenclature(context: Context, wsCb: WebserviceCallbackListener, nomenclatureType: String, codes: List<String>){
            // The first argument is fixed to "ods" for every nomenclature request; codes narrows
            // the values returned for nomenclatureType.
            SocleApiClient(ConfigManager.config, context).api.getNomenclatures("ods", nomenclatureType, codes).enqueue(object : Callback<List<NomenclatureProxy>>{
                override fun onFailure(call: Call<List<NomenclatureProxy>>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<NomenclatureProxy>>, response: Response<List<NomenclatureProxy>>) {
                    wsCb.onResponse(call, response)
                }
            })

        }


        /**
         * Blocking variant: it must run off the main thread, since Android forbids network calls
         * there. It returns null when the app is offline or when execute throws. An HTTP error
         * still comes back as a Response whose isSuccessful is false, so callers must check both
         * cases.
         */
        fun fetchNomenclatureSync(context: Context, nomenclatureType: String, codes: List<String>): Response<List<NomenclatureProxy>>?{
            if(!NetworkStateManager.isAppConnected()) {
                return null
            }
            val api = SocleApiClient(ConfigManager.config, context).api
            val resp = try {
                api.getNomenclatures("ods", nomenclatureType, codes).execute()
            } catch (e: Exception) {
                null
            }

            return resp
        }



        /**
         * Fetch a nomenclature
         * @param context
         * @param wsCb the Webservice Callback listener
         * @param nomenclatureTypeList the type of the nomenclatures to load.
         *
         */
        fun fetchNomenclatures(context: Context, wsCb: WebserviceCallbackListener, nomenclatureTypeList: List<String>) {
            // Loads several nomenclature types in one call; the answer holds one
            // NomenclaturesListProxy per type.
            SocleApiClient(ConfigManager.config, context).api.getNomenclaturesMutiples("ods", nomenclatureTypeList).enqueue(object : Callback<List<NomenclaturesListProxy>>{
                override fun onFailure(call: Call<List<NomenclaturesListProxy>>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<NomenclaturesListProxy>>, response: Response<List<NomenclaturesListProxy>>) {
                    wsCb.onResponse(call, response)
                }
            })
        }

        /**
         * Search the professional cards by idNat
         * @param context
         * @param wsCb
         * @param idNatList the idNat of the professionals
         * */
        fun fetchProsByIdNat(context: Context,
                            wsCb: WebserviceCallbackListener,
                            idNatList: List<String>,
                            fetchPhoto: Boolean = false,
                            idnatUser: String? = null){
            // When offline, onFailure is called with WebserviceCallbackListener.notConnectedCall
            // and a Throwable with no message, and no request is built.
            if(!NetworkStateManager.isAppConnected()) {
                wsCb.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            // An empty list returns without calling either callback, so callers waiting on wsCb
            // get no answer.
            if(idNatList.isEmpty()){
                return
            }

            val searchCardsRequest = buildFetchProByIdNatRequest(idNatList, fetchPhoto, idnatUser)

            OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse> {
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    wsCb.onResponse(call, response)
                }
            })
        }

        /**
         * Blocking variant, for use off the main thread. It returns null when offline, when
         * idNatList is empty, or when execute throws, the last two being logged. A non-2xx answer
         * is still returned as the Response.
         */
        fun fetchProsByIdNatSync(context: Context,
                                 idNatList: List<String>,
                                 withPhoto: Boolean = false,
                                 idNatUser: String? = null): Response<SearchCardsResponse>? {
            var response: Response<SearchCardsResponse>? = null
            if(NetworkStateManager.isAppConnected()) {
                if(idNatList.isEmpty()){
                    Timber.e("DLOG - ODSWebserviceManager - fetchProsByIdNatSync - idNatlist empty")
                    return null
                }
                val api = OdsApiClient(ConfigManager.config, context).api
                val searchCardsRequest = buildFetchProByIdNatRequest(idNatList, withPhoto, idNatUser)
                try {
                    response = api.searchCards(searchCardsRequest).execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - ODSWebserviceManager - fetchProsByIdNatSync - fails - ${e.message}")
                }
            }
            return response
        }

        /**
         * Shared by the async and sync pro fetches so both send the same filter, page size and
         * projections.
         */
        private fun buildFetchProByIdNatRequest(idnatList: List<String>, fetchPhoto: Boolean = false, idnatUser: String? = null) : SearchCardsRequest {
            val filterCondition = SearchCardsFilterCondition()
            var fCondList = arrayListOf<SearchCardsFilterCondition>()
            idnatList.forEach { idNatPro ->
                fCondList.add(SearchCardsFilterCondition().apply {
                    operator = Operators.eq.name
                    // The field is a dotted path built from enum names, giving
                    // "IDENTIFIANTS.ID_NAT", and each idNat gets its own eq condition on it.
                    field = MapKeys.IDENTIFIANTS.name + "." + MapKeys.ID_NAT.name
                    value = idNatPro
                })
            }

            val filterType = SearchCardsFilterType()
            filterType.type = getCardUidById(CardTypes.PRO_CARD_ID.name)

            // A single idNat uses its leaf condition directly; filterCondition only becomes the OR
            // root when there are several.
            if(idnatList.size == 1){
                filterType.condition = fCondList[0]
            } else {
                filterCondition.conditions = fCondList
                filterCondition.operator = Operators.or.name
                filterType.condition = filterCondition
            }

            //Form the filter
            val filter = SearchCardsFilter().apply {
                cardTypes = listOf(filterType)
            }

            //Pagination
            val searchCardsPagination = SearchCardsPagination().apply {
                indexStart = 0
                // The page size equals the number of idNats, e.g. three idNats give pageSize 3,
                // leaving room for one card per idNat and no more.
                pageSize = idnatList.size
            }

            //Request build
            val projections = mutableListOf(MapKeys.CONTACTS.name, MapKeys.IDENTIFIANTS.name, MapKeys.PROFESSION.name, MapKeys.TRAITS_STRICTS.name, MapKeys.SPECIALITES.name)
            // Projections limit the returned card data; the photo is only requested on demand.
            if(fetchPhoto){
                projections.add(MapKeys.PHOTO.name)
            }
            val searchCardsRequest = SearchCardsRequest().apply {
                // idnatUser replaces the logged-in user's idnat when given.
                idnat = idnatUser ?: User.instance.idNat
                this.filter = filter
                pagination = searchCardsPagination
                this.projections = projections
            }
            return searchCardsRequest
        }

        /**
         * Get all Professionals structures of the EJ/UF
         * @param context
         * @param wsCb the Webservice Callback listener
         * @param idnat: the pro idnat
         */
        fun getProEjStructures(context: Context, wsCb: WebserviceCallbackListener, idnat: String){

            // The hasIndirectLink node at the end takes four children in a fixed order: the start
            // card match (this idnat condition), the target card type, an OR of allowed link
            // types, and an OR of allowed card types along the path. getProEJAndUFStructures and
            // getProStructuresSynch build the same four-part layout.
            val filterCond1 = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                field = MapKeys.IDENTIFIANTS.name + "." + MapKeys.ID_NAT.name
                value = idnat
            }

            val filterCond2 = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                // These conditions set type rather than field, so they compare the object's type
                // uid (card or link) with value instead of a card attribute.
                type = Key.objectTypeUid.name
                value = getCardUidById(CardTypes.JURIDICAL_ENTITY_CARD_ID.name)
            }

            val filterCond3 = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                type = Key.objectTypeUid.name
                value = getCardUidById(CardTypes.ACTIVITY_CARD_ID.name)
            }

            val filterCond4 = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                type = Key.objectTypeUid.name
                value = getLinkUidById(LinkTypes.UNDER_AUTHORITY_OF.name)
            }

            val filterCond5 = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                type = Key.objectTypeUid.name
                value = getLinkUidById(LinkTypes.PERFORMS.name)
            }

            val searchCardsFilterCondition1 = SearchCardsFilterCondition().apply {
                operator = Operators.or.name
                conditions = listOf(filterCond4, filterCond5)
            }

            val searchCardsFilterCondition2 = SearchCardsFilterCondition().apply {
                operator = Operators.or.name
                conditions = listOf(filterCond2, filterCond3)
            }

            // filterCond2 appears both as the target-type slot and inside the card-type OR, so the
            // same object is serialised twice.
            val searchCardsFilterConditionFinal = SearchCardsFilterCondition().apply {
                operator = Operators.hasIndirectLink.name
                conditions = listOf(filterCond1, filterCond2, searchCardsFilterCondition1, searchCardsFilterCondition2)
            }

            //Form the filter type
            val filterType = SearchCardsFilterType().apply {
                type = getCardUidById(CardTypes.JURIDICAL_ENTITY_CARD_ID.name)

                condition = searchCardsFilterConditionFinal
            }

            //Form the pagination
            val searchCardsPagination = SearchCardsPagination().apply {
                indexStart = 0
                // Results are capped at 100 cards.
                pageSize = 100
            }


            //Form the filter
            val filter = SearchCardsFilter().apply {
                cardTypes = listOf(filterType)
            }

            //Request build
            val searchCardsRequest = SearchCardsRequest().apply {
                // Here the request idnat is the searched professional's idnat, not the logged-in
                // user's.
                this.idnat = idnat
                this.filter = filter
                pagination = searchCardsPagination
            }

            OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse> {
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    wsCb.onResponse(call, response)
                }
            })
        }


        /**
         * Get all Professionals structures and contacts once of EJ/UF
         * @param context
         * @param wsCb the Webservice Callback listener
         * @param idnat: the pro idnat
         */
        fun getProEJAndUFStructures(wsCb: WebserviceCallbackListener, context: Context, idnat: String){
            // Note the parameter order, listener before context, unlike the other methods. The
            // associated-cards block asks for organizational unit and juridical entity cards
            // reached through UNDER_AUTHORITY_OF or HAS_FUNCTION_IN links, two levels deep, with
            // withOptionProjection set.
            val searchCardsAssociedDataCard = SearchCardsAssociedDataCard().apply {
                // The safe calls only add when dataCardType already holds a list; if it is null
                // both adds are skipped.
                dataCardType?.add(getCardUidById(CardTypes.ORGANIZATIONAL_UNIT_CARD_ID.name))
                dataCardType?.add(getCardUidById(CardTypes.JURIDICAL_ENTITY_CARD_ID.name))
                linkType = listOf(getLinkUidById(LinkTypes.UNDER_AUTHORITY_OF.name), getLinkUidById(LinkTypes.HAS_FUNCTION_IN.name))
                depth = 2
                withOptionProjection = true
            }

            val filterCondition = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                field = MapKeys.IDENTIFIANTS.name + "." + MapKeys.ID_NAT.name
                value = idnat
            }

            //Keep all elements to instantiate the condition
            val condList = mutableListOf<SearchCardsFilterCondition>()

            // card1 fills the target-type slot and is reused in the card-type OR below.
            val card1 = getCardTypeEqCondition(CardTypes.ACTIVITY_CARD_ID)

            condList.add(filterCondition)
            condList.add(card1)


            val link1 = getLinkTypeEqCondition(LinkTypes.PERFORMS)

            // Single-element OR nodes keep the four-part hasIndirectLink layout used by the other
            // structure queries.
            condList.add(SearchCardsFilterCondition().apply {
                operator = Operators.or.name
                conditions = listOf(link1)
            })

            condList.add(SearchCardsFilterCondition().apply {
                operator = Operators.or.name
                conditions = listOf(card1)
            })

            val finalCondition = SearchCardsFilterCondition().apply{
                operator = Operators.hasIndirectLink.name
                conditions = condList
            }

            //Form the filter type
            val filterType = SearchCardsFilterType().apply {
                type = getCardUidById(CardTypes.ACTIVITY_CARD_ID.name)//Activity

                condition = finalCondition
            }

            //Form the pagination
            val searchCardsPagination = SearchCardsPagination().apply {
                indexStart = 0
                // Results are capped at 20 activity cards.
                pageSize = 20
            }


            //Form the filter
            val filter = SearchCardsFilter().apply {
                cardTypes = listOf(filterType)
            }

            //Request build
            val searchCardsRequest = SearchCardsRequest().apply {
                this.idnat = idnat
                this.associedCards = searchCardsAssociedDataCard
                this.filter = filter
                pagination = searchCardsPagination
            }

            OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse> {
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    wsCb.onResponse(call, response)
                }
            })
        }


        /**
         * Get all Professionals structures of the EJ and geographic entities
         * @param context
         * @param idnat: the pro idnat
         */
        fun getProStructuresSynch(context: Context, idnat: String): Response<SearchCardsResponse>{
            // Blocking query with two card types in one request: juridical entities reached
            // through UNDER_AUTHORITY_OF or PERFORMS via juridical entity or activity cards, and
            // geographic entities reached through MEMBER_OF, HAS_FUNCTION_IN or PERFORMS via
            // geographic, organizational unit or activity cards. filterCondition, card2 and the
            // link conditions are shared objects used in both trees.
            val filterCondition = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                field = MapKeys.IDENTIFIANTS.name + "." + MapKeys.ID_NAT.name
                value = idnat
            }

            //Keep all elements to instantiate the condition
            val condList = mutableListOf<SearchCardsFilterCondition>()

            val card1 = getCardTypeEqCondition(CardTypes.JURIDICAL_ENTITY_CARD_ID)

            condList.add(filterCondition)
            condList.add(card1)



            val link1 = getLinkTypeEqCondition(LinkTypes.UNDER_AUTHORITY_OF)

            val link2 = getLinkTypeEqCondition(LinkTypes.PERFORMS)

            condList.add(SearchCardsFilterCondition().apply {
                operator = Operators.or.name
                conditions = listOf(link1, link2)
            })

            val card2 = getCardTypeEqCondition(CardTypes.ACTIVITY_CARD_ID)

            condList.add(SearchCardsFilterCondition().apply {
                operator = Operators.or.name
                conditions = listOf(card1, card2)
            })

            val ejCondition = SearchCardsFilterCondition().apply {
                operator = Operators.hasIndirectLink.name
                conditions = condList
            }

            //Form the filter type
            val filterType = SearchCardsFilterType().apply{
                type = getCardUidById(CardTypes.JURIDICAL_ENTITY_CARD_ID.name)

                condition = ejCondition
            }


            val linkType1 = getLinkTypeEqCondition(LinkTypes.MEMBER_OF)
            val linkType2 = getLinkTypeEqCondition(LinkTypes.HAS_FUNCTION_IN)
            val linkType3 = getLinkTypeEqCondition(LinkTypes.PERFORMS)
            // cardType1 serves as the target-type slot of the second tree and is reused in its
            // card-type OR.
            val cardType1 = getCardTypeEqCondition(CardTypes.GEOGRAPHIC_ENTITY_CARD_ID)
            val cardType2 = getCardTypeEqCondition(CardTypes.ORGANIZATIONAL_UNIT_CARD_ID)

            val orOperator1 = SearchCardsFilterCondition().apply { operator = Operators.or.name; conditions = listOf(linkType1, linkType2, linkType3)  }
            val orOperator2 = SearchCardsFilterCondition().apply { operator = Operators.or.name; conditions = listOf(cardType1, cardType2, card2) }

            val fc = SearchCardsFilterCondition().apply {
                operator = Operators.hasIndirectLink.name
                conditions = listOf(filterCondition, cardType1, orOperator1, orOperator2)
            }

            val freg = SearchCardsFilterType().apply{
                type = getCardUidById(CardTypes.GEOGRAPHIC_ENTITY_CARD_ID.name)

                condition = fc
            }


            //Form the pagination
            val searchCardsPagination = SearchCardsPagination().apply {
                indexStart = 0
                pageSize = 100
            }


            //Form the filter
            val filter = SearchCardsFilter().apply {
                cardTypes = listOf(filterType, freg)
            }

            // Only the ID_NAT field of each card is returned.
            val projections = listOf(MapKeys.ID_NAT.name)

            //Request build
            val searchCardsRequest = SearchCardsRequest().apply {
                this.idnat = idnat
                this.filter = filter
                pagination = searchCardsPagination
                this.projections = projections
            }


            // There is no connectivity check or try here: execute throws IOException on network
            // errors straight to the caller, and it must not run on the main thread. HTTP errors
            // come back as a Response that is not successful.
            return OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).execute()
        }


        /**
         * Get the juridical entities (EJ) with the given idNat
         * @param context
         * @param listener the Webservice Callback listener
         * @param idNat the searched Id Nat
         */
        fun fetchEJByIdnat(context: Context, listener: WebserviceCallbackListener, idNat: String){
            // Offline calls report onFailure with notConnectedCall and build no request.
            if(!NetworkStateManager.isAppConnected()) {
                listener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }

            val filterCondition = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                // Matches on the top-level DataKey.ID_NAT field, not the IDENTIFIANTS.ID_NAT path
                // used for professional cards.
                field = DataKey.ID_NAT.name
                value = idNat
            }

            //Form the filter type
            val filterType = SearchCardsFilterType().apply{
                type = getCardUidById(CardTypes.JURIDICAL_ENTITY_CARD_ID.name)

                condition = filterCondition
            }

            //Form the filter
            val filter = SearchCardsFilter().apply {
                cardTypes = listOf(filterType)
            }

            //Request build
            val searchCardsRequest = SearchCardsRequest().apply {
                // Only the filter is set; idnat and pagination are left unset on this request.
                this.filter = filter
            }

            OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse> {
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    listener.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    listener.onResponse(call, response)
                }
            })
        }

        /**
         * The fluent setters return the same condition, so one expression builds an eq test of the
         * object's type uid against the resolved card uid.
         */
        private fun getCardTypeEqCondition(cardType: CardTypes): SearchCardsFilterCondition {
            return SearchCardsFilterCondition().operator(Operators.eq.name).type(Key.objectTypeUid.name).value(getCardUidById(cardType.name))
        }

        /**
         * Same as getCardTypeEqCondition but resolves a link type, so it matches links of that
         * type on the indirect path.
         */
        private fun getLinkTypeEqCondition(linkType: LinkTypes): SearchCardsFilterCondition{
            return SearchCardsFilterCondition().operator(Operators.eq.name).type(Key.objectTypeUid.name).value(getLinkUidById(linkType.name))
        }

        /**
         * Update a pro picture
         * @param context
         * @param webserviceCallbackListener the Webservice Callback listener
         * @param idNat the pro idNat
         * @param photoB64 picture in B64
         * @param card the pro card to update
         */
        fun updateProPhoto(context: Context,
                           webserviceCallbackListener: WebserviceCallbackListener,
                           idNat: String,
                           photoB64: String,
                           card: Card){
            // Offline calls report onFailure with notConnectedCall and send nothing.
            if(!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }

            // Only the PHOTO field is sent, so no other field of the card is included in the
            // update.
            val requests: MutableList<AddOrUpdateField> = mutableListOf()
            val jsonOb = AddOrUpdateField()
            jsonOb.key = MapKeys.PHOTO.name
            jsonOb.value = photoB64
            // Marks the value as base64 text, matching the photoB64 input.
            jsonOb.valueType = "StringB64"
            requests.add(jsonOb)

            val updateRequest = CreateOrUpdateCardRequest()
            updateRequest.idnat = idNat
            // The pro card type uid is read directly with an empty-string fallback; cardUid
            // selects which existing card is updated, and idnat is the pro's, not the logged-in
            // user's.
            val cardId: String = ConfigManager.config.features.ods.odsCardId?.get(CardTypes.PRO_CARD_ID.name) ?: ""
            updateRequest.cardType = cardId
            updateRequest.cardUid = card.uid
            updateRequest.fields = requests

            OdsApiClient(ConfigManager.config, context).api.addOrUpdateCard(updateRequest).enqueue(object : Callback<AddOrUpdateCardResponse>{
                override fun onFailure(call: Call<AddOrUpdateCardResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<AddOrUpdateCardResponse>, response: Response<AddOrUpdateCardResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }


        /**
         * Search an offer card by its unique code
         * @param context
         * @param wsCb
         * @param offerUid the unique code of the offer
         * @param offerType the card type of the offer
         * */
        fun fetchOfferByUId(context: Context,
                            wsCb: WebserviceCallbackListener,
                            offerUid: String,
                            offerType: String,
                            fetchPhoto: Boolean = false,
                            idnatUser: String? = null){
            // Offline calls report onFailure with notConnectedCall and build no request.
            if(!NetworkStateManager.isAppConnected()) {
                wsCb.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }

            val filterCondition = SearchCardsFilterCondition().apply {
                operator = Operators.eq.name
                field = OfferCardKey.CODE_UNIQUE.name
                value = offerUid
            }

            //Form the filter type
            val filterType = SearchCardsFilterType().apply {
                // offerType is a config key resolved through getCardUidById, so an unknown key
                // searches the type "error".
                type = getCardUidById(offerType)

                condition = filterCondition
            }

            //Form the filter
            val filter = SearchCardsFilter().apply {
                cardTypes = listOf(filterType)
            }

            //Request build
            val projections = mutableListOf(OfferCardKey.CONTACTS.name)
            if(fetchPhoto){
                projections.add(OfferCardKey.PHOTO.name)
            }
            val searchCardsRequest = SearchCardsRequest().apply {
                this.idnat = ( idnatUser ?: User.instance.idNat)
                this.filter = filter
                this.projections = projections
            }



            OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse> {
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    wsCb.onResponse(call, response)
                }
            })
        }

        /**
         * Searches pro cards linked to the offer whose _uid contains uID. The root OR holds two
         * link conditions following OUT links, one to the institution offer card type and one to
         * the liberal offer card type, so a link to either kind of offer matches.
         */
        fun fetchProListInOffer(context: Context, idnat: String, uID: String, wsCb: WebserviceCallbackListener){
            val cardId = ConfigManager.config.features.ods.odsCardId?.get(CardTypes.PRO_CARD_ID.name) ?: ""

            //DEFAULT CONDITION
            val rootCondition = SearchCardsFilterCondition()
            rootCondition.operator = Operators.or.name

            //CONDITION LIST
            val conditions = arrayListOf<SearchCardsFilterCondition>()

            //Institution offer link condition
            val condLink = SearchCardsFilterCondition()

            val searchLinkCond1 =  SearchCardsLink().apply { linkDirection = SearchCardsLink.LinkDirectionEnum.OUT }

            val searchLinkCond1Cond = SearchCardsFilterCondition().apply { operator = Operators.contains.name ; field = "_uid"; value = uID }
            searchLinkCond1.conditions = listOf(searchLinkCond1Cond)

            condLink.link = searchLinkCond1
            conditions.add(condLink)

            // The card type is set after the link has been added to the list; this still reaches
            // the request because condLink holds the same SearchCardsLink object and nothing is
            // serialised until the call is enqueued.
            searchLinkCond1.cardType = ConfigManager.config.features.ods.odsCardId?.get(CardTypes.INSTITUTION_OFFER_CARD_ID.name) ?: ""

            //Liberal link condition
            val condLink2 = SearchCardsFilterCondition()

            val searchLinkCond2 =  SearchCardsLink().apply { linkDirection = SearchCardsLink.LinkDirectionEnum.OUT }

            val searchLinkCond2Cond = SearchCardsFilterCondition().apply { operator = Operators.contains.name ; field = "_uid"; value = uID }
            searchLinkCond2.conditions = listOf(searchLinkCond2Cond)

            condLink2.link = searchLinkCond2
            conditions.add(condLink2)
            searchLinkCond2.cardType = ConfigManager.config.features.ods.odsCardId?.get(CardTypes.LIBERAL_OFFER_CARD_ID.name) ?: ""



            rootCondition.conditions = conditions

            //Form the filter type
            val filterType = SearchCardsFilterType().apply{
                type = cardId

                condition = rootCondition
            }

            //Form the filter
            val filter = SearchCardsFilter().apply {
                cardTypes = listOf(filterType)
            }

            //Request build
            val searchCardsRequest = SearchCardsRequest().apply {
                // The caller's idnat is used as given, with no pagination set.
                this.idnat = idnat
                this.filter = filter
            }

            OdsApiClient(ConfigManager.config, context).api.searchCards(searchCardsRequest).enqueue(object : Callback<SearchCardsResponse> {
                override fun onFailure(call: Call<SearchCardsResponse>, t: Throwable) {
                    wsCb.onFailure(call, t)
                }

                override fun onResponse(call: Call<SearchCardsResponse>, response: Response<SearchCardsResponse>) {
                    wsCb.onResponse(call, response)
                }
            })
        }


    }

    /**
     * Constant names are sent as operator strings through .name, so renaming or recasing a
     * constant changes what the server receives.
     */
    enum class Operators {
        contains, and, or, eq, hasIndirectLink
    }

     /**
      * objectTypeUid is sent as the condition type through .name in the type-uid comparisons, so
      * its spelling is part of the request format.
      */
     enum class Key {
        objectTypeUid
    }
}
