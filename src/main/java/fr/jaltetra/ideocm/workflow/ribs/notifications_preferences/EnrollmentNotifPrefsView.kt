/*
 * Root view of the step, inflated from the builder's layout, and also the presenter. It exposes
 * the child container and an action stream, and shows or hides the title. When inflation finishes,
 * it records a screen view with the analytics manager under the wizard notifications-preference
 * key.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class EnrollmentNotifPrefsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle), EnrollmentNotifPrefsInteractor.EnrollmentNotifPrefsPresenter {
  // region VARIABLES ############################################################################
  val SCREEN_KEY:String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_NOTIFS_PREFERENCE.name

  /**
   * The interactor subscribes to this subject. No code in this view emits on it, and ACTIONS
   * declares no constants.
   */
  override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

  // endregion

  // ##############################################################################################
  // region INNER / INTERFACE / ABSTRACT

  enum class ACTIONS{
  }

  /**
   * Runs after the layout's children have been inflated, so findViewById lookups from here on can
   * find them.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    // START analytics
    AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
    // END analytics

    initView()
    initListener()
  }


  // endregion

  // ##############################################################################################
  // region INIT VIEW

  private fun initView(){

  }

  private fun initListener(){

  }

  // endregion

  // ##############################################################################################
  // region PRESENTER OUTPUT



  override fun showTitle(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden title also frees its layout space.
    if(visible)
      findViewById<TextView>(R.id.textView_title).visibility= View.VISIBLE
    else
      findViewById<TextView>(R.id.textView_title).visibility= View.GONE
  }



  override val childContainer: ViewGroup
    get() {
      // Looked up on each read rather than cached. The interactor reads it only once, when it
      // first creates its screen stack.
      return findViewById<RelativeLayout>(R.id.childContainer)
    }
  // endregion

  // ##############################################################################################
  // region LINKER / UTILS
  // endregion

  // ##############################################################################################
}
