/*
 * Converts ODS search cards into local Couchbase professional and group objects. It also filters
 * contact entries against configured blacklists and formats addresses, names and schedules for
 * display. The companion object holds process-wide state: the current selection of cards and
 * groups, two flags, role and profession lists, and an in-memory nomenclature cache. Nomenclatures
 * are read first from that cache and then fetched through ODSWebserviceManager; the synchronous
 * path also persists the result and falls back to OdsDbReader when no response arrives.
 * Professional searches by national id run either on a new thread with a listener or blocking, and
 * can save the converted objects through CoreDatabaseManager.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import android.content.Context
import android.util.Base64
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Field
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.FieldCard
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.RoleProxy
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.urbanisation.ods.database.managers.OdsDbReader
import fr.jaltetra.ideocm.core.urbanisation.ods.database.objects.Nomenclature_Couchbase
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSScheduleObject
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor
import com.google.gson.Gson
import java.time.OffsetDateTime
import kotlin.concurrent.thread
import timber.log.Timber

/**
 * The class has no instance members, and everything lives in the companion object, so selection,
 * flags, whitelists and the nomenclature cache are shared by all callers in the process.
 */
class ODSManager {
    companion object {
        const val PAGINATION_NB = 20
        /**
         * Public flags that any caller may set; this class only resets them, in clearAllFlag.
         */
        var preselectionDone = false
        var showLimitedDone = false
        /**
         * Selected cards and groups accumulate through setSelectedCards and are emptied only by
         * clearSelectedItems; getSelectedItemSize counts both lists together.
         */
        val selectedCards = mutableListOf<Card>()
        val selectedGroups = mutableListOf<OdsGroup>()
        /**
         * Replaced wholesale by setRoleDataList and searched by getProfessionCodeListByRole.
         */
        private var roleDataList = mutableListOf<RoleProxy>()
        /**
         * Replaced by setProfessionWhitelist; getProfessionWhitelist hands back this same list
         * instance, so later replacements are visible to anyone still holding it.
         */
        private var professionWhitelist = mutableListOf<String>()

        /**
         * Resets both flags to false; selection and resume data are cleared by their own methods.
         */
        fun clearAllFlag() {
            preselectionDone = false
            showLimitedDone = false
        }

        /**
         * Delegates to the result and search interactors so both drop their saved resume data
         * together.
         */
        fun clearAllResumeData() {
            ODSResultInteractor.resetResumeData()
            ODSSearchInteractor.resetResumeData()
        }

        fun clearSelectedItems() {
            selectedCards.clear()
            selectedGroups.clear()
        }

        /**
         * Appends rather than replaces, so calling it twice without clearSelectedItems in between
         * keeps the earlier items and repeats any duplicates; for example, 2 cards and then 3
         * cards give 5 selected items.
         */
        fun setSelectedCards(
            cardList: List<Card>,
            odsGroup: List<OdsGroup>,
        ) {
            selectedCards.addAll(cardList)
            selectedGroups.addAll(odsGroup)
        }

        fun getSelectedItemSize(): Int = selectedCards.size + selectedGroups.size

        /**
         * A null list yields an empty list. Each group maps one-to-one, with membersId becoming
         * proIdList, and map is used only for its side effect of filling groupObjects.
         */
        fun convertOdsGroupIntoGroupObjects(groups: List<OdsGroup>?): List<GroupObject_Couchbase> {
            val groupObjects = mutableListOf<GroupObject_Couchbase>()
            groups?.map {
                groupObjects.add(
                    GroupObject_Couchbase(
                        id = it.id, label = it.label, proIdList = it.membersId,
                    ),
                )
            }
            return groupObjects
        }

        /**
         * Builds one ProfessionalObject_Couchbase per card, in card order, plus a photo object
         * only for cards with a non-empty photo. The two lists in the returned pair can therefore
         * differ in length and are linked by national id, not by position. A null card list
         * returns two empty lists.
         */
        fun convertProCardsIntoProObjects(cards: List<Card>?): Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>> {
            val proObjects = mutableListOf<ProfessionalObject_Couchbase>()
            val proPhotoObjects = mutableListOf<ProfilePhotoObject_Couchbase>()
            cards?.map { card ->
                val personCoordinateList = mutableListOf<PersonCoordinate>()
                val proObj = ProfessionalObject_Couchbase()
                // Strict traits sit in a nested map under TRAITS_STRICTS, and each lookup below
                // leaves its field at the default when the key or value is missing.
                // OffsetDateTime.parse throws on text that is not an ISO offset date-time, which
                // aborts the conversion of every card.
                card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
                    PersonCoordinate.Companion.MapKeys.DATE_NAISSANCE.name,
                )?.value?.let { dateNaissance ->
                    proObj.birthDate = OffsetDateTime.parse(dateNaissance)
                }
                card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
                    PersonCoordinate.Companion.MapKeys.SEXE.name,
                )?.value?.let {
                    proObj.gender = it
                }
                card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
                    PersonCoordinate.Companion.MapKeys.NOM_USAGE.name,
                )?.value?.let {
                    proObj.lastName = it
                }
                card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
                    PersonCoordinate.Companion.MapKeys.PRENOM_USAGE.name,
                )?.value?.let {
                    proObj.firstName = it
                }
                card.data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.data?.get(
                    PersonCoordinate.Companion.MapKeys.NOM_NAISSANCE.name,
                )?.value?.let {
                    proObj.birthName = it
                }
                // The national id must be set before the photo block below, which copies it as the
                // photo's id.
                getProIdNatByCard(card)?.let { idNat ->
                    proObj.nationalId = idNat
                }
                card.data?.get(PersonCoordinate.Companion.MapKeys.PROFESSION.name)?.value?.let { profession ->
                    proObj.professionId = profession
                }
                card.data?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)?.value?.let { photo ->
                    if (photo.isNotEmpty()) {
                        val photoObject =
                            ProfilePhotoObject_Couchbase().apply {
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input, which also stops the conversion of all cards.
                                image = Base64.decode(photo, Base64.DEFAULT)
                                id = proObj.nationalId
                            }
                        proPhotoObjects.add(photoObject)
                    }
                }
                // Only emails that pass getMailDataFromCard's visibility, blacklist and
                // empty-address checks become coordinates. When the TYPE entry holds several
                // values the last non-null one is kept, and a missing type becomes an empty
                // string.
                getMailDataFromCard(
                    card.data
                        ?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)
                        ?.data
                        ?.get(PersonCoordinate.Companion.MapKeys.EMAILS.name),
                ).map { MailCard ->
                    personCoordinateList.add(
                        PersonCoordinate(
                            type = MailCard.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.list?.mapNotNull { it?.value }?.lastOrNull()
                                ?: "",
                            value = MailCard.data?.get(PersonCoordinate.Companion.MapKeys.ADRESSE.name)?.value ?: "",
                            name = PersonCoordinate.Companion.MapKeys.EMAILS.name,
                        ),
                    )
                }
                // Phone coordinates keep a null type when TYPE is absent, unlike emails, so
                // getCoordinateTypeList skips them.
                getPhoneDataFromCard(
                    card.data
                        ?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)
                        ?.data
                        ?.get(PersonCoordinate.Companion.MapKeys.TELEPHONES.name),
                ).map { PhoneCard ->
                    personCoordinateList.add(
                        PersonCoordinate(
                            type = PhoneCard.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value,
                            value = PhoneCard.data?.get(PersonCoordinate.Companion.MapKeys.NUMERO.name)?.value ?: "",
                            name = PersonCoordinate.Companion.MapKeys.TELEPHONES.name,
                        ),
                    )
                }
                // The address text joins its parts with fixed separators and keeps empty parts.
                // Number 12, road rue Haute, zipcode 75001 and city Paris give "12 rue Haute,
                // 75001  Paris", with two spaces around the zipcode. An address with only a city
                // gives " ,    Paris". These coordinates are stored under the LOCALITE name.
                getLocationDataFromCard(
                    card.data
                        ?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)
                        ?.data
                        ?.get(PersonCoordinate.Companion.MapKeys.ADRESSES.name),
                ).map { locationCard ->
                    personCoordinateList.add(
                        PersonCoordinate(
                            type = locationCard.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value,
                            value =
                                locationCard.data
                                    .let {
                                        val number =
                                            locationCard.data?.get(PersonCoordinate.Companion.MapKeys.NUMERO.name)?.value
                                                ?: ""
                                        val road = locationCard.data?.get(PersonCoordinate.Companion.MapKeys.VOIE.name)?.value ?: ""
                                        val zipcode =
                                            locationCard.data?.get(PersonCoordinate.Companion.MapKeys.CODE_POSTAL.name)?.value
                                                ?: ""
                                        val city =
                                            locationCard.data?.get(PersonCoordinate.Companion.MapKeys.LOCALITE.name)?.value ?: ""
                                        "$number $road,  $zipcode  $city"
                                    }.toString(),
                            name = PersonCoordinate.Companion.MapKeys.LOCALITE.name,
                        ),
                    )
                }
                // Sites are stored under the SITE name, not SITES_INTERNET, and that is the name
                // getCoordinateTypeList must be given to find them.
                getSitesDataFromCard(
                    card.data
                        ?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)
                        ?.data
                        ?.get(PersonCoordinate.Companion.MapKeys.SITES_INTERNET.name),
                ).map { siteCard ->
                    personCoordinateList.add(
                        PersonCoordinate(
                            type = siteCard.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value,
                            value = siteCard.data?.get(PersonCoordinate.Companion.MapKeys.SITE.name)?.value ?: "",
                            name = PersonCoordinate.Companion.MapKeys.SITE.name,
                        ),
                    )
                }
                // Whenever an IDENTIFIANTS map exists, both an RPPS and an ADELI coordinate are
                // added, each with an empty value when that id is missing; ADELI takes the first
                // list element.
                card.data?.get(PersonCoordinate.Companion.MapKeys.IDENTIFIANTS.name)?.data?.let {
                    val rppsId = it[PersonCoordinate.Companion.MapKeys.RPPS.name]?.value ?: ""
                    val adeliId = it[PersonCoordinate.Companion.MapKeys.ADELI.name]?.list?.firstOrNull()?.value

                    personCoordinateList.add(
                        PersonCoordinate(
                            type = PersonCoordinate.Companion.MapKeys.RPPS.name,
                            value = rppsId,
                        ),
                    )
                    personCoordinateList.add(
                        PersonCoordinate(
                            type = PersonCoordinate.Companion.MapKeys.ADELI.name,
                            value = adeliId ?: "",
                        ),
                    )
                }
                // Empty and null specialty codes are dropped, so a card with codes "A", "" and "B"
                // gives specialtiesId [A, B].
                val specialtiesIdList = mutableListOf<String>()
                card.data?.get(PersonCoordinate.Companion.MapKeys.SPECIALITES.name)?.list?.forEach {
                    it.value?.let { id ->
                        if (id != "") {
                            specialtiesIdList.add(id)
                        }
                    }
                }
                proObj.specialtiesId = specialtiesIdList
                proObj.coordinateList = personCoordinateList
                proObjects.add(proObj)
            }
            return Pair(proObjects, proPhotoObjects)
        }

        /**
         * Returns at once while the action runs on a new plain thread; nothing reports back to the
         * caller, so completion shows only through what the action stores.
         */
        fun fetchAndStoreNomenclatures(
            context: Context,
            nomenclatures: List<String>,
        ) {
            thread {
                FetchAndStoreNomenclaturesAction(nomenclatures, context).invoke()
            }
        }

        /**
         * Reverse lookup in the configured odsCardId map: returns the first key, in the map's
         * iteration order, whose value equals odsCardType, or null when none matches or the map is
         * absent.
         */
        fun getCardType(odsCardType: String?): String? =
            ConfigManager.config.features.ods.odsCardId
                ?.filterValues { value ->
                    value == odsCardType
                }?.keys
                ?.firstOrNull()

        /**
         * Collects the distinct types of coordinates whose name equals coordinateId, keeping
         * first-seen order and skipping null types; EMAILS entries typed home, work, home give
         * [home, work].
         */
        fun getCoordinateTypeList(
            coordinateList: List<PersonCoordinate>,
            coordinateId: String,
        ) = coordinateList
            .filter { it.name == coordinateId && it.type != null }
            .map { it.type ?: "" }
            .distinct()

        /**
         * Null when either the form id or the field id is not in the configuration.
         */
        fun getFieldFromConfigById(
            formId: String,
            fieldId: String,
        ): Field? = getFormField(getFormById(formId), fieldId)

        fun getFormById(formId: String?): OdsForm? = ConfigManager.config.features.ods.odsForms?.find { it.id == formId }

        fun getFormField(
            form: OdsForm?,
            fieldId: String,
        ) = form?.fields?.find { it.id == fieldId }

        /**
         * Returns the raw photo text from the card, not decoded, or an empty string when there is
         * none.
         */
        fun getImage(name: FieldCard?) = (name?.data?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)?.value ?: "")

        /**
         * Only the first entry of the address list is read. Blank halves are detected after
         * trimming but not trimmed from the kept text. Number 12 and road rue haute with no
         * zipcode or city pass only "12 rue haute" to capitalizeEachWordsInString. When both
         * halves are present, the text passed on is "street, zipcode  city", with the two spaces
         * kept.
         */
        fun getLiteralAddressByOdsData(addressData: FieldCard?): String {
            addressData ?: return ""
            val numberValue =
                addressData.list?.getOrNull(0)?.data?.get(PersonCoordinate.Companion.MapKeys.NUMERO.name)?.value ?: ""
            val roadValue =
                addressData.list?.getOrNull(0)?.data?.get(PersonCoordinate.Companion.MapKeys.VOIE.name)?.value ?: ""
            val zipcodeValue =
                addressData.list?.getOrNull(0)?.data?.get(PersonCoordinate.Companion.MapKeys.CODE_POSTAL.name)?.value ?: ""
            val cityValue =
                addressData.list?.getOrNull(0)?.data?.get(PersonCoordinate.Companion.MapKeys.LOCALITE.name)?.value ?: ""
            val cityRoad = "$zipcodeValue  $cityValue"
            val streetString = "$numberValue $roadValue"
            if (streetString.trim().isEmpty() && cityRoad.trim().isEmpty()) {
                return ""
            } else {
                if (cityRoad.trim().isEmpty()) {
                    return StringManager.capitalizeEachWordsInString(streetString)
                } else if (streetString.trim().isEmpty()) {
                    return StringManager.capitalizeEachWordsInString(cityRoad)
                } else {
                    return StringManager.capitalizeEachWordsInString("$streetString, $cityRoad")
                }
            }
        }

        /**
         * Joins NOM_USAGE and then PRENOM_USAGE with one space before calling
         * capitalizeEachWordsInString; a missing part leaves a leading or trailing space in the
         * text passed on.
         */
        fun getLiteralName(name: FieldCard?): String {
            name ?: return ""
            val firstNameValue =
                name.data?.get(PersonCoordinate.Companion.MapKeys.NOM_USAGE.name)?.value ?: ""
            val lastNameValue =
                name.data?.get(PersonCoordinate.Companion.MapKeys.PRENOM_USAGE.name)?.value ?: ""
            return StringManager.capitalizeEachWordsInString("$firstNameValue $lastNameValue")
        }

        /**
         * Resolves the configured field first and reports a missing one synchronously through
         * onFail, with no network call. Otherwise the listener is wrapped in GetLocationCallback
         * and the fetch goes through ODSWebserviceManager.
         */
        fun getLocation(
            context: Context,
            listener: CardFetcher,
            formId: String,
            fieldId: String,
            texts: List<String>,
        ) {
            val odsListener = GetLocationCallback(listener)
            val field = getFieldFromConfigById(formId, fieldId)
            if (field == null) {
                listener.onFail("error field not found")
                return
            }
            ODSWebserviceManager.fetchLocations(context, odsListener, field, texts)
        }

        /**
         * An address is kept only if the any test returns false and at least one of its data
         * entries has a non-null value. Both the type check and the VISIBILITE check sit inside
         * the any lambda, so with an empty blacklist any returns false without running either.
         * With no blacklist configured at all, the let is skipped and the result is empty.
         */
        fun getLocationDataFromCard(addressesData: FieldCard?): List<FieldCard> {
            val addressList = mutableListOf<FieldCard>()
            addressesData ?: return addressList
            addressesData.list?.map { location ->
                ConfigManager.config.features.ods.blacklistedTypes
                    ?.any { blacklistedType ->
                        if (location.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value == blacklistedType ||
                            location.data?.get(PersonCoordinate.Companion.MapKeys.VISIBILITE.name)?.value ==
                            "NO"
                        ) {
                            return@any true
                        }
                        return@any false
                    }?.let {
                        // Keep only non-blacklisted addresses holding at least one value
                        if (!it && location.data?.values?.any { it.value != null } == true) {
                            addressList.add(location)
                        }
                    }
            }
            return addressList
        }

        /**
         * An email entry is skipped when VISIBILITE is NO, when its type is blacklisted, or when
         * ADRESSE is empty or null. These checks run inside blacklistedTypes?.let, so with no
         * blacklist configured no email is kept, while an empty blacklist only disables the type
         * check.
         */
        fun getMailDataFromCard(mail: FieldCard?): List<FieldCard> {
            val mailList = mutableListOf<FieldCard>()
            mail ?: return mailList
            mail.list?.map { location ->
                ConfigManager.config.features.ods.blacklistedTypes
                    ?.let { blacklistedTypes ->
                        if (location.data?.get(PersonCoordinate.Companion.MapKeys.VISIBILITE.name)?.value ==
                            "NO"
                        ) {
                            // return@let leaves only the current entry's block, acting like
                            // continue in the surrounding map.
                            return@let
                        }
                        val typeValue =
                            location.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value
                        if (typeValue != null && blacklistedTypes.contains(typeValue)) {
                            return@let
                        }

                        val adressValue =
                            location.data?.get(PersonCoordinate.Companion.MapKeys.ADRESSE.name)?.value
                        if ("" == adressValue || adressValue == null) {
                            return@let
                        }
                        mailList.add(location)
                    }
            }
            return mailList
        }

        /**
         * A cache hit calls onSuccess synchronously on the caller's thread. On a miss, the
         * configured nomenclaturesMap translates the type into the identifier sent to the service,
         * falling back to the type itself, while NomenclatureCallback still receives the original
         * type.
         */
        fun getNomenclature(
            context: Context,
            listener: NomenclatureFecther,
            nomenclatureType: String,
        ) {
            val nomenclatureMapEntry = nomenclatureMap[nomenclatureType]
            if (nomenclatureMapEntry != null) {
                listener.onSuccess(nomenclatureMapEntry)
            } else {
                val msEntryId = ConfigManager.config.features.ods.nomenclaturesMap?.get(nomenclatureType) ?: nomenclatureType
                val ws = NomenclatureCallback(nomenclatureType, listener)
                ODSWebserviceManager.fetchNomenclature(
                    context = context,
                    wsCb = ws,
                    nomenclatureType = msEntryId,
                    codes = emptyList(),
                )
            }
        }

        /**
         * Waits in the calling thread for fetchNomenclatureSync's response instead of going
         * through a callback object.
         */
        fun getNomenclatureSync(
            context: Context,
            listener: NomenclatureFecther,
            nomenclatureType: String,
        ) {
            val nomenclatureMapEntry = nomenclatureMap[nomenclatureType]
            if (nomenclatureMapEntry != null) {
                listener.onSuccess(nomenclatureMapEntry)
                return
            }
            val msEntryId = ConfigManager.config.features.ods.nomenclaturesMap?.get(nomenclatureType) ?: nomenclatureType

            val response =
                ODSWebserviceManager.fetchNomenclatureSync(
                    context = context,
                    nomenclatureType = msEntryId,
                    codes = emptyList(),
                )

            // A non-null response is cast to a list of NomenclatureProxy and sorted with
            // PseudoLibelleComparator. The sorted list is cached under the caller's type rather
            // than the mapped identifier, and it reaches the listener before it is saved as a
            // Nomenclature_Couchbase document.
            response?.let {
                val nomenclatures = response.body() as List<NomenclatureProxy>
                Timber.d("DLOG - fetchNomenclature - onResponse - $nomenclatureType:${nomenclatures.size}")
                val sortedNomenclatures = nomenclatures.sortedWith(PseudoLibelleComparator())
                nomenclatureMap[nomenclatureType] = sortedNomenclatures
                listener.onSuccess(sortedNomenclatures)
                val nomenclatureInstance =
                    Nomenclature_Couchbase(
                        nomenclatureType,
                        sortedNomenclatures,
                    )
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(nomenclatureInstance.getMap())

            } ?: run {
                // With no response, the stored copy from OdsDbReader is used and also cached;
                // onFail fires only when that is missing too.
                val dbNomenclatures = OdsDbReader.getNomenclatureById(nomenclatureType)
                dbNomenclatures?.itemList?.let {
                    nomenclatureMap[nomenclatureType] = it
                    listener.onSuccess(it)
                } ?:
                listener.onFail("fetchNomenclature - onFailure - noDb data")
            }
        }

        /**
         * Same filtering as getMailDataFromCard, except that NUMERO is the value that must be
         * non-empty.
         */
        fun getPhoneDataFromCard(phone: FieldCard?): List<FieldCard> {
            val phoneList = mutableListOf<FieldCard>()
            phone ?: return phoneList
            phone.list?.map { location ->
                ConfigManager.config.features.ods.blacklistedTypes
                    ?.let { blacklistedTypes ->
                        if (location.data?.get(PersonCoordinate.Companion.MapKeys.VISIBILITE.name)?.value ==
                            "NO"
                        ) {
                            return@let
                        }
                        val typeValue =
                            location.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value
                        if (typeValue != null && blacklistedTypes.contains(typeValue)) {
                            return@let
                        }
                        val numeroValue =
                            location.data?.get(PersonCoordinate.Companion.MapKeys.NUMERO.name)?.value
                        if ("" == numeroValue || numeroValue == null) {
                            return@let
                        }
                        phoneList.add(location)
                    }
            }
            return phoneList
        }

        /**
         * Reads IDENTIFIANTS and then ID_NAT; returns null when any level is missing.
         */
        fun getProIdNatByCard(card: Card) =
            card.data
                ?.get(PersonCoordinate.Companion.MapKeys.IDENTIFIANTS.name)
                ?.data
                ?.get(PersonCoordinate.Companion.MapKeys.ID_NAT.name)
                ?.value

        /**
         * Role ids are compared as strings, so roleId must match id.toString() exactly. The first
         * matching role wins, and null comes back when none matches.
         */
        fun getProfessionCodeListByRole(roleId: String) = roleDataList.firstOrNull { it.id.toString() == roleId }?.codeProfession

        fun getProfessionWhitelist(): List<String> = professionWhitelist

        /**
         * Returns null only when schedule is null; otherwise it returns a map, possibly empty,
         * keyed by localized labels from string resources. Each present value is parsed as JSON by
         * Gson into an ODSScheduleObject, and malformed JSON throws out of the method. HashMap
         * keeps no insertion order, so the order of the lookups below does not carry into the
         * result.
         */
        fun getScheduleGarde(
            context: Context,
            schedule: Map<String, FieldCard>?,
        ): MutableMap<String, ODSScheduleObject>? {
            val scheduleObjects = HashMap<String, ODSScheduleObject>()
            schedule ?: return null
            schedule[Scheduele.HORAIRES_ACCUEIL_TELEPHONIQUE.name]?.value?.let {
                scheduleObjects[context.getString(R.string.ods_scheduele_main_phone)] = Gson().fromJson(it, ODSScheduleObject::class.java)
            }
            schedule[Scheduele.HORAIRES_GARDE.name]?.value?.let {
                scheduleObjects[context.getString(R.string.ods_scheduele_duty)] = Gson().fromJson(it, ODSScheduleObject::class.java)
            }
            schedule[Scheduele.HORAIRES_OUVERTURE.name]?.value?.let {
                scheduleObjects[context.getString(R.string.ods_scheduele_open)] = Gson().fromJson(it, ODSScheduleObject::class.java)
            }
            schedule[Scheduele.HORAIRES_CONSULT_RDV.name]?.value?.let {
                scheduleObjects[context.getString(R.string.ods_scheduele_appointment)] = Gson().fromJson(it, ODSScheduleObject::class.java)
            }
            schedule[Scheduele.HORAIRES_CONSULT_SS_RDV.name]?.value?.let {
                scheduleObjects[context.getString(R.string.ods_scheduele_ss_appointment)] = Gson().fromJson(it, ODSScheduleObject::class.java)
            }
            schedule[Scheduele.HORAIRES_TEL.name]?.value?.let {
                scheduleObjects[context.getString(R.string.ods_scheduele_phone)] = Gson().fromJson(it, ODSScheduleObject::class.java)
            }
            schedule[Scheduele.HORAIRES_CONSULT_DOMICILE.name]?.value?.let {
                scheduleObjects[context.getString(R.string.ods_scheduele_home)] = Gson().fromJson(it, ODSScheduleObject::class.java)
            }
            return scheduleObjects
        }

        /**
         * A null form or search type maps to ERROR, but any other text that is not exactly an
         * ODSContext name makes valueOf throw IllegalArgumentException.
         */
        fun getSearchTypeByForm(odsForm: OdsForm?) = ODSContext.valueOf(odsForm?.searchType ?: ODSContext.ERROR.toString())

        /**
         * Same filtering as the mail and phone helpers, requiring a non-empty SITE value.
         */
        fun getSitesDataFromCard(site: FieldCard?): List<FieldCard> {
            val siteList = mutableListOf<FieldCard>()
            site ?: return siteList
            site.list?.map { location ->
                ConfigManager.config.features.ods.blacklistedTypes
                    ?.let { blacklistedTypes ->
                        if (location.data?.get(PersonCoordinate.Companion.MapKeys.VISIBILITE.name)?.value ==
                            "NO"
                        ) {
                            return@let
                        }

                        val typeValue =
                            location.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value
                        if (typeValue != null && blacklistedTypes.contains(typeValue)) {
                            return@let
                        }

                        val siteValue = location.data?.get(PersonCoordinate.Companion.MapKeys.SITE.name)?.value
                        if ("" == siteValue || siteValue == null) {
                            return@let
                        }
                        siteList.add(location)
                    }
            }
            return siteList
        }

        /**
         * The return inside let exits getSpecialityCode itself with the first specialty's value,
         * or null for an empty list. When SPECIALITES or its list is absent, the let is skipped
         * and the expression yields null.
         */
        fun getSpecialityCode(card: Card): String? =
            card.data
                ?.get(PersonCoordinate.Companion.MapKeys.SPECIALITES.name)
                ?.list
                ?.let {
                        list ->
                    if (list.isNotEmpty()) {
                        return list[0].value
                    } else {
                        return null
                    }
                }

        /**
         * Collects every non-null TYPE in list order and keeps duplicates, unlike
         * getCoordinateTypeList; no blacklist or visibility filter applies.
         */
        fun getTypeList(fieldCard: FieldCard?): List<String> {
            fieldCard ?: return mutableListOf()

            val types = mutableListOf<String>()

            fieldCard.list?.forEach {
                val type = it.data?.get(PersonCoordinate.Companion.MapKeys.TYPE.name)?.value
                type?.let { typeValue ->
                    types.add(
                        typeValue,
                    )
                }
            }
            return types
        }

        /**
         * Empty string when there is no _uid entry; if the entry exists but its value is null,
         * toString on the null gives the text "null".
         */
        fun getUidOffer(card: Card): String =
            if (card.data?.get("_uid") !=
                null
            ) {
                card.data?.get("_uid")?.value.toString()
            } else {
                ""
            }

        /**
         * Looks in the in-memory cache first and otherwise in the database, without copying the
         * database result into the cache; returns null when the type or code is unknown.
         */
        fun getValueFromNomenclature(
            nomenclatureType: String,
            code: String,
        ): String? {
            val nomenclatureMapEntry = nomenclatureMap[nomenclatureType]
            return if (nomenclatureMapEntry != null) {
                nomenclatureMapEntry.firstOrNull { it.code == code }?.pseudoLibelle
            } else {
                OdsDbReader.getNomenclatureById(nomenclatureType)?.let {
                    it.itemList?.firstOrNull { it.code == code }?.pseudoLibelle
                }
            }
        }

        /**
         * String.toBoolean gives true only for "true", ignoring case; any other text or a missing
         * value gives false.
         */
        fun isPMRAccessible(card: Card): Boolean =
            card.data?.get(PersonCoordinate.Companion.MapKeys.ACCESSIBILITE_PMR.name)?.value?.toBoolean() ?: false

        /**
         * An empty id list completes at once on the caller's thread with two empty lists.
         * Otherwise SearchProsByIdNatAction runs on a new thread and this method returns before it
         * finishes.
         */
        fun searchProsByIdNat(
            context: Context,
            listener: SearchProListener,
            idNatList: List<String>,
            saveResultInDb: Boolean = true,
            includePhoto: Boolean = false,
        ) {
            if (idNatList.isEmpty()) {
                listener.onDone(Pair(emptyList(), emptyList()))
                return
            }

            thread {
                SearchProsByIdNatAction(context, idNatList, includePhoto, listener, saveResultInDb).invoke()
            }
        }

        /**
         * Blocks until fetchProsByIdNatSync returns. The result is an empty pair for an empty id
         * list, null when no response came back, and otherwise the converted pair. With
         * saveResultInDb, every professional and then every photo is written as its own document
         * before returning.
         */
        fun searchProsByIdNatSync(
            context: Context,
            idNatList: List<String>,
            saveResultInDb: Boolean = true,
            withPhoto: Boolean = false,
        ): Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>? {
            if (idNatList.isEmpty()) {
                Timber.e("DLOG - ODSManager - searchProsByIdNatSync - idNatList empty")
                return Pair(emptyList(), emptyList())
            }

            ODSWebserviceManager.fetchProsByIdNatSync(
                context = context,
                idNatList,
                withPhoto,
            )?.let {
                val cardResults = it.body() as SearchCardsResponse
                val proObj = convertProCardsIntoProObjects(cardResults.cards)
                if (saveResultInDb) {
                    proObj.first.map { pro ->
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(pro.getMap())
                    }

                    proObj.second.map { proPhoto ->
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(proPhoto.getMap())
                    }
                }
                return proObj
            } ?: run {
                Timber.e("DLOG - ODSManager - searchProsByIdNatSync - response - null")
                return null
            }
        }

        /**
         * Null or empty ids call onDone with an empty list right away; otherwise
         * SearchProsCardsByIdNatLambda runs on a new thread and the method returns at once.
         */
        fun searchProsCardsByIdNat(
            context: Context,
            listener: SearchProCardListener,
            idNatList: List<String>?,
            saveResultInDb: Boolean = true,
            includePhoto: Boolean = false,
            odsFormId: String? = null,
        ) {
            if (idNatList.isNullOrEmpty()) {
                listener.onDone(emptyList())
                return
            }

            thread {
                SearchProsCardsByIdNatLambda(context, idNatList, includePhoto, null, listener, saveResultInDb).invoke()
            }
        }

        @JvmStatic
        fun getPhotoById(id: String): ProfilePhotoObject_Couchbase? {
            val document =
                CoreDatabaseManager.database?.getDocument(CoreDatabaseModels.TABLE_NAMES.ProfilePhoto.name + "@" + id)
                    ?: return null
            return ProfilePhotoObject_Couchbase().fromMap(document.toMap())
        }

        /**
         * Clears and refills the same list instance, so holders of getProfessionWhitelist's result
         * see the new contents.
         */
        fun setProfessionWhitelist(list: List<String>) {
            professionWhitelist.clear()
            professionWhitelist.addAll(list)
        }

        /**
         * Same clear-then-fill replacement, applied to the role list.
         */
        fun setRoleDataList(list: List<RoleProxy>) {
            roleDataList.clear()
            roleDataList.addAll(list)
        }

        /**
         * Returns a new list ordered by SortProCardsByNameDisplayedComparator and leaves cards
         * unchanged.
         */
        fun sortProCardsByNameDisplayed(cards: List<Card>): List<Card> {
            return cards.sortedWith(SortProCardsByNameDisplayedComparator())
        }

        /**
         * Process-wide cache keyed by the caller-facing nomenclature type. getNomenclatureSync
         * fills it, getNomenclature and getValueFromNomenclature read it, and this class never
         * removes entries.
         */
        val nomenclatureMap: MutableMap<String, List<NomenclatureProxy>> = mutableMapOf()
    }

    enum class ODSFieldTypes {
        TEXT,
        SELECT,
        GEOLOC,
    }

    /**
     * ERROR is the fallback getSearchTypeByForm uses for a null form or search type.
     */
    enum class ODSContext {
        ERROR,
        PRO,
        OFFER,
        GEOGRAPHIC_ENTITY,
    }

    enum class SelectionType {
        MULTIPLE,
        UNIQUE,
        NONE,
    }

    /**
     * The constant names are used verbatim as keys into the schedule map read by getScheduleGarde.
     */
    enum class Scheduele {
        HORAIRES_OUVERTURE,
        HORAIRES_GARDE,
        HORAIRES_ACCUEIL_TELEPHONIQUE,
        HORAIRES_CONSULT_RDV,
        HORAIRES_CONSULT_SS_RDV,
        HORAIRES_CONSULT_DOMICILE,
        HORAIRES_TEL,
    }

    enum class SourceType {
        NOMENCLATURE,
        PROFESSION,
        API_BAN,
    }

    enum class Source {
        label,
        city,
        names,
    }

    /**
     * value holds the short operator text; for example, EQUAL carries "eq".
     */
    enum class Operator(
        val value: String,
    ) {
        OR("or"),
        AND("and"),
        EQUAL("eq"),
        NOT("not"),
    }

    enum class ToolbarId {
        odsSearchAndResultUnique,
        odsSearchAndResultMultiple,
    }

    enum class CardTypes {
        PRO_CARD_ID,
        ACTIVITY_CARD_ID,
        ORGANIZATIONAL_UNIT_CARD_ID,
        INSTITUTION_OFFER_CARD_ID,
        LIBERAL_OFFER_CARD_ID,
        JURIDICAL_ENTITY_CARD_ID,
        GEOGRAPHIC_ENTITY_CARD_ID,
        LOCATION_CARD_ID,
    }

    enum class LinkTypes {
        PERFORMS,
        UNDER_AUTHORITY_OF,
        HAS_FUNCTION_IN,
        MEMBER_OF,
    }

    /**
     * getLocation reports a missing configured field through onFail with a fixed message.
     */
    interface CardFetcher {
        fun onSuccess(cardList: List<Card>)

        fun onFail(errorMessage: String)
    }

    /**
     * getNomenclatureSync calls onFail only after both the service and the database yield nothing.
     */
    interface NomenclatureFecther {
        fun onSuccess(nomenclatures: List<NomenclatureProxy>)

        fun onFail(errorMessage: String)
    }

    /**
     * searchProsByIdNat calls onDone with two empty lists for an empty id list.
     */
    interface SearchProListener {
        fun onDone(result: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>)

        fun onFailed(errorMessage: String)
    }

    /**
     * searchProsCardsByIdNat calls onDone with an empty list for null or empty ids.
     */
    interface SearchProCardListener {
        fun onDone(cards: List<Card>?)

        fun onFailed(errorMessage: String)
    }

    interface SearchGroupListener {
        fun onDone(groups: List<GroupObject_Couchbase>)

        fun onFailed(errorMessage: String)
    }
}
