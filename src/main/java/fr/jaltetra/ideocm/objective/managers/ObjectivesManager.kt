/*
 * Translates objectives between the server proxy models and the local ObjectiveObject_CouchBase
 * record, and supplies the lookups and display text the objective screens use. Incoming objectives
 * pass through one of three converters, which read the element's metadonnees map by MetadataKeys
 * names and derive start and end dates from a duration treated as seconds. newObjectiveCreation
 * runs the other way and packs a local record into a DPOAElementSelectionneProxy. Stored records
 * are keyed as "elementId@parcoursId", the form that getObjectiveByIdFromList and
 * getCaseIdFromObjectiveObject rely on. Unit, health-data and measure details are read through
 * ConstantsDatabaseReaderManager.
 */
package fr.jaltetra.ideocm.objective.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOADocumentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementSelectionneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalWithProgressionProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GoalStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ThemeObject_CouchBase
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationView.CIBLEOPTIONS

import java.time.OffsetDateTime

import org.json.JSONArray
import org.json.JSONObject

/**
 * Has no instance state: every member lives in the companion object, so callers reach them as
 * ObjectivesManager.x without creating an instance.
 */
class ObjectivesManager {

    /**
     * Constances
     */
    enum class MetadataKeys {
        /**
         * The key looked up in, or written to, an element's metadonnees map is each constant's
         * name, not its ordinal, so renaming a constant changes the key. DUREE is divided by 3600
         * by the converters, and the result is used as hours.
         */
        DUREE,
        MESSAGE_CONSEIL,
        MESSAGES_PAR_TAUX,
        UNITE,
        OPTION,
        MESSAGE_OBJECTIF,
        /**
         * The converters copy BORNE_MIN and BORNE_MAX into Mincible and Maxcible, but
         * newObjectiveCreation does not write them back.
         */
        BORNE_MIN,
        BORNE_MAX,
        /**
         * The converters store COMMENTAIRE_MOBILITE_PATIENT as the description when the current
         * user is a patient, and COMMENTAIRE_MOBILITE_PS otherwise.
         */
        COMMENTAIRE_MOBILITE_PS,
        COMMENTAIRE_MOBILITE_PATIENT,
    }

    enum class ObjectiveType {
        CONTENU,
        VARIABLE,
    }

