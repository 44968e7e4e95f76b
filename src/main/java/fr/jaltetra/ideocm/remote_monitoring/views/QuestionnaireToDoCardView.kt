/*
 * A card view with top, middle and bottom texts and a right-arrow icon under them. The bottom text
 * and the arrow both take the main button background color, while the top and middle texts use the
 * theme's main text color. The setters write each text view directly, so they belong on the UI
 * thread. cardId is a plain field the caller may set, and it stays "noId" otherwise. No click
 * handling is set up here, so a host that wants clicks has to attach its own listener.
 */
package fr.jaltetra.ideocm.remote_monitoring.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class QuestionnaireToDoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle)
{

    //==============LISTENER================
    enum class LISTENER

    //==============DATA================
    var cardId = "noId"

    //==============UI================
    init {
        inflate(context, R.layout.view_questionnaire_to_do, this)

        initView()
        initListener()
    }

    override fun onFinishInflate()
    {
        super.onFinishInflate()

    }

    private fun initView()
    {
        //get text views
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.textView_top))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.textView_middle))
        findViewById<TextView>(R.id.textView_bottom).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))

        //get bottom icon
        val bottomIcon = findViewById<ImageView>(R.id.imageView_bottomIcon)
        // The arrow icon is generated once at construction from an icon code and a color, so later
        // theme changes do not recolor it.
        bottomIcon.setImageDrawable(IconManager.generateIconWithColorValue(context, IconManager.IconCode.RightArrowSelection.code, ColorManager.COLORS.mainButtonBackgroundColor))
    }

    private fun initListener()
    {

    }

    fun setMiddleText(middleText:String)
    {
        findViewById<TextView>(R.id.textView_middle).text = middleText
    }

    fun setTopText(topText:String)
    {
        findViewById<TextView>(R.id.textView_top).text = topText
    }

    fun setBottomText(bottomText:String)
    {
        findViewById<TextView>(R.id.textView_bottom).text = bottomText
    }

}
