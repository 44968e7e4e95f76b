/*
 * Lays out the welcome screen and acts as its presenter: once inflation finishes it logs the
 * screen to analytics, colours the labels from ColorManager and turns taps on the close icon into
 * DisconnectionClick events on actionsListener. The interactor sets the texts, the main title's
 * visibility and the close icon through the presenter methods, and reads user actions back from
 * that same subject.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import io.reactivex.subjects.PublishSubject

class EnrollmentWelcomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter {

    override fun setCloseIconIntoToolbar(iconCode: String) {
        val closeIcon = findViewById<ImageView>(R.id.imageView_disconnection_icon)
        // The icon is always tinted with the main colour, whichever icon code the interactor
        // chose.
        closeIcon.setImageDrawable(
            IconManager.generateIconWithColorValue(context, iconCode, ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        )
    }

    override fun showMainTitle(isVisible: Boolean, title: String?){
        val textView_welcome_label = R.id.textView_welcome_label
        findViewById<TextView>(textView_welcome_label).visibility = if(isVisible) View.VISIBLE else View.GONE
        // A null title keeps the label's current text, while visibility is applied either way.
        title?.let {
            findViewById<TextView>(textView_welcome_label).text = title
        }
    }



    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_WELCOME.name

    override fun onFinishInflate() {
        // Runs after the child views exist, so the findViewById calls in initView and initListener
        // can find them.
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }


    enum class ACTIONS {
        DisconnectionClick
    }

    /**
     * A PublishSubject only delivers to current subscribers, so taps made before the interactor
     * subscribes are lost.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()


    override fun showTexts(title: String, subTitle: String, content: String) {
        findViewById<TextView>(R.id.textView_welcome_second_label).text = title
        findViewById<TextView>(R.id.textView_third_label).text = subTitle
        findViewById<TextView>(R.id.textView_content).text = content
    }

    private fun initView() {
        findViewById<TextView>(R.id.textView_welcome_label).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_welcome_second_label).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        findViewById<TextView>(R.id.textView_third_label).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_content).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
    }

    private fun initListener() {
      findViewById<ImageView>(R.id.imageView_disconnection_icon).setOnClickListener {
          // The second element is null because this action carries no value.
          actionsListener.onNext(Pair(ACTIONS.DisconnectionClick, null))
      }


    }

}
