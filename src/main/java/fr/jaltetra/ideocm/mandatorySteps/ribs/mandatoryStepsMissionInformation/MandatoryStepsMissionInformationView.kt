/*
 * Shows one mission step. On inflation it records a screen view for analytics and styles the goal,
 * title, description and continue button. showData later fills them from the step, decoding an
 * optional Base64 background image and building an optional font icon. The view acts as the
 * interactor's presenter and exposes continue-button taps as an Observable.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.R

import io.reactivex.Observable

import mc.gouv.monacosante.patient.R.id as PatientViewIds

import com.jakewharton.rxbinding3.view.clicks

class MandatoryStepsMissionInformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter {

    /**
     * The analytics key is the enum constant's name.
     */
    val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MANDATORY_STEPS_MISSION_INFORMATION.name

    /**
     * Each read builds a fresh Observable. Subscribing sets the button's click listener, so a
     * later subscriber replaces an earlier one.
     */
    override val buttonClickListener: Observable<Unit>
        get() = findViewById<Button>(PatientViewIds.button_continue).clicks()

    /**
     * Runs once the layout children exist, so the findViewById calls in initView can find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val analytics = AnalyticsManager.getInstance()
        analytics.trackScreen(SCREEN_KEY)
        initView()
    }

    fun initView() {
        val goalMission = findViewById<TextView>(R.id.goal_mission) as TextView
        UiThemeManager.applySecondaryColorText(goalMission)

        val titleMission = findViewById<TextView>(R.id.title_mission) as TextView
        UiThemeManager.applyMainTextColorText(titleMission)

        val descriptionMission = findViewById<TextView>(R.id.description_mission) as TextView
        UiThemeManager.applyTextAndBackGroundColor(descriptionMission, null,
            ColorManager.getColor(context,ColorManager.COLORS.mainButtonBackgroundColor))

        val button_continue = findViewById<Button>(R.id.button_continue) as Button
        UiThemeManager.applyDefaultMainButton(button_continue, true)
    }

    override fun showData(mission: MissionStepProxy) {

        // Only a non-null, non-empty string is decoded. For null or "" the image view keeps
        // whatever the layout gives it.
        if (mission.imgB64 != null && !mission.imgB64!!.isEmpty()) {
            // Any failure, such as invalid Base64 throwing IllegalArgumentException, is swallowed
            // so that the text fields below are still filled.
            try {
                val decodedString = Base64.decode(mission.imgB64, Base64.DEFAULT)
                val decodedByte =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                val backgroundImageMissionDetail = findViewById<ImageView>(R.id.img_background_mission_detail)
                backgroundImageMissionDetail.setImageBitmap(decodedByte)
                backgroundImageMissionDetail.scaleType = ImageView.ScaleType.CENTER_CROP

            } catch (e: Exception) { }
        }

        val goalMission = findViewById<TextView>(R.id.goal_mission) as TextView
        // Null fields become empty strings, so any earlier text is always replaced.
        goalMission.text = mission.themeTitle ?: ""

        val titleMission = findViewById<TextView>(R.id.title_mission) as TextView
        titleMission.text = mission.title ?: ""

        val descriptionMission = findViewById<TextView>(R.id.description_mission) as TextView
        descriptionMission.text = mission.description ?: ""

        // With an icon code, the view is shown with a font icon tinted in the main button text
        // colour. Otherwise it is GONE and takes no layout space.
        if (mission.iconCode != null && !mission.iconCode!!.isEmpty()) {

            val ivIconMissionDetail = findViewById<ImageView>(R.id.iv_icon_mission_detail)
            ivIconMissionDetail.visibility = View.VISIBLE

            val iconDrawable: FontIconDrawable = IconManager.generateIconWithColorValue(
                context,
                mission.iconCode!!,
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
            )
            ivIconMissionDetail.setImageDrawable(iconDrawable)
            ivIconMissionDetail.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            findViewById<ImageView>(R.id.iv_icon_mission_detail).visibility = View.GONE
        }

        // The button label is reset to the generic continue text every time data is shown.
        findViewById<Button>(R.id.button_continue).setText(R.string.mandatory_steps_generic_continue)
    }
}
