/*
 * Describes one information window shown to users as a set of annotated fields with defaults, plus
 * methods that validate those fields. Each ErrorTest method names the field it checks and returns
 * a French error message when the check fails, or null when it passes. The format checks call two
 * public helpers, isValidISO8601Date and isValidUUID. The ordering check parses both dates again
 * through a private helper, which falls back to plain string comparison. The checks only read
 * constructor values and keep no state of their own, so they can run in any order and any number
 * of times.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.information

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ErrorTest
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.Require
import com.jaltetra.product.mrd.admin.model.annotation.TextArea

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Class representing the content of an information window.
 *
 * @property uid The unique identifier of the content. It is the "key" used to save the choice of the user in the "do not show again" part
 * @property icon The icon chosen to use in the window header
 * @property iconColor the color to apply to the icon (color code)
 * @property headerBackgroundColor the color of the header (color code)
 * @property fromDate The date from which the window will be displayed. format : ISO 8601
 * @property toDate The date from which the window will be no longer displayed. format : ISO 8601
 * @property title The title of the window
 * @property text The text of the information window
 * @property doNotDisplayCheckboxtext The text of the checkbox of the "do not show again" part
 * @property validationText The text of the button validation
 *
 * @constructor Creates an instance of InformationContent.
 */
class InformationContent(

    @Description(
        """Mettre un identifiant unique pour le contenu généré sur ce site :<br><a href="https://www.uuidgenerator.net/version7">uuid generator</a><br>Il sera utilisé par les applications pour la sauvegarde du choix de l'utilisateur "Ne plus afficher".<br>Il doit être au format suivant "XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX"""")
    @Label("Identifiant unique du contenu")
    @Require
    val uid: String = "",

    @Choices(
        values = [
            Choice(label = "Icône de maintenance", value = "maintenance_icon"),
            Choice(label = "Icône de mise à jour", value = "update_icon"),
            Choice(label = "Icône d'information", value = "info_icon")
        ]
    )
    @Description(
        """Permet de sélectionner l'icône présente dans l'entête parmi ces trois choix :<br><ul><li>Icône d'information<svg width="77" height="68" viewBox="0 0 100 115" fill="#029d8e" xmlns="http://www.w3.org/2000/svg">
<g clip-path="url(#clip0_7849_199)">
<mask id="mask0_7849_199" style="mask-type:luminance" maskUnits="userSpaceOnUse" x="0" y="0" width="100" height="115">
<path d="M100 0H0V114.97H100V0Z" fill="white"/>
</mask>
<g mask="url(#mask0_7849_199)">
<path d="M38.01 114.71C32.79 114.7 28.55 110.48 28.51 105.26V90.86H33.26V95.63H95V19.33H33.26V24.1H28.51V9.7C28.56 4.48 32.79 0.27 38.01 0.25H90.25C95.5 0.27 99.75 4.53 99.75 9.79V105.17C99.75 110.43 95.51 114.69 90.25 114.71H38.01ZM33.26 105.18C33.26 107.81 35.38 109.94 38.01 109.95H90.25C92.88 109.94 95 107.81 95 105.18V100.41H33.26V105.18ZM33.26 9.79V14.56H95V9.79C95 7.16 92.88 5.03 90.25 5.02H38.01C35.38 5.02 33.25 7.16 33.26 9.79ZM59.38 107.56V102.79H68.88V107.56H59.38ZM71.25 12.18V7.41H76V12.18H71.25ZM52.26 12.18V7.41H66.51V12.18H52.26Z" fill="#029d8e"/>
<path d="M30.87 83.8598C45.3785 83.8598 57.14 72.0983 57.14 57.5898C57.14 43.0813 45.3785 31.3198 30.87 31.3198C16.3615 31.3198 4.6 43.0813 4.6 57.5898C4.6 72.0983 16.3615 83.8598 30.87 83.8598Z" stroke="white" stroke-width="5" stroke-miterlimit="10"/>
</g>
<path d="M28.89 46.2501C28.89 45.5701 29.1 45.0101 29.53 44.5601C29.96 44.1101 30.57 43.8901 31.37 43.8901C32.17 43.8901 32.79 44.1101 33.22 44.5601C33.65 45.0101 33.87 45.5701 33.87 46.2501C33.87 46.9301 33.65 47.4701 33.22 47.9101C32.79 48.3501 32.17 48.5701 31.37 48.5701C30.57 48.5701 29.96 48.3501 29.53 47.9101C29.1 47.4701 28.89 46.9101 28.89 46.2501ZM33.58 71.0201H29.17V51.3601H33.58V71.0201Z" fill="white"/>
</g>
<defs>
<clipPath id="clip0_7849_199">
<rect width="100" height="115" fill="white"/>
</clipPath>
</defs>
</svg></li><li>Icône de mise à jour<svg xmlns="http://www.w3.org/2000/svg" width="77" height="68" viewBox="0 0 259.026 227.001">
  <g id="update_icon" transform="translate(0.527 1.0)">
    <path id="Union_9" data-name="Union 9" d="M-5660.63,2434a18.792,18.792,0,0,1-18.712-18.658v-28.427h9.355v9.417h121.63V2245.667h-121.63v9.417h-9.355v-28.427A18.792,18.792,0,0,1-5660.63,2208h102.917A18.791,18.791,0,0,1-5539,2226.833v188.334A18.791,18.791,0,0,1-5557.712,2434Zm-9.357-18.833a9.4,9.4,0,0,0,9.357,9.416h102.917a9.4,9.4,0,0,0,9.355-9.416v-9.417h-121.63Zm0-188.334v9.417h121.63v-9.417a9.4,9.4,0,0,0-9.355-9.416H-5660.63A9.4,9.4,0,0,0-5669.987,2226.833Zm51.459,193.041v-9.416h18.712v9.416Zm-105.917-49.417a4.7,4.7,0,0,1-4.364-5.006l1.244-19.172a4.675,4.675,0,0,1,4.467-4.4l19.06-.824a4.7,4.7,0,0,1,4.879,4.506,4.726,4.726,0,0,1-1.4,3.563,4.617,4.617,0,0,1-3.074,1.338l-8.64.372a40.377,40.377,0,0,0,54.293-2.152,40.833,40.833,0,0,0,11.306-37.629,4.723,4.723,0,0,1,3.612-5.579,4.677,4.677,0,0,1,5.543,3.64,50.245,50.245,0,0,1-13.922,46.3,49.675,49.675,0,0,1-67.472,2.058l-.558,8.592a4.7,4.7,0,0,1-4.656,4.4Q-5724.285,2370.467-5724.444,2370.457Zm-11.466-40.981a50.226,50.226,0,0,1,13.922-46.283,49.685,49.685,0,0,1,67.187-2.326l.519-8a4.688,4.688,0,0,1,4.974-4.393,4.693,4.693,0,0,1,4.364,5l-1.239,19.169a4.75,4.75,0,0,1-1.4,3.06,4.62,4.62,0,0,1-3.068,1.338l-19.064.824a4.681,4.681,0,0,1-4.875-4.5,4.7,4.7,0,0,1,4.473-4.906l9.282-.4a40.358,40.358,0,0,0-54.607,1.864,40.81,40.81,0,0,0-11.307,37.611,4.72,4.72,0,0,1-3.617,5.579,4.647,4.647,0,0,1-.97.1A4.693,4.693,0,0,1-5735.91,2329.476Zm140.773-97.934v-9.417h9.355v9.417Zm-37.425,0v-9.417h28.069v9.417Z" transform="translate(5737 -2208)" fill="#029d8e" stroke="rgba(0,0,0,0)" stroke-width="1"/>
  </g>
</svg></li><li>Icône de maintenance<svg xmlns="http://www.w3.org/2000/svg" width="77" height="68" viewBox="0 0 259 227">
  <g id="maintenance_icon" transform="translate(0.5 1.0)">
    <path id="Union_8" data-name="Union 8" d="M-4786.9,2334a18.813,18.813,0,0,1-18.753-18.658v-28.426h9.375v9.417h121.9V2145.667h-121.9v9.416h-9.375v-28.426A18.813,18.813,0,0,1-4786.9,2108h103.149A18.814,18.814,0,0,1-4665,2126.833v188.333A18.814,18.814,0,0,1-4683.755,2334Zm-9.378-18.834a9.407,9.407,0,0,0,9.378,9.417h103.149a9.406,9.406,0,0,0,9.377-9.417v-9.416h-121.9Zm0-188.333v9.417h121.9v-9.417a9.406,9.406,0,0,0-9.377-9.416H-4786.9A9.407,9.407,0,0,0-4796.282,2126.833Zm51.576,193.042v-9.416h18.753v9.416ZM-4858.6,2301.33a15.075,15.075,0,0,1-4.4-10.6v-.152a15.074,15.074,0,0,1,4.4-10.6l58.664-58.905a22.7,22.7,0,0,1,2.427-29.116l.01-.01,10.621-10.659a22.406,22.406,0,0,1,15.786-6.633h.305a22.422,22.422,0,0,1,15.787,6.633,2.559,2.559,0,0,1,.22.273,2.763,2.763,0,0,1,.239.3,3.2,3.2,0,0,1,.211.391c.046.085.1.165.141.259a3.633,3.633,0,0,1,.14.458c.023.084.056.165.071.249a3.765,3.765,0,0,1,0,1.478,2.837,2.837,0,0,1-.094.334c-.038.118-.066.245-.117.367s-.132.254-.2.386c-.047.085-.085.179-.14.264a3.363,3.363,0,0,1-.45.547l-.019.028h0l-10.624,10.669a7.576,7.576,0,0,0,0,10.679,7.5,7.5,0,0,0,10.624,0l10.619-10.666.01-.013c.046-.048.1-.079.149-.122a5.155,5.155,0,0,1,.417-.344,3.556,3.556,0,0,1,.356-.188,2.581,2.581,0,0,1,.292-.156,4.372,4.372,0,0,1,.477-.15c.076-.018.146-.051.221-.066a3.785,3.785,0,0,1,1.491,0c.046.015.089.028.136.048a4.465,4.465,0,0,1,.563.168c.066.028.117.066.178.1a4.52,4.52,0,0,1,.469.258c.062.039.108.09.165.133a3.856,3.856,0,0,1,.4.325,22.612,22.612,0,0,1,6.6,15.84v.331a22.619,22.619,0,0,1-6.6,15.842l-10.621,10.664-.008.009a22.464,22.464,0,0,1-28.994,2.44l-58.659,58.911a14.963,14.963,0,0,1-10.629,4.417A14.948,14.948,0,0,1-4858.6,2301.33Zm66.39-77.34-61.079,61.336a7.567,7.567,0,0,0,0,10.668,7.488,7.488,0,0,0,10.624,0l61.079-61.326,0,0,.015-.023a3.742,3.742,0,0,1,5.312,0,14.977,14.977,0,0,0,21.249,0h0l10.624-10.664a15.132,15.132,0,0,0,2.307-18.325l-7.624,7.651a14.977,14.977,0,0,1-21.25,0,15.138,15.138,0,0,1,0-21.338l7.625-7.652a14.977,14.977,0,0,0-18.247,2.313l-10.625,10.669a15.139,15.139,0,0,0,0,21.347,3.778,3.778,0,0,1,.446,4.779,3.9,3.9,0,0,1-.371.458c-.027.032-.046.065-.075.1h0Zm-58.982,66.75v-.16a3.769,3.769,0,0,1,3.644-3.691h.229a3.767,3.767,0,0,1,3.64,3.655v.23a3.765,3.765,0,0,1-3.754,3.655A3.765,3.765,0,0,1-4851.188,2290.74Zm129.925-159.2v-9.417h9.377v9.417Zm-37.508,0v-9.417h28.13v9.417Z" transform="translate(4863 -2108)" fill="#029d8e" stroke="rgba(0,0,0,0)" stroke-width="1"/>
  </g>
</svg></li></ul>"""
    )
    @Label("Icône à utiliser dans l'entête de l'alerte")
    val icon: String = "maintenance_icon",

    @Description(
        """Code couleur de l'icône"""
    )
    @Label("Couleur de l'icône d'entête")
    @Link("colors", true)
    val iconColor: String = "whiteColor",

    @Description(
        """Code couleur du bandeau de l'entête"""
    )
    @Label("Couleur du bandeau d'entête")
    @Link("colors", true)
    val headerBackgroundColor: String = "mainColor",

    @Description(
        """Permet de définir la date et l'heure à partir de laquelle l'alerte sera affichée aux utilisateurs. Elle doit être au format suivant :<br>aaaa-mm-jjThh:mm:ssZ<br><br>Il est possible de gérer le fuseau horaire. Par exemple, pour des utilisateurs situés en France, il faudra préciser que la date est en GMT+1. Elle aura donc le format suivant :<br>aaaa-mm-jjThh:mm:ss+01:00"""
    )
    @Label("Date de début")
    val fromDate: String = "",

    @Description(
        """Permet de définir la date et l'heure de fin d'affichage de l'alerte aux utilisateurs. Elle doit être au format suivant :<br>aaaa-mm-jjThh:mm:ssZ<br><br>Il est possible de gérer le fuseau horaire. Par exemple, pour des utilisateurs situés en France, il faudra préciser que la date est en GMT+1. Elle aura donc le format suivant :<br>aaaa-mm-jjThh:mm:ss+01:00"""
    )
    @Label("Date de fin")
    val toDate: String = "",

    @Description(
        """Permet de définir le titre de l'alerte"""
    )
    @Label("Titre de l'alerte")
    @Require
    val title: String = "",

    @Description(
        """Permet de définir le texte de l'alerte"""
    )
    @Label("Texte de l'alerte")
    @TextArea
    @Require
    val text: String = "",

    @Description(
        """Permet de définir le texte situé à côté de la checkbox (permettant de ne plus proposer l'alerte).<br>Si aucun texte n'est défini, la checkbox n'apparaitra pas"""
    )
    @Label("Texte de la checkbox")
    val doNotDisplayCheckboxtext: String = "",

    @Description(
        """Permet de définir le texte du bouton de validation de l'alerte"""
    )
    @Label("Texte du bouton")
    @Require
    val validationText: String = ""


) {
    // Parses with ISO_OFFSET_DATE_TIME, which needs a date, a time and an offset such as Z or
    // +01:00. Seconds and fractional seconds are optional. A local date-time without an offset
    // fails, and so does a value with a trailing bracketed zone name. Any parse failure, including
    // the empty default, maps to false.
    fun isValidISO8601Date(date: String): Boolean {
        return try {
            // The parsed value is discarded; the only thing that matters is whether parsing
            // throws.
            ZonedDateTime.parse(date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            true
        } catch (e: DateTimeParseException) {
            // DateTimeParseException is the exception parse throws on text it cannot read. The
            // parameter is a non-null String, so no null case reaches this point.
            false
        }
    }

    // Checks only the textual shape: five groups of 8, 4, 4, 4 and 12 hexadecimal digits in either
    // case, joined by hyphens, 36 characters in all. The version and variant positions are not
    // checked, so any hex digit there passes.
    fun isValidUUID(uuid: String): Boolean {
        // Regex.matches requires the whole input to match. Leading or trailing spaces, surrounding
        // braces and the 32-digit form without hyphens are therefore all rejected. The regex is
        // compiled again on each call.
        val regex = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$".toRegex()
        return regex.matches(uuid)
    }

    // The empty default fromDate fails parsing, so this check returns its message until a start
    // date with an offset is entered.
    @ErrorTest("fromDate")
    fun testFromDateFormat(): String? {
        // Negating the helper turns a failed parse into the error message and a successful parse
        // into null.
        return if (!isValidISO8601Date(this.fromDate)) {
            "La date de début n'est pas formatée comme il faut ou est invalide"
        } else {
            null
        }
    }

    // Applies the same format check to toDate. The ordering check below reports under the same
    // field key, so one bad end date can produce two messages for toDate.
    @ErrorTest("toDate")
    fun testToDateFormat(): String? {
        // The empty default toDate fails here in the same way as the empty fromDate does in
        // testFromDateFormat.
        return if (!isValidISO8601Date(this.toDate)) {
            "La date de fin n'est pas formatée comme il faut ou est invalide"
        } else {
            null
        }
    }

    @ErrorTest("toDate")
    fun testToDateIsAfterFromDate(): String? {
        // Both dates are parsed and compared as instants, so differing offsets and omitted seconds
        // are handled. If either value fails to parse, the raw strings are compared character by
        // character instead. Equal dates count as not after and give the error. Two empty strings
        // also compare equal and give the error here.
        return if (fromDateNotBeforeToDate()) {
            "La date de fin doit être postérieure à la date de départ"
        } else {
            null
        }
    }

    // Returns true when the end is not strictly after the start. The ordering error in
    // testToDateIsAfterFromDate is raised exactly when this returns true.
    private fun fromDateNotBeforeToDate(): Boolean {
        // If fromDate fails to parse, toDate is never parsed and the catch compares the raw
        // strings. Example: an empty fromDate sorts below any non-empty toDate, so this returns
        // false. No ordering error is raised, and only the format check reports the empty start.
        return try {
            val from = ZonedDateTime.parse(this.fromDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // A valid start with an unparsable end also drops to string comparison. Example: a
            // malformed end that sorts lower than the start returns true and adds the ordering
            // error to the format error.
            val to = ZonedDateTime.parse(this.toDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // Compares instants, not wall-clock text. Example: on the same day, 10:00+01:00 and
            // 09:00Z are the same instant, so isBefore is false, this returns true and the end
            // counts as not after the start.
            !from.isBefore(to)
        } catch (e: DateTimeParseException) {
            (this.fromDate.compareTo(this.toDate)) >= 0
        }
    }

    // The uid is not trimmed before matching. A value with a trailing space or newline fails the
    // regex, as does the empty default.
    @ErrorTest("uid")
    fun testUIDFormat(): String? {
        // Uppercase and lowercase hex digits both pass, so two uids differing only in letter case
        // are both accepted as distinct strings.
        return if (!isValidUUID(this.uid)) {
            "Le format de l'identifiant unique n'est pas valide"
        } else {
            null
        }
    }

}
