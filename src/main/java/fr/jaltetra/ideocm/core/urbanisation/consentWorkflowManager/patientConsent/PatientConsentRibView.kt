/*
 * Consent screen layout with a consent toggle button and a record-creation button, plus title and
 * description texts. Listeners are wired once inflation finishes. Clicking the consent button
 * flips state and restyles both buttons, while clicking the record button emits CLOSE_RIB on
 * actionsListener for the interactor. Texts and the toolbar are set by the interactor through the
 * presenter interface this view implements. Click subscriptions live in a private
 * CompositeDisposable that is disposed in onViewRemoved.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput

import kotlin.jvm.JvmOverloads

import kotlinx.android.synthetic.main.rib_patient_consent.view.*

import io.reactivex.subjects.PublishSubject

import com.jakewharton.rxbinding3.view.clicks

class PatientConsentRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), PatientConsentRibInteractor.PatientConsentRibPresenter {
    /**
     * False means consent has not been toggled on, and the record button is styled as disabled. It
     * starts false, matching the styles applied in initView.
     */
    var state: Boolean = false
    /**
     * A PublishSubject only delivers to current subscribers, so a CLOSE_RIB emitted before the
     * interactor subscribes in didBecomeActive is not received.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * CLOSE_RIB is the only action, and the interactor's when handles it.
     */
    enum class ACTIONS {
        CLOSE_RIB,
       ;
    }

    private val disposables = CompositeDisposable()

    private fun initListener() {
        setValidationButtonListener()
        setRibValidationListener()
    }

    private fun initView() {
        UiThemeManager.applyWhiteBackground(this)
        // These initial styles match state false: the plain secondary look on the consent button
        // and the disabled look on the record button.
        UiThemeManager.applyDefaultSecondaryButton(btn_consent_validation)
        UiThemeManager.applyDisableButton(btn_create_record, false)

        UiThemeManager.applyTitleTextColor(tv_title_consent)
        UiThemeManager.applySecondaryColorText(tv_presentation_consent)
    }

    fun setValidationButtonListener() {
        disposables.add(
            btn_consent_validation.clicks()
                .subscribe { changeButtonsStates() },
        )
    }

    fun setRibValidationListener() {
        disposables.add(
            btn_create_record.clicks().subscribe {
                actionsListener.onNext(Pair(ACTIONS.CLOSE_RIB, null))
            },
        )
    }

    /**
     * Example: the first click turns state from false to true, giving the consent button the
     * option style with the check and white colours plus the valid icon, and the record button the
     * main style. A second click turns state back to false and restores the initial styles.
     */
    private fun changeButtonsStates() {
        state = !state
        if (state) {
            UiThemeManager.applyOptionButtonStyle(
                btn_consent_validation,
                ConfigManager.config.uiParameters?.secondaryButtonIsRound == true,
                ColorManager.getColor(context, ColorManager.COLORS.checkColor),
                ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                null,
                true,
            )
            btn_consent_validation.setCompoundDrawables(
                IconManager.generateIconWithColorValue(
                    context,
                    context.getString(R.string.icon_valid),
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                ),
                null,
                null,
                null,
            )
            UiThemeManager.applyDefaultMainButton(btn_create_record, false)
        } else if (!state) {
            UiThemeManager.applyDefaultSecondaryButton(btn_consent_validation)
            btn_consent_validation.setCompoundDrawables(null, null, null, null)

            UiThemeManager.applyDisableButton(btn_create_record, false)
        }
    }

    /**
     * The synthetic references to the layout's buttons and texts are only usable after inflation,
     * so styling and listeners are set here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        disposables.dispose()
    }

    override fun updateToolbar(
        ribName: String?,
        toolbarList: List<Toolbar>?,
        title: String?,
        subTitle: String?,
    ) {
        // A null ribName is passed as an empty string, because updateToolbarByRibModule is given a
        // non-null value.
        ToolbarManager.updateToolbarByRibModule(
            context,
            toolbarList,
            ribName ?: "",
            title,
            subTitle,
        )
    }

    override fun setTextValues(input: PatientConsentInput?) {
        // With a null input, the texts keep whatever the layout defines.
        if (input == null) return
        btn_consent_validation.text = input.validationButtonText
        btn_create_record.text = input.ribValidationText
        tv_title_consent.text = input.title
        tv_presentation_consent.text = input.description
    }
}
