/*
 * Shows the user-services consent screen as a presenter. Once inflated, it styles its title,
 * description and master button. It then builds one foldable card for each configured service that
 * the input enables, and it reports user actions through one PublishSubject. Subscribers get pairs
 * of an action and an optional service id: the master button sends ValidationConsent with null,
 * and each card's switch sends OnServiceActivated or OnServiceNotActivated with that card's id.
 * showFoldableAll also returns the saved consent values, so the caller starts from the state the
 * switches show.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.userconsent.ServicesConsent

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.views.FoldableView
import fr.jaltetra.ideocm.root.views.UserServivesConsentChoiceView

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class UserServicesConsentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), UserServicesConsentInteractor.UserServicesConsentPresenter {


    /**
     * This is a hot subject, so events sent before the interactor subscribes are not replayed to
     * it.
     */
    override val actionsListener : PublishSubject<Pair<ACTIONS, String?>> = PublishSubject.create()

    /**
     * The action tells subscribers how to read the second element of the pair: it is null for
     * ValidationConsent and a service id for the other two.
     */
    enum class ACTIONS {
        ValidationConsent,OnServiceActivated,OnServiceNotActivated
    }

    private fun initListener() {
        findViewById<Button>(R.id.button_master).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.ValidationConsent, null))
        }
    }

    // Intentionally empty: the toolbar title is set through updateToolbar(title)
    private fun updateToolbar() {
    }

    /**
     * Finds the toolbar entry by the userServicesConsent id inside the user-profile toolbars
     * config, then sets its title.
     */
    override fun updateToolbar(title: String) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.userProfile.toolbars,
            RootManager.ToolbarsId.userServicesConsent.name,
            title)
    }

    private fun initView() {

        updateToolbar()

        UiThemeManager.applyTitleTextColor(findViewById<TextView>(R.id.textView_title_label))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.textView_description_label))

        // The button colors come from ColorManager's main-button entries, resolved against this
        // view's context.
        UiThemeManager.applyDefaultCaracteristicsButton(findViewById<Button>(R.id.button_master),false,ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor),ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor))
    }

    /**
     * findViewById can reach the child views only after inflation finishes, so styling and the
     * click listener are set up here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    //region Presenteur implementation

    override fun setButtonText(text: String) {
        findViewById<Button>(R.id.button_master).text = text
    }

    override fun setTitleAndDescription(title: String, description: String) {
        findViewById<TextView>(R.id.textView_title_label).text = title
        findViewById<TextView>(R.id.textView_description_label).text = description
    }

    //endregion

    override fun showFoldableAll(consentListConfig:List<ServicesConsent>, input: UserServicesConsentInput): MutableMap<String, Boolean> {
        // Keys are service ids, with a null id stored as "", and values are the saved consent; a
        // later config with the same id overwrites the earlier entry.
        val result = mutableMapOf<String, Boolean>()

        // Example: configs A, B and C, with input.consentList holding A and C, give two cards in
        // config order, A then C, and a map with keys A and C.
        consentListConfig.forEach { consentConfig->
            if(input.consentList.contains(consentConfig.id)) {

                val card = FoldableView(context)

                card.setId(consentConfig.id)

                val servivesConsent = UserServivesConsentChoiceView(context)

                servivesConsent.setId(consentConfig.id)

                servivesConsent.setServiceName(consentConfig.libelle ?: "")


                // The saved value is set before the listener below is attached, so seeding the
                // switch emits no action.
                servivesConsent.setSwitchValue(UserServicesConsentManager.getServicesConsentByNameSaved(context, consentConfig.id ?: ""))

                servivesConsent.setServiceConsentListener(object : UserServivesConsentChoiceView.ServiceConsentListener {
                    override fun onStateChange(isChecked: Boolean) {
                        if (isChecked) {
                            // cardKey is read when the switch changes, not when the card is built,
                            // so it gives the card's id at that moment.
                            actionsListener.onNext(Pair(ACTIONS.OnServiceActivated, card.cardKey))
                        } else {
                            actionsListener.onNext(Pair(ACTIONS.OnServiceNotActivated, card.cardKey))
                        }
                    }
                })

                val hiddenView = TextView(context)
                hiddenView.text = consentConfig.description ?: ""

                card.setVisibleView(servivesConsent)
                card.setHiddenView(hiddenView)

                result[consentConfig.id ?: ""] = UserServicesConsentManager.getServicesConsentByNameSaved(context, consentConfig.id ?: "")

                // Cards are appended to the container and nothing here removes earlier ones, so
                // each call adds a new set.
                findViewById<LinearLayout>(R.id.linearLayout_foldable_container).addView(card)

            }
        }

        return result
    }

}
