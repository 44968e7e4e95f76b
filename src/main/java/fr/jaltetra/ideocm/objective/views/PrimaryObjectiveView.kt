/*
 * A card view that inflates its own layout and fills it from an objective record. initDataAndView
 * reads the values, removes their units, sets the title, case label and end date, then takes one
 * of two branches: an in-progress card with an arc gauge and a new-value button, or a finished
 * card with success or failure imagery. initDataAndView stores the record in objectiveObjectCard,
 * which getObjective returns, so getObjective must not be called first. The listener setters and
 * setProgression work on the same inflated children and can be called at any time after
 * construction.
 */
package fr.jaltetra.ideocm.objective.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.ArcProgressBarView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.NumberUtil
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager.ObjectiveType
import java.time.OffsetDateTime
import kotlin.math.abs

class PrimaryObjectiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle:Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * Reading this before initDataAndView has run throws UninitializedPropertyAccessException.
     */
    lateinit var objectiveObjectCard: ObjectiveObject_CouchBase
    /**
     * Set to an empty string in init; no shown method assigns it afterwards.
     */
    var objectiveId:String
    fun initDataAndView(objectiveObject : ObjectiveObject_CouchBase){
        objectiveObjectCard = objectiveObject
        val tvLabel : TextView= findViewById(R.id.textView_DAPLabel)
        val mainTextColor = ColorManager.getColor(context, COLORS.mainColor)
        UiThemeManager.applyTextAndBackGroundColor(tvLabel, null, mainTextColor)

        //Récupérationd diverses informations
        val isObjectiveFinished = ObjectivesManager.isObjectiveFinished(objectiveObject)
        val targetFloatValue :Float
        var targetValue = objectiveObject.targetValue
        // A null target becomes "0". Unlike lastValue, the target text is neither stripped of its
        // unit nor guarded by a try, so toFloat throws NumberFormatException for non-numeric text.
        if(targetValue == null) targetValue = "0"
        targetFloatValue = targetValue.toFloat()

        var initialValue = objectiveObject.initialValue
        if(initialValue == null) initialValue = "0"

        var lastValue = objectiveObject.lastValue
        if(lastValue == null) lastValue = "0"

        // The lookup key joins the two ids with "@", for example unit "u1" and constant "c1" give
        // "u1@c1".
        val unitconstantId = "${objectiveObject.unitConstantId}@${objectiveObject.constantId}"
        val unitLabelAbb = ObjectivesManager.getUnitAbb(context, unitconstantId)

        //On enève l'unité des valeurs
        var lastValueWithoutUnit = ObjectivesManager.getConstantValueFromText(initialValue)
        // The variable is reused: it first holds the stripped initial value, then the stripped
        // last value.
        initialValue = lastValueWithoutUnit
        lastValueWithoutUnit = ObjectivesManager.getConstantValueFromText(lastValue)
        // The parsed float is discarded; the call only checks that the stripped text is numeric.
        // If the check fails, the gauge shows the initial value, for example "10/20" instead of an
        // unreadable last value.
        try{
            lastValueWithoutUnit!!.toFloat()
        }
        catch (e:Exception){
            //Dernière valeur non numérique : on garde la valeur initiale
            lastValueWithoutUnit = initialValue
        }
        lastValue = lastValueWithoutUnit

        findViewById<TextView>(R.id.textView_title).text = objectiveObject.label
        val caseId = ObjectivesManager.getCaseIdFromObjectiveObject(objectiveObject)
        // The label defaults to the raw case id. It is replaced by the case type label only when
        // the case exists and that label is non-null. This is the same view that was coloured at
        // the top of the method.
        if(caseId != null) {
            val tvLabelCase = findViewById<TextView>(R.id.textView_DAPLabel)
            var label = caseId
            val case = CoreDatabaseReader.getCaseById(caseId)
            case?.getCaseTypeLabel()?.let { label = it }
            tvLabelCase.text = label
        }

        //Date date de fin
        val tvEndDate = DateUtil.getSimpleStringDate(objectiveObject.endDate)
        // An empty date string hides the label but keeps its space (INVISIBLE). Otherwise the
        // literal "$endDate" placeholder in the resource text is replaced; the backslash stops
        // Kotlin from treating it as a template.
        if(tvEndDate == "") findViewById<TextView>(R.id.tv_object_primary_third_label).visibility = View.INVISIBLE
        else findViewById<TextView>(R.id.tv_object_primary_third_label).text = context.getString(R.string.objective_end_date_message).replace("\$endDate", tvEndDate.toString())

        //Cas non terminé
        if(!isObjectiveFinished){
            // The in-progress state hides the success container and icon and shows the gauge, the
            // unit text and the new-value button.
            findViewById<ConstraintLayout>(R.id.container_button_primary_objective_success).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_success_fail_font_primary).visibility = View.GONE
            findViewById<Button>(R.id.button_newValue).visibility = View.VISIBLE
            findViewById<ArcProgressBarView>(R.id.arc_progress).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_object_bottom_text).visibility = View.VISIBLE

            var title = ObjectivesManager.getMessageEncouragementByProgression(objectiveObject);
            findViewById<TextView>(R.id.textView_adviseTitle).text = title
            // Built from the stripped last value and the raw target text, for example "75/100".
            val insideText = lastValue.toString() + "/" + targetValue.toString()
            findViewById<ArcProgressBarView>(R.id.arc_progress).setInsideText(insideText, ColorManager.getColor(context, COLORS.objectiveListSecondaryColor), 18)
            // The stored progression is truncated by toInt, and a null progression shows as 0.
            findViewById<ArcProgressBarView>(R.id.arc_progress).setProgress(objectiveObject.progression?.toInt() ?: 0)


            findViewById<TextView>(R.id.tv_object_bottom_text).text = unitLabelAbb

            //Réduction de la taille du texte si dépassement du cadre
            if (insideText.length > 12) {
                findViewById<ArcProgressBarView>(R.id.arc_progress).setTextSize(ArcProgressBarView.Utils.dp2px(resources, 10f))
            } else if (insideText.length > 9) {
                findViewById<ArcProgressBarView>(R.id.arc_progress).setTextSize(ArcProgressBarView.Utils.dp2px(resources, 12f))
            } else {
                findViewById<ArcProgressBarView>(R.id.arc_progress).setTextSize(ArcProgressBarView.Utils.dp2px(resources, 18f))
            }

            val objectiveSecondaryColor = ColorManager.getColor(context, COLORS.objectiveListSecondaryColor)
            findViewById<ArcProgressBarView>(R.id.arc_progress).setTextColor(objectiveSecondaryColor)
            findViewById<ArcProgressBarView>(R.id.arc_progress).setArcAngle(270f)
            // The bottom text of the gauge is blanked because the unit abbreviation is shown in
            // tv_object_bottom_text instead.
            findViewById<ArcProgressBarView>(R.id.arc_progress).setBottomText("", 13)


            //Theme
            UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_object_primary_third_label))
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_newValue))
            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textView_title), null, ColorManager.getColor(context,
                COLORS.textMainColor))
            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textView_adviseTitle), null, ColorManager.getColor(context,
                COLORS.objectiveListSecondaryColor))
            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.tv_object_bottom_text), null, ColorManager.getColor(context,
                COLORS.objectiveListSecondaryColor))

            //Cas du Contenu
            if (objectiveObject.type == ObjectiveType.CONTENU.name) {
                // INVISIBLE keeps the button's space in the layout, so the card does not shift for
                // content objectives.
                findViewById<Button>(R.id.button_newValue).visibility = View.INVISIBLE
            }
        }
        //Cas terminé
        else{
            // This background colour is replaced in both sub-branches below, where
            // setBackgroundResource sets a success or failure drawable.
            findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_primary).setBackgroundColor(ContextCompat.getColor(context, R.color.objective_color_background_card_success))
            findViewById<ConstraintLayout>(R.id.container_button_primary_objective_success).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_success_fail_font_primary).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_newValue).visibility = View.GONE
            findViewById<ArcProgressBarView>(R.id.arc_progress).visibility = View.GONE
            findViewById<TextView>(R.id.tv_object_bottom_text).visibility = View.GONE

            //Theme
            val whiteColor = ColorManager.getColor(context, COLORS.whiteColor)
            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textView_title), null, whiteColor)
            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.tv_object_primary_third_label), null, whiteColor)
            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textView_adviseTitle), null, ColorManager.getColor(context,
                COLORS.objectiveListSecondaryColor))
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_new_objectiv_primary))
            // The !! throws NullPointerException when the config has no uiParameters or the
            // round-button flag is null.
            UiThemeManager.applyDefaultCaracteristicsButton(findViewById<Button>(R.id.button_reset_objectiv_primary), ConfigManager.getConfig().uiParameters?.mainButtonIsRound!!,
                ColorManager.getColor(context, COLORS.transparentColor),
                ColorManager.getColor(context, COLORS.whiteColor),
                ColorManager.getColor(context, COLORS.whiteColor))
            findViewById<FrameLayout>(R.id.frame_primary_objective).setBackgroundColor(ColorManager.getColor(context, COLORS.mainColor))

            // Success needs the truncated progression to reach 100. A progression of 99.9 becomes
            // 99 and shows the failure card; a null progression also fails.
            val objectiveSuccess = (objectiveObject.progression?.toInt() ?: 0) >= 100
            if(objectiveSuccess){
                findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_primary).setBackgroundResource(R.drawable.imgobjsuccess)
                // The icon glyph is read from a string resource, parsed as base 16, tinted and
                // drawn at size 40.
                findViewById<ImageView>(R.id.iv_success_fail_font_primary).setBackground(IconManager.generateIconWithResColor(context, context.getString(R.string.icon_valid).toInt(16), ColorManager.getColor(context,
                    COLORS.checkColor), 40))
                UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textView_adviseTitle), null, ColorManager.getColor(context,
                    COLORS.checkColor))
                findViewById<TextView>(R.id.textView_adviseTitle).text = context.getString(R.string.objective_sucess_advise_title)
                findViewById<TextView>(R.id.tv_object_primary_third_label).text = context.getString(R.string.objective_success_message)
            }
            else{
                findViewById<ConstraintLayout>(R.id.cl_row_generic_container_objectiv_primary).setBackgroundResource(R.drawable.imgobjfail)
                findViewById<ImageView>(R.id.iv_success_fail_font_primary).setBackground(IconManager.generateIconWithResColor(context, context.getString(R.string.icon_quit).toInt(16), ColorManager.getColor(context,
                    COLORS.errorColor), 40))
                UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.textView_adviseTitle), null, ColorManager.getColor(context,
                    COLORS.errorColor))
                findViewById<TextView>(R.id.textView_adviseTitle).text = context.getString(R.string.objective_fail_advise_title)
                findViewById<TextView>(R.id.tv_object_primary_third_label).text = context.getString(R.string.objective_fail_message)
            }
        }
    }
    fun getObjective(): ObjectiveObject_CouchBase {
        return objectiveObjectCard }

    //Constructeurs
    init{
        objectiveId = ""
        // Inflating into this view at construction is what lets every other method call
        // findViewById straight away; initView and initListener run after the children exist.
        inflate(context, R.layout.row_objectiv_primary_card, this)
        initView()
        initListener()
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
    }
    private fun initView() {
    }
    private fun initListener() {
    }

    //Methodes publiques
    fun setObjectiveDate(date: OffsetDateTime) {
    }
    fun setObjectiveLabel(text: String) {
        // This writes the same view that initDataAndView fills with the case label, so whichever
        // runs last decides the text.
        findViewById<TextView>(R.id.textView_DAPLabel).text = text
    }
    fun setOnNewObjectiveClickListener(clickListener: OnClickListener) {
        // This button sits in the success container, which initDataAndView shows only for finished
        // objectives.
        findViewById<Button>(R.id.button_new_objectiv_primary).setOnClickListener(clickListener)
    }
    fun setOnNewValueClickListener(clickListener: OnClickListener) {
        // This button is shown only for unfinished objectives, and is left invisible for CONTENU
        // ones.
        findViewById<Button>(R.id.button_newValue).setOnClickListener(clickListener)
    }
    fun setOnRestartObjectiveClickListener(clickListener: OnClickListener) {
        // The reset button is in the success container, so it is reachable only on a finished
        // card.
        findViewById<Button>(R.id.button_reset_objectiv_primary).setOnClickListener(clickListener)
    }

    /**
     * The direction is chosen by comparing the start with the target. Falling example: init 80,
     * target 70, last 75 gives (80-75)*100/(80-70) = 50. Rising example: init 10, target 20, last
     * 12 gives 20. When init equals target the rising branch runs, and its first two tests cover
     * every last value, so neither division is reached with a zero divisor.
     */
    fun setProgression(initValue: Float, lastValue: Float, targetValue: Float) {

        //Sens de progression du capteur
        if(initValue > targetValue){
            //Objectif plus à atteindre
            if(lastValue <= targetValue){
                // Reaching or going below a lower target counts as complete, whatever the other
                // values are.
                findViewById<ArcProgressBarView>(R.id.arc_progress).setProgress(100f)
            }
            //Valeur initiale et dernière valeur idendique (pas de progression) ou l'utilisateur a dépassé les valeurs initiales
            //il s'est éloigné de ses objectifs
            else if(lastValue >= initValue){
                // No movement, or movement away from a lower target, shows 0 instead of a negative
                // percentage.
                findViewById<ArcProgressBarView>(R.id.arc_progress).setProgress(0f)
            }
            else{
                //Vu que l'objectif est d'atteindre maintenant une valeur plus faible, calcul différent sur le progression:
                val progression = ((initValue - lastValue) * 100)/ (initValue - targetValue)
                // The result is rounded to zero digits. abs only matters if the rounding helper
                // returns a negative number; inside this branch the ratio is already between 0 and
                // 100.
                findViewById<ArcProgressBarView>(R.id.arc_progress).setProgress(abs(NumberUtil.roundWithDigitNumber(progression, 0)))
            }
        }
        else{
            //Objectif plus à atteindre
            if(lastValue >= targetValue){
                findViewById<ArcProgressBarView>(R.id.arc_progress).setProgress(100f)
            }
            //Valeur initiale et dernière valeur idendique (pas de progression) ou l'utilisateur a dépassé les valeurs initiales
            //il s'est éloigné de ses objectifs
            else if(lastValue <= initValue){
                // At or below the starting value, a rising objective shows no progress.
                findViewById<ArcProgressBarView>(R.id.arc_progress).setProgress(0f)
            }
            else{
                //L'objectif est d'atteindre une valeur plus élevée
                val progression = ((lastValue - initValue) * 100)/ (targetValue - initValue)
                findViewById<ArcProgressBarView>(R.id.arc_progress).setProgress(abs(NumberUtil.roundWithDigitNumber(progression, 0)))
            }
        }
    }
    fun setTextCenter(text: String){
        // Size 22 differs from the 18 used in initDataAndView. The text size is not recalculated
        // here, so long text is not shrunk.
        findViewById<ArcProgressBarView>(R.id.arc_progress).setInsideText(text, ColorManager.getColor(context,
            COLORS.objectiveListSecondaryColor), 22)
    }
    fun setTitle(text: String) {
        // This overwrites the encouragement or success/fail title set by initDataAndView.
        findViewById<TextView>(R.id.textView_adviseTitle).text = text
    }


}