    companion object {

        /**
         * Companion fields are static, so a value set here lasts for the life of the process and
         * is seen by every caller.
         */
        var idObjectiveRestart: String? = null
        var inCreation = false
        /**
         * Alias of inCreation: the getter and setter forward to it, so both names always report
         * the same value.
         */
        var creationMode: Boolean
            get() = inCreation
            set(value) {
                inCreation = value
            }

        /**
         * Accepts only the exact lowercase strings "true" and "false"; any other text, such as
         * "TRUE" or " true", yields null.
         */
        private fun String.toBooleanStrictOrNull(): Boolean? {
            return when {
                equals("true") -> true
                equals("false") -> false
                else -> null
            }
        }

        /**
         * Both values must be present, otherwise the result is "0". A next value of 0 keeps the
         * initial one: initValue 5.0 with nextValue 0.0 gives "5.0", while nextValue 7.5 gives
         * "7.5". Results use Float.toString, so whole numbers end in ".0".
         */
        fun calculedNewValue(initValue: Float?, nextValue: Float?, conditionValue: String): String {
            //Une valeur suivante à 0 conserve la valeur initiale
            if (initValue != null && nextValue != null) {
                return if (nextValue == "0".toFloat()) initValue.toString() else nextValue.toString()
            } else return "0"
        }

        /**
         * Builds a local record from a mandatory goal step, reading the goal and the parcoursId
         * from the step. Nested fields are read with safe calls, so a missing goal or element
         * gives nulls and "0" defaults rather than an exception. A non-numeric DUREE still makes
         * toLong throw.
         */
        fun concerteGoalMandatoryStepToDBObject(objectiveStepProxy: GoalStepProxy): ObjectiveObject_CouchBase {

            //Raccourcis
            val goalObjectifStep = objectiveStepProxy.goal
            val elementSelectionneObjectiveStep = goalObjectifStep?.elementSelectionne
            val elementObjectiveStep = elementSelectionneObjectiveStep?.element

            //Calcul date de Fin
            val duration: Long =
                goalObjectifStep?.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.DUREE.name)?.toLong()?.div(3600) ?: 0
            //Date Fin de l'objectif Retournée par le Back
            var objDateDeFin: OffsetDateTime? = goalObjectifStep?.dateFinObjectif
            // Duration is DUREE divided by 3600 with integer division: "7200" gives 2 hours,
            // "5400" gives 1, and a missing key gives 0. With a server end date, the start is that
            // end minus the duration. Otherwise the start is the selection's creation date and the
            // end is derived from it. With neither date, both stay null.
            val objDateDeDebut: OffsetDateTime?
            if (objDateDeFin != null) {
                objDateDeDebut = objDateDeFin.minusHours(duration)
            } else {
                objDateDeDebut = elementSelectionneObjectiveStep?.traceInfo?.dateCreat
                //Date de création de l'objectif + Durée de l'objectif
                if (objDateDeDebut != null) objDateDeFin = objDateDeDebut.plusHours(duration)
            }

            // saveId takes the form elementId@parcoursId. A missing baseline, target or last value
            // becomes the string "0". Progression is truncated to an Int, or 0 when absent, and
            // active is always true here.
            return ObjectiveObject_CouchBase(
                saveId = "${elementObjectiveStep?.id}@${objectiveStepProxy.parcoursId}",
                label = elementObjectiveStep?.libelle,
                description = elementObjectiveStep?.description,
                type = elementObjectiveStep?.typeProvenance?.name,
                main = elementSelectionneObjectiveStep?.isIsPrincipal,
                themeLinkId = elementObjectiveStep?.liens,
                startDate = objDateDeDebut,
                endDate = objDateDeFin,
                durationHours = duration,
                advice = elementObjectiveStep?.metadonnees?.get(MetadataKeys.MESSAGE_CONSEIL.name),
                encouragementText = elementObjectiveStep?.metadonnees?.get(MetadataKeys.MESSAGES_PAR_TAUX.name),
                baseLine = goalObjectifStep?.valeurInitiale ?: "0",
                target = goalObjectifStep?.targetValue ?: "0",
                lastValue = goalObjectifStep?.derniereValeur ?: "0",
                constantId = elementObjectiveStep?.identifiantExterne,
                unitConstantId = elementObjectiveStep?.metadonnees?.get(MetadataKeys.UNITE.name),
                optionConstantType = elementObjectiveStep?.metadonnees?.get(MetadataKeys.OPTION.name),
                image = elementObjectiveStep?.image?.content,
                surveyID = elementObjectiveStep?.questionnaireId,
                progression = goalObjectifStep?.progression?.toInt() ?: 0,
                message = elementObjectiveStep?.metadonnees?.get(MetadataKeys.MESSAGE_OBJECTIF.name),
                Mincible = elementObjectiveStep?.metadonnees?.get(MetadataKeys.BORNE_MIN.name),
                Maxcible = elementObjectiveStep?.metadonnees?.get(MetadataKeys.BORNE_MAX.name),
                active = true,
                uid = elementObjectiveStep?.uid,
                planId = elementSelectionneObjectiveStep?.identifiantPlan,
                parentId = elementObjectiveStep?.parentId,
                versionId = elementObjectiveStep?.identifiantVersion,
                positioningLevel = elementObjectiveStep?.niveauPositionnement,
                ordre = elementObjectiveStep?.ordre,
                number = elementObjectiveStep?.numeroElement,
            )
        }

