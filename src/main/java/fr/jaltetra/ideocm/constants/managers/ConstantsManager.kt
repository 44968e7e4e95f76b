/*
 * Reads the constant configuration, which groups constants into sections per case type, and
 * fetches measures, units and constant-reading models from web services for local storage. It also
 * turns stored measures into display strings, progression labels and chart lines, and checks newly
 * typed values. The config lookups chain together: getMyConstantByCaseTypeId picks one MyConstants
 * entry, getConstantSectionsFromConfig takes its sections, and the list and id helpers flatten
 * them. Network helpers pass results to ConstantsDatabaseWriterManager or to listeners through
 * callbacks, and read helpers go through ConstantsDatabaseReaderManager. Numeric display converts
 * to the health data's default unit and rounds to its decimal count; validation writes its outcome
 * into the text views it is given.
 */
package fr.jaltetra.ideocm.constants.managers

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.ConstantObject
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.ConstantSection
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.MyConstants
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ReleveConstanteResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UniteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.UnitObject_Couchbase
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.iot.UnitData
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.chart.objects.ChartLineData
import fr.jaltetra.ideocm.core.ui.views.ChartDateView
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.NumberUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class ConstantsManager {

    /**
     * Entries are matched against the stored health data format string through .name, so renaming
     * an entry changes which stored formats match.
     */
    enum class ConstantFormat {
        INTEGER, FLOAT, STRING, BOOLEAN, DATE
    }

    /**
     * These names are what gets compared with the value saved under "chart_mode_saved" in
     * getChartModeByName, so they must stay spelled like the ChartDateView.ChartMode entries.
     */
    enum class ChartMode {
        chartByDay, chartByWeek, chartByMonth, chartByYear
    }

    companion object {

        /**
         * Stored codes of boolean measures; getBooleanLabelByCode maps exactly these two strings
         * to the yes/no resources and anything else to null.
         */
        const val BOOLEAN_CODE_TRUE = "true"
        const val BOOLEAN_CODE_FALSE = "false"

        const val NOT_IN_DASHBOARD = -1
        const val DEFAULT_CONSTANTS_TYPE_ID = ""

        // region GET constants ids (for config)
        @JvmStatic
        fun getAllConstantIdFromConfig(caseTypeId: String?): List<String> {
            // Ids of every constant across all sections of the selected config entry, in section
            // order; empty when no entry matches.
            return getConstantsListByCaseTypeId(caseTypeId).map { it.id }
        }

        fun getAllConstantIdFromConfig(caseTypeId: Long?): List<String> {
            // A null id gives an empty list without reading the config; otherwise the id is
            // compared as its decimal text, e.g. 12L becomes "12".
            return caseTypeId?.let { getAllConstantIdFromConfig(caseTypeId.toString()) } ?: listOf()
        }

        @JvmStatic
        fun getConstantsListByCaseTypeId(caseTypeId: String?): List<ConstantObject> {
            // Sections are appended in order and a constant present in two sections appears twice.
            val constants = mutableListOf<ConstantObject>()
            getConstantSectionsFromConfig(caseTypeId).forEach {
                constants.addAll(it.constants)
            }
            return constants
        }

        fun getConstantsListByCaseTypeId(caseTypeId: Long?): List<ConstantObject> {
            return caseTypeId?.let { getConstantsListByCaseTypeId(caseTypeId.toString()) } ?: listOf()
        }

        @JvmStatic
        fun getConstantSectionsFromConfig(caseTypeId: String?): List<ConstantSection> {
            // A matched entry whose sections are null gives the same empty list as no match at
            // all.
            getMyConstantByCaseTypeId(caseTypeId)?.let { myConstants ->
                myConstants.sections?.let { sections -> return sections }
            }
            return listOf()
        }

        @JvmStatic
        fun getMyConstantByCaseTypeId(caseTypeId: String?): MyConstants? {
            val myConstants = ConfigManager.getConfig().features.constantes.myConstants

            // An exact caseTypeId match wins, taking the first such entry; otherwise the first
            // entry with a null or empty caseTypeId acts as the default. Example: entries "5" and
            // "" with request "7" return the "" entry, and request "5" returns the "5" entry.
            myConstants?.let { list ->
                if (list.filter { it.caseTypeId == caseTypeId }.isNotEmpty()) {
                    return list.first { it.caseTypeId == caseTypeId }
                } else {
                    list.firstOrNull { it.caseTypeId.isNullOrEmpty() }?.let { constants ->
                        if (list.isNotEmpty()) {
                            return constants
                        }
                    }
                }
            }

            // Reached when the config has no entries, or when there is neither an exact match nor
            // a default entry.
            return null
        }

        fun getMyConstantByCaseTypeId(caseTypeId: Long?): MyConstants? {
            // A null id returns null without any config lookup.
            return caseTypeId?.let { getMyConstantByCaseTypeId(caseTypeId.toString()) }
        }
        // endregion

        fun getCaseIdByConstantIdFromConfig(constantId: String): String? {
            // Walks every config entry and its sections; the first entry holding a constant with
            // this id decides the result and later entries are not examined.
            val myConstants = ConfigManager.getConfig().features.constantes.myConstants

            if (myConstants.isNotEmpty()) {
                myConstants.forEach {
                    it.sections?.forEach { section ->
                        section.constants.filter { cst -> cst.id == constantId }.apply {
                            if (this.isNotEmpty()) {
                                // Returns that entry's caseTypeId, or null when it is null or
                                // empty. Example: if constant "c1" is found first in the default
                                // entry with "", the result is null even if an entry "5" also
                                // lists "c1".
                                return it.caseTypeId.takeIf { caseTypeId ->
                                    !caseTypeId.isNullOrEmpty()
                                }
                                        ?: return null
                            }
                        }
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun isNumberType(constantId: String): Boolean {
            // Reads the locally stored health data; an unknown id gives false.
            val healthData =
                ConstantsDatabaseReaderManager.getHealthDataById(constantId) ?: return false

            healthData.format?.let { format ->
                if (format == ConstantFormat.INTEGER.name || format == ConstantFormat.FLOAT.name) {
                    return true
                }
            }

            return false
        }

        fun isCalculatedValue(hData: HealthDataObject_Couchbase?, constantId: String?): Boolean {
            // True only when both arguments are non-null and the health data's own id equals the
            // given constant id.
            return hData != null && constantId != null && hData.id == constantId
        }

        // region Fetch and save in database
        fun fetchAndStoreMeasuresByConstantId(
            context: Context,
            callback: CoreInterfaces.ActionHandler,
            hDataIdList: List<String>,
            patientId: String,
            startDate: OffsetDateTime,
            endDate: OffsetDateTime
        ) {
            // The whole body runs on a new thread, so the caller returns at once and learns of
            // completion only through the callback.
            Thread {
                // patientId holds both identifiers separated by ";"
                val authorKey = patientId.substringBefore(";")
                val userId = patientId.substringAfter(";")

                // One counter shared by all per-constant requests: each success or failure
                // increments it, and whichever response brings it to hDataIdList.size fires the
                // callback once, so the reported outcome is that of the response counted last.
                // Example: three ids whose last counted response fails give onFailure. An empty id
                // list sends no request and never calls the callback.
                val hDataRetrieved = AtomicInteger(0)
                val wsCb = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // Storage runs on yet another thread and the counter moves only after it,
                        // so onSuccess fires once the last successful body has been written.
                        Thread {
                            // The body is cast to a list of values, and the full patientId,
                            // separator included, is what the writer receives.
                            ConstantsDatabaseWriterManager.manageProxyResponse(
                                null, response.body() as List<ValueResponse>, patientId
                            )
                            if (hDataRetrieved.incrementAndGet() == hDataIdList.size) {
                                callback.onSuccess()
                            }
                        }.start()
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        if (hDataRetrieved.incrementAndGet() == hDataIdList.size) {
                            callback.onFailure()
                        }
                    }
                }

                // Requests are started back to back without waiting, so responses can arrive in
                // any order; the shared counter does not depend on that order.
                hDataIdList.forEach {
                    ConstantsWebserviceManager.fetchMeasuresByConstant(
                        wsCb, context, authorKey, userId, it, false, startDate, endDate, 2000
                    )
                }
            }.start()
        }
        // endregion

        // region Fetch Units / Health Data
        fun fetchUnits(context: Context, constantId: String, caseID: Int, fetchUnitCallback: FetchUnitCallback? = null) {
            val webserviceFetchUnitCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    (if (response.isSuccessful) response.body() else null)?.let {
                        val units = (it as List<UniteProxy>)
                        // A negative caseID reports false even with a valid body, and nothing is
                        // stored.
                        if (caseID >= 0) {
                            val authorizedUnits = mutableListOf<String>()
                            units.forEach { unit ->
                                ConstantsDatabaseWriterManager.manageProxyResponseUnit(unit, constantId)
                                // Authorized ids take the form "<idUnite>@<constantId>", e.g. unit
                                // 3 of constant "c1" gives "3@c1"; getAllUnitsFromConstantId later
                                // passes these same strings to getUnitById.
                                authorizedUnits.add("${unit.idUnite}@$constantId")
                            }
                            // The constant's authorized list is replaced by exactly the units of
                            // this response, after each unit has been written.
                            updateAuthorizedhealthDataforConstantId(constantId, authorizedUnits)
                            fetchUnitCallback?.onReturn(true)
                        } else { fetchUnitCallback?.onReturn(false) }
                    }?: kotlin.run { fetchUnitCallback?.onReturn(false) }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // Only the request method and URL are logged; the throwable is not.
                    Timber.d(call.request().let { it.method + " " + it.url + "\n" })
                    fetchUnitCallback?.onReturn(false)
                }
            }
            // The callback is optional; without it the units are still stored and the authorized
            // list is still updated.
            ConstantsWebserviceManager.fetchAllUnitsByConstantId(webserviceFetchUnitCallbackListener, constantId, context)
        }

        /** Fetches the default constants model of the given case type, then the matching releve constante **/
        fun fetchReleveConstanteByCaseTypeId(context: Context, listener: FetchReleveConstanteListener, caseTypeId: Long) {
            val caseTypeWs = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Picks, among the returned types, the one whose id equals the requested
                    // caseTypeId.
                    val typeParcours =
                        (response.body() as SearchTypeParcoursResponse).types?.firstOrNull { typeParcours -> typeParcours.id == caseTypeId }
                    // The personalisation with code MODELE_RELEVE_CONSTANTES_DEFAUT gives the
                    // model id; if the type or that code is absent, onDone is called with no
                    // response and the method returns, so a missing model is reported as
                    // completion rather than failure.
                    val idReleveModele =
                        typeParcours?.personnalisation?.firstOrNull { typeParcoursPersonnalisation -> typeParcoursPersonnalisation.code == "MODELE_RELEVE_CONSTANTES_DEFAUT" }?.value
                            ?: run {
                                listener.onDone()
                                return
                            }


                    Timber.d("DLOG - releveConstanteModel - ok")
                    val releveConstanteWs = (object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            val constantesReleve = response.body() as ReleveConstanteResponse
                            listener.onDone(constantesReleve)
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            listener.onFail("fetchReleveConstanteByModel - fails")
                        }
                    })

                    // The second request is started from inside the first response callback, so
                    // the two calls always run one after the other.
                    ConstantsWebserviceManager.fetchReleveConstanteByModel(context, releveConstanteWs, idReleveModele)


                }

                // The two failure texts tell the listener which of the two steps failed.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail("fetchCasesTypeInfo - fails")
                }
            }

            // Only the one requested case type id is sent.
            CoreWebServiceManager.fetchCasesTypeInfo(context, caseTypeWs, listOf(caseTypeId))
        }

        fun fetchReleveConstanteById(context: Context, listener: FetchReleveConstanteListener, releveConstanteId: String) {

            // A new thread only issues the request; the result still reaches the listener through
            // the web service callbacks.
            thread {

                val releveConstanteWs = (object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val constantesReleve = response.body() as ReleveConstanteResponse
                        listener.onDone(constantesReleve)
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onFail("fetchReleveConstanteByModel - fails")
                    }
                })

                // The given id goes where the model id goes in fetchReleveConstanteByCaseTypeId,
                // so both paths use the same web service call and share the same failure text.
                ConstantsWebserviceManager.fetchReleveConstanteByModel(context, releveConstanteWs, releveConstanteId)

            }
        }

        @JvmStatic
        fun updateAuthorizedhealthDataforConstantId(constantId: String, authorizedUnitsIds: MutableList<String>){
            // An unknown constant id saves nothing; otherwise the authorized list is overwritten
            // and the whole health data map is saved as a document.
            ConstantsDatabaseReaderManager.getHealthDataById(constantId)?.let {
                it.authorizedUnitsIdList = authorizedUnitsIds
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(it.getMap())
            }
        }

        /**Listener for Unit fetched**/
        interface FetchUnitCallback { fun onReturn(success: Boolean) }
        /**
         * onDone without an argument means no default model was configured for the case type;
         * onFail carries a short text naming the failed step.
         */
        interface FetchReleveConstanteListener {
            fun onDone(response: ReleveConstanteResponse? = null)
            fun onFail(error: String)
        }
        // endregion

        @JvmStatic
        fun getAllUnitsFromConstantId(constantId: String): List<UnitData> {
            // Units come back in authorized-list order, and ids with no stored unit are skipped;
            // the result is empty when the health data is unknown or its list is null or empty.
            val units = mutableListOf<UnitData>()

            ConstantsDatabaseReaderManager.getHealthDataById(constantId)?.let { hData ->
                if (!hData.authorizedUnitsIdList.isNullOrEmpty()) {
                    hData.authorizedUnitsIdList?.forEach { idUnite ->
                        ConstantsDatabaseReaderManager.getUnitById(idUnite)?.let {
                            units.add(
                                UnitData(it.id, it.label, it.abbreviation, it.isReferenceUnit, it.parentUnitId, it.ratio)
                            )
                        }
                    }
                }
            }

            return units
        }

        @JvmStatic
        fun prepareMeasureValue(value: String): String {
            // Prefixes positive values with "+ " and drops ".0" when at most one decimal digit is
            // present. Examples: "2.0" gives "+ 2", "2.5" gives "+ 2.5", "2.05" stays "+ 2.05",
            // "-1.0" gives "-1" and "0" stays "0". Non-numeric text makes toFloat throw.
            var newValue = value
            if (newValue.toFloat() > 0) { newValue = "+ $newValue" }

            if (newValue.contains(".") && (newValue.split(".")[1].length > 1))
                return newValue

            return newValue.replace(".0", "")
        }

        fun getChartLineColor(context: Context, lineIndex: Int): Int {
            // The first two lines get theme colours and every further line is Color.GREEN.
            return when (lineIndex) {
                0 -> ColorManager.getColor(context, ColorManager.COLORS.chartData1Color)
                1 -> ColorManager.getColor(context, ColorManager.COLORS.chartData2Color)
                else -> Color.GREEN
            }
        }

        fun showNoCaseAvailableErrorMessage(context: Context) {
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.constants_no_case_for_user))
        }

        fun getBooleanLabelByCode(context: Context, code: String?): String? {
            // Any other code, null included, gives null.
            return if (code == BOOLEAN_CODE_TRUE) context.resources.getString(R.string.yes)
            else if (code == BOOLEAN_CODE_FALSE) context.resources.getString(R.string.no)
            else null
        }

        @JvmStatic
        fun getReferenceUnit(measure: MeasureObject_Couchbase): UnitObject_Couchbase {
            // Follows constantId, then health data, then defaultUnitId, then the unit; a break
            // anywhere yields an empty UnitObject_Couchbase rather than null.
            measure.constantId?.let { id ->
                ConstantsDatabaseReaderManager.getHealthDataById(id)?.let { healthData ->
                    healthData.defaultUnitId?.let { unitId ->
                        ConstantsDatabaseReaderManager.getUnitById(unitId)?.let { unit ->
                            return unit
                        }
                    }
                }
            }

            return UnitObject_Couchbase()
        }

        @JvmStatic
        fun getMeasureValueByReferenceUnit(context: Context, measure: MeasureObject_Couchbase): String {
            val unitOfMeasure = measure.unitId

            measure.constantId?.let { id ->
                ConstantsDatabaseReaderManager.getHealthDataById(id)?.let { healthData ->
                    val possibleValues = healthData.possibleValuesIdList
                    // Constants with possible values return the label of the code (empty text if
                    // none matches) and DATE returns the raw value; neither is converted or
                    // rounded.
                    if (!possibleValues.isNullOrEmpty()) {
                        return getMeasureLabelByPossibleValues(context, measure, healthData) ?: ""
                    } else if (healthData.format == ConstantFormat.DATE.name) {
                        return measure.value ?: ""
                    }

                    val defaultUnit = healthData.defaultUnitId
                    // Without decimalNumber the value is rounded to zero decimals.
                    val decimalNumber = healthData.decimalNumber?.toInt() ?: 0
                    // Same unit as the default, or no unit, only rounds; another unit is
                    // multiplied by its ratio first, e.g. stored 1500 with ratio 0.001 becomes 1.5
                    // before rounding. On both paths the value must be non-null and numeric, or !!
                    // or toFloat throws.
                    if (defaultUnit == unitOfMeasure || unitOfMeasure == null) {
                        return StringManager.replaceUselessDecimalNumber(
                            NumberUtil.roundWithDigitNumber(
                                measure.value!!.toFloat(), decimalNumber, false
                            ).toString()
                        )
                    } else ConstantsDatabaseReaderManager.getUnitById(unitOfMeasure)?.let { unit ->
                        unit.ratio?.let { ratio ->
                            return StringManager.replaceUselessDecimalNumber(
                                NumberUtil.roundWithDigitNumber(
                                    measure.value!!.toFloat() * ratio.toFloat(), decimalNumber, false
                                ).toString()
                            )
                        }
                    }
                }
            }

            // Raw value fallback when constantId, health data, the measure's unit or its ratio is
            // missing, so such a value is shown unconverted.
            return measure.value ?: ""
        }

        @JvmStatic
        fun getMeasureLabelByPossibleValues(
            context: Context,
            measure: MeasureObject_Couchbase,
            hData: HealthDataObject_Couchbase
        ): String? {
            // Only the measure's stored value is used as the code to look up.
            return getMeasureLabelByPossibleValuesWithCode(context, measure.value, hData)
        }

        fun getMeasureLabelByPossibleValuesWithCode(
            context: Context,
            measureCode: String?,
            hData: HealthDataObject_Couchbase
        ): String? {
            if (measureCode == null) return null

            // Returns the label of the possible value whose code equals the measure code; if none
            // matches and the format is BOOLEAN, falls back to the yes/no mapping, else null.
            return ConstantsDatabaseReaderManager.getPossibleValuesByIds(hData.possibleValuesIdList ?: listOf()).firstOrNull { it.code == measureCode }?.label
                    ?: if (hData.format == ConstantFormat.BOOLEAN.name) getBooleanLabelByCode(context, measureCode) else null
        }

        @JvmStatic
        fun getProgressionLibelle(
            context: Context,
            lastValue: MeasureObject_Couchbase?,
            firstValue: MeasureObject_Couchbase?
        ): String? {
            // Both measures are required; if either is null the result is null.
            firstValue?.let { firstValue ->
                val firstMeasureValue =
                    getMeasureValueByReferenceUnit(context, firstValue)
                lastValue?.let { lastValue ->
                    val lastMeasureValue =
                        getMeasureValueByReferenceUnit(context, lastValue)

                    // Decimals come from the first measure's constant, whose constantId must be
                    // non-null here.
                    val hData = ConstantsDatabaseReaderManager.getHealthDataById(firstValue.constantId!!)
                    val decimalNumber = hData?.decimalNumber
                    val diff = if (decimalNumber == null) {
                        NumberUtil.roundWithDigitNumber(
                            lastMeasureValue.toDouble() - firstMeasureValue.toDouble(),
                            0
                        )
                    } else {
                        NumberUtil.roundWithDigitNumber(
                            lastMeasureValue.toDouble() - firstMeasureValue.toDouble(), decimalNumber.toInt()
                        )
                    }

                    if (diff > 0) {
                        return if (diff % 1 == 0.0) "+${diff.toInt()}"
                        else "+$diff"
                    } else {
                        return if (diff % 1 == 0.0) diff.toInt().toString()
                        else diff.toString()
                    }

                }
            }
            return null
        }

        // region CHART
        fun getUserChartMode(context: Context): ChartDateView.ChartMode {
            // A saved name that is missing or unknown falls back to chartByWeek.
            KeychainHelper.getStringValue(context, "chart_mode_saved")?.let { savedChartMode ->
                return getChartModeByName(savedChartMode) ?: ChartDateView.ChartMode.chartByWeek
            }

            return ChartDateView.ChartMode.chartByWeek
        }

        fun saveUserChartMode(context: Context, chartMode: ChartDateView.ChartMode) {
            // Saved under the same key that getUserChartMode reads, using the
            // ChartDateView.ChartMode name, which is later matched against the local ChartMode
            // names.
            KeychainHelper.setStringValue(context, chartMode.name, "chart_mode_saved")
        }

        fun getChartLinesFromDb(
            context: Context,
            chartDateView: ChartDateView,
            hDataList: List<HealthDataObject_Couchbase>,
            startDate: OffsetDateTime,
            endDate: OffsetDateTime,
            patientId: String? = null
        ): Pair<List<ChartLineData>, Map<String, Double>> {
            // Returns the drawable lines plus a map from health data id to the sum of its raw
            // measure values.
            val chartLines = mutableListOf<ChartLineData>()
            val allValues = mutableMapOf<String, Double>()

            // The list index picks the colour, so list order matters, and constants without
            // measures still use up an index.
            hDataList.forEachIndexed { index, hData ->
                val hDataId = hData.id!!

                val measures = ConstantsDatabaseReaderManager.getMeasuresByConstantAndDate(
                    hDataId, startDate, endDate, patientId
                )

                val xVals = mutableListOf<Float>()
                val yVals = mutableListOf<Float>()
                // The sum adds raw stored values while Y uses unit-converted values. Example:
                // measures 1000 and 500 in a unit with ratio 0.001 give a sum of 1500 but Y points
                // 1.5 and 0.5, assuming 500 is also in that unit.
                var sumValues = 0.0
                measures.forEachIndexed { _, measure ->
                    if (measure.value != null) {
                        sumValues+= measure.value!!.toDouble()
                    }

                    val measureValue =
                        getMeasureValueByReferenceUnit(context, measure)

                    // X is the measure's position inside the period that the current chart mode
                    // assigns to its date, computed from the period start, end and the third
                    // element as an integer.
                    val dateValue = DateUtil.getDateWithOffsetTime(measure.measureDate!!)
                    val periodDate = chartDateView.getPeriodDateByChartMode(
                        dateValue, chartDateView.currentChartMode
                    )
                    val finalValue = DateUtil.convertDateToFloatInPeriod(
                        dateValue,
                        periodDate.first,
                        periodDate.second,
                        periodDate.third.toInt()
                    )

                    xVals.add(finalValue)
                    // Y re-parses the display string, so non-numeric labels such as possible-value
                    // labels or dates would make toFloat throw.
                    yVals.add(measureValue.toFloat())
                }

                // Recorded for every constant, as 0.0 when it has no measures.
                allValues[hDataId] = sumValues

                val lineColor = getChartLineColor(context, index)
                if (measures.isNotEmpty()) {
                    val unit = hData.defaultUnitId?.let { ConstantsDatabaseReaderManager.getUnitById(it) }?.abbreviation ?: ""
                    // Legend label is "label (unit)" with any "null" text removed, e.g. a missing
                    // label gives " (kg)".
                    chartLines.add(
                        ChartLineData(
                            hData.id!!,
                            Pair(xVals, yVals),
                            lineColor,
                            lineColor,
                            (hData.label + " " + "(" + unit + ")").replace("null", "")
                        )
                    )
                }
            }

            return Pair(chartLines, allValues)
        }

        private fun getChartModeByName(chartModeName: String): ChartDateView.ChartMode? {
            // Unknown names return null, which getUserChartMode turns into chartByWeek.
            when (chartModeName) {
                ChartMode.chartByWeek.name -> return ChartDateView.ChartMode.chartByWeek
                ChartMode.chartByDay.name -> return ChartDateView.ChartMode.chartByDay
                ChartMode.chartByMonth.name -> return ChartDateView.ChartMode.chartByMonth
                ChartMode.chartByYear.name -> return ChartDateView.ChartMode.chartByYear
                else -> return null
            }
        }
        // endregion

        // region New constant value
        fun controlConstantNewValue(
            context: Context,
            textView_value: EditText,
            textView_unit: TextView,
            listView_unit: ListView?,
            errorTextView: TextView,
            messageObjTextView: TextView,
            constantId: String,
            minValue: String?,
            maxValue: String?
        ) {
            // An unknown constant id or a null format changes nothing on screen.
            ConstantsDatabaseReaderManager.getHealthDataById(constantId)
                ?.let { healthDataObject_couchbase ->
                    healthDataObject_couchbase.format?.let { format ->
                        if (format == ConstantFormat.INTEGER.name || format == ConstantFormat.FLOAT.name) {
                            // Numeric formats show the value and unit fields, and validation runs
                            // only once some text has been entered.
                            textView_unit.visibility = View.VISIBLE
                            textView_value.visibility = View.VISIBLE
                            if (textView_value.text.isNotEmpty()) {
                                validateValueEntered(
                                    context,
                                    constantId,
                                    errorTextView,
                                    messageObjTextView,
                                    textView_value.text.toString(),
                                    minValue,
                                    maxValue
                                )
                            }
                        } else if (format == ConstantFormat.STRING.name) {
                            // STRING and BOOLEAN only reveal the list; DATE changes nothing.
                            listView_unit?.visibility = View.VISIBLE
                        } else if (format == ConstantFormat.BOOLEAN.name) {
                            listView_unit?.visibility = View.VISIBLE
                        }
                    }
                }
        }


        private fun isCorrectNumberValue(
            hData: HealthDataObject_Couchbase,
            value: Float?,
            minValue: String?,
            maxValue: String?
        ): Boolean {
            // A null value, as when parsing fails, is never correct.
            if (value == null) return false

            // Range and decimal checks are skipped when either bound is the literal text "null"; a
            // null bound only skips its own side. Example: min "0", max "10" and value 12 gives
            // false.
            if (minValue != "null" && maxValue != "null") {
                // Check if value is between min & max
                val minValueFloat = minValue?.toFloat()
                val maxValueFloat = maxValue?.toFloat()
                if (minValueFloat != null && value < minValueFloat) return false
                if (maxValueFloat != null && value > maxValueFloat) return false

                // Check if value has correct digit number
                if (value.toString().contains(".")) {
                    hData.decimalNumber?.let { decimalNumber ->
                        if (value.toString().split(".")[1].length > decimalNumber.toInt()) {
                            return false
                        }
                    }
                }
            }

            return true
        }

        private fun getErrorMessage(
            context: Context,
            hData: HealthDataObject_Couchbase,
            value: Float?,
            minValue: String?,
            maxValue: String?
        ): String {
            // The generic error is the default message.
            var finalValue =
                context.resources.getString(R.string.constants_new_value_error)
            // A null value, from a parse failure, gets the generic message.
            if (value == null) return finalValue

            val minValueFloat = minValue?.toFloat()
            val maxValueFloat = maxValue?.toFloat()
            // When either bound is missing, the message is empty text.
            if (minValueFloat == null || maxValueFloat == null) return ""

            // Out of range reads as the limit text, the float bounds and the unit, e.g. "... 0.0
            // and 10.0 kg".
            if (value > maxValueFloat || value < minValueFloat) {
                finalValue = context.resources.getString(R.string.constants_new_value_limit_error)
                    .plus(" $minValueFloat ").plus(context.resources.getString(R.string.and))
                    .plus(" $maxValueFloat ").plus(
                        ConstantsDatabaseReaderManager.getUnitById(
                            hData.defaultUnitId ?: ""
                        )?.abbreviation
                    )
                return finalValue
            }

            // Check if value has correct digit number
            if (value.toString().contains(".")) {
                // Too many decimals replaces "$number" in the decimal error text with the allowed
                // count; any other case keeps the generic message.
                hData.decimalNumber?.let { decimalNumber ->
                    if (value.toString().split(".")[1].length > decimalNumber.toInt()) {
                        finalValue = context.resources.getString(R.string.constants_new_decimal_value_error)
                            .replace("\$number", decimalNumber.toInt().toString())
                    }
                }
                return finalValue
            }
            return finalValue
        }

        fun validateValueEntered(
            context: Context,
            constantId: String,
            errorTextView: TextView,
            messageObjTextView: TextView,
            value: String,
            minValue: String?,
            maxValue: String?
        ) {
            // The health data must exist locally, or !! throws before any view is touched.
            val hData =
                ConstantsDatabaseReaderManager.getHealthDataById(constantId)!!
            hData.format?.let { format ->
                if (format == ConstantFormat.INTEGER.name || format == ConstantFormat.FLOAT.name) {
                    try {
                        // A parse failure throws out of toFloat and lands in the catch below as
                        // the generic error; a value whose float text starts with "." is rejected
                        // too.
                        if (isCorrectNumberValue(hData,
                                value.toFloat(),
                                minValue,
                                maxValue
                            ) && !value.toFloat().toString().startsWith(".")
                        ) {
                            // Success hides only the error view; the message view is left as it
                            // was.
                            errorTextView.visibility = View.GONE
                            if (hData.format == ConstantFormat.INTEGER.name) {
                                val integerValue = value.split(".")[0]
                            }
                        } else {
                            // The message view is hidden so that only the error text stays
                            // visible.
                            messageObjTextView.visibility = View.GONE
                            errorTextView.visibility = View.VISIBLE
                            errorTextView.text =
                                getErrorMessage(context, hData, value.toFloat(), minValue, maxValue)
                        }
                    } catch (e: Exception) {
                        // Unparseable input shows the generic error through getErrorMessage with a
                        // null value.
                        messageObjTextView.visibility = View.GONE
                        errorTextView.visibility = View.VISIBLE
                        errorTextView.text = getErrorMessage(context, hData, null, minValue, maxValue)
                    }
                }
            }
        }
        // endregion
    }
}
