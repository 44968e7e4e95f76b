package fr.jaltetra.ideocm.workflow.ribs.consent

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

/**
 * Root view of the consent screen: a ConstraintLayout acting as the presenter, which reports the
 * screen to analytics when inflation finishes and exposes a subject the interactor subscribes to
 * for view actions.
 */
class EnrollmentConsentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) :
  ConstraintLayout(context, attrs, defStyleAttr), EnrollmentConsentInteractor.EnrollmentConsentPresenter {

  enum class ACTIONS {
  }

  val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_CONSENT.name

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Runs once per inflated view, so the screen is tracked each time the builder creates it.
    AnalyticsManager.instance.trackScreen(SCREEN_KEY)

    initView()
    initListener()
  }

  private fun initView() {
  }

  private fun initListener() {
  }

  /**
   * A PublishSubject delivers only items emitted after subscription, so emissions before the
   * interactor becomes active are lost.
   */
  override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

}