        /**
         * Produces a leading space, the unpadded day, the month padded to two digits and the year.
         * For example, day 5 of month 3 gives " 5/03/" followed by the year. A null date returns
         * the empty string.
         */
        fun convertDate(date: OffsetDateTime?): String {
            var dateString = ""
            date?.let {
                val month = if (it.monthValue < 10) "0" + it.monthValue else it.monthValue.toString()
                dateString = " ${it.dayOfMonth}/$month/${it.year}"
            }
            return dateString
        }

        fun convertObjectiveConfigProxyToDbObject(
            objectiveProxy: DPOAElementProxy,
        ): ObjectiveObject_CouchBase {
            val duration: Long =
                objectiveProxy.metadonnees?.let { it[MetadataKeys.DUREE.name]?.toLong()?.div(3600) } ?: 0

            // Selects the comment for the current role; when it is missing, the description below
            // becomes an empty string.
            val comment = if (User.instance.isPatient()) objectiveProxy.metadonnees?.get(MetadataKeys.COMMENTAIRE_MOBILITE_PATIENT.name)
            else objectiveProxy.metadonnees?.get(MetadataKeys.COMMENTAIRE_MOBILITE_PS.name)

            return ObjectiveObject_CouchBase(
                saveId = objectiveProxy.id!!,
                label = objectiveProxy.libelle,
                description = comment ?: "",
                //type is used to send provenance
                type = objectiveProxy.typeProvenance?.name,
                themeLinkId = objectiveProxy.liens,
                durationHours = duration,
                advice = objectiveProxy.metadonnees?.get(MetadataKeys.MESSAGE_CONSEIL.name),
                encouragementText = objectiveProxy.metadonnees?.get(MetadataKeys.MESSAGES_PAR_TAUX.name),
                constantId = objectiveProxy.identifiantExterne,
                unitConstantId = objectiveProxy.metadonnees?.get(MetadataKeys.UNITE.name),
                optionConstantType = objectiveProxy.metadonnees?.get(MetadataKeys.OPTION.name),
                image = objectiveProxy.image?.content,
                surveyID = objectiveProxy.questionnaireId,
                progression = 0,
                message = objectiveProxy.metadonnees?.get(MetadataKeys.MESSAGE_OBJECTIF.name),
                Mincible = objectiveProxy.metadonnees?.get(MetadataKeys.BORNE_MIN.name),
                Maxcible = objectiveProxy.metadonnees?.get(MetadataKeys.BORNE_MAX.name),
                active = objectiveProxy.isActif,
                target = "0",
                baseLine = "0",
                lastValue = "0",
                uid = objectiveProxy.uid,
                parentId = objectiveProxy.parentId,
                versionId = objectiveProxy.identifiantVersion,
                positioningLevel = objectiveProxy.niveauPositionnement,
                ordre = objectiveProxy.ordre,
                number = objectiveProxy.numeroElement,
            )
        }

        /**
         * Builds a record from a goal with progression, keyed as elementId@parcoursId, with
         * parcoursId supplied by the caller. Field mapping and date rules match the mandatory-step
         * converter; the difference is that goal fields come straight from objectiveProxy.
         */
        fun convertObjectiveProxyToDbObject(
            objectiveProxy: DPOAGoalWithProgressionProxy,
            parcoursId: String,
        ): ObjectiveObject_CouchBase {

            //Calcul date de Fin
            val duration: Long =
                objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.DUREE.name)?.toLong()?.div(3600) ?: 0
            //Date Fin de l'objectif Retournée par le Back
            var objDateDeFin: OffsetDateTime? = objectiveProxy.dateFinObjectif
            val objDateDeDebut: OffsetDateTime?
            if (objDateDeFin != null) {
                // Example: a DUREE of "604800" gives 168 hours, so an end date from the server
                // yields a start seven days earlier.
                objDateDeDebut = objDateDeFin.minusHours(duration)
            } else {
                objDateDeDebut = objectiveProxy.elementSelectionne?.traceInfo?.dateCreat
                //Date de création de l'objectif + Durée de l'objectif
                if (objDateDeDebut != null) objDateDeFin = objDateDeDebut.plusHours(duration)
            }

