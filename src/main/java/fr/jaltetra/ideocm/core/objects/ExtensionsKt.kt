/*
 * Top-level helpers grouped by section: copying a Section's header, footer and templateId, reading
 * a patient's mail and first names from a PatientProxy, putting an icon and a color on a TextView,
 * toggling a View's visibility on the UI thread, hashing a string to MD5 hex, and filtering a list
 * down to its String elements. The functions share no state and need no call order. The file-level
 * JvmName makes Java see them as static methods of ExtensionsKt. The two JvmName wrappers give
 * Java a static form that takes the view as an argument.
 */
@file:JvmName("ExtensionsKt")

package fr.jaltetra.ideocm.core.objects

import android.view.View
import android.widget.TextView

import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import java.security.MessageDigest

/*****************************************************************************************
 ******                                  Section                                     *****
 *****************************************************************************************/
fun Section.copy() = Section().also { sc ->
        this.footer?.let { footer -> sc.footer = HeaderFooter(footer) }
        // A null header or footer is left unset on the copy. Only header, footer and templateId
        // are carried over, and all other fields keep what Section() gives them.
        this.header?.let { header -> sc.header = HeaderFooter(header) }
        sc.templateId = this.templateId
}

/**
 * Retourne l'adresse mail du patient donné
 */
    fun PatientProxy.getMail(patientProxy: PatientProxy?): String? =
        patientProxy?.traitsComplement?.firstOrNull { it.cle?.equals("MAIL") == true }?.valeur

/**
 * Retourne la liste des prénoms
 */
    fun PatientProxy.getPatientFirstNameList(patientProxy: PatientProxy?): String {
        // Reads from the patientProxy argument, not the receiver, so a null argument gives an
        // empty string. Null names are skipped rather than left as blank slots, so principal "A"
        // plus second other name "B" gives "A, B".
        mutableListOf<String>().apply {
            patientProxy?.traitsStrict?.prenomPrincipal?.let { prenomPrincipal -> add(prenomPrincipal) }
            patientProxy?.traitsStrict?.premierAutrePrenomEtatCivil?.let { prenomSecondaire -> add(prenomSecondaire) }
            patientProxy?.traitsStrict?.deuxiemeAutrePrenomEtatCivil?.let { prenomTroisieme -> add(prenomTroisieme) }
            patientProxy?.traitsStrict?.troisiemeAutrePrenomEtatCivil?.let { prenomQuatrieme -> add(prenomQuatrieme) }
        }.joinToString(separator = ", ").let { return it }
}


/*****************************************************************************************
 ******                                    Menu                                      *****
 *****************************************************************************************/
    fun TextView.insertIcon(iconCode: IconManager.IconCode, iconColor: ColorManager.COLORS) {
        // Replaces any existing text with the icon's glyph. The color is resolved against the
        // view's own context.
        text = IconManager.getIconForTextView(iconCode.code)
        setTextColor(ColorManager.getColor(context, iconColor))
}

    /**
     * This overload accepts a ColorManager.COLORS value directly, where the platform setter
     * expects a resolved color.
     */
    fun TextView.setTextColor(iconColor: ColorManager.COLORS) {
        setTextColor(ColorManager.getColor(context, iconColor))
}

/**
 * Show or hide (gone) the view on the UI thread
 */
    fun View.showOrHide(showValue: Boolean) {
        // The assignment is handed to HandlerUtils.runOnUiThread rather than done in place, so the
        // change may apply after this call returns. GONE also frees the view's layout space.
        HandlerUtils.runOnUiThread {
            this.visibility = if (showValue) View.VISIBLE else View.GONE
        }
    }

/**
 * Show or make invisible the view on the UI thread
 */
    fun View.showOrInvisibilize(showValue: Boolean) {
        // INVISIBLE hides the view but keeps its layout space, unlike showOrHide.
        HandlerUtils.runOnUiThread {
            this.visibility = if (showValue) View.VISIBLE else View.INVISIBLE
        }
}

    /**
     * Needed because this function and the extension both compile to a static (View, boolean)
     * method in ExtensionsKt, which would clash on the JVM without a distinct name.
     */
    @JvmName("showOrHideView")
    fun showOrHide(view: View, showValue: Boolean) = view.showOrHide(showValue)

    @JvmName("showOrInvisibilizeView")
    fun showOrInvisibilize(view: View, showValue: Boolean) = view.showOrInvisibilize(showValue)

/*****************************************************************************************
 ******                                    String                                     *****
 *****************************************************************************************/
    fun String.toMD5(): String =
            MessageDigest.getInstance("MD5")
                    .digest(this.toByteArray())
                    .joinToString("") { String.format("%02x", it) }

    /**
     * Returns null when the receiver is not a List. Otherwise it keeps only the String elements,
     * in order: listOf("a", 1, null, "b") gives ["a", "b"], and an empty list gives an empty list,
     * not null.
     */
    fun Any.toStringList(): List<String>? =
            (this as? List<*>)?.let {
                mutableListOf<String>().apply {
                    it.forEach {
                        (it as? String)?.let { string ->
                            add(string)
                        }
                    }
                }
            }
