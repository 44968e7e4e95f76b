/*
 * Shows the fingerprint prompt as a dialog fragment and stops the scan run by a FingerprintHandler
 * whenever the user leaves the dialog. A handler has to be assigned through helper before the
 * dialog can close, because the back or outside cancel, the cancel link and onClick all call
 * cancelFingerprintAuth on it. onCreateView inflates the prompt layout and colours its title,
 * fingerprint image, error label and cancel link from ColorManager through UiThemeManager.
 */
package fr.jaltetra.ideocm.core.ui.fingerprintUtils

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import mc.gouv.monacosante.patient.R.id as PatientViewIds

class FingerprintDialog : DialogFragment, View.OnClickListener {
    lateinit var mHelper: FingerprintHandler
    lateinit var mButton: TextView
    lateinit var mContext: Context

    /**
     * The system recreates fragments with the no-argument constructor, so mContext and mButton are
     * set only when this constructor is used; the annotation silences the lint warning about it.
     */
    @SuppressLint("ValidFragment")
    constructor(context: Context, button: TextView) {
        mContext = context
        mButton = button
    }

    constructor()

    /**
     * Plain accessor over mHelper; because the field is lateinit, reading it or cancelling the
     * dialog before a handler is set throws.
     */
    var helper: FingerprintHandler
        get() = mHelper
        set(fingerprintHandler) {
            this.mHelper = fingerprintHandler
        }

    interface FingerprintDialogListener {
        fun onOptionClick(option: String)
    }

    @RequiresApi(23)
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mHelper.cancelFingerprintAuth()
    }

    @RequiresApi(23)
    override fun onClick(view: View) {
        mHelper.cancelFingerprintAuth()
        dismiss()
    }

    @RequiresApi(23)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.container_read_fingerprint, null, false)

        val cancelTexView: TextView = rootView.findViewById(R.id.tv_cancel_button)
        cancelTexView.setOnClickListener {
            cancelAndDismiss()
        }


        /*
           Screen theming
         */
        UiThemeManager.applyMainTextColorText(rootView.findViewById(R.id.tv_title_fingerprint_reader))
        UiThemeManager.applyColoredDrawable(
            rootView.findViewById<ImageView>(R.id.iv_fingerprint_picture),
            ContextCompat.getDrawable(rootView.context, R.drawable.img_fingerprint),
            ColorManager.getColor(
                rootView.context,
                COLORS.mainColor
            )
        )
        // The error label is styled twice: first with the error drawable tinted in errorColor,
        // then with the colours below.
        UiThemeManager.applyColoredDrawable(
            rootView.findViewById(PatientViewIds.tv_errorAuthentication),
            ContextCompat.getDrawable(rootView.context, R.drawable.btn_error),
            ColorManager.getColor(
                rootView.context,
                COLORS.errorColor
            )
        )
        UiThemeManager.applyTextAndBackGroundColor(
            rootView.findViewById(PatientViewIds.tv_errorAuthentication),
            null,
            ColorManager.getColor(rootView.context, COLORS.whiteColor)
        )
        UiThemeManager.applyMainTextColorText(rootView.findViewById(R.id.tv_accroche_container_fingerprint))
        UiThemeManager.applyUnderlinedTextView(rootView.findViewById(R.id.tv_cancel_button))
        return rootView
    }

    /**
     * Stops the scan before closing, the same two steps onClick takes.
     */
    private fun cancelAndDismiss() {
        mHelper.cancelFingerprintAuth()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
