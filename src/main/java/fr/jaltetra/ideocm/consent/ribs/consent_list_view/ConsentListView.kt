/*
 * Renders the consent list. It adds a text banner, then one ConsentCardView and a one-dp divider
 * per consent, into linearLayout_container. Every card is also kept in allCardItems so that
 * updateConsentCard can later find it by id and switch it to accepted or refused. setCardListener
 * must be called before the show methods, because only cards built after that call get the
 * listener and report their initial state to it.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view

import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput.Consent
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput.ConsentState
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.consent.views.ConsentCardView.ConsentCardListener
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class ConsentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ConsentListInteractor.ConsentListPresenter {
    /**
     * The presenter's event stream of (action, optional payload) pairs; nothing in this class
     * emits to it.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    private var cardListener: ConsentCardListener? = null
    /**
     * Cards in the order they were added across both sections; the list is never cleared.
     */
    private val allCardItems: MutableList<ConsentCardView> = mutableListOf()


    private fun showConsents(bannerMessage: String, consentList: List<Consent>) {
        // The banner is added only for a non-empty list, so an empty section adds no views at all.
        if (consentList.isNotEmpty()) {
            val txtBannerTitle = TextView(context)
            txtBannerTitle.text = bannerMessage
            UiThemeManager.applyTextBanner(txtBannerTitle, null, null, true)
            findViewById<LinearLayout>(R.id.linearLayout_container).addView(txtBannerTitle)
        }
        // map is used only for its side effects. Two consents add five views: the banner, then
        // card, divider, card, divider.
        consentList.map { consent ->
            val card = getConsentCardView(consent)
            findViewById<LinearLayout>(R.id.linearLayout_container).addView(card)
            allCardItems.add(card)
            findViewById<LinearLayout>(R.id.linearLayout_container).addView(createDivider())
        }
    }

    private fun createDivider(): View {
        val separator = View(context)
        // A full-width line one dp tall, converted to pixels for the current screen density.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ImageManager.dpToPx(context, 1)
        )
        separator.layoutParams = layoutParams
        separator.setBackgroundColor(
            ColorManager.getColor(
                context,
                COLORS.greyBackgroundColor
            )
        )
        return separator
    }

    fun getConsentCardView(consent: Consent): ConsentCardView {
        return ConsentCardView(context).apply {
            setCardId(consent.id)
            setTitle(consent.title)
            setDescription(consent.description)
            if (consent.dateValidationConsentement != null) {
                setDateValidationConsentement(consent.dateValidationConsentement!!)
            }
            if (consent.consentLink) {
                showConsentLink()
            }
            // A consent with no value starts in State.None.
            if (consent.value != null) {
                setCurrentState(consent.value!!)
            } else {
                setCurrentState(ConsentCardView.State.None)
            }
            // Reports the card's starting state to the listener before the listener is set on the
            // card; this does nothing when no listener is set.
            cardListener?.onStateChange(consent.id, getCurrentState())
            showButtonsByState(getCurrentState())
            setInfo(consent.info)
            // A consent already accepted as mandatory cannot be refused, so its refuse button is
            // hidden.
            if (consent.state == ConsentState.MandatoryAccepted) {
                hideRefuseButton()
            }
            cardListener?.also { setListener(it) }
        }
    }

    enum class ACTIONS {
    }

    private fun initView() {

    }

    private fun initListener() {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Only cards built after this call receive the listener.
     */
    override fun setCardListener(listener: ConsentCardListener) {
        this.cardListener = listener
    }

    override fun showMandatoryConsents(consentList: List<Consent>) {
        val txtBannerTitle = context.getString(R.string.consent_banner_mandatory)
        showConsents(txtBannerTitle, consentList)
    }

    override fun showOptionalConsents(consentList: List<Consent>) {
        val txtBannerTitle = context.getString(R.string.consent_banner_optional)
        showConsents(txtBannerTitle, consentList)
    }

    override fun updateConsentCard(cardId: String, isAccepted: Boolean) {
        // Looks for the first tracked card whose id equals cardId; an unknown id changes nothing.
        val item = allCardItems.find { it.id == cardId }
        item?.also {
            // update state
            if (isAccepted) it.updateStateToAccepted() else it.updateStateToRefused()
        }
    }
}
