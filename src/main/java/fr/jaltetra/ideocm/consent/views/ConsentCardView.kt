package fr.jaltetra.ideocm.consent.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.views.IconButtonView

/**
 * Vue personnalisée représentant une carte de consentement.
 * Elle affiche un titre, une description, deux boutons (accepter / refuser),
 * et un lien optionnel pour afficher le consentement détaillé.
 *
 * Les textes des boutons sont modifiables via des méthodes dédiées.
 *
 */
class ConsentCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // États possibles du consentement
    enum class State { None, Accepted, Refused }

    private var currentState: State = State.None

    // Identifiant de la carte (distinct de l'identifiant entier de la vue)
    var id: String = "noId"

    // Listener attaché à la carte
    private var listener: ConsentCardListener? = null

    // Textes modifiables par défaut ou via méthodes publiques
    private var refuseInactiveButtonLabel: String = resources.getString(R.string.consent_button_refuse)
    private var refuseActiveButtonLabel: String = resources.getString(R.string.consent_button_refused)
    private var acceptInactiveButtonLabel: String = resources.getString(R.string.consent_button_accept)
    private var acceptActiveButtonLabel: String = resources.getString(R.string.consent_button_accepted)

    /**
     * This block must stay below the label and state fields. Kotlin runs initializers in textual
     * order, and initView already styles the buttons using currentState and the four labels.
     */
    init {
        // This inflates into this view, so findViewById below only works after this call.
        inflate(context, R.layout.card_consent_card, this)
        initView()
        initListener()
    }

    /**
     * Définit l'identifiant de la carte.
     */
    fun setCardId(id: String) {
        this.id = id
    }

    /**
     * Définit le listener pour gérer les événements.
     */
    fun setListener(listener: ConsentCardListener) {
        this.listener = listener
    }

    /**
     * Met à jour l'état à "Accepté".
     */
    fun updateStateToAccepted() {
        currentState = State.Accepted
        showButtonsByState(currentState)
    }

    /**
     * Met à jour l'état à "Refusé".
     */
    fun updateStateToRefused() {
        currentState = State.Refused
        showButtonsByState(currentState)
    }

    /**
     * Initialise les écouteurs pour les boutons.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.textView_show_consent)
            .setOnClickListener { handleShowConsentClick(it) }

        findViewById<IconButtonView>(R.id.button_accept)
            .setOnClickListener { handleAcceptClick(it) }

        findViewById<IconButtonView>(R.id.button_refuse)
            .setOnClickListener { handleRefuseClick(it) }
    }
    /**
     * Appelé lorsque l'utilisateur clique sur "Voir le consentement".
     */
    private fun handleShowConsentClick(view: View) {
        // This passes the card's string id, not the integer view id.
        listener?.onShowConsent(id)
    }

    /**
     * Appelé lorsque l'utilisateur clique sur "Accepter".
     * Permet de toggler l'état (annuler l'acceptation si déjà active).
     */
    private fun handleAcceptClick(view: View) {
        // Accepting is never checked through onStateChangeRequest. Clicking toggles Accepted and
        // None, and from Refused it switches straight to Accepted.
        val newState = if (currentState == State.Accepted) State.None else State.Accepted
        currentState = newState
        showButtonsByState(currentState)

        // This runs on every click, because each click always changes the state.
        listener?.onStateChange(id, currentState) // Notification simple du changement
    }

    /**
     * Appelé lorsque l'utilisateur clique sur "Refuser".
     * Permet de toggler l'état et informe le listener avant modification.
     */
    private fun handleRefuseClick(view: View) {
        // Only refusal can be vetoed. The listener gets the old and new state first, and an
        // explicit false leaves both state and buttons untouched. With no listener the result is
        // null rather than false, so the change goes ahead. Clicking again while Refused goes back
        // to None.
        val newState = if (currentState == State.Refused) State.None else State.Refused

        // Si un listener est défini et qu'il refuse le changement, on annule
        if (listener?.onStateChangeRequest(id, currentState, newState) == false) return

        currentState = newState
        showButtonsByState(currentState)

        listener?.onStateChange(id, currentState)
    }
    /**
     * Initialise les composants de la vue avec des styles par défaut.
     */
    private fun initView() {
        // Colours are read once at construction, so a later ColorManager change does not recolour
        // an existing card.
        findViewById<TextView>(R.id.textView_title).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        findViewById<TextView>(R.id.textView_consentement_date).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
        findViewById<TextView>(R.id.textView_description).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
        findViewById<TextView>(R.id.textView_show_consent).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        findViewById<TextView>(R.id.textView_info).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textThirdColor))

        // Masquage initial de certains éléments
        findViewById<TextView>(R.id.textView_info).visibility = View.GONE
        findViewById<TextView>(R.id.textView_consentement_date).visibility = View.GONE
        findViewById<TextView>(R.id.textView_show_consent).visibility = View.GONE
        findViewById<TextView>(R.id.textView_description).visibility = View.GONE

        // At construction the state is None, so both buttons get the inactive style.
        showButtonsByState(getCurrentState())

        // Application du padding par défaut
        findViewById<IconButtonView>(R.id.button_accept).setPadding(null, 10)
        findViewById<IconButtonView>(R.id.button_refuse).setPadding(null, 10)
    }

    /**
     * Met à jour l'apparence des boutons selon l'état du consentement.
     */
    fun showButtonsByState(state: State) {
        // Each branch restyles both buttons, which clears the active style left on the other one.
        // For example, going from Accepted to Refused must reset the accept button.
        when (state) {
            State.None -> {
                applyDefaultAcceptButton()
                applyDefaultRefuseButton()
            }
            State.Accepted -> {
                applyDefaultRefuseButton()
                applyAcceptedButton()
            }
            State.Refused -> {
                applyRefusedButton()
                applyDefaultAcceptButton()
            }
        }
    }

    // Fonctions utilitaires pour modifier l'apparence des boutons
    private fun applyDefaultRefuseButton() = findViewById<IconButtonView>(R.id.button_refuse)
        .applySecondaryButtonStyle(text = refuseInactiveButtonLabel)

    private fun applyRefusedButton() = findViewById<IconButtonView>(R.id.button_refuse)
        .applyMainButtonStyle(
            IconManager.IconCode.Cross.code,
            text = refuseActiveButtonLabel,
            color = ColorManager.getColor(context, ColorManager.COLORS.errorColor)
        )

    private fun applyDefaultAcceptButton() = findViewById<IconButtonView>(R.id.button_accept)
        .applySecondaryButtonStyle(text = acceptInactiveButtonLabel)

    private fun applyAcceptedButton() = findViewById<IconButtonView>(R.id.button_accept)
        .applyMainButtonStyle(
            IconManager.IconCode.Check.code,
            text = acceptActiveButtonLabel,
            color = ColorManager.getColor(context, ColorManager.COLORS.checkColor)
        )

    /**
     * Affiche le lien vers le consentement.
     */
    fun showConsentLink() {
        findViewById<TextView>(R.id.textView_show_consent).visibility = View.VISIBLE
    }

    /**
     * Masque toutes les parties textuelles.
     */
    fun hideAllTextAreas() {
        findViewById<TextView>(R.id.textView_title).showOrHide(false)
        findViewById<TextView>(R.id.textView_consentement_date).showOrHide(false)
        findViewById<TextView>(R.id.textView_description).showOrHide(false)
        findViewById<TextView>(R.id.textView_show_consent).showOrHide(false)
        findViewById<TextView>(R.id.textView_info).showOrHide(false)
    }

    /**
     * Masque le bouton de refus et élargit le bouton d'acceptation.
     */
    fun hideRefuseButton() {
        findViewById<IconButtonView>(R.id.button_refuse).visibility = View.GONE

        // These params replace the button's existing layout params entirely. setMargins takes
        // pixels, so the 100 side margins are not density-scaled. No method here shows the refuse
        // button again.
        val params = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Définir les marges
        params.setMargins(100, 0, 100, 0)

        // Appliquer les paramètres au layout du bouton
        findViewById<IconButtonView>(R.id.button_accept).layoutParams = params

        findViewById<IconButtonView>(R.id.button_accept).requestLayout()
    }

    /**
     * Permet de remplacer le padding par défaut d'un seul coup.
     */
    fun overrideDefaultPadding(
        paddingDp: Int,
        conversionDp: Int
    ) {
        val mainContainer = findViewById<ConstraintLayout>(R.id.cl_mainContainer)
        // paddingDp is applied to top and bottom and conversionDp to left and right. setPadding
        // takes pixels, so both values must already be converted.
        mainContainer.setPadding(conversionDp, paddingDp, conversionDp, paddingDp)
        requestLayout()
    }

    /**
     * Définit le texte du titre.
     */
    fun setTitle(text: String) {
        findViewById<TextView>(R.id.textView_title).text = text
    }

    /**
     * Définit la description.
     */
    fun setDescription(text: String) {
        // An empty string leaves the view as it was. It neither clears nor hides a description set
        // earlier.
        if (text.isNotEmpty()) {
            findViewById<TextView>(R.id.textView_description).apply {
                this.text = text
                visibility = VISIBLE
            }
        }
    }

    /**
     * Définit la date de validation du consentement.
     */
    fun setDateValidationConsentement(text: String) {
        // As with the description, an empty date keeps any previous value visible.
        if (text.isNotEmpty()) {
            findViewById<TextView>(R.id.textView_consentement_date).apply {
                this.text = text
                visibility = VISIBLE
            }
        }
    }

    /**
     * Affiche un texte d'information supplémentaire.
     */
    fun setInfo(text: String) {
        // An empty text does not hide info already shown.
        if (text.isNotEmpty()) {
            findViewById<TextView>(R.id.textView_info).apply {
                this.text = text
                visibility = VISIBLE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Définit les labels personnalisés des boutons.
     */
    fun overrideButtonsLabels(
        refuseInactiveLabel: String,
        refuseActiveLabel: String,
        acceptInactiveLabel: String,
        acceptActiveLabel: String
    ) {
        refuseInactiveButtonLabel = refuseInactiveLabel
        refuseActiveButtonLabel = refuseActiveLabel
        acceptInactiveButtonLabel = acceptInactiveLabel
        acceptActiveButtonLabel = acceptActiveLabel

        // This redraws the buttons in the current state so the new labels show without a state
        // change.
        showButtonsByState(currentState) // Mise à jour immédiate de l'affichage
    }

    /**
     * Changement forcé de l'état actuel.
     */
    fun forceStateAndUpdateButtons(state: State) {
        setCurrentState(state)
        showButtonsByState(state)
    }

    /**
     * Définit l'état initial comme "Accepté" ou "Refusé".
     */
    fun setCurrentState(isAccepted: Boolean) {
        // This can never produce None: false always means Refused.
        currentState = if (isAccepted) State.Accepted else State.Refused
    }

    /**
     * Définit l'état initial directement avec une valeur de l'enum.
     */
    fun setCurrentState(state: State) {
        // This only stores the state. Buttons are not restyled and no listener is notified, so
        // call showButtonsByState or use forceStateAndUpdateButtons.
        currentState = state
    }

    // ----- Interface et getters -----

    /**
     * Interface de callback pour les événements de la carte.
     */
    interface ConsentCardListener {
        fun onShowConsent(id: String)
        fun onStateChange(id: String, newState: State)
        /**
         * The default returns true, so a listener that does not override this never blocks a
         * refusal.
         */
        fun onStateChangeRequest(cardId: String, currentState: State, newState: State): Boolean = true
    }

    fun getCardId(): String = id
    fun getCurrentState(): State = currentState
}
