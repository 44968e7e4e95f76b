/*
 * Shows the account data and consent information screen, and turns each of its three button taps
 * into a Pair of an ACTIONS value and null on one RxJava PublishSubject. Once the layout is
 * inflated, the view reports the screen to analytics, styles its widgets and fills their fixed
 * texts, and only then wires the buttons. The presenter methods use the account context and an
 * optional account end date to decide whether the consent-closing block is shown, which text
 * describes the time left, and which toolbar id and title to use.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.objects.AccountInfoInput.AccountContext
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime
import java.time.ZoneId

import kotlinx.android.synthetic.main.rib_consent_account_info.view.*

import io.reactivex.subjects.PublishSubject

class ConsentAccountInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
        ConsentAccountInfoInteractor.ConsentAccountInfoPresenter {

    /**
     * A PublishSubject delivers only to subscribers present when an item is emitted, so taps made
     * before anything subscribes through getActionsListener are lost.
     */
    private val actionsListener = PublishSubject.create<Pair<*, *>>()
    override fun getActionsListener(): PublishSubject<Pair<*, *>> = actionsListener
    /**
     * The analytics key is the enum constant's name, and it is sent once per inflation in
     * onFinishInflate.
     */
    val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_DATA_CONSENT_INFORMATION.name

    enum class ACTIONS {
        SeeMyConsent,
        RemoveMyAccount,
        SeeMyConsents
    }

    /**
     * Runs after the layout's children are inflated, so the synthetic view references used by
     * initView and initListener resolve only from here on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        // Init listener after all init view
        initListener()
    }


    // -----------------------------------
    // Initialization
    // -----------------------------------

    private fun initListener() {
        button_seeMyConsent.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.SeeMyConsent, null)) }
        button_removeMyAccount.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.RemoveMyAccount, null)) }
        button_seeMyConsents.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.SeeMyConsents, null)) }
    }

    /**
     * Sets only theming and the fixed texts; the second description is filled later by
     * showDataFromAccountData or showAccountEndDateInfo.
     */
    private fun initView() {
        UiThemeManager.applyDefaultMainButton(button_removeMyAccount)
        UiThemeManager.applyDefaultSecondaryButton(button_seeMyConsent)
        UiThemeManager.applyDefaultMainButton(button_seeMyConsents)

        UiThemeManager.applyTitleTextColor(textView_first_title_data)
        UiThemeManager.applyTitleTextColor(textView_second_title_data)

        UiThemeManager.applyMainTextColorText(textView_first_description_data)
        UiThemeManager.applyMainTextColorText(textView_second_description_data)

        textView_first_title_data.text = context.getString(R.string.data_consent_download_title)
        textView_first_description_data.text = context.getString(R.string.data_consent_download_text)
        textView_second_title_data.text = context.getString(R.string.data_consent_mine_title)
    }


    // -----------------------------------
    // Intent to Presenter methods
    // -----------------------------------
    override fun showDataFromAccountData(accountContext: AccountContext, accountEndDate: OffsetDateTime?) {
        // A Closed account hides the whole block. Any other context shows it, and the second
        // description gets either the end-date text or, when there is no end date, the default
        // text.
        if (accountContext == AccountContext.Closed) {
            linearLayout_home_container_consent_close.visibility = View.GONE

        } else {
            linearLayout_home_container_consent_close.visibility = View.VISIBLE
            if (accountEndDate != null) {
                showAccountEndDateInfo(accountEndDate)
            } else {
                textView_second_description_data.text = context.getString(R.string.data_consent_mine_text)
            }
        }
    }

    /**
     * Activated picks the normal toolbar, and every other context, Closed included, picks the
     * stopped-consent toolbar id and title.
     */
    override fun updateToolbar(accountContext: AccountContext) {
        val nameId: String
        val title: String
        when (accountContext) {
            AccountContext.Activated -> {
                nameId = ConsentsManager.ToolbarsId.dataConsentInformation.name
                title = context.getString(R.string.consent_toolbar_title)
            }
            else -> {
                nameId = ConsentsManager.ToolbarsId.dataConsentInformationIfClosedDAP.name
                title = context.getString(R.string.toolbar_title_consent_is_stop)
            }
        }
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.userProfile.toolbars, nameId, title)
    }

    // -----------------------------------
    // ACCOUNT END DATE INFORMATION
    // -----------------------------------
    private fun showAccountEndDateInfo(date: OffsetDateTime) {
        // This converted value is not read for display. Day, month and year all come from date as
        // given.
        val dateSameInstantAsCurrentDate = date.atZoneSameInstant(date.toLocalDateTime().atZone(ZoneId.systemDefault()).offset)

        // Subtracting the hour, minute and second moves the time to midnight of the same day and
        // offset, e.g. 15:42:10 turns into 00:00:00, so both dates compared below sit at the start
        // of their day.
        val completeInputDate = date
                .minusSeconds(date.second.toLong())
                .minusMinutes(date.minute.toLong())
                .minusHours(date.hour.toLong())

        val today = OffsetDateTime
                .now().let {
                    it
                            .minusSeconds(it.second.toLong())
                            .minusMinutes(it.minute.toLong())
                            .minusHours(it.hour.toLong())
                }
        // DateUtil takes today first and the end date second.
        val numberBetweenTwoDates = DateUtil.getDaysNumberBetweenDates(today, completeInputDate)
        val dayString = date
                .dayOfMonth
                .toString()
        val monthName = DateUtil
                .getMonthName(date.monthValue)
                .toLowerCase()
        val yearString = date
                .year
                .toString()
        // Joins the day number, the lower-cased month name from DateUtil and the year with spaces,
        // and the result is passed into the end-date strings.
        val dateString = "$dayString $monthName $yearString"
        // A count of 2 to 7 shows the plural text with the count and date, 8 or more falls back to
        // the default text, and 1, 0 or a negative count uses the one-day string. For example, a
        // count of 5 shows the plural text with "5".
        when (numberBetweenTwoDates) {
            in 2..7 -> textView_second_description_data.text = context.getString(R.string.data_consent_retired_consent, numberBetweenTwoDates.toString(), dateString)
            in 8..Int.MAX_VALUE -> textView_second_description_data.text = context.getString(R.string.data_consent_mine_text)
            else -> textView_second_description_data.text = context.getString(R.string.data_consent_retired_consent_one_day, numberBetweenTwoDates.toString(), dateString)
        }

        // Runs whichever branch was taken, so any known end date hides the remove-account button.
        button_removeMyAccount.visibility = View.GONE
    }
}
