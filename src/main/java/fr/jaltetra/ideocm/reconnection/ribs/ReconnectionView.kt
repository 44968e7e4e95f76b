/*
 * A custom ConstraintLayout that draws the reconnection screen for an active session and serves as
 * the presenter for ReconnectionInteractor. Once inflated, it themes and labels its child views,
 * starts with the progress bar shown, and turns clicks and PIN entry into ACTIONS pairs on
 * actionsListener. The interactor drives it back through biometricMode, loadingMode and the
 * display and error methods. displayUserName, displayPicture, errorAuthent and loadingMode post
 * their view changes through HandlerUtils.runOnUiThread, while biometricMode and
 * displayPinCodeError change views directly.
 */
package fr.jaltetra.ideocm.reconnection.ribs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.PinView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class ReconnectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ReconnectionInteractor.ReconnectionPresenter {
    /**
     * A PublishSubject delivers only to current subscribers, so actions emitted before the
     * interactor subscribes are lost. The second value is null for every action except
     * FINISH_PINCODE, which carries the entered code.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    /**
     * Child views exist only after inflation finishes, so every findViewById lookup in initView
     * and initListener has to run from here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Styles child views through UiThemeManager. tv_errorPinCodeConnexion receives both the
     * underlined style and the error style, in that order.
     */
    private fun applyConfigTheme() {
        findViewById<TextView>(R.id.tv_errorPinCodeConnexion).apply {
            UiThemeManager.applyUnderlinedTextView(this)
        }
        findViewById<TextView>(R.id.tv_changeUserInputPinCode).apply {
            UiThemeManager.applyUnderlinedTextView(this)
        }
        findViewById<TextView>(R.id.tv_errorPinCodeConnexion).apply {
            UiThemeManager.applyDefaultErrorInfo(this)
        }
        findViewById<Button>(R.id.btn_pinCode).apply {
            UiThemeManager.applyDefaultMainButton(this)
        }
        findViewById<TextView>(R.id.tv_title).apply {
            UiThemeManager.applyMainTextColorText(this)
        }
        findViewById<TextView>(R.id.tv_labelActiveSession).apply {
            UiThemeManager.applyMainTextColorText(this)
        }
        findViewById<TextView>(R.id.tv_connectionDescriptionActiveSession).apply {
            UiThemeManager.applySecondaryColorText(this)
        }
        findViewById<ProgressBar>(R.id.progressBar_WaitingReconnection).apply {
            UiThemeManager.applyDefaultProgressBarColor(this)
        }

        // PinView gets its text colour from the configured textMainColor rather than from a
        // UiThemeManager helper.
        findViewById<PinView>(R.id.pinview_choiceAuthentification).apply {
            this.setTextColor(ColorManager.getColor(this@ReconnectionView.context, ColorManager.COLORS.textMainColor))
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_changeUserInputPinCode).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.CHANGE_ACCOUNT, null))
        }
        findViewById<ImageView>(R.id.iv_biometric).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.LAUCH_BIOMETRIC, null))
        }
        findViewById<Button>(R.id.btn_pinCode).setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.CHANGE_TO_PINCODE, null))
        }
        // Each view forwards user input as a single action and never acts on it itself.
        findViewById<PinView>(R.id.pinview_choiceAuthentification)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The pin code is complete once it reaches the configured length
                override fun afterTextChanged(s: Editable?) {
                    // The check is equality, so with a pinLength of 4, typing the fourth digit
                    // emits FINISH_PINCODE with "1234". Deleting one digit and typing it again
                    // emits a second time, and a null Editable is ignored.
                    if (s != null && s.length == ConfigManager.config.features.connection.pincode.pinLength) {
                        actionsListener.onNext(Pair(ACTIONS.FINISH_PINCODE, s.toString()))
                    }
                }
            })
    }

    /**
     * Sets the starting state: the PIN setup container is hidden, the progress bar is shown, and
     * the title is formatted with pinLength as text.
     */
    private fun initView() {
        applyConfigTheme()
        findViewById<TextView>(R.id.tv_biometricInfo).text = context.getString(R.string.biometric_required)
        findViewById<TextView>(R.id.tv_biometricInfoSecond).text = context.getString(R.string.or)
        findViewById<Button>(R.id.btn_pinCode).text = context.getString(R.string.change_for_pin_code)
        findViewById<TextView>(R.id.tv_changeUserInputPinCode).text = context.getString(R.string.user_change)
        findViewById<TextView>(R.id.tv_connectionDescriptionActiveSession).text = context.getString(R.string.connection_required_message)
        findViewById<TextView>(R.id.tv_title).text = context.getString(R.string.title_input_pin, ConfigManager.config.features.connection.pincode.pinLength.toString())
        findViewById<ConstraintLayout>(R.id.cl_containerPinCodeSetup).showOrHide(false)
        findViewById<ProgressBar>(R.id.progressBar_WaitingReconnection).showOrHide(true)
    }

    /**
     * The fingerprint and PIN containers are toggled in opposite directions, so only one of them
     * is visible.
     */
    override fun biometricMode(biometricOn: Boolean) {
        findViewById<LinearLayout>(R.id.cl_containerFingerprint).showOrHide(biometricOn)
        findViewById<ConstraintLayout>(R.id.cl_containerPinCodeSetup).showOrHide(!biometricOn)
    }

    override fun displayUserName(name: String?) {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_labelActiveSession).text = context.getString(R.string.welcome_and_name, StringManager.capitalizeString(name))
        }
    }

    /**
     * A null or empty picture leaves the current image unchanged; otherwise the base64 string is
     * decoded into a bitmap.
     */
    override fun displayPicture(picture: String?) {
        HandlerUtils.runOnUiThread {
            if (!picture.isNullOrEmpty()) {
                val pictureBitmap = ImageManager.getBitmapFromB64(picture)
                findViewById<CircleImageView>(R.id.civ_userPicture).setImageBitmap(pictureBitmap)
            }
        }
    }

    /**
     * Unlike the other display methods, this one changes the view directly without posting to the
     * UI thread.
     */
    override fun displayPinCodeError() {
        findViewById<TextView>(R.id.tv_errorPinCodeConnexion).showOrHide(true)
    }

    /**
     * A null errorMessage falls back to the biometric_fail_and_try_again string. The message is
     * written to this view's tv_errorAuthentication, while the visibility changes apply to views
     * found inside the given fragment view.
     */
    override fun errorAuthent(fragment: View, errorMessage: String?) {
        HandlerUtils.runOnUiThread {
            if (errorMessage != null) {
                findViewById<TextView>(R.id.tv_errorAuthentication).text = errorMessage
            } else {
                findViewById<TextView>(R.id.tv_errorAuthentication).text = context.resources.getString(R.string.biometric_fail_and_try_again)
            }
            fragment.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_errorAuthentication).visibility = View.VISIBLE
            fragment.findViewById<TextView>(R.id.tv_accroche_container_fingerprint).visibility = View.GONE
        }
    }

    /**
     * When loading is true, the progress bar is shown and the whole cl_container is hidden; when
     * it is false, the reverse happens.
     */
    override fun loadingMode(loading: Boolean) {
        HandlerUtils.runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBar_WaitingReconnection).showOrHide(loading)
            findViewById<ConstraintLayout>(R.id.cl_container).showOrHide(!loading)
        }
    }

    /**
     * The kinds of user action sent through actionsListener.
     */
    enum class ACTIONS {
        CHANGE_ACCOUNT,
        FINISH_PINCODE,
        LAUCH_BIOMETRIC,
        CHANGE_TO_PINCODE,
    }
}
