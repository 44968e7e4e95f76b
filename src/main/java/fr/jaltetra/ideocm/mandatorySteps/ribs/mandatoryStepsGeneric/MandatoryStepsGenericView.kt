/*
 * Renders one mandatory-step card in several variants (goal result, remote-monitoring
 * questionnaire, survey, mission proposal, mission completion, goal survey and content) and
 * exposes its three action buttons as Rx click streams for MandatoryStepsGenericInteractor. Each
 * init*View method rewrites the same child views: the three header texts, the main image, the
 * top-corner icon and the three IconButtonViews. It also decides which buttons are shown and how
 * each is labelled, so a tap means whatever the last init call made of that button. Texts come
 * from the mandatorySteps feature strings in ConfigManager first and fall back to string
 * resources. The methods set visibility only for the views they touch, so any view a method leaves
 * alone keeps the state an earlier call gave it. missionResultIsSuccess and showResult switch the
 * result overlay cl_container_image on or off.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.AsyncTask
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ContentStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GoalStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireIdsTelesuiviProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireStepProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.IconButtonView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager

import io.reactivex.Observable

import java.io.InputStream
import java.net.URL

import timber.log.Timber

import com.jakewharton.rxbinding2.view.RxView

/**
 * Built from XML through the three JvmOverloads constructors. No child view is cached: every
 * access calls findViewById again, so each method reads the live tree as it stands at call time.
 */
class MandatoryStepsGenericView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter {

    /**
     * Emits one item per tap on the first action button while subscribed; its label and meaning
     * depend on which init*View method last styled it.
     */
    override fun clickButton1(): Observable<Any> = RxView.clicks(findViewById<View>(mc.gouv.monacosante.patient.R.id.bt_action1))

    /**
     * Tap stream for the second action button; in every variant that configures this button it is
     * the "later" action, or the mission-failure answer in initMissionView.
     */
    override fun clickButton2(): Observable<Any> = RxView.clicks(findViewById<View>(mc.gouv.monacosante.patient.R.id.bt_action2))

    /**
     * Tap stream for the third action button, which is the primary action (answer or success) or
     * the refuse/retry action, depending on the variant.
     */
    override fun clickButton3(): Observable<Any> = RxView.clicks(findViewById<View>(mc.gouv.monacosante.patient.R.id.bt_action3))

    /**
     * Applies theme text colours to the three header TextViews. It needs the inflated children,
     * which is why onFinishInflate calls it and not the constructor.
     */
    fun initView() {
        val title = findViewById<TextView>(R.id.tv_typeofcontent)
        UiThemeManager.applyTitleTextColor(title)
        val subTitle = findViewById<TextView>(R.id.tv_title)
        UiThemeManager.applyMainTextColorText(subTitle)
        val szInfo = findViewById<TextView>(R.id.tv_subtitle)
        UiThemeManager.applyMainTextColorText(szInfo)
    }

