/*
 * Writes server responses into the local document database through CoreDatabaseManager: measures,
 * units, variable groups, health data constants with their possible values, and data-source
 * providers. Most writers first ask ConstantsDatabaseReaderManager whether a document exists, then
 * either create it or change only the measure value. Documents are keyed by joining two ids with
 * "@", and a measure's unitId uses the same "unit@variable" key as the unit document. That is why
 * the measure writers call a unit writer right after saving a measure.
 * manageProxyResponseConstante goes on to manageLastValueData for each constant that has a last
 * value.
 */
package fr.jaltetra.ideocm.constants.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataFullVariableProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ReleveConstanteResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UniteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableModel
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.constants.database.objects.GroupVariableModelObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.PossibleValueObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.UnitObject_Couchbase
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.iot.custom_providers.FitBitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.NokiaWithingsProvider
import java.time.OffsetDateTime

class ConstantsDatabaseWriterManager {

    /**
     * Every member sits in the companion and the class holds no state, so callers use
     * ConstantsDatabaseWriterManager.name directly. All reads and writes go through
     * ConstantsDatabaseReaderManager, CoreDatabaseManager.sharedInstance or
     * CoreDatabaseManager.database.
     */
    companion object {

        /**
         * Stores each value as a measure keyed by idValeur. A new measure gets its unit key and
         * then a unit document. For an existing measure only the value is compared and rewritten;
         * dates, unit, application and case stay as first stored.
         */
        fun manageProxyResponse(
            caseId: Int?,
            listValueProxy: List<ValueResponse>,
            patientId: String? = null,

            ) {
            listValueProxy.forEach() {
                // return@forEach skips only this entry, like continue, so one response without
                // values does not stop the others.
                if(it.valueProxyList == null)
                    return@forEach

                it.valueProxyList!!.forEach() {
                    // idValeur is the document key, so a value without it cannot be stored.
                    if(it.idValeur == null)
                        return@forEach

                    val retrievedObject = ConstantsDatabaseReaderManager.getMeasureById(it.idValeur.toString())

                    if(retrievedObject == null) {

                        // Null when the value has no unit, so the measure keeps a null unitId and
                        // no unit document is written. For example, idUnite "12" and idVariable
                        // "POIDS" give "12@POIDS".
                        val idUnite = it.unite?.let { unite ->
                            unite.idUnite + "@" + it.idVariable
                        }

                        val newObject = MeasureObject_Couchbase(
                            id = it.idValeur.toString(),
                            caseId = caseId,
                            constant = it.idVariable,
                            measureDate = it.dateEffet,
                            saveDate = it.dateEnregistrement,
                            value = it.valeur,
                            unitId = idUnite,
                            application = it.application,
                            iotId = it.idObjetConnecte,
                            patientId = patientId
                        )
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(newObject.getMap())
                        // manageProxyResponseUnit writes only when no unit has this key, so a unit
                        // shared by many measures is stored once.
                        idUnite?.let { _ ->
                            ConstantsDatabaseWriterManager.manageProxyResponseUnit(unite = it.unite, idVariable = it.idVariable)
                        }
                    }
                    else {
                        // Uses equals, so the document is saved again only when the value really
                        // differs.
                        if(it.valeur != retrievedObject.value) {
                            retrievedObject.value = it.valeur
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(retrievedObject.getMap())
                        }
                    }
                }
            }
        }

        /**
         * Builds group documents from the first model. In each bloc, every variable typed "GROUPE"
         * becomes one group listing the groupe field of the non-group variables whose nodeParent
         * equals the group's nodeIdTree.
         */
        fun manageProxyResponse(
            releveConstanteResponse: ReleveConstanteResponse) {
            // Only the first model is read. A non-null but empty model list reads no model.
            val idModele = releveConstanteResponse.modelList?.firstOrNull()?.id

            releveConstanteResponse.modelList?.firstOrNull()?.let{ model ->
                model.blocs?.forEach { bloc ->
                    val listGroupe = bloc.varibaleModel?.filter { it.type == "GROUPE" }

                    listGroupe?.forEach { groupe ->
                        val listVarOfGroupe = bloc.varibaleModel!!.filter { it.type != "GROUPE" && it.nodeParent == groupe.nodeIdTree }
                        val labelList: MutableList<String> = mutableListOf()
                        // Example: group nodeIdTree "N1" with two children under "N1", whose
                        // groupe fields are "TA" and "FC", gives labelList ["TA", "FC"]. A child
                        // with a null groupe adds nothing.
                        listVarOfGroupe.forEach {
                            it.groupe?.let {
                                labelList.add(it)
                            }
                        }
                        // Without a model id no group is saved, even when groups were found.
                        idModele?.let {
                            manageVariableGroupe(idModele = it.toInt(), variable = groupe, labelList = labelList)
                        }
                    }
                }
            }
        }

        /**
         * The key joins the model id and the tree node, e.g. 7 and "N1" give "7@N1". No existence
         * check is made before saving here.
         */
        private fun manageVariableGroupe(idModele: Int, variable: VariableModel, labelList: List<String>) {
            val couchbase = GroupVariableModelObject_Couchbase(
                nodeId = idModele.toString() + "@" + variable.nodeIdTree,
                caseTypeId = idModele,
                label = variable.label,
                healthDataIdList = labelList
            )

            CoreDatabaseManager.sharedInstance.createAndSaveDocument(couchbase.getMap())
        }

        /**
         * Precondition: healthData.id is non-null, or the !! below throws once the document is
         * found. The method loads the stored HealthData document and replaces its measure id list
         * with every measure id the reader returns for that constant. It returns silently when the
         * database is null or the document is missing.
         */
        fun addMeasureIdList(healthData: HealthDataObject_Couchbase) {
            val table = CoreDatabaseManager.database?.getDocument(
                ConstantsDatabaseModels.Companion.TABLE_NAMES.HealthData.toString() + "@" + healthData.id
            )?.toMutable()
            if (table == null)
                return

            val allMeasureIdsList = ConstantsDatabaseReaderManager.getAllMeasureIdByConstant(healthData.id!!)
            table.setValue(
                HealthDataObject_Couchbase.Companion.KEYS.measuresIdList.toString(),
                allMeasureIdsList
            )
            CoreDatabaseManager.sharedInstance.saveDocument(table)
        }

        /**
         * Calls setDisconnectionDate for every stored provider, and that method deletes each
         * provider document.
         */
        fun clearOCList() {
            ConstantsDatabaseReaderManager.getAllDataSource().forEach {
                setDisconnectionDate(it)
            }
        }

        /**
         * Stores the last value of a full variable as a measure. The key is lastValue.id, or
         * constantId when there is no last value. Only the text before the first dot is kept.
         * caseId and iotId are null because the proxy has no case or connected object.
         */
        fun manageLastValueData(HData: HealthDataFullVariableProxy, constantId: String) {
            val idTemp: Any = HData.lastValue?.id ?: constantId

            // split(".") splits on a literal dot, not a regex, and always yields at least one
            // element, so get(0) is the whole string when there is no dot.
            val retrievedObject = ConstantsDatabaseReaderManager.getMeasureById(idTemp.toString().split(".").get(0))

            if(retrievedObject == null) {

                // Built only when the last value carries a unitId, as "unitId@code", matching the
                // key used by manageUnitFromReleve below.
                val idUnite = if(HData.lastValue != null && HData.lastValue?.unitId != null) {
                    HData.lastValue?.unitId + "@" + HData.code
                } else {
                   null
                }

                val newObject = MeasureObject_Couchbase(
                    id = try {
                        // Keeps the text before the first dot, e.g. "1234.0" becomes "1234". The
                        // lookup above used the same short id.
                        idTemp.toString().split(".").get(0)
                    } catch (e: Exception) {
                        idTemp.toString()
                    },
                    caseId = null,
                    constant = HData.code,
                    measureDate = HData.lastValue?.dateEffect,
                    saveDate = HData.lastValue?.dateSave,
                    value = HData.lastValue?.value,
                    unitId = idUnite,
                    application = HData.lastValue?.application,
                    iotId = null
                )

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(newObject.getMap())
                idUnite?.let {
                    // The !! relies on idUnite being non-null only when lastValue.unitId was
                    // non-null.
                    ConstantsDatabaseWriterManager.manageUnitFromReleve(HData.lastValue?.unitId!!, HData.lastValue?.unit, HData.code)
                }
            }
            else {
                // As with the other measure writer, an existing measure only gets its value
                // refreshed.
                if(HData.lastValue?.value != retrievedObject.value) {
                    retrievedObject.value = HData.lastValue?.value
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(retrievedObject.getMap())
                }
            }
        }

        @JvmStatic
        fun manageProxyResponseConstante(listValueConstante: List<ConstantProxy>, displayFullVariables: List<HealthDataFullVariableProxy>? = null) {
            listValueConstante.forEach() {
                // A BOOLEAN constant with no possible values is skipped completely, including its
                // last value.
                if(it.format == ConstantsManager.ConstantFormat.BOOLEAN.name && it.possibleValue.isNullOrEmpty())
                    return@forEach

                var limitMaxType:String? = null
                var limitMaxValue:Float? = null
                var limitMinType:String? = null
                var limitMinValue:Float? = null
                var identifiantPondere:String? = null
                var identifiantPonderePeriodicity:Float? = null
                val possibleValueList:MutableList<String> = mutableListOf()

                // An absent limit or time scale leaves both its type and its value null; present
                // values are converted to Float.
                it.maximimLimit?.let {
                    limitMaxType = it.type
                    limitMaxValue = it.valeur?.let { it.toFloat() }
                }
                it.minumumLimit?.let {
                    limitMinType = it.type
                    limitMinValue = it.valeur?.let { it.toFloat() }
                }
                it.timeScaleProxy?.let {
                    identifiantPondere = it.unit
                    identifiantPonderePeriodicity = it.value?.let { it.toFloat() }
                }
                // Sorted by ordre, with null first under compareValues, so possibleValueList keeps
                // that order. Each id joins the constant and the order, e.g. "TA@1".
                it.possibleValue?.sortedWith { possibleValue, possibleValue2 -> compareValues(possibleValue.ordre, possibleValue2.ordre) }?.forEach { possibleValue ->
                    val possibleValueID = it.idReferentiel + "@" + possibleValue.ordre

                    val possibleValueDocument = PossibleValueObject_Couchbase(
                        id = possibleValueID,
                        label = possibleValue.libelleLong,
                        shortLabel = possibleValue.libelleCourt,
                        code = possibleValue.code
                    )
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(possibleValueDocument.getMap())
                    possibleValueList.add(possibleValueID)
                }

                (displayFullVariables ?: arrayListOf()).forEach { displayFullVariable ->
                    if(displayFullVariable.code == it.idReferentiel && !displayFullVariable.label.isNullOrEmpty())
                        // This changes the label of the ConstantProxy passed in. A matching
                        // display variable with an empty label falls back to abreviation. If
                        // several share the code, the last one wins. With no match, the server
                        // label stays.
                        it.label = displayFullVariable.label
                    else if(displayFullVariable.code == it.idReferentiel) {
                        it.label = it.abreviation
                    }
                }

                // The display fields come from the first matching variable, while the label above
                // came from the last; the two differ only when codes repeat.
                val displayFullVariable = displayFullVariables?.firstOrNull { variable -> variable.code == it.idReferentiel }

                // defaultUnitId follows the same "unit@variable" key as the unit documents.
                // measuresIdList starts empty; addMeasureIdList fills it from the stored measures.
                val couchbase = HealthDataObject_Couchbase(
                    id = it.idReferentiel,
                    measuresIdList = arrayListOf(),
                    label = it.label,
                    abbreviation = it.abreviation,
                    format = it.format,
                    section = null,
                    objectiveState = when(displayFullVariable?.goalType) {
                        // goalType is matched by enum name; null or any other string gives NONE.
                        HealthDataObject.Companion.EnumObjectiveState.PRIMARY.name -> HealthDataObject.Companion.EnumObjectiveState.PRIMARY
                        HealthDataObject.Companion.EnumObjectiveState.MAIN.name -> HealthDataObject.Companion.EnumObjectiveState.MAIN
                        HealthDataObject.Companion.EnumObjectiveState.SECONDARY.name -> HealthDataObject.Companion.EnumObjectiveState.SECONDARY
                        else -> HealthDataObject.Companion.EnumObjectiveState.NONE
                    },
                    orderInDashboard = null,
                    decimalNumber = it.decimalNumber,
                    digitNumber = it.digitNumber,
                    defaultUnitId = it.idUnite + ("@") + it.idReferentiel,
                    authorizedUnitsIdList = null,
                    alterable = it.isAlterable,
                    editable = it.isSeizable,
                    maxLimitType = limitMaxType,
                    maxLimitValue = limitMaxValue,
                    minLimitType = limitMinType,
                    minLimitValue = limitMinValue,
                    timeScaleUnit = identifiantPondere,
                    timeScaleValue = identifiantPonderePeriodicity,
                    codificationSystem = it.systemeCodification,
                    possibleValuesList = possibleValueList,
                    display = displayFullVariable?.isDisplay,
                    necessary = null,
                    valueProgression = displayFullVariable?.progressionData?.valueProgression,
                    unitProgression = displayFullVariable?.progressionData?.unitProgression,
                    dateProgression = displayFullVariable?.progressionData?.dateProgression,
                    showProgression = displayFullVariable?.progressionData?.isShowProgression
                )

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(couchbase.getMap())

                // Needs both a matching display variable with a lastValue and a non-null
                // idReferentiel.
                if(displayFullVariable != null && displayFullVariable.lastValue != null) {
                    it.idReferentiel?.let {
                        manageLastValueData(displayFullVariable, it)
                    }
                }
            }
        }

        /**
         * A string template writes null as "null", so a null unite or idUnite still builds a key
         * such as "null@POIDS". An existing unit is never updated.
         */
        fun manageProxyResponseUnit(unite: UniteProxy?, idVariable: String?) {
            val retrievedObject = ConstantsDatabaseReaderManager.getUnitById("${unite?.idUnite}@$idVariable")

            if(retrievedObject == null) {
                val newObject = UnitObject_Couchbase(
                    id = "${unite?.idUnite}@$idVariable",
                    label = unite?.libelle,
                    abbreviation = unite?.abreviation,
                    isReferenceUnit = unite?.isIsReferenceUnit,
                    parentUnitId = unite?.referenceUnit,
                    ratio = unite?.operationConversion
                )

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(newObject.getMap())
            }
        }

        /**
         * Saves one provider document for each data source, keyed by its identifier. For Fitbit
         * and Withings, matched by libelle, the dataset string is first passed to
         * KeychainHelper.setStringValue together with that provider's refresh-token constant. The
         * GoogleFit branch and any other libelle store nothing in the keychain.
         */
        fun manageResponseListOC(listDataSource: List<UserDatasourceID>, context: Context) {
            listDataSource.forEach {
                val couchbase = ProviderObject_Couchbase(
                    id = it.identifier,
                    label = it?.datasource?.libelle,
                    type = it.datasource?.type?.value,
                    firstConnectionDate = it.datasource?.firstConnexionDate,
                    lastSyncDate = it.datasource?.lastSyncDate,
                    disconnectionDate = it.datasource?.deconnexionDate
                )

                when(it.datasource?.libelle) {
                    IotManager.SupportedProviders.Fitbit.dataSourceId -> {
                        it.datasource!!.dataset?.let { FitBitDATATOKEN->
                            KeychainHelper.setStringValue(
                                context,
                                FitBitDATATOKEN,
                                FitBitProvider.FITBIT_REFRESH_TOKEN
                            )
                        }
                    }

                    IotManager.SupportedProviders.GoogleFit.dataSourceId -> {
                    }
                    IotManager.SupportedProviders.NokiaWithings.dataSourceId -> {
                         it.datasource!!.dataset?.let {NokiaWithingsDATATOKEN->
                             KeychainHelper.setStringValue(
                                     context,
                                     NokiaWithingsDATATOKEN,
                                     NokiaWithingsProvider.NOKIA_WITHINGS_REFRESH_TOKEN
                             )
                         }
                    }
                    else -> {}
                }

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(couchbase.getMap())
            }
        }

        /**
         * A unit known only from a last value gets just an abbreviation. Because writing happens
         * only when the key is absent, whichever of this method and manageProxyResponseUnit runs
         * first decides the stored fields.
         */
        fun manageUnitFromReleve(idUnite: String, unitLabel: String?, idVariable: String?) {
            val retrievedObject = ConstantsDatabaseReaderManager.getUnitById(idUnite + "@" + idVariable)

            if(retrievedObject == null) {
                val newObject = UnitObject_Couchbase(
                        id = idUnite + "@" + idVariable,
                        label = null,
                        abbreviation = unitLabel,
                        isReferenceUnit = null,
                        parentUnitId = null,
                        ratio = null
                )

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(newObject.getMap())
            }
        }

        /**
         * Deletes the provider document rather than writing a date. Nothing happens when the
         * database or the document is missing.
         */
        fun setDisconnectionDate(document: ProviderObject_Couchbase) {
            val table = CoreDatabaseManager.database?.getDocument(
                    ConstantsDatabaseModels.Companion.TABLE_NAMES.Provider.name + "@" + document.id
            )?.toMutable()

            table?.let {
                CoreDatabaseManager.sharedInstance.deleteDocument(it)
            }
        }

        /**
         * Writes the current time as OffsetDateTime.toString gives it, which is ISO-8601 text with
         * an offset. Nothing happens when the database or the provider document is missing.
         */
        fun setLastSyncDate(document: ProviderObject_Couchbase) {
            val table = CoreDatabaseManager.database?.getDocument(
                ConstantsDatabaseModels.Companion.TABLE_NAMES.Provider.name + "@" + document.id
            )?.toMutable()

            table?.let {
                it.setValue(
                    ProviderObject_Couchbase.Companion.KEYS.lastSyncDate.toString(),
                    OffsetDateTime.now().toString()
                )
                CoreDatabaseManager.sharedInstance.saveDocument(it)
            }
        }

        /**
         * Every stored health data whose id is missing from ListIds gets display false and is
         * saved. Listed ones are not touched, so none is set back to true, and an empty list hides
         * everything.
         */
        fun updateHealthDataDisplay(ListIds: List<String>) {
            ConstantsDatabaseReaderManager.getAllHealthData().forEach() {

                if(!ListIds.contains(it.id)) {
                    it.display = false
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                }
            }
        }
    }

}
