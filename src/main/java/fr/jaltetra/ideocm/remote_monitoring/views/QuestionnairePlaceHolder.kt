/*
 * A placeholder view showing an info message and a progress bar, both themed when the view is
 * built. showLoader posts its visibility change to the UI thread, so it can be called from any
 * thread. setText changes the text view directly, so it has to be called on the UI thread.
 */
package fr.jaltetra.ideocm.remote_monitoring.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class QuestionnairePlaceHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle)
{

    //==============UI================
    init {
        inflate(context, R.layout.view_questionnaires_place_holder, this)

        initView()
        initListener()
    }

    override fun onFinishInflate()
    {
        super.onFinishInflate()

    }

    private fun initView()
    {
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.textView_infoMsg))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar))

    }

    private fun initListener()
    {

    }

    fun showLoader(showLoader: Boolean)
    {
        HandlerUtils.runOnUiThread(Runnable {
            // GONE removes the bar from the layout, so the message alone takes up the space.
            findViewById<ProgressBar>(R.id.progressBar).visibility = if(showLoader) View.VISIBLE else View.GONE
        })
    }

    fun setText(text: String)
    {
        findViewById<TextView>(R.id.textView_infoMsg).text = text
    }

}
