/*
 * Lists the offered services as toggleable cards and reports each toggle back to the interactor.
 * showServices builds one ServiceCardView per service inside the container layout, and every card
 * pushes a (action, service id) pair onto actionsListener when its state changes. uncheckCard goes
 * the other way, letting the interactor switch a single card back off by id. The screen view is
 * tracked for analytics once, after inflation.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView
import io.reactivex.subjects.PublishSubject

class EnrollmentServicesChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter {

    /**
     * Screen name sent to analytics in onFinishInflate.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_SERVICE_CHOICE.name



    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance()?.trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    private fun initView() {
        setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
    }

    override fun showServices(servicesList: List<ServicesInput.Service>) {
        // An empty list only reveals the empty-state text; no cards are added.
        if (servicesList.isEmpty())
            findViewById<TextView>(R.id.textView_emptyList).visibility = View.VISIBLE
        servicesList.forEach { service ->
            val childView = ServiceCardView(context).apply {
                setCardId(service.id)
                setTitle(service.title)
                // A null description leaves the card's description unset.
                service.description?.let { setDescription(it) }
                showHeader(service.isRecommanded)
                setServiceSateListener(object : ServiceCardView.ServiceStateListener {
                    override fun onStateChange(activated: Boolean) {
                        if (activated) {
                            // Emits, for example, (onServiceActivated, "svc1") when the card for
                            // service "svc1" is switched on.
                            actionsListener.onNext(Pair(ACTIONS.onServiceActivated, service.id))
                        } else {
                            actionsListener.onNext(Pair(ACTIONS.onServiceNotActivated, service.id))
                        }
                    }
                })
            }
            // Cards are appended to what is already in the container and are not cleared first.
            findViewById<LinearLayout>(R.id.linearLayout_container).addView(childView)
        }
    }

    /**
     * Finds the first card whose id matches and puts it back to not activated; if no card matches,
     * nothing changes.
     */
    override fun uncheckCard(cardId: String) {
        val childCount = findViewById<LinearLayout>(R.id.linearLayout_container).childCount
        (0 until childCount).forEach { i ->
            (findViewById<LinearLayout>(R.id.linearLayout_container).getChildAt(i) as ServiceCardView).apply {
                if(getCardId() == cardId) {
                    resetToNotActivatedSate()
                    // Because forEach is inline, this return exits uncheckCard itself, so the scan
                    // stops at the first match.
                    return
                }
            }
        }
    }

    private fun initListener() {
    }

    /**
     * Carries (ACTIONS value, service id) pairs from the cards to whoever subscribes.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    enum class ACTIONS{
        onServiceActivated, onServiceNotActivated
    }
}