    /**
     * Shows the goal result over the card: the overlay container is made visible, tv_title is
     * hidden and the outcome badge is chosen from percentageProgress. It does not touch the
     * visibility of iv_ic_topcorner, so that view keeps its previous state.
     */
    override fun initGoalView(goalObject: GoalStepProxy) {
        findViewById<ConstraintLayout>(R.id.cl_container_image).visibility = View.VISIBLE

        // The header falls back to the resource string when the config, its features or its
        // mandatorySteps text is null at any level.
        findViewById<TextView>(R.id.tv_typeofcontent).text = ConfigManager.getConfig()?.features?.mandatorySteps?.yourObjectiveIsfinished ?: context.getString(R.string.mandatory_steps_goal_title)
        findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE

        // Goal Duration
        if (goalObject.goal != null) {
            if (goalObject.goal?.elementSelectionne != null) {
                if (goalObject.goal?.elementSelectionne?.element != null) {
                    if (goalObject.goal?.elementSelectionne?.element?.metadonnees != null) {
                        val metadDuree = goalObject.goal?.elementSelectionne?.element?.metadonnees?.get(ObjectivesManager.MetadataKeys.DUREE.name)
                        if (metadDuree != null) {
                            val duree = metadDuree.toLong() / 3600
                        }
                    }
                }
            }
        }
        // The subtitle is the configured description, or the generic goal subtitle when no
        // description is configured.
        val description = ConfigManager.getConfig().features.mandatorySteps?.description
        findViewById<TextView>(R.id.tv_subtitle).text =
                    description
                        ?: resources.getString(R.string.mandatory_steps_generic_goal_subtitle_text)
        // A base64 image is decoded through ImageManager and centre-cropped. Otherwise the 16:9
        // placeholder is shown, and the scale type is not changed, so the placeholder keeps the
        // scale type from the layout or from an earlier call.
        val base64 = goalObject.imgB64
        if (!base64.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_main_image).setImageBitmap(ImageManager.getBitmapFromB64(base64))
            findViewById<ImageView>(R.id.iv_main_image).scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            findViewById<ImageView>(R.id.iv_main_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_16_9))
        }
        // Goal buttons: a new-goal main button with no icon, a "later" button with the clock icon,
        // and a retry button with no icon.
        findViewById<IconButtonView>(R.id.bt_action1).applyMainButtonStyle(null, null, context.getString(R.string.mandatory_steps_generic_goal_new))
        findViewById<IconButtonView>(R.id.bt_action2).applySecondaryButtonStyle(
            IconCode.Clock.code,null, context.getString(R.string.mandatory_steps_generic_later)
        )
        findViewById<IconButtonView>(R.id.bt_action3).applySecondaryButtonStyle(
            null,null, context.getString(R.string.mandatory_steps_generic_goal_retry)
        )

        // goal result
        findViewById<TextView>(R.id.tv_result).setTypeface(Typeface.DEFAULT_BOLD)
        // The goal title is shown in white inside the result overlay, which gets the main colour
        // as its background just below.
        findViewById<TextView>(R.id.tv_title_result).text = goalObject.title
        findViewById<TextView>(R.id.tv_title_result).setTextColor(
            ColorManager.getColor(
                context,
                COLORS.whiteColor
            )
        )
        findViewById<ConstraintLayout>(R.id.cl_container_image).setBackgroundColor(
            ColorManager.getColor(
                context,
                COLORS.mainColor
            )
        )
        // A null progress counts as 0. For example, progress 100 or 120 gives the success badge
        // and check colour, while 99 or null gives the failed badge and error colour.
        if ((goalObject.percentageProgress?: 0) >= 100) {
            findViewById<ImageView>(R.id.iv_result).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.goal_succeed))
            UiThemeManager.applyTextAndBackGroundColor(
                findViewById<TextView>(R.id.tv_result),
                null,
                ColorManager.getColor(
                    context,
                    COLORS.checkColor
                )
            )
            // The configured success text is shared with the mission result in
            // missionResultIsSuccess; only the resource fallbacks differ.
            findViewById<TextView>(R.id.tv_result).text = ConfigManager.getConfig()?.features?.mandatorySteps?.success ?: context.getString(R.string.mandatory_steps_generic_goal_success_text)
        } else {
            findViewById<ImageView>(R.id.iv_result).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.goal_failed))
            UiThemeManager.applyTextAndBackGroundColor(
                findViewById<TextView>(R.id.tv_result),
                null,
                ColorManager.getColor(
                    context,
                    COLORS.errorColor
                )
            )
            findViewById<TextView>(R.id.tv_result).text = ConfigManager.getConfig()?.features?.mandatorySteps?.failed ?: context.getString(R.string.mandatory_steps_generic_goal_failed_text)
        }
    }

    /**
     * Card for a remote-monitoring questionnaire that has an expiry. The header embeds a deadline
     * phrase built from expirationDate, the quiz label becomes the title and the service label the
     * subtitle.
     */
    override fun initRemoteMonitoringQuestionnaireView(questionnaire: QuestionnaireIdsTelesuiviProxy) {
        // setDuration
        val refDate = questionnaire.expirationDate
        // When the expiry falls today the phrase is the "today" string plus the time of day.
        // Otherwise it is the the_transition string, the literal date and the time, all joined by
        // single spaces.
        val duration: StringBuilder = if (DateUtil.isToday(refDate)) {
            StringBuilder().append(context.getString(R.string.today)).append(" ")
                .append(DateUtil.getStringTimeFromOffsetDateTime(refDate))
        } else {
            StringBuilder().append(context.getString(R.string.the_transition))
                .append(" ").append(
                    DateUtil.getLiteralDate(refDate)
                ).append(" ").append(DateUtil.getStringTimeFromOffsetDateTime(refDate))
        }
        // The deadline phrase fills the format argument of the questionnaire title resource.
        findViewById<TextView>(R.id.tv_typeofcontent).text = context.getString(R.string.mandatory_steps_rm_questionnaire_title, duration.toString())
        findViewById<TextView>(R.id.tv_title).text = questionnaire.quizLabel
        findViewById<TextView>(R.id.tv_subtitle).text = questionnaire.serviceLabel
        findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_main_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder_phone_hand))
        findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.GONE
        // No first button here: the user can only postpone (second button) or answer (third
        // button, main style).
        findViewById<IconButtonView>(R.id.bt_action1).visibility = View.GONE
        // Named arguments pass only the icon and the text, so the remaining parameters take the
        // defaults of applySecondaryButtonStyle.
        findViewById<IconButtonView>(R.id.bt_action2).applySecondaryButtonStyle(
            IconCode.Clock.code, text = context.getString(R.string.mandatory_steps_generic_later)
        )
        findViewById<IconButtonView>(R.id.bt_action3).applyMainButtonStyle(IconCode.RightArrowIntoCircle.code, text = context.getString(R.string.mandatory_steps_generic_survey_answer))
    }

    /**
     * Survey card: the header uses the configured newQuiz text or its resource, and the subtitle
     * is a fixed indication resource.
     */
    override fun initSurveyView(surveyObject: QuestionnaireStepProxy) {
        findViewById<TextView>(R.id.tv_typeofcontent).text = (ConfigManager.getConfig()?.features?.mandatorySteps?.newQuiz ?: context.getString(R.string.mandatory_steps_survey_title))
        findViewById<TextView>(R.id.tv_title).text = surveyObject.title
        findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_subtitle).setText(R.string.mandatory_steps_survey_indication)
        val base64 = surveyObject.imgB64
        if (!base64.isNullOrEmpty()) {
            // Decoding is done inline. BitmapFactory returns null for bytes it cannot decode,
            // which clears the image. If Base64.decode throws, the exception is dropped and the
            // image view keeps whatever it showed before.
            try {
                val decodedByte = Base64.decode(base64, 0)
                val bmp = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
                findViewById<ImageView>(R.id.iv_main_image).setImageBitmap(bmp)
                findViewById<ImageView>(R.id.iv_main_image).scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (e: Exception) {
            }
        } else {
            // With no image data the 16:9 placeholder is shown, and the previous scale type is
            // kept.
            findViewById<ImageView>(R.id.iv_main_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_16_9))
        }
        findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.GONE
        // As in the questionnaire card, only "later" and "answer" are offered; the first button is
        // hidden.
        findViewById<IconButtonView>(R.id.bt_action1).visibility = View.GONE
        findViewById<IconButtonView>(R.id.bt_action2).applySecondaryButtonStyle(
                IconCode.Clock.code, null, context.getString(R.string.mandatory_steps_generic_later)
        )

        findViewById<IconButtonView>(R.id.bt_action3).applyMainButtonStyle(IconCode.RightArrowIntoCircle.code, null, context.getString(R.string.mandatory_steps_generic_survey_answer))

    }

    /**
     * Mission proposal card with no subtitle. The optional corner icon is drawn from iconCode and
     * tinted with the main button background colour.
     */
    override fun initPropositionMissionView(missionObject: MissionStepProxy) {
        findViewById<TextView>(R.id.tv_typeofcontent).text = (ConfigManager.getConfig()?.features?.mandatorySteps?.newMission ?: context.getText(R.string.mandatory_steps_new_mission_title))
        findViewById<TextView>(R.id.tv_title).text = missionObject.title
        findViewById<TextView>(R.id.tv_subtitle).visibility = View.GONE
        val base64 = missionObject.imgB64
        // Same inline decoding as the survey card: a throw leaves the old image in place, and a
        // null bitmap clears it.
        if (!base64.isNullOrEmpty()) {
            try {
                val decodedByte = Base64.decode(base64, 0)
                val bmp = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
                findViewById<ImageView>(R.id.iv_main_image).setImageBitmap(bmp)
                findViewById<ImageView>(R.id.iv_main_image).scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (e: Exception) {
            }
        } else {
            findViewById<ImageView>(R.id.iv_main_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_16_9))
        }
        if (!missionObject.iconCode.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.VISIBLE
            // The empty-string fallback is never reached, because the branch runs only when
            // iconCode is non-empty.
            val icon = IconManager.generateIconWithColorValue(
                context,
                missionObject.iconCode ?: "",
                ColorManager.getColor(
                    context,
                    COLORS.mainButtonBackgroundColor
                )
            )
            findViewById<ImageView>(R.id.iv_ic_topcorner).setImageDrawable(icon)
            findViewById<ImageView>(R.id.iv_ic_topcorner).scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.GONE
        }
        // An ACTION mission gets an accept button with the valid icon. Any other type, or a null
        // mission, gets a read button with the right-arrow icon.
        if (missionObject.mission?.type == MissionProxy.TypeEnum.ACTION) {
            findViewById<IconButtonView>(R.id.bt_action1).applyMainButtonStyle(
                context.getString(R.string.icon_valid), null, context.getString(R.string.mandatory_steps_generic_mission_accept)
            )
        } else {
            findViewById<IconButtonView>(R.id.bt_action1).applyMainButtonStyle(
                    context.getString(R.string.icon_button_arrow_right), null, context.getString(R.string.mandatory_steps_generic_read)
            )
        }
        findViewById<IconButtonView>(R.id.bt_action2).applySecondaryButtonStyle(
                IconCode.Clock.code, null, context.getString(R.string.mandatory_steps_generic_later)
        )
        // The third button refuses the mission with the cancel icon; the second postpones it.
        findViewById<IconButtonView>(R.id.bt_action3).applySecondaryButtonStyle(
            context.getString(R.string.icon_cancel), null, context.getString(R.string.mandatory_steps_generic_refuse)
        )
    }

    /**
     * Card that asks whether a running mission succeeded. The configured or default success title
     * goes in the header, and the mission's description is shown as the subtitle.
     */
    override fun initMissionView(missionObject: MissionStepProxy) {
        findViewById<TextView>(R.id.tv_typeofcontent).text = (ConfigManager.getConfig()?.features?.mandatorySteps?.succeedYourMission ?: context.getString(R.string.mandatory_steps_mission_success_title))
        findViewById<TextView>(R.id.tv_title).text = missionObject.title
        findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_subtitle).text = missionObject.description
        val base64 = missionObject.imgB64
        if (!base64.isNullOrEmpty()) {
            try {
                val decodedByte = Base64.decode(base64, 0)
                val bmp = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
                findViewById<ImageView>(R.id.iv_main_image).setImageBitmap(bmp)
                findViewById<ImageView>(R.id.iv_main_image).scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (e: Exception) {
            }
        } else {
            findViewById<ImageView>(R.id.iv_main_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_16_9))
        }
        // The icon tint here is the main button text colour, unlike the proposition card, which
        // uses the main button background colour. The non-null assertion holds because of the
        // isNullOrEmpty check.
        if (!missionObject.iconCode.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.VISIBLE
            val icon = IconManager.generateIconWithColorValue(
                context,
                missionObject.iconCode!!,
                ColorManager.getColor(
                    context,
                    COLORS.mainButtonTextColor
                )
            )
            findViewById<ImageView>(R.id.iv_ic_topcorner).setImageDrawable(icon)
            findViewById<ImageView>(R.id.iv_ic_topcorner).scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.GONE
        }
        // The first button is hidden; the second reports failure and the third, in main style,
        // reports success. missionResultIsSuccess later shows the first button again as
        // "continue".
        findViewById<IconButtonView>(R.id.bt_action1).visibility = View.GONE
        findViewById<IconButtonView>(R.id.bt_action2).applySecondaryButtonStyle(
            context.getString(R.string.icon_quit2), null, context.getString(R.string.mandatory_steps_generic_mission_failure)
        )
        findViewById<IconButtonView>(R.id.bt_action3).applyMainButtonStyle(
            context.getString(R.string.icon_valid), null, context.getString(R.string.mandatory_steps_generic_mission_success)
        )
    }

    /**
     * Goal survey card. Its header always comes from a fixed resource and cannot be changed
     * through ConfigManager, unlike the other variants.
     */
    override fun initGoalSurveyView(surveyGoalObject: QuestionnaireStepProxy) {
        findViewById<TextView>(R.id.tv_typeofcontent).setText(R.string.mandatory_steps_goal_survey_title)
        findViewById<TextView>(R.id.tv_title).text = surveyGoalObject.title
        findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_subtitle).text = surveyGoalObject.description
        // Same inline base64 decoding as the other survey and mission cards, with the same
        // placeholder fallback.
        val base64 = surveyGoalObject.imgB64
        if (!base64.isNullOrEmpty()) {
            try {
                val decodedByte = Base64.decode(base64, 0)
                val bmp = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
                findViewById<ImageView>(R.id.iv_main_image).setImageBitmap(bmp)
                findViewById<ImageView>(R.id.iv_main_image).scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (e: Exception) {
            }
        } else {
            findViewById<ImageView>(R.id.iv_main_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_16_9))
        }
        findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.GONE
        // Only "later" and "answer" are offered, as in the plain survey card.
        findViewById<IconButtonView>(R.id.bt_action1).visibility = View.GONE
        findViewById<IconButtonView>(R.id.bt_action2).applySecondaryButtonStyle(
            IconCode.Clock.code, null, context.getString(R.string.mandatory_steps_generic_later)
        )
        findViewById<IconButtonView>(R.id.bt_action3).applyMainButtonStyle(
            IconCode.RightArrowIntoCircle.code, null, context.getString(R.string.mandatory_steps_generic_survey_answer)
        )
    }

    /**
     * Content card. Images are loaded asynchronously by Glide from URLs instead of base64, and the
     * whole card switches wording when the content belongs to a survey.
     */
    override fun initContentView(contentObject: ContentStepProxy) {
        // deal with title
        var title = ConfigManager.getConfig()?.features?.mandatorySteps?.toHelpYouInYourObjective ?: context.getString(R.string.mandatory_steps_content_title)
        // The survey case is detected by comparing contentObject.context with a string resource,
        // so the match depends on the value of that resource in the current locale.
        if (contentObject.context == context.getString(R.string.mandatory_steps_content_survey_context)) {
            title = context.getString(R.string.mandatory_steps_content_survey_title)
        }

        findViewById<TextView>(R.id.tv_typeofcontent).text = title
        findViewById<TextView>(R.id.tv_title).text = contentObject.title
        findViewById<TextView>(R.id.tv_subtitle).visibility = View.GONE
        // When imgURL is null or empty, nothing is loaded and the main image keeps its previous
        // drawable. Otherwise Glide shows the 16:9 placeholder until the centre-cropped image
        // arrives.
        if (!contentObject.imgURL.isNullOrEmpty()) {
            Glide.with(context)
                .load(contentObject.imgURL)
                .placeholder(R.drawable.place_holder_16_9)
                .transform(CenterCrop())
                .into(findViewById<ImageView>(R.id.iv_main_image))
        }
        // The corner icon is shown only when an icon URL exists, and it uses the same placeholder
        // and centre crop as the main image.
        if (!contentObject.iconURL.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.VISIBLE
            Glide.with(context)
                .load(contentObject.iconURL)
                .placeholder(R.drawable.place_holder_16_9)
                .transform(CenterCrop())
                .into(findViewById<ImageView>(R.id.iv_ic_topcorner))
        } else {
            findViewById<ImageView>(R.id.iv_ic_topcorner).visibility = View.GONE
        }
        val textReadButton: String
        // The same context test picks "read the answer" for survey content and plain "read" for
        // anything else.
        if (contentObject.context == context.getString(R.string.mandatory_steps_content_survey_context)) {
            textReadButton = context.getString(R.string.mandatory_steps_generic_read_answer)
        } else {
            textReadButton = context.getString(R.string.mandatory_steps_generic_read)
        }
        findViewById<IconButtonView>(R.id.bt_action1).applyMainButtonStyle(
            context.getString(R.string.icon_button_arrow_right), null, textReadButton
        )
        findViewById<IconButtonView>(R.id.bt_action2).applySecondaryButtonStyle(
            IconCode.Clock.code, null, context.getString(R.string.mandatory_steps_generic_later)
        )
        // Content is refused with the unavailable icon, whereas the mission proposal uses the
        // cancel icon.
        findViewById<IconButtonView>(R.id.bt_action3).applySecondaryButtonStyle(
            IconCode.Unavailable.code, null, context.getString(R.string.mandatory_steps_generic_refuse)
        )
    }

    /**
     * Turns the card into its result state after a mission answer: the overlay is shown, the title
     * is hidden, and only the first button stays, relabelled "continue". The caller's message
     * replaces the subtitle.
     */
    override fun missionResultIsSuccess(isSuccess: Boolean, message: String) {
        findViewById<ConstraintLayout>(R.id.cl_container_image).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        // The first button has to be made visible again explicitly, because initMissionView hid
        // it.
        findViewById<IconButtonView>(R.id.bt_action1).visibility = View.VISIBLE
        findViewById<IconButtonView>(R.id.bt_action1).applyMainButtonStyle(null,null, context.getString(R.string.mandatory_steps_generic_continue))
        findViewById<IconButtonView>(R.id.bt_action2).visibility = View.GONE
        findViewById<IconButtonView>(R.id.bt_action3).visibility = View.GONE

        // mission result
        findViewById<TextView>(R.id.tv_result).setTypeface(Typeface.DEFAULT_BOLD)
        findViewById<TextView>(R.id.tv_result).setTextColor(
            ColorManager.getColor(
                context,
                COLORS.whiteColor
            )
        )
        // A grey circle is set as the background of the result image, and the badge drawable
        // chosen below is painted over it.
        findViewById<ImageView>(R.id.iv_result).background = ContextCompat.getDrawable(context, R.drawable.ic_grey_background_circle)
        findViewById<ConstraintLayout>(R.id.cl_container_image).setBackgroundColor(
            ColorManager.getColor(
                context,
                COLORS.mainColor
            )
        )
        // The configured success or failure text is reused from the goal result, with
        // mission-specific resources as the fallback.
        if (isSuccess) {
            findViewById<ImageView>(R.id.iv_result).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mission_succeed))
            findViewById<TextView>(R.id.tv_result).text = ConfigManager.getConfig()?.features?.mandatorySteps?.success ?: context.getString(R.string.mandatory_steps_generic_mission_success_text)
        } else {
            findViewById<ImageView>(R.id.iv_result).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mission_failed))
            findViewById<TextView>(R.id.tv_result).text = ConfigManager.getConfig()?.features?.mandatorySteps?.failed ?: context.getString(R.string.mandatory_steps_generic_mission_failed_text)
        }
        findViewById<TextView>(R.id.tv_subtitle).text = message
    }

    /**
     * Inflation is complete here, so the child views exist and the theme colours can be applied.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Shows or hides the result overlay; GONE also frees the overlay's layout space.
     */
    fun showResult(isvisible: Boolean) {
        if (isvisible) findViewById<ConstraintLayout>(R.id.cl_container_image).visibility=View.VISIBLE else findViewById<ConstraintLayout>(R.id.cl_container_image).visibility=View.GONE
    }

    /**
     * AsyncTask that downloads one image from a URL string and puts it in the given ImageView.
     * doInBackground runs off the main thread, and onPostExecute runs on it.
     */
    class DownloadImageTask(var bmImage: ImageView) : AsyncTask<String?, Void?, Bitmap?>() {

        override fun onPostExecute(result: Bitmap?) {
            // A null result, from a failed download or undecodable data, clears the image view.
            bmImage.setImageBitmap(result)
        }

        override fun doInBackground(vararg params: String?): Bitmap? {
            // Only the first parameter is read; any further URLs are ignored.
            val urldisplay = params[0]
            var mIcon11: Bitmap? = null
            // Any failure in building the URL, connecting or decoding is logged, and null is
            // returned.
            try {
                val `in`: InputStream = URL(urldisplay).openStream()
                // use closes the stream even when decodeStream throws.
                mIcon11 = `in`.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Timber.e(e)
            }
            return mIcon11
        }
    }
}
