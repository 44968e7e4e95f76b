/*
 * Builds icon drawables and glyph strings from a bundled icon font asset, where each icon is
 * stored as a hexadecimal code that is parsed to an Int and turned into a single character. Most
 * drawable-producing paths funnel into generateIcon, generateIconFromText or
 * generateInvisibleIcon, and applyIconToTextView sets a glyph on a view directly; each of these
 * loads the typeface named by DEFAULT_FONT_NAME from the app assets at call time. Lookup methods
 * map gender codes, professional codes and MIME types to string resources holding those hex codes
 * and to colors from ColorManager, then hand them to the generators. Composite helpers stack a
 * FontIconDrawable over a picture or a tinted round background through LayerDrawable.
 */
package fr.jaltetra.ideocm.core.imaging

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.utils.FontIconBadge

import kotlin.jvm.JvmStatic

/**
 * Holds no instance state; it only namespaces the companion helpers and the nested IconCode enum.
 */
class IconManager {

    companion object {
        /**
         * Read on every icon creation rather than cached, so reassigning it switches the font for
         * all icons built afterwards; the name must match an asset file or
         * Typeface.createFromAsset throws.
         */
        var DEFAULT_FONT_NAME: String = "ideocm.ttf"
        /**
         * Passed to FontIconDrawable.sizeDp; DEFAULT_ICON_SIZE is the default size for every
         * generator except generateInvisibleIcon, which defaults to 0.
         */
        const val DEFAULT_ICON_SIZE: Int = 30 // expressed in dp
        const val DEFAULT_ICON_SIZE_LARGE: Int = 40 // expressed in dp
        const val DEFAULT_ICON_SIZE_X_LARGE: Int = 50 // expressed in dp
        const val DEFAULT_ICON_SIZE_XX_LARGE: Int = 60 // expressed in dp
        const val DEFAULT_ICON_SIZE_XXX_LARGE: Int = 70 // expressed in dp
        const val DEFAULT_ICON_SIZE_TOOLBAR: Int = 30 // expressed in dp
        /**
         * getIconByGender passes the literal 23, equal to this value, rather than referencing this
         * constant.
         */
        const val DEFAULT_ICON_SIZE_BADGE_TOOLBAR: Int = 23 // expressed in dp
        /**
         * Fallback color string for badges and background lookups; Color.parseColor reads
         * #00000000 as ARGB with zero alpha, so it is fully transparent.
         */
        var DEFAULT_BACKGROUND_COLOR: String = "#00000000"

        /**
         * Parses iconValue as base 16, e.g. "4a" becomes 74, which generateIcon turns into the
         * character "J"; a string that is empty or not hex throws NumberFormatException before any
         * drawable is built.
         */
        @JvmStatic
        fun generateIconWithColorValue(
            context: Context,
            iconValue: String,
            iconColor: Int,
            size: Int = DEFAULT_ICON_SIZE
        ): FontIconDrawable {
            return generateIcon(context, iconValue.toInt(radix = 16), iconColor, size)
        }

        /**
         * Skips parsing for callers that already hold the code as an Int, such as the lookup
         * methods below that parse resource strings themselves.
         */
        @JvmStatic
        fun generateIconWithResColor(
            context: Context,
            decimal: Int,
            iconColor: Int,
            size: Int = DEFAULT_ICON_SIZE
        ): FontIconDrawable {
            return generateIcon(context, decimal, iconColor, size)
        }

        /**
         * Takes the badge color as a string: null or empty falls back to DEFAULT_BACKGROUND_COLOR,
         * and anything Color.parseColor cannot read throws IllegalArgumentException before the Int
         * overload runs.
         */
        fun getPictureWithBadgeLogo(
            picture: Drawable,
            icon: FontIconDrawable?,
            badgeColor: String?
        ): LayerDrawable {
            val color: String = badgeColor?.takeIf { it.isNotEmpty() } ?: DEFAULT_BACKGROUND_COLOR
            return getPictureWithBadgeLogo(picture, icon, Color.parseColor(color))
        }

        fun generateIconWithColorValue(
            context: Context,
            iconValue: String,
            iconColor: COLORS,
            size: Int = DEFAULT_ICON_SIZE
        ): FontIconDrawable {
            val color: Int = ColorManager.getColor(context, iconColor)
            return generateIcon(context, iconValue.toInt(radix = 16), color, size)
        }

        /**
         * Parses the string once and delegates to the Int overload, so both overloads end in
         * generateIcon.
         */
        @JvmStatic
        fun generateIconWithResColor(
            context: Context,
            stringValue: String,
            iconColor: Int,
            size: Int = DEFAULT_ICON_SIZE
        ): FontIconDrawable {
            return generateIconWithResColor(context, stringValue.toInt(radix = 16), iconColor, size)
        }

        /**
         * Layers are drawn in array order, so the badge listed second paints over the picture.
         */
        fun getPictureWithBadgeLogo(
            picture: Drawable,
            icon: FontIconDrawable?,
            badgeColor: Int
        ): LayerDrawable {
            // The return inside the elvis exits the whole function when icon is null, producing a
            // one-layer drawable with just the picture and no badge.
            val background = FontIconBadge(icon ?: return LayerDrawable(arrayOf(picture)), badgeColor)
            return LayerDrawable(arrayOf(picture, background))
        }

        /**
         * Shared builder for the code-point paths: loads the typeface, turns the code point into a
         * one-character string and chains size, color and full opacity (255) on the
         * FontIconDrawable.
         */
        private fun generateIcon(
            context: Context,
            decimal: Int,
            iconColor: Int,
            size: Int = DEFAULT_ICON_SIZE
        ): FontIconDrawable {
            val font = Typeface.createFromAsset(context.assets, DEFAULT_FONT_NAME)
            // Int.toChar keeps only the low 16 bits, so a code point above 0xFFFF cannot be
            // represented; the four-digit codes in IconCode all fit.
            return FontIconDrawable(context, decimal.toChar().toString(), font)
                .sizeDp(size)
                .color(iconColor)
                .alpha(255)
        }

        /**
         * Sets the glyph straight on a TextView instead of building a drawable, so size and color
         * come from the view's own text settings; both its typeface and its text are overwritten.
         */
        fun applyIconToTextView(textView: TextView, iconValue: String) {
            textView.typeface = Typeface.createFromAsset(textView.context.assets, DEFAULT_FONT_NAME)
            textView.text = iconValue.toInt(radix = 16).toChar().toString()
        }

        /**
         * Unlike generateIcon, draws text verbatim with the icon font, so the string is not parsed
         * as hex and no NumberFormatException can arise here.
         */
        fun generateIconFromText(
            context: Context,
            text: String,
            iconColor: Int,
            size: Int = DEFAULT_ICON_SIZE
        ): FontIconDrawable {
            val font = Typeface.createFromAsset(context.assets, DEFAULT_FONT_NAME)
            return FontIconDrawable(context, text, font)
                .sizeDp(size)
                .color(iconColor)
                .alpha(255)
        }

        /**
         * Parameter size has a default but sits before backgroundColor, which has none, so Kotlin
         * callers must pass size or name backgroundColor, and Java sees only the full
         * five-argument form.
         */
        @JvmStatic
        fun generateIconWithRoundBackground(
            context: Context,
            stringValue: String,
            iconColor: Int,
            size: Int = DEFAULT_ICON_SIZE,
            backgroundColor: Int
        ): Drawable {
            val icon = generateIconWithResColor(context, stringValue.toInt(radix = 16), iconColor, size)
            // mutate gives this drawable its own state, so the color filter below does not tint
            // other users of the same resource; SRC_IN keeps the shape's alpha and replaces its
            // color with backgroundColor.
            val background = context.resources.getDrawable(R.drawable.background_grey_round).mutate()
            background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
            // Background goes first so the icon is drawn over it.
            return LayerDrawable(arrayOf(background, icon))
        }

        /**
         * Builds an icon drawn with alpha 0: with size 0 its text is empty, otherwise it holds the
         * MenuMore glyph at the requested dp size.
         */
        fun generateInvisibleIcon(context: Context, size: Int = 0): FontIconDrawable {
            val font = Typeface.createFromAsset(context.assets, DEFAULT_FONT_NAME)
            val content = if (size == 0) "" else IconCode.MenuMore.code.toInt(radix = 16).toChar().toString()
            return FontIconDrawable(context, content, font)
                .sizeDp(size)
                .color(Color.BLACK)
                .alpha(0)
        }

        /**
         * Any of the six listed gender codes yields the configured white color string; null or any
         * other code gives the transparent default.
         */
        @JvmStatic
        fun getBackgroundColorByGender(context: Context, gender: String?): String =
            when (gender) {
                "M", "F", "A", "N", "U", "O" -> ColorManager.getConfigColor(COLORS.whiteColor.name)
                else -> DEFAULT_BACKGROUND_COLOR
            }

        /**
         * Returns a color string, not an Int: listed professional codes get the configured
         * speciality background, everything else including null gets DEFAULT_BACKGROUND_COLOR.
         * This list is separate from the icon mappings below, so adding a code to one does not
         * change the others.
         */
        @JvmStatic
        fun getBackgroundColorByProfessionalCode(context: Context, proCode: String?): String =
            when (proCode) {
                "10", "21", "26", "28", "40", "50", "60", "69", "70", "98",
                "80", "81", "82", "83", "84", "85",
                "91", "92", "93", "94", "95", "96",
                "1152", "1153", "1154", "1156",
                "1183", "1184", "1185", "1186", "1187", "1188", "1189",
                "1209", "1221", "1222", "1223", "1224", "1225", "1226", "1227", "1228", "1229",
                "1230", "1231", "1232", "1233", "1234", "1244",
                "1252", "1253", "1254", "1255", "1256", "1268", "1281",
                "1334", "1336", "1353", "1354", "1363", "1368",
                "1376", "1377", "1378", "1379", "1380", "1381",
                "P-001", "P-031", "P-080", "P-081", "P-100", "P-110", "P-111", "P-114", "P-116",
                "P-120", "P-130", "P-134", "P-135", "P-136", "P-137", "P-138",
                "P-143", "P-144", "P-145", "P-150", "P-155", "P-156", "P-157",
                "P-207", "P-209", "P-210", "P-414",
                "02000010", "02000022"
                    -> ColorManager.getConfigColor(COLORS.specialityBackgroundColor.name)

                else -> DEFAULT_BACKGROUND_COLOR
            }

        /**
         * Never returns null despite the nullable type: M and F get their own glyph and color, and
         * every other value, null included, falls to the other-gender pair. The resource string
         * holds the hex code, parsed here, and the size is fixed at 23 dp rather than
         * DEFAULT_ICON_SIZE.
         */
        @JvmStatic
        fun getIconByGender(context: Context, gender: String?): FontIconDrawable? {
            val valSpecialityTuple: Pair<Int, Int> = when (gender) {
                "M" -> Pair(R.string.icon_male, ColorManager.getColor(context, COLORS.genderMaleIconColor))
                "F" -> Pair(R.string.icon_female, ColorManager.getColor(context, COLORS.genderFemaleIconColor))
                else -> Pair(R.string.icon_other_gender, ColorManager.getColor(context, COLORS.genderOtherIconColor))
            }

            return generateIconWithResColor(
                context,
                context.getString(valSpecialityTuple.first).toInt(radix = 16),
                valSpecialityTuple.second,
                23
            )
        }

        /**
         * Maps a professional code to an icon string resource; codes with no branch, and null,
         * return null without touching ColorManager. Several codes share an icon through separate
         * branches, and the when checks them top to bottom, so the first matching branch wins.
         */
        @JvmStatic
        fun getIconByProfessionalCode(
            context: Context,
            proCode: String?,
            iconColor: Int? = null
        ): FontIconDrawable? {
            val icon: Int? = when (proCode) {
                "P-120", "1281", "50" -> R.string.icon_profession_sagefemme
                "21" -> R.string.icon_profession_pharmacien
                "1363", "P-114", "P-110", "P-111", "1156", "1334", "02000010", "02000022" -> R.string.icon_profession_infirmier
                "70", "P-135", "1221", "1209" -> R.string.icon_profession_kine
                "P-143", "1243", "91" -> R.string.icon_profession_orthophoniste
                "P-130", "95" -> R.string.icon_profession_dieteticien
                "1127" -> R.string.icon_profession_dieteticien
                "28" -> R.string.icon_profession_opticien_lunetier
                "84" -> R.string.icon_profession_oculariste
                "10", "P-001", "P-031", "1353", "1354" -> R.string.icon_profession_medecin
                "1233", "1232", "1230", "1231", "1234" -> R.string.icon_profession_medecin
                "1376", "1377", "1378", "1379", "1380", "1381" -> R.string.icon_profession_medecin
                "P-144", "92", "1244" -> R.string.icon_profession_orthoptiste
                "1252", "1253", "1254", "1255", "1256" -> R.string.icon_profession_pharmacien
                "1368" -> R.string.icon_profession_pharmacien
                "60" -> R.string.icon_profession_infirmier
                "P-100" -> R.string.icon_profession_pharmacien
                "P-080", "P-081" -> R.string.icon_profession_dentiste
                "40" -> R.string.icon_profession_dentiste
                "1222", "1223", "1224", "1225", "1226", "1227", "1228", "1229" -> R.string.icon_profession_medecin
                "1083", "1082" -> R.string.icon_profession_biologiste
                "1336" -> R.string.icon_profession_medecin
                "69" -> R.string.icon_profession_psychiatrique
                "83" -> R.string.icon_profession_orthopediste
                "81" -> R.string.icon_profession_orthoprothesiste
                "82" -> R.string.icon_profession_podo_orthesiste
                "80" -> R.string.icon_profession_podologue
                "P-145" -> R.string.icon_profession_podologue
                "85" -> R.string.icon_profession_epithesiste
                "20" -> R.string.icon_profession_audioprothesite
                "1152", "1153", "1154" -> R.string.icon_profession_infirmier
                "1183", "1184", "1185", "1186", "1187", "1188", "1189" -> R.string.icon_profession_infirmier
                "1268", "96" -> R.string.icon_profession_psychomotricien
                "1163", "94" -> R.string.icon_profession_ergotherapeute
                "1333" -> R.string.icon_profession_radiologue
                "1241", "1267", "93" -> R.string.icon_profession_psychologue
                "1266" -> R.string.icon_profession_psychiatre
                else -> null
            }

            // iconColor replaces the speciality content color only when it is non-null; the size
            // is always DEFAULT_ICON_SIZE since none is passed.
            return icon?.let {
                val color = iconColor ?: ColorManager.getColor(context, COLORS.specialityContentColor)
                generateIconWithResColor(context, context.getString(it).toInt(radix = 16), color)
            }
        }

        /**
         * Returns the one-character glyph string for a hex code, e.g. "4a" gives "J"; invalid hex
         * throws NumberFormatException.
         */
        fun getIconForTextView(iconCode: String): String =
            iconCode.toInt(radix = 16).toChar().toString()

        /**
         * Returns null when the config has no button with this id, the button has no icon, or its
         * icon string is empty; otherwise the icon string is parsed as hex and tinted with the
         * action color.
         */
        @JvmStatic
        fun getIconFromConfigById(context: Context, iconId: String, size: Int = DEFAULT_ICON_SIZE): FontIconDrawable? {
            return ConfigManager.getButtonById(iconId)?.icon?.takeIf { it.isNotEmpty() }?.let {
                generateIconWithColorValue(context, it, ColorManager.getColor(context, COLORS.iconeActionColor), size)
            }
        }

        /**
         * The default color is evaluated at each call from the context argument; an unmatched or
         * null MIME type still produces the unknown-file icon, so the result is never null.
         */
        @JvmStatic
        fun getIconFromMimeType(
            context: Context,
            mimeType: String?,
            color: Int = ColorManager.getColor(context, COLORS.blackColor)
        ): FontIconDrawable =
            generateIconWithResColor(context, getIconValueFromMimeType(context, mimeType), color)

        /**
         * Returns the glyph as a string rather than a drawable, or null for unknown and null
         * codes. Its mapping overlaps getIconByProfessionalCode but is a separate list, so a
         * change to one does not reach the other.
         */
        fun getIconSpeciality(context: Context, codeSpeciality: String?): String? {
            return when (codeSpeciality) {
                "20" -> context.getString(R.string.icon_profession_audioprothesite)
                "92", "P-144", "1244" -> context.getString(R.string.icon_profession_orthoptiste)
                "94", "1163" -> context.getString(R.string.icon_profession_ergotherapeute)
                "28" -> context.getString(R.string.icon_profession_opticien_lunetier)
                "84" -> context.getString(R.string.icon_profession_oculariste)
                "83" -> context.getString(R.string.icon_profession_orthopediste)
                "40", "P-080", "P-081" -> context.getString(R.string.icon_profession_dentiste)
                "50", "P-120", "1281" -> context.getString(R.string.icon_profession_sagefemme)
                "95", "1127", "P-130" -> context.getString(R.string.icon_profession_dieteticien)
                "60", "P-110", "P-111", "P-114",
                "1156", "1334", "1363",
                "02000010", "02000022",
                "1152", "1153", "1154",
                "1183", "1184", "1185", "1186", "1187", "1188", "1189",
                    -> context.getString(R.string.icon_profession_infirmier)

                "70", "P-135",
                "1209", "1221" -> context.getString(R.string.icon_profession_kine)

                "21", "P-100", "1368" -> context.getString(R.string.icon_profession_pharmacien)
                "93", "1241", "1267" -> context.getString(R.string.icon_profession_psychologue)
                "69" -> context.getString(R.string.icon_profession_psychiatrique)
                "1266" -> context.getString(R.string.icon_profession_psychiatre)
                "81" -> context.getString(R.string.icon_profession_orthoprothesiste)
                "96", "1268" -> context.getString(R.string.icon_profession_psychomotricien)
                "80", "P-145" -> context.getString(R.string.icon_profession_podologue)
                "82" -> context.getString(R.string.icon_profession_podo_orthesiste)
                "1333" -> context.getString(R.string.icon_profession_radiologue)
                "1252", "1253", "1254", "1255", "1256" -> context.getString(R.string.icon_profession_pharmacien)
                "85" -> context.getString(R.string.icon_profession_epithesiste)
                "1230", "1231", "1233", "1232", "1234" -> context.getString(R.string.icon_profession_medecin)
                "10", "P-001", "P-031",
                "1222", "1223", "1224", "1225", "1226", "1227", "1228", "1229", "1336",
                "1376", "1377", "1378", "1379", "1380", "1381", "1353", "1354" -> context.getString(R.string.icon_profession_medecin)

                "91", "1243", "P-143" -> context.getString(R.string.icon_profession_orthophoniste)

                "1082", "1083" -> context.getString(R.string.icon_profession_biologiste)
                else -> null
            }?.let { it.toInt(radix = 16).toChar().toString() }
        }

        /**
         * Returns null for a null gender and for any code other than M, F, A or U, unlike
         * getIconByGender, which sends every unmatched value to the other-gender icon; the Int is
         * a color resolved through ColorManager.
         */
        @JvmStatic
        fun getIconValueByGender(context: Context, gender: String?): Pair<String, Int>? = gender?.let {
            when (it) {
                "M" -> Pair(
                    context.getString(R.string.icon_male).toInt(radix = 16).toChar().toString(),
                    ColorManager.getColor(context, COLORS.genderMaleIconColor)
                )
                "F" -> Pair(
                    context.getString(R.string.icon_female).toInt(radix = 16).toChar().toString(),
                    ColorManager.getColor(context, COLORS.genderFemaleIconColor)
                )
                "A", "U" -> Pair(
                    context.getString(R.string.icon_other_gender).toInt(radix = 16).toChar().toString(),
                    ColorManager.getColor(context, COLORS.genderOtherIconColor)
                )
                else -> null
            }
        }

        /**
         * Matches exact, case-sensitive MIME strings only, so a charset suffix or different casing
         * falls to the unknown-file icon; each resource holds hex and is parsed with radix 16.
         */
        @JvmStatic
        fun getIconValueFromMimeType(context: Context, mimeType: String?): Int =
            when (mimeType) {
                "application/pdf" -> Integer.parseInt(context.resources.getString(R.string.icon_pdf_file), 16)
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-excel",
                "application/vnd.oasis.opendocument.spreadsheet" -> Integer.parseInt(context.resources.getString(R.string.icon_excel_file), 16)
                "image/jpg",
                "image/jpeg",
                "image/gif",
                "image/png" -> Integer.parseInt(context.resources.getString(R.string.icon_img_file), 16)
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-powerpoint" -> Integer.parseInt(context.resources.getString(R.string.icon_ppt_file), 16)
                "application/vnd.oasis.opendocument.text",
                "application/vnd.oasis.opendocument.presentation" -> Integer.parseInt(context.resources.getString(R.string.icon_default_file), 16)
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/msword" -> Integer.parseInt(context.resources.getString(R.string.icon_word_file), 16)
                "text/plain" -> Integer.parseInt(context.resources.getString(R.string.icon_txt_file), 16)
                "audio/x-m4a", "audio/mpeg" -> Integer.parseInt(context.resources.getString(R.string.icon_audio_file), 16)
                "video/quicktime", "video/x-msvideo", "video/mp4", "video/x-ms-wmv", "video/mpeg" ->
                    Integer.parseInt(context.resources.getString(R.string.icon_video_file), 16)
                else -> Integer.parseInt(context.resources.getString(R.string.icon_unknown_file), 16)
            }
    }

