/*
 * A horizontal-or-vertical LinearLayout that inflates its own layout into itself and shows an
 * alert block made of an icon, a coloured title and an optional message with its title. Nothing is
 * filled in at construction: the caller supplies all text, the icon and the colour through
 * setData. An empty or null message hides both message views.
 */
package fr.jaltetra.ideocm.tlm_core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.insertIcon
import fr.jaltetra.ideocm.core.objects.setTextColor
import fr.jaltetra.ideocm.core.objects.showOrHide

class UnavailableDateAndMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs, defStyle
) {

    init {
        // Passing this as the root attaches the layout's children directly under this view, which
        // is what lets setData find them by id.
        View.inflate(context, R.layout.view_unvavailable_date_and_message,
            this)
        initView()
        initListener()
    }


    private fun initListener() {

    }

    private fun initView(){

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setData(
        alertIcon: IconManager.IconCode,
        alertTitle: String,
        alertColor: ColorManager.COLORS,
        messageTitle: String?,
        message: String?
    ) {

        findViewById<TextView>(R.id.tv_icon).insertIcon(alertIcon, alertColor)
        findViewById<TextView>(R.id.tv_unavailbable).apply {
            text = alertTitle
            setTextColor(alertColor)
        }
        findViewById<TextView>(R.id.tv_message).apply {
            text = message
        }
        findViewById<TextView>(R.id.tv_messageTitle).apply {
            text = messageTitle
        }

        // Visibility depends only on message, so a non-null messageTitle is hidden too whenever
        // message is null or empty.
        if(message.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_message).apply {
                showOrHide(false)
            }
            findViewById<TextView>(R.id.tv_messageTitle).apply {
                showOrHide(false)
            }
        }
    }
}