            // Uses the same role-based choice of comment as the config converter; when it is null,
            // the description becomes an empty string.
            val commento =
                if (User.instance.isPatient()) objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.COMMENTAIRE_MOBILITE_PATIENT.name)
                else objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.COMMENTAIRE_MOBILITE_PS.name)

            return ObjectiveObject_CouchBase(
                saveId = "${objectiveProxy.elementSelectionne?.element?.id}@$parcoursId",
                label = objectiveProxy.elementSelectionne?.element?.libelle,
                description = commento ?: "",
                //type is used to send provenance
                type = objectiveProxy.elementSelectionne?.element?.typeProvenance?.name,
                main = objectiveProxy.elementSelectionne?.isIsPrincipal,
                themeLinkId = objectiveProxy.elementSelectionne?.element?.liens,
                startDate = objDateDeDebut,
                endDate = objDateDeFin,
                durationHours = duration,
                advice = objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.MESSAGE_CONSEIL.name),
                encouragementText = objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.MESSAGES_PAR_TAUX.name),
                baseLine = objectiveProxy.valeurInitiale ?: "0",
                target = objectiveProxy.targetValue ?: "0",
                lastValue = objectiveProxy.derniereValeur ?: "0",
                constantId = objectiveProxy.elementSelectionne?.element?.identifiantExterne,
                unitConstantId = objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.UNITE.name),
                optionConstantType = objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.OPTION.name),
                image = objectiveProxy.elementSelectionne?.element?.image?.content,
                surveyID = objectiveProxy.elementSelectionne?.element?.questionnaireId,
                progression = objectiveProxy.progression?.toInt() ?: 0,
                message = objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.MESSAGE_OBJECTIF.name),
                Mincible = objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.BORNE_MIN.name),
                Maxcible = objectiveProxy.elementSelectionne?.element?.metadonnees?.get(MetadataKeys.BORNE_MAX.name),
                active = true,
                uid = objectiveProxy.elementSelectionne?.element?.uid,
                planId = objectiveProxy.elementSelectionne?.identifiantPlan,
                parentId = objectiveProxy.elementSelectionne?.element?.parentId,
                versionId = objectiveProxy.elementSelectionne?.element?.identifiantVersion,
                positioningLevel = objectiveProxy.elementSelectionne?.element?.niveauPositionnement,
                ordre = objectiveProxy.elementSelectionne?.element?.ordre,
                number = objectiveProxy.elementSelectionne?.element?.numeroElement,
            )
        }

        /**
         * Walks the comma-separated ids in order and returns the first one that resolves to a
         * theme; the return inside the inline forEach leaves the whole function. Ids are not
         * trimmed, so "a, b" looks up " b" with its space. Null input or no match gives null.
         */
        @Deprecated(message = "Do not Use anymore, use CoreDBReader.getThemeByLinkId()")
        fun getAvailableThemeFromObjectiveLinkId(themeObjectiveLink: String?): ThemeObject_CouchBase? {
            //Retourne le premier thème trouvé parmi les liens séparés par des virgules
            themeObjectiveLink?.split(",")?.forEach { themeId ->
                CoreDatabaseReader.getThemeById(themeId)?.let { return it }
            }
            return null
        }

        /**
         * Rebuilds the elementId@parcoursId key that the converters write and returns the first
         * record whose id matches exactly. No match or an empty list gives null.
         */
        fun getObjectiveByIdFromList(objectiveId: String, parcoursId: String, list: List<ObjectiveObject_CouchBase>): ObjectiveObject_CouchBase? {
            val objectiveSaveId = "$objectiveId@$parcoursId"
            list.forEach { objective ->
                if (objective.id == objectiveSaveId) {
                    return objective
                }
            }
            return null
        }

        /**
         * Permet de récupérer l'identifiant de l'objectif depuis la réponse du back
         */
        fun getObjectveIdFromProxyResponse(objective: DPOAGoalWithProgressionProxy): String? {
            // Returns the bare element id, without the "@parcoursId" suffix that stored records
            // carry.
            return objective.elementSelectionne?.element?.id
        }

        /**
         * Permet de récupérer l'identifiant du parcours (partie après '@') à partir de l'identifiant de l'objectif
         */
        fun getCaseIdFromObjectiveObject(objectiveObject: ObjectiveObject_CouchBase): String? {
            // Returns the text between the first '@' and the next one, if any; for example,
            // "12@34" gives "34". An id with no '@' splits into a single element, so index 1
            // throws.
            return objectiveObject.id.split('@')[1]
        }

        /**
         * Permet de récupéré le libelle de l'unité à partir de son Id
         */
        fun getUnitlabel(context: Context, unit: String?): String? {
            // Starts from the generic objective_content_unit_label text. It is replaced only when
            // the id is non-empty, the unit exists and the unit has a label, so the result is
            // never null despite the nullable return type.
            var unitLabel = context.getString(R.string.objective_content_unit_label)
            unit?.let { unitId ->
                if (unitId.isNotEmpty())
                    ConstantsDatabaseReaderManager.getUnitById(unitId)?.let { unit -> unit.label?.let { unitLabel = it } }
            }
            return unitLabel
        }

        /**
         * Permet de récupéré l'abréviation de l'unité à partir de son Id
         */
        fun getUnitAbb(context: Context, unitId: String?): String? {
            // Uses the same fallback as getUnitlabel but takes the unit's abbreviation; the
            // isNullOrEmpty check is what makes the !! on unitId hold.
            var unitLabel = context.getString(R.string.objective_content_unit_label)
            if (!unitId.isNullOrEmpty())
                ConstantsDatabaseReaderManager.getUnitById(unitId!!)?.let { unit -> unit.abbreviation?.let { unitLabel = it } }
            return unitLabel
        }

        /**
         * Permet de récupéré le libelle de la donnée de santé à partir de son Id
         */
        fun getHealthDataLabel(idHealthData: String): String {
            // Returns an empty string when the health data is unknown or has no label.
            var healthLador = ""
            val healthDataObject = ConstantsDatabaseReaderManager.getHealthDataById(idHealthData)
            if (healthDataObject != null) {
                healthLador = healthDataObject.label ?: ""
            }
            return healthLador
        }

        /**
         * Only the part before the first '#' selects the text, so "SEUIL#5" maps to
         * objective_seuil, and an option with no '#' is used whole. Null returns null, while an
         * unrecognised type returns an empty string.
         */
        fun getTargetIntervalText(context: Context, option: String?): String? {
            var optionChosen = ""
            if (option == null) return null
            option.substringBefore("#").also { optionType ->
                optionChosen = when (optionType) {
                    CIBLEOPTIONS.INFERIEUR.name -> context.getString(R.string.objective_inferieur)
                    CIBLEOPTIONS.INFERIEUR_EGAL.name -> context.getString(R.string.objective_inferieur_egal)
                    CIBLEOPTIONS.SUPERIEUR.name -> context.getString(R.string.objective_superieur)
                    CIBLEOPTIONS.SUPERIEUR_EGAL.name -> context.getString(R.string.objective_superieur_egal)
                    CIBLEOPTIONS.BAISSE.name -> context.getString(R.string.objective_baisse_de)
                    CIBLEOPTIONS.AUGMENTATION.name -> context.getString(R.string.objective_augmentation_de)
                    CIBLEOPTIONS.DIFFERENT.name -> context.getString(R.string.objective_different_de)
                    CIBLEOPTIONS.EGAL.name -> context.getString(R.string.objective_egal)
                    CIBLEOPTIONS.SEUIL.name -> context.getString(R.string.objective_seuil)
                    else -> ""
                }
            }

            return optionChosen
        }

        /**
         * Picks the highest bound among 0, 50, 75 and 100 that the progression reaches. For 80,
         * the bounds 0 and 50 fail because 80 is not below their next bound; 75 is kept since 80 <
         * 100. A progression of 100 or more gives 100 through the last-index branch, and a
         * negative one leaves 0.
         */
        fun getMessageEncouragementByProgression(objectiveObject: ObjectiveObject_CouchBase): String {
            val progression = objectiveObject.progression ?: 0
            val progressionBound = listOf(0, 50, 75, 100)

            var valuePourcentageToShow = 0
            progressionBound.forEachIndexed { index, bound ->
                if (progression >= bound) {
                    if (index != progressionBound.lastIndex) {
                        if (progression < progressionBound[index + 1])
                            valuePourcentageToShow = bound
                    } else valuePourcentageToShow = bound
                }
            }
            // With no encouragement text the result is "", and no JSON is parsed.
            return objectiveObject.encouragementText?.let { getMessageToshowByPercentage(it, valuePourcentageToShow) } ?: ""
        }

        /**
         * Expects a JSON array of objects with "pourcentage" and "message"; malformed text makes
         * the JSONArray constructor throw. The parsed value is compared with a boxed Int, so an
         * integer 75 in the JSON matches but a quoted "75" does not. The first match wins, and no
         * match gives "".
         */
        fun getMessageToshowByPercentage(text: String, percentage: Int): String {
            val encouragementsJsonArray = JSONArray(text)

            for (i in 0 until encouragementsJsonArray.length()) {
                val message = encouragementsJsonArray.get(i) as JSONObject
                if (message["pourcentage"] == percentage) {
                    return message["message"] as String
                }
            }
            return ""
        }

        /**
         * Cherche l'ID de la constante associée à l'objectif
         */
        fun getObjectiveLinkedConstantId(objective: DPOAGoalWithProgressionProxy): String? {
            return objective.elementSelectionne?.element?.identifiantExterne
        }


        /**
         * Retourne la dernière valeur mesurée de la constante
         */
        fun getLastValueByCanstantId(constantId: String): MeasureObject_Couchbase? {
            // Returns the first element of getAllValuesOfMeasure, so which measure counts as the
            // latest depends on that reader's ordering. A null or empty list gives null.
            val constanteValues = ConstantsDatabaseReaderManager.getAllValuesOfMeasure(constantId)
            if (!constanteValues.isNullOrEmpty())
            //on Recupere la derniere valeur
                return constanteValues.first()
            return null
        }

        /**
         * Duration is in hours and is shown in the largest whole unit, with 30-day months. 1000
         * hours is 41 days, so it shows as 1 month. 50 hours shows as 2 days. 23 hours has no
         * whole day and stays 23 hours. Integer division drops the remainder, so 59 days shows as
         * 1 month.
         */
        fun getDurationByMonthOrDay(context: Context, duration: Long?): String {
            var durationType = "Hours"
            var durationToShow = 0L
            duration?.let { hours ->
                val day = hours / 24
                if (day > 0L) {
                    val month = day / 30
                    if (month > 0) {
                        durationType = "Months"
                        durationToShow = month
                    } else {
                        durationType = "Days"
                        durationToShow = day
                    }
                }
            }

            var durationToShowString = ""
            when (durationType) {
                "Months" -> durationToShowString = "$durationToShow ${context.getString(R.string.objective_variable_target_mois)}"
                "Days" -> durationToShowString = "$durationToShow ${context.getString(R.string.objective_variable_target_jours)}"
                "Hours" -> durationToShowString = "$duration ${context.getString(R.string.objective_variable_target_heures)}"
            }
            return durationToShowString
        }

        /**
         * Uses only the last response and the last value in its list. That value's idValeur is
         * turned into a string and looked up as a measure. An empty list, an empty value list or
         * an unknown measure gives null.
         */
        fun getLastValueFromBD(data: List<ValueResponse>): String? {
            var value: String? = null
            if (data.isNotEmpty() && data.last().valueProxyList?.isNullOrEmpty() == false) {
                val idValue: Long? = data.last().valueProxyList!!.last().idValeur
                val measureObject: MeasureObject? = ConstantsDatabaseReaderManager.getMeasureById(idValue.toString())
                value = measureObject?.value
            }
            return value
        }

        /**
         * Keeps digits, '.' and ',' in their original order. For example, "12,5 kg" gives "12,5"
         * and "1.2.3" passes through unchanged.
         */
        fun getConstantValueFromText(text: String): String {
            return text.filter { it.isDigit() || it == '.' || it == ',' }
        }

        /**
         * Exact "true" gives "Oui" and exact "false" gives "Non"; any other text, including other
         * casings, gives null.
         */
        fun getConstantValueFromBoolean(text: String, unitLabel: String?): String? {
            val value = text.toBooleanStrictOrNull()
            var checkedOption: String?
            if (value != null)
                checkedOption = if (value == true) "Oui" else "Non"
            else checkedOption = null
            return checkedOption
        }

        fun getConstantFormat(constantId: String): String? {
            return ConstantsDatabaseReaderManager.getHealthDataById(constantId)?.format
        }

        /**
         * Recherche le min-max de la constante
         */
        fun getConstantData(constantId: String): Pair<*, *>? {
            // Returns the health data's min and max limits as a pair, either of which may itself
            // be null, or null when the id has no health data.
            ConstantsDatabaseReaderManager.getHealthDataById(constantId)?.let { healthData ->
                return (Pair(healthData.minLimitValue, healthData.maxLimitValue))
            } ?: return null
        }

        /**
         * True only when the health data exists and its format equals the BOOLEAN format name; a
         * null id or unknown constant gives false.
         */
        fun isConstantTypeBoolean(constantId: String?): Boolean {
            constantId?.let {
                val healthData = ConstantsDatabaseReaderManager.getHealthDataById(it)
                return healthData?.format == ConstantsManager.ConstantFormat.BOOLEAN.name
            }
            return false
        }

        /**
         * The FLOAT and INTEGER formats both count as numbers; a null id, unknown constant or any
         * other format gives false.
         */
        fun isConstantTypeNumber(constantId: String?): Boolean {
            var isNumber = false
            constantId?.let {
                val healthData = ConstantsDatabaseReaderManager.getHealthDataById(it)
                if (healthData?.format == ConstantsManager.ConstantFormat.FLOAT.name
                    || healthData?.format == ConstantsManager.ConstantFormat.INTEGER.name)
                    isNumber = true
            }
            return isNumber
        }

        /**
         * An objective with no end date is never finished; otherwise it is finished once its end
         * date is strictly before the current instant.
         */
        fun isObjectiveFinished(objectiveObject: ObjectiveObject_CouchBase): Boolean {
            return objectiveObject.endDate?.isBefore(OffsetDateTime.now()) ?: false
        }

        /**
         * A null value is always invalid. Bounds are checked only when both strings are present,
         * and then inclusively: with "0" and "10", 10 passes and 10.5 fails. If either bound is
         * null, a non-null value passes unchecked. A non-numeric bound makes toFloat throw.
         */
        fun isValidValue(constantId: String, value: Float?, minValue: String?, maxValue: String?): Boolean {
            var result = true

            val healthData: HealthDataObject? = ConstantsDatabaseReaderManager.getHealthDataById(constantId)
            if (value != null) {
                val min = minValue?.toFloat()
                val max = maxValue?.toFloat()

                if (min != null && max != null) {
                    if (value < min) result = false
                    else if (value > max) result = false
                    else if (value.toString().contains(".") && healthData != null && healthData.decimalNumber != null) {
                        val decimals: Int = healthData.decimalNumber!!.toInt()
                        if (value.toString().split(".")[1].length > decimals)
                            result = false
                    }
                }
            }
            else {
                result = false
            }

            return result
        }

        /**
         * Passes the case id and responses unchanged to
         * ConstantsDatabaseWriterManager.manageProxyResponse, where the storing happens.
         */
        fun saveLastValue(caseID: Int?, data: List<ValueResponse>) {
            ConstantsDatabaseWriterManager.manageProxyResponse(caseID, data)
        }

        /**
         * Reverses the converters, packing a local record into a selection proxy for plan idPlan,
         * with type used as the principal flag. Only five metadata keys are written back.
         */
        fun newObjectiveCreation(idPlan:Long, objectiveObject: ObjectiveObject_CouchBase, type: Boolean): DPOAElementSelectionneProxy {

            /**
             *
             * Mapping
             */
            val metadonnees = mapOf<String, String?>( //Metadata
                //metadonnees
                Pair(MetadataKeys.UNITE.name, objectiveObject.unitConstantId),
                //metadonnees
                Pair(MetadataKeys.MESSAGE_CONSEIL.name, objectiveObject.adviceText),
                //metadonnees
                Pair(MetadataKeys.MESSAGES_PAR_TAUX.name, objectiveObject.encouragementText),
                //metadonnees
                Pair(MetadataKeys.OPTION.name, objectiveObject.optionConstantType),
                //metadonnees
                Pair(MetadataKeys.MESSAGE_OBJECTIF.name, objectiveObject.message),
            )
            // valueOf needs the exact constant name that the converters stored from
            // typeProvenance.name. An unknown name throws IllegalArgumentException, and a null
            // type stays null.
            val objectiveTypeResolved: DPOAElementProxy.TypeProvenanceEnum? = objectiveObject.type?.let { DPOAElementProxy.TypeProvenanceEnum.valueOf(it) }

            // The document proxy is filled only when the record has an image, and it is attached
            // below only if content was set.
            val objectiveImage = DPOADocumentProxy()
            objectiveObject.image?.let { image -> objectiveImage.content = image }

            //Dans le cas d'un Objectif MODELE l'id est composer de uid@parcoursId
            val objectiveUid = if (objectiveObject.active!!) objectiveObject.id.substringBefore("@") else objectiveObject.id

            // The id set below comes from objectiveUid. When active is true, the "@parcoursId"
            // suffix is stripped, so "abc@42" becomes "abc"; other records keep their full id. A
            // null active throws through !!.
            val element = DPOAElementProxy()

            element.uid = objectiveObject.uid
            element.id = objectiveUid
            element.libelle = objectiveObject.label
            element.description = objectiveObject.description
            element.type = DPOAElementProxy.TypeEnum.OBJECTIF

            //PROVENANCE Du BACK
            element.typeProvenance = objectiveTypeResolved
            element.metadonnees = metadonnees
            element.questionnaireId = objectiveObject.surveyID
            element.identifiantExterne = objectiveObject.constantId
            element.liens = objectiveObject.themeLinkId
            // The element is sent as active whatever the record's active flag holds; that flag
            // only affects how the id is built.
            element.isActif = true
            //null not image !!
            element.image = if (objectiveImage.content == null) null else objectiveImage

            // Numbering, order, parent, positioning level and version are copied back unchanged
            // from the values the converters stored; identifiantInterne is cleared.
            element.numeroElement = objectiveObject.number
            element.ordre = objectiveObject.ordre
            element.parentId = objectiveObject.parentId
            element.niveauPositionnement = objectiveObject.positioningLevel
            element.identifiantVersion = objectiveObject.versionId
            element.identifiantInterne = null


            // The selection wraps the element with the principal flag taken from type rather than
            // from the record's main field, together with the plan id.
            val e = DPOAElementSelectionneProxy()
            e.element = element
            e.setIsPrincipal(type)
            e.identifiantPlan = idPlan

            return e
        }

    }
}
