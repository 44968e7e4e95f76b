/*
 * Builds the access-mode panel. The constructor inflates view_access_mode_view into this
 * LinearLayout, and onFinishInflate then styles the two banners, the reason field and the
 * patient-record icon. The public setters fill in the patient name, recolor the emergency option,
 * and show or hide the reason area and the two access options, each wrapping its change in
 * HandlerUtils.runOnUiThread. The setters look their widgets up by id on every call, so they rely
 * on the inflated layout containing those ids.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class AccessModeView@JvmOverloads constructor(context : Context, attrs : AttributeSet?=null, defStyle: Int=0) :
    LinearLayout(context, attrs, defStyle) {

    enum class LISTENER {}
    init {
        // Passing this as root attaches the layout's children directly to this LinearLayout, so
        // every later findViewById searches them; this runs in the constructor, before
        // onFinishInflate.
        View.inflate(context, R.layout.view_access_mode_view,this)
    }

    private fun initBanners() {
        findViewById<TextView>(R.id.tv_selectedRecordBanner).let {
            UiThemeManager.applyTextBanner(it)
        }
        findViewById<TextView>(R.id.tv_accessReasonBanner).let {
            UiThemeManager.applyTextBanner(it)
        }
    }

    private fun initCommentArea() {
        findViewById<EditText>(R.id.et_accessReason)
            .let { ed ->
                val borderColor = ColorManager.COLORS.lightgray
                // The same light gray serves as both the field border and the hint color below, so
                // the two always match.
                UiThemeManager.applyStrokeBackground(ed, ColorManager.getColor(context, borderColor))
                ed.hint =
                    context.resources.getString(R.string.access_mode_access_reason_hint_text)
                ed.setHintTextColor(ColorManager.getColor(context, borderColor))
                // Assigning the array replaces any filters set in the layout XML and caps typed or
                // pasted text at 500 characters.
                ed.filters = arrayOf(InputFilter.LengthFilter(500))
            }
    }

    private fun initListener() {
    }

    private fun initPatientRecordIcon() {
        findViewById<ImageView>(R.id.iv_backgroundPatientRecord).let { iv ->
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_grey_round))
        }

        findViewById<ImageView>(R.id.iv_iconPatientRecord).let {  iv ->
            val iconCode = IconManager.IconCode.OpenFolder.code
            val color = ColorManager.getColor(context, ColorManager.COLORS.lightgray)
            iv.setImageDrawable(IconManager.generateIconWithResColor(context, iconCode, color, 30))
        }
    }

    private fun initView() {
        // Init banners
        initBanners()
        // Init Comment area
        initCommentArea()
        // Init patient record icon
        initPatientRecordIcon()
    }

    /**
     * The framework calls this only when the view is itself inflated from XML; a view created with
     * the constructor in code still gets its children but none of the styling done by initView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Init view
        initView()

        // Init listener
        initListener()
    }

    fun setEmergencyModeOptionTextColor() {
        HandlerUtils.runOnUiThread {
            findViewById<AppCompatRadioButton>(R.id.rb_emergencyAccess).let {  rd ->
                rd.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.red1))
            }
        }

    }

    fun setPatientName(name: String) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_recordPatientName).let { tv ->
                tv.text = name
            }
        }
    }

    fun showAccessReasonAddComment(show: Boolean?) {
        HandlerUtils.runOnUiThread{
            // Only an explicit true shows the reason area; false and null both hide it with GONE,
            // which also removes the space it takes in the layout.
            if (show == true) {
                findViewById<LinearLayout>(R.id.ll_accessReason).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_accessReason).visibility = View.GONE
            }
        }
    }

    fun showEmergencyAccessOption(show : Boolean?) {
        HandlerUtils.runOnUiThread {
            if(show == true) {
                findViewById<AppCompatRadioButton>(R.id.rb_emergencyAccess).visibility = View.VISIBLE
            } else {
                // On false or null the divider is hidden together with the option, so no separator
                // is left where the option was.
                findViewById<AppCompatRadioButton>(R.id.rb_emergencyAccess).visibility = View.GONE
                findViewById<View>(R.id.divider_emergencyAccess).visibility = View.GONE
            }
        }

    }

    fun showPecAccessOption(show : Boolean?) {
        HandlerUtils.runOnUiThread {
            if(show == true) {
                findViewById<AppCompatRadioButton>(R.id.rb_pecEccess).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatRadioButton>(R.id.rb_pecEccess).visibility = View.GONE
                findViewById<View>(R.id.divider_pecAccess).visibility = View.GONE
            }
        }
    }
}
