/*
 * Shows one service row with a title and a consent switch, and passes each switch change to a
 * single optional listener. The init block inflates the layout before styling the title and switch
 * and wiring the switch. The owner sets the title and the switch value, then attaches a
 * ServiceConsentListener; changes made before a listener exists are dropped. Like the card, the
 * row can carry a string id, read back as cardKey or getCardId.
 */
package fr.jaltetra.ideocm.root.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

import kotlinx.android.synthetic.main.view_consent_service_choise.view.*

import kotlin.jvm.JvmOverloads

class UserServivesConsentChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private var id: String? = null

    fun setId(value: String?) {
        id = value
    }

    fun getCardId():String {
        return id ?: ""
    }

    fun setCardId(value: String) {
        id = value
    }

    val cardKey: String?
        get() = id

    init {
        inflate(context, R.layout.view_consent_service_choise, this)

        initView()
        initListener()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun initListener() {

        // The listener field is checked on each change, so it can be set or replaced after
        // construction; with none set, the change is ignored.
        switch_validate_consent.setOnCheckedChangeListener { buttonView, isChecked ->

            if (serviceConsentListener != null) {

                serviceConsentListener!!.onStateChange(isChecked)
            }

        }

    }


    interface ServiceConsentListener {

        fun onStateChange(
            isChecked: Boolean)

    }

    /**
     * Holds at most one listener; a second call to setServiceConsentListener replaces the first.
     */
    private var serviceConsentListener: UserServivesConsentChoiceView.ServiceConsentListener? = null

    fun setServiceConsentListener(serviceConsentListener: UserServivesConsentChoiceView.ServiceConsentListener) {
        this.serviceConsentListener = serviceConsentListener
    }

    private fun initView() {

        UiThemeManager.applyTitleTextColor(textView_title_consent)
        UiThemeManager.applyDefaultSwitchColor(switch_validate_consent)

    }

    fun setServiceName(name:String) {
        textView_title_consent.text = name
    }

    /**
     * Example: on a switch that is off, setSwitchValue(true) turns it on and notifies once; the
     * next true assignment changes nothing and sends no event.
     */
    fun setSwitchValue(value:Boolean) {

        // Setting the value directly fires the change listener only when the checked state
        // actually changes.
        switch_validate_consent.isChecked = value

        if(value) {
            switch_validate_consent.isChecked = true
        }

    }

    fun getSwitchValue():Boolean {
        return switch_validate_consent.isChecked
    }

    /**
     * Resets to the default typeface first, so passing false undoes an earlier bold.
     */
    fun setTypeFaceTitle(boldFlag:Boolean) {
        textView_title_consent.typeface = Typeface.DEFAULT

        if (boldFlag) {
            textView_title_consent.typeface = Typeface.DEFAULT_BOLD
        }
    }

}