    /**
     * Glyph codes in the icon font as four hex digits; callers parse code with radix 16 and
     * convert it to a Char. Callers reference entries by name, while the string alone decides
     * which glyph is drawn.
     */
    enum class IconCode(val code: String) {
        Network("e991"),
        Warning("e97b"),
        Clock("e92a"),
        OpenFolder("e9d9"),
        AddFolder("e93d"),
        LeftArrowSelection("e903"),
        RightArrowSelection("e908"),
        BottomArrowSelection("e930"),
        TopArrowSelection("e91c"),
        Cross("e95d"),
        CrossBold("e9a5"),
        CrossInPleinCircle("e900"),
        CheckInPleinCircle("e907"),
        Information("e9a9"),
        Calendar("e927"),
        AddContact("e981"),
        CheckedUnselected("e906"),
        Folder("e919"),
        /**
         * Used by generateInvisibleIcon as its glyph whenever the requested size is not 0.
         */
        MenuMore("e90a"),
        Update("e993"),
        Check("e978"),
        CheckBold("e9e6"),
        CrossInOctagone("e9c1"),
        OnOff("e959"),
        Placeholder("e93b"),
        RightArrowIntoCircle("e996"),
        Plus("e958"),
        Minus("e9ea"),
        Quiz("e960"),
        ImagePlaceHolder("e942"),
        PdfPlaceHolder("e954"),
        AudioPlaceHolder("e922"),
        Dicom("e9db"),
        BlocsPiledUp("e924"),
        VideoPlaceHolder("e979"),
        UnknownFile("e970"),
        NoNetwork("e991"),
        NetworkOn("e9cb"),
        BurgerMenu("e905"),
        DownloadCloud("e931"),
        UploadCloud("e972"),
        EnteringBuilding("e932"),
        Unavailable("e9a7"),
        Exclamation("e97c"),
        CrossInsideCircle("e92c"),
        PMRImage("e9dd"),
        Target("e9ce"),
        MicOff("e9ca"),
        MicOn("e9c9"),
        Camera("e957"),
        VideoRecorderOff("e9be"),
        VideoRecorderOn("e9e7"),
        QuestionMark("e95c"),
        PhoneOff("e9cc"),
        VideoRotation("e9cd"),
        ZoomOut("e9d0"),
        ZoomIn("e9cf"),
        MembersInVisioRoom("e9ad"),
        HealthData("e98e"),
        Gallery("e9b2"),
        QrCode("e9eb"),
        IconFilter("e918"),
        Discussion("e98c"),
        ClosePadlock("e9d3"),
        OpenPadlock("e9d4"),
        Hourglass("e9ec"),
        Edit("e9a6"),
        Filter("e938"),
        SearchRecord("e9ef")
    }
}
