/*
 * Renders the forgot-password link of the not-connected screen: it underlines the link text once
 * inflation ends, exposes the link's clicks as a stream for the interactor, and lets callers
 * replace its label.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.JaltetraView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import io.reactivex.Observable
import com.jakewharton.rxbinding2.view.RxView

class ForgotPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        JaltetraView(context, attrs, defStyle), ForgotPasswordInteractor.ForgotPasswordPresenter {

    /**
     * Child views can only be found after inflation finishes, so the styling lookup in
     * applyConfigView has to run here and not in the constructor.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        applyConfigView()
    }

    fun applyConfigView() {
        UiThemeManager.applyUnderlinedTextView(findViewById<TextView>(R.id.tv_not_connected_forgot_mdp))
    }

    override fun forgotPassword(): Observable<Any> {
       return RxView.clicks(findViewById(mc.gouv.monacosante.patient.R.id.tv_not_connected_forgot_mdp))
    }

    fun updateContent(textForgotPassword: String) {
        (findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_not_connected_forgot_mdp)).setText(textForgotPassword)
    }

    /**
     * Returns a new empty list on every call, so this view reports no input fields.
     */
    override fun getEditText(): ArrayList<EditText> {
        return ArrayList<EditText>()
    }


}
