/*
 * Presents the data consent information screen: it exposes button clicks as observables for the
 * interactor and fills the screen from what the interactor passes in. onFinishInflate logs the
 * screen to analytics and applies theme colors and fixed texts once the child views exist.
 * initRibView then sets the second description from the account context and last consent date,
 * while closeConsentMode and updateConsentButtonVisibility adjust the same text and buttons
 * afterward. The toolbar title comes from the configured action list or a string resource,
 * depending on the account context.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager

import io.reactivex.Observable

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

import com.jakewharton.rxbinding2.view.RxView

class DataConsentInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DataConsentInformationInteractor.DataConsentInformationPresenter {

    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_DATA_CONSENT_INFORMATION.name

    /**
     * Read from config once per view instance; only the lastConsent == null branch of initRibView
     * uses it, as updateConsentButtonVisibility gets its own flag.
     */
    private var isMultipleConsent = ConfigManager.config.features.userProfile.isMultipleConsent
    /**
     * Its name, openConsents, is matched against action ids in getNameByConfigAndAction.
     */
    enum class ACTION { openConsents }

    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        applyConfigView()
    }

    /**
     * Each call looks up the button and returns a new clicks observable.
     */
    override fun removeConsent() = RxView.clicks(findViewById<Button>(R.id.button_remove_consent))
    override fun seeConsent() = RxView.clicks(findViewById<Button>(R.id.button_see_consent))
    override fun seeMultipleConsent(): Observable<Any> {
        return RxView.clicks(findViewById<Button>(R.id.button_see_multiple_consent))
    }

    override fun updateConsentButtonVisibility(isMultipleConsent: Boolean) {
        // The two button sets are shown exclusively: either the remove and see buttons, or the
        // multiple consent button alone.
        if (isMultipleConsent) {
            findViewById<Button>(R.id.button_remove_consent).visibility = View.GONE
            findViewById<Button>(R.id.button_see_consent).visibility = View.GONE
            findViewById<Button>(R.id.button_see_multiple_consent).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.button_remove_consent).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_see_consent).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_see_multiple_consent).visibility = View.GONE
        }
    }

    override fun initRibView(contextAccount: UserProfilManager.AccountContext, lastConsent: OffsetDateTime?) {
        // A closed account hides the whole container and returns, leaving the description text and
        // buttons as they were.
        if (contextAccount == UserProfilManager.AccountContext.CLOSED_ACCOUNT) {
            findViewById<LinearLayout>(R.id.linearLayout_home_container_consent_close).visibility =
                View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.linearLayout_home_container_consent_close).visibility =
            View.VISIBLE
        if (lastConsent != null) {
            // Same instant, shifted to the offset the system zone has at lastConsent's local
            // date-time. It is used for the displayed day, month and year.
            val contextAccountDate = lastConsent.atZoneSameInstant(
                ZonedDateTime.of(lastConsent.toLocalDateTime(), ZoneId.systemDefault()).offset
            )
            // Truncates to midnight in lastConsent's own offset by subtracting the time fields,
            // e.g. 14:35:20 becomes 00:00:00 of the same day, with nanoseconds kept; the current
            // time below is cut the same way so the day count compares whole days.
            val endValidityDateMinuit = lastConsent.minusSeconds(lastConsent.second.toLong())
                .minusMinutes(lastConsent.minute.toLong()).minusHours(lastConsent.hour.toLong())
            var dateNowMinuit = OffsetDateTime.now()
            dateNowMinuit = dateNowMinuit.minusSeconds(dateNowMinuit.second.toLong())
                .minusMinutes(dateNowMinuit.minute.toLong())
                .minusHours(dateNowMinuit.hour.toLong())
            val differenceDays = DateUtil.getDaysNumberBetweenDates(dateNowMinuit, endValidityDateMinuit)
            // Day, month and year all come from the converted
            // value.
            val day = contextAccountDate.dayOfMonth
            val month = DateUtil.getMonthName(contextAccountDate.monthValue).toLowerCase()
            val year = contextAccountDate.year
            val date = "$day $month $year"
            // Choosing the text: 2 to 7 days, e.g. 5, gives the count-and-date text; 8 or more
            // gives the generic text; 1, 0 or a negative value falls to the one-day text, which
            // also gets the count and date.
            if (differenceDays in 2..7) {
                findViewById<TextView>(R.id.textView_second_description_data).text = context.getString(
                    R.string.data_consent_retired_consent,
                    differenceDays.toString(),
                    date
                )
            } else if (differenceDays > 7) {
                findViewById<TextView>(R.id.textView_second_description_data).text =
                    context.getString(R.string.data_consent_mine_text)
            } else {
                findViewById<TextView>(R.id.textView_second_description_data).text =
                    context.getString(
                        R.string.data_consent_retired_consent_one_day,
                        differenceDays.toString(), date
                    )
            }
            // With a recorded consent the remove button is hidden on every branch above.
            findViewById<Button>(R.id.button_remove_consent).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.textView_second_description_data).text =
                context.getString(R.string.data_consent_mine_text)
            // With multiple consents the remove button's visibility is left as it is here.
            if (!isMultipleConsent) {
                findViewById<Button>(R.id.button_remove_consent).visibility = View.VISIBLE
            }
        }
    }

    /**
     * removeButton true hides the remove button; false leaves it visible, since it is shown first.
     */
    override fun closeConsentMode(text: String, removeButton: Boolean) {
        findViewById<Button>(R.id.button_remove_consent).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textView_second_description_data).text = text
        if (removeButton) {
            findViewById<Button>(R.id.button_remove_consent).visibility = View.GONE
        }
    }

    override fun initToolbar(contextAccount: UserProfilManager.AccountContext) {
        val key: String
        val defaultValue: String
        // Only CLASSICAL uses the configured action title; any other context, closed accounts
        // included, gets the stopped-consent title and its own toolbar key.
        if (contextAccount == UserProfilManager.AccountContext.CLASSICAL) {
            defaultValue = getNameByConfigAndAction()
            key = "dataConsentInformation"
        } else {
            defaultValue = context.getString(R.string.toolbar_title_consent_is_stop)
            key = "dataConsentInformationIfClosedDAP"
        }
        // The toolbar is displayed from the connection module's toolbar list, then updated by the
        // same key from the user profile module's list.
        ToolbarManager.displayToolbar(
            context = context,
            moduleToolbars = ConfigManager.config.features.connection.toolbars,
            ribName = key,
            title = defaultValue
        )
        ToolbarManager.updateToolbarByRibModule(
            context = context,
            moduleToolbars = ConfigManager.config.features.userProfile.toolbars,
            toolbarId = key
        )
    }

    private fun getNameByConfigAndAction(): String {
        // Returns the text of the first action whose id is openConsents; the return inside the
        // inline forEach leaves the whole function. No list, no match or a null text all give an
        // empty string.
        ConfigManager.config.listActions?.let {
            it.forEach { action ->
                if (action.id == ACTION.openConsents.name) {
                    return action.text ?: ""
                }
            }
        }
        return ""
    }

    /**
     * The second description is not set here; initRibView or closeConsentMode fills it.
     */
    private fun applyConfigView() {
        findViewById<Button>(R.id.button_remove_consent).apply {
            UiThemeManager.applyDefaultMainButton(button = this)
        }
        findViewById<Button>(R.id.button_see_consent).apply {
            UiThemeManager.applyDefaultSecondaryButton(button = this)
        }
        findViewById<Button>(R.id.button_see_multiple_consent).apply {
            UiThemeManager.applyDefaultMainButton(button = this)
        }
        findViewById<TextView>(R.id.textView_first_title_data).apply {
            UiThemeManager.applyTitleTextColor(textView = this)
        }
        findViewById<TextView>(R.id.textView_second_title_data).apply {
            UiThemeManager.applyTitleTextColor(textView = this)
        }
        findViewById<TextView>(R.id.textView_first_description_data).apply {
            UiThemeManager.applyMainTextColorText(textView = this)
        }

        findViewById<TextView>(R.id.textView_second_description_data).apply {
            UiThemeManager.applyMainTextColorText(textView = this)
        }
        findViewById<TextView>(R.id.textView_first_title_data).text =
            context.getString(R.string.data_consent_download_title)
        findViewById<TextView>(R.id.textView_first_description_data).text =
            context.getString(R.string.data_consent_download_text)
        findViewById<TextView>(R.id.textView_second_title_data).text =
            context.getString(R.string.data_consent_mine_title)
    }
}
