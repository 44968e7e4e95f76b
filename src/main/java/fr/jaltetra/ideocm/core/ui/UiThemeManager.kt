/*
 * Styles Android widgets with colors looked up through ColorManager.getColor by COLORS key, and
 * with shape choices read from ConfigManager's UI parameters. Every entry point sits in the
 * companion object. Most methods wrap their view work in HandlerUtils.runOnUiThread and resolve
 * any null color argument to a theme default inside that block, so callers pass only the colors
 * they want to override. Backgrounds come from drawable resources that are mutated or wrapped
 * before tinting, or from ColorStateList and StateListDrawable objects that map view states to
 * colors. Button styles share applyDefaultButtonCaracteristics for padding and height, and two
 * places reach framework internals by reflection, logging or falling back when the lookup fails.
 */
package fr.jaltetra.ideocm.core.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.getbase.floatingactionbutton.AddFloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.textfield.TextInputLayout
import com.tiper.MaterialSpinner
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.imaging.IconManager.Companion.generateIconWithColorValue
import fr.jaltetra.ideocm.core.imaging.IconManager.Companion.generateIconWithResColor
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode.BottomArrowSelection
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode.CheckInPleinCircle
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode.CheckedUnselected
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode.RightArrowSelection
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode.TopArrowSelection
import fr.jaltetra.ideocm.core.imaging.ImageManager.Companion.dpToPx
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS.*
import fr.jaltetra.ideocm.core.managers.ColorManager.Companion.getColor
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView
import fr.jaltetra.ideocm.core.utils.FontIconFloatingButton
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.HandlerUtils.Companion.runOnUiThread
import com.google.android.flexbox.FlexboxLayout
import timber.log.Timber

class UiThemeManager {
    companion object {
        /**
         * The lint suppression covers supportButtonTintList, which AppCompat marks as restricted
         * to its own library group.
         */
        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun applyDefaultCheckBoxColor(checkBox: AppCompatCheckBox, defaultColor: Int? = null, selectedColor: Int? = null) {
            // The parameters are redeclared as vars so the UI-thread block can replace a null with
            // the theme default. Because the lambda captures and reassigns them, Kotlin cannot
            // smart-cast them, which is why the later reads use !! even though the null checks
            // guarantee a value.
            var defaultColor = defaultColor
            var selectedColor = selectedColor

            runOnUiThread {
                if (defaultColor == null) defaultColor = getColor(checkBox.context, greyBackgroundColor)
                if (selectedColor == null) selectedColor = getColor(checkBox.context, mainColor)

                // ColorStateList uses the first spec that matches the view's state. An unchecked
                // box matches the first entry and gets defaultColor (greyBackgroundColor if none
                // was given); a checked box fails it and falls to the second, selectedColor
                // (mainColor by default).
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                val colors = arrayOf(
                    defaultColor!!, selectedColor!!
                )

                val colorStateList = ColorStateList(states, colors.toIntArray())

                checkBox.supportButtonTintList = colorStateList
            }
        }

        @JvmStatic
        fun applyDefaultRadioButtonColor(
            radioButton: AppCompatRadioButton,
            right: Boolean? = null,
            textColor: Int? = null,
            selectedColor: Int? = null,
            defaultColor: Int? = null
        ) {
            // Same default-filling pattern as the checkbox method: the text falls back to
            // textMainColor, the checked icon to checkColor and the unchecked icon to color_hint.
            var textColor = textColor
            var selectedColor = selectedColor
            var defaultColor = defaultColor
            runOnUiThread {
                if (textColor == null)
                    textColor = getColor(radioButton.context, textMainColor)

                if (selectedColor == null)
                    selectedColor = getColor(radioButton.context, checkColor)

                if (defaultColor == null)
                    defaultColor = getColor(radioButton.context, color_hint)

                // Both states are font-icon drawables generated by IconManager from glyph codes
                // and colored with the resolved colors, so the radio indicator is swapped for
                // these drawables rather than tinted.
                val iconUncheckedRadioButton =
                    generateIconWithResColor(radioButton.context, CheckedUnselected.code, defaultColor!!, 50)
                val iconCheckegRadioButton =
                    generateIconWithResColor(radioButton.context, CheckInPleinCircle.code, selectedColor!!, 50)

                radioButton.setTextColor(textColor!!)

                // StateListDrawable shows the first entry whose states all match, so the positive
                // entries take priority over the negated ones. A checked, idle button fails
                // pressed, focused and selected, then matches state_checked and shows the filled
                // icon. An unchecked, idle button fails all four and matches -state_selected. A
                // pressed, focused or selected button shows the filled icon whatever its checked
                // state.
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed), iconCheckegRadioButton)
                drawable.addState(intArrayOf(android.R.attr.state_focused), iconCheckegRadioButton)
                drawable.addState(intArrayOf(android.R.attr.state_selected), iconCheckegRadioButton)
                drawable.addState(intArrayOf(android.R.attr.state_checked), iconCheckegRadioButton)

                drawable.addState(intArrayOf(-android.R.attr.state_selected), iconUncheckedRadioButton)
                drawable.addState(intArrayOf(-android.R.attr.state_focused), iconUncheckedRadioButton)
                drawable.addState(intArrayOf(-android.R.attr.state_checked), iconUncheckedRadioButton)

                // With right set to true the icon becomes the end compound drawable and
                // buttonDrawable is not touched. With false or null it replaces buttonDrawable.
                if (right == true) radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                else radioButton.buttonDrawable = drawable
            }
        }

        @JvmStatic
        fun applyDefaultCheckedTextView(
            checkedTextView: CheckedTextView,
            right: Boolean? = null,
            textColor: Int? = null,
            selectedColor: Int? = null,
            defaultColor: Int? = null
        ) {
            var textColor: Int? = textColor
            var selectedColor: Int? = selectedColor
            var defaultColor: Int? = defaultColor
            runOnUiThread {
                if (textColor == null) textColor = getColor(checkedTextView.context, textMainColor)

                if (selectedColor == null) selectedColor = getColor(checkedTextView.context, checkColor)

                if (defaultColor == null) defaultColor = getColor(checkedTextView.context, color_hint)

                val iconUncheckedRadioButton =
                    generateIconWithResColor(checkedTextView.context, CheckedUnselected.code, defaultColor!!, 50)
                val iconCheckegRadioButton =
                    generateIconWithResColor(checkedTextView.context, CheckInPleinCircle.code, selectedColor!!, 50)

                checkedTextView.setTextColor(textColor!!)

                // Same ordering as the radio button, plus a -state_pressed entry. It sits after
                // the four positive entries, so it only decides for a view that is none of
                // pressed, focused, selected or checked, which shows the unchecked icon either
                // way.
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed), iconCheckegRadioButton)
                drawable.addState(intArrayOf(android.R.attr.state_focused), iconCheckegRadioButton)
                drawable.addState(intArrayOf(android.R.attr.state_selected), iconCheckegRadioButton)
                drawable.addState(intArrayOf(android.R.attr.state_checked), iconCheckegRadioButton)

                drawable.addState(intArrayOf(-android.R.attr.state_pressed), iconUncheckedRadioButton)
                drawable.addState(intArrayOf(-android.R.attr.state_selected), iconUncheckedRadioButton)
                drawable.addState(intArrayOf(-android.R.attr.state_focused), iconUncheckedRadioButton)
                drawable.addState(intArrayOf(-android.R.attr.state_checked), iconUncheckedRadioButton)

                // With right set to true the state drawable is placed as the end compound
                // drawable; otherwise it becomes the checkMarkDrawable, and CheckedTextView
                // decides where that is drawn.
                if (right == true) checkedTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                else checkedTextView.checkMarkDrawable = drawable
            }
        }

        @JvmStatic
        fun applyDefaultSwitchColor(compat: SwitchCompat, defaultColor: Int? = null, selectedColor: Int? = null) {
            var defaultColor = defaultColor
            var selectedColor = selectedColor

            HandlerUtils.runOnUiThread {
                if (defaultColor == null) defaultColor = getColor(compat.context, greyBackgroundColor)
                if (selectedColor == null) selectedColor = getColor(compat.context, mainColor)

                val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))

                // Thumb and track receive identical two-entry lists, so both parts take
                // defaultColor when off and selectedColor when on.
                val thumbs = arrayOf(defaultColor!!, selectedColor!!)
                val thumb_colorStateList = ColorStateList(states, thumbs.toIntArray())

                val tracks = arrayOf(defaultColor!!, selectedColor!!)
                val track_colorStateList = ColorStateList(states, tracks.toIntArray())

                DrawableCompat.setTintList(compat.thumbDrawable, thumb_colorStateList)
                DrawableCompat.setTintList(compat.trackDrawable, track_colorStateList)
            }
        }

        /**
         * Same coloring as the SwitchCompat overload, for the platform Switch. The compiler picks
         * the overload from the argument's static type.
         */
        @JvmStatic
        fun applyDefaultSwitchColor(switch: Switch, defaultColor: Int? = null, selectedColor: Int? = null) {
            var defaultColor = defaultColor
            var selectedColor = selectedColor

            HandlerUtils.runOnUiThread {
                if (defaultColor == null) defaultColor = getColor(switch.context, greyBackgroundColor)
                if (selectedColor == null) selectedColor = getColor(switch.context, mainColor)

                val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))

                val thumbs = arrayOf(defaultColor!!, selectedColor!!)
                val thumb_colorStateList = ColorStateList(states, thumbs.toIntArray())

                val tracks = arrayOf(defaultColor!!, selectedColor!!)
                val track_colorStateList = ColorStateList(states, tracks.toIntArray())

                DrawableCompat.setTintList(switch.thumbDrawable, thumb_colorStateList)
                DrawableCompat.setTintList(switch.trackDrawable, track_colorStateList)
            }
        }

        @JvmStatic
        fun applyDotDrawable(imageView: ImageView, mainColorB: Int? = null) {
            HandlerUtils.runOnUiThread {
                var mainColorB = mainColorB

                if (mainColorB == null) mainColorB = getColor(imageView.context, newNotificationDotColor)

                // dot_slider is tinted with SRC_IN, so every opaque pixel takes the dot color
                // (newNotificationDotColor unless overridden) while transparent pixels stay
                // transparent. If no drawable is returned, the safe call skips tinting and the
                // image is cleared.
                val drawable = ContextCompat.getDrawable(imageView.context, R.drawable.dot_slider)
                drawable?.setColorFilter(mainColorB!!, PorterDuff.Mode.SRC_IN)
                imageView.setImageDrawable(drawable)
            }
        }

        fun applyFABbackgroundColorAndIcon(
            floatingActionButton: com.google.android.material.floatingactionbutton.FloatingActionButton,
            drawable: Drawable? = null,
            hide: Boolean? = null,
            backgroundColor: COLORS = COLORS.mainButtonBackgroundColor
        ) {
            HandlerUtils.runOnUiThread {
                // All four entries map to the same color. Every view is either enabled or not, so
                // one of the first two always matches and the button shows backgroundColor in
                // every state.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed)
                )

                val colors = arrayOf(
                    getColor(floatingActionButton.context, backgroundColor),
                    getColor(floatingActionButton.context, backgroundColor),
                    getColor(floatingActionButton.context, backgroundColor),
                    getColor(floatingActionButton.context, backgroundColor)
                )

                //  create a new instance of the ColorStateList type.
                val myColorStateList = ColorStateList(states, colors.toIntArray());

                // clearColorFilter acts on the icon image, removing any earlier filter before the
                // background tint is applied.
                floatingActionButton.clearColorFilter()
                floatingActionButton.backgroundTintList = myColorStateList
                // With no drawable only the background tint changes; the current icon and
                // visibility stay as they are, and hide is not consulted.
                if (drawable == null) return@runOnUiThread

                floatingActionButton.setImageDrawable(drawable)
                // The button is hidden and then shown again unless hide is true. A null or false
                // hide therefore leaves it visible after the icon change, and true leaves it
                // hidden.
                floatingActionButton.hide()
                if (hide != true) floatingActionButton.show()
            }
        }

        fun applyFAMbackgroundColorAndIcon(
            floatingActionsMenu: FloatingActionsMenu,
            drawable: FontIconDrawable? = null,
            hide: Boolean? = null
        ) {
            HandlerUtils.runOnUiThread {
                // Looks up the menu's expand button by the fab_expand_menu_button id. If the menu
                // has no such child, the let block is skipped and nothing changes.
                val facb_action_button = floatingActionsMenu.findViewById<AddFloatingActionButton>(R.id.fab_expand_menu_button)


                facb_action_button?.let {
                    // Without a caller drawable, the plus glyph from R.string.icon_plus is
                    // rendered in mainButtonTextColor. The icon is then combined with
                    // mainButtonBackgroundColor in a FontIconFloatingButton that becomes the
                    // expand button's background.
                    val ficon = drawable ?: generateIconWithColorValue(
                        floatingActionsMenu.context,
                        floatingActionsMenu.context.getString(R.string.icon_plus),
                        iconColor = getColor(
                            floatingActionsMenu.context,
                            mainButtonTextColor
                        )
                    )

                    val fam_backgroundColor =
                        getColor(floatingActionsMenu.context, mainButtonBackgroundColor)

                    it.background = FontIconFloatingButton(ficon, fam_backgroundColor, 175, 0)
                }
            }
        }

        @JvmStatic
        fun applyBlackSimpleTextRightIconView(textRightIcon: SimpleTextRightIconView) {
            HandlerUtils.runOnUiThread {
                val context = textRightIcon.context

                val labelTextView = textRightIcon.labelTextView
                // Padding is 5 dp on the left, 10 dp above and below and none on the right. It is
                // converted with dpToPx, so the spacing follows screen density.
                labelTextView.setPadding(dpToPx(context, 5), dpToPx(context, 10), 0, dpToPx(context, 10))
                labelTextView.setTextColor(getColor(context, textMainColor))

                val iconImageView = textRightIcon.iconImageView
                // The arrow glyph and the divider's color filter both use mainColor.
                val rightArrowIcon = generateIconWithColorValue(context, RightArrowSelection.code, getColor(context, mainColor))

                iconImageView.setImageDrawable(rightArrowIcon)

                val dividerView = textRightIcon.dividerView
                dividerView.setColorFilter(getColor(context, mainColor))
            }
        }

        @JvmStatic
        fun applyDefaultSimpleTextRightIconView(textRightIcon: SimpleTextRightIconView, iconColor: Int? = null) {
            HandlerUtils.runOnUiThread {
                val context = textRightIcon.context

                val labelTextView = textRightIcon.labelTextView
                labelTextView.setPadding(dpToPx(context, 5), dpToPx(context, 10), 0, dpToPx(context, 10))
                labelTextView.setTextColor(getColor(context, textThirdColor))

                val iconImageView = textRightIcon.iconImageView
                // iconColor overrides only the arrow; the divider still takes mainColor and the
                // label takes textThirdColor.
                val rightArrowIcon =
                    generateIconWithColorValue(context, RightArrowSelection.code, iconColor ?: getColor(context, mainColor))

                iconImageView.setImageDrawable(rightArrowIcon)

                val dividerView = textRightIcon.dividerView
                dividerView.setColorFilter(getColor(context, mainColor))
            }
        }

        /**
         * This method and the three that follow differ only in the COLORS key passed to getColor:
         * textMainColor, textSecondaryColor, textThirdColor and titlePresentationTextColor.
         */
        @JvmStatic
        fun applyMainTextColorText(textView: TextView) {
            HandlerUtils.runOnUiThread {
                textView.setTextColor(getColor(textView.context, textMainColor))
            }
        }

        @JvmStatic
        fun applySecondaryColorText(textView: TextView) {
            HandlerUtils.runOnUiThread {
                textView.setTextColor(getColor(textView.context, textSecondaryColor))
            }
        }

        @JvmStatic
        fun applyThirdTextColorText(textView: TextView) {
            HandlerUtils.runOnUiThread {
                textView.setTextColor(getColor(textView.context, textThirdColor))
            }
        }

        // MARK: TITLE
        @JvmStatic
        fun applyTitleTextColor(textView: TextView) {
            HandlerUtils.runOnUiThread {
                textView.setTextColor(getColor(textView.context, titlePresentationTextColor))
            }
        }


        @JvmStatic
        fun applyTextAndBackGroundColor(textView: TextView, backgroundColor: Int?, textColor: Int?) {
            HandlerUtils.runOnUiThread {
                backgroundColor?.let { textView.setBackgroundColor(backgroundColor) }
                textColor?.let { textView.setTextColor(textColor) }
            }
        }

        @JvmStatic
        fun applyTextBanner(
            textView: TextView,
            bannerColor: Int? = null,
            textColor: Int? = null,
            textToUpperCase: Boolean = true,
            marginTopBottomDp: Int = 0
        ) {
            HandlerUtils.runOnUiThread {
                var bannerColor = bannerColor
                var textColor = textColor

                // Defaults come from the section colors, so a call with only the view renders a
                // section header band.
                if (bannerColor == null) bannerColor = getColor(textView.context, sectionBackgroundColor)
                if (textColor == null) textColor = getColor(textView.context, sectionTextColor)

                // Only a positive margin replaces the layout params, with fresh full-width,
                // wrap-height LinearLayout params that discard any params the view had. Zero or a
                // negative value leaves the params untouched.
                if (marginTopBottomDp > 0) {
                    val marginTopBottom = dpToPx(textView.context, marginTopBottomDp)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, marginTopBottom, 0, marginTopBottom)
                    textView.layoutParams = layoutParams
                }
                // This padding is in raw pixels, not dp, while textSize 12f is read as sp by
                // TextView.setTextSize.
                textView.setPadding(30, 5, 0, 5)
                textView.textSize = 12f
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.setTextColor(textColor!!)
                textView.setBackgroundColor(bannerColor!!)
                // textToUpperCase defaults to true, so banners show in capitals unless the caller
                // passes false.
                textView.isAllCaps = textToUpperCase
            }
        }

        @JvmStatic
        fun applyWhiteBackground(view: View) {
            HandlerUtils.runOnUiThread {
                view.setBackgroundColor(getColor(view.context, whiteColor))
            }
        }

        @JvmStatic
        fun applyDefaultCommentSectionStyle(commentSectionView: CommentSectionView) {
            HandlerUtils.runOnUiThread {
                // Size and setters belong to CommentSectionView. This method only supplies
                // textSecondaryColor for the text and mainColor for the line.
                commentSectionView.setTextSize(15)
                commentSectionView.setTextColor(getColor(commentSectionView.context, textSecondaryColor))
                commentSectionView.setLineColor(getColor(commentSectionView.context, mainColor))
            }
        }

        // MARK: COUNT INDICATOR
        @JvmStatic
        fun applyDefaultCountIndicator(textView: TextView, mainColorB: Int? = null, textColor: Int? = null) {
            HandlerUtils.runOnUiThread {
                var mainColorB = mainColorB
                var textColor = textColor

                if (mainColorB == null) mainColorB = getColor(textView.context, newNotificationDotColor)
                if (textColor == null) textColor = getColor(textView.context, whiteColor)

                // The unread-message shape becomes the background, tinted with SRC_IN in
                // newNotificationDotColor by default, with white text drawn over it unless
                // textColor is given.
                val drawable = ContextCompat.getDrawable(textView.context, R.drawable.icone_not_read_message)
                drawable?.setColorFilter(mainColorB!!, PorterDuff.Mode.SRC_IN)
                textView.background = drawable

                textView.setTextColor(textColor!!)
            }
        }

        fun applyDefaultErrorInfo(textView: TextView) {
            HandlerUtils.runOnUiThread {
                // The text color is parsed from the configured string for whiteColor rather than
                // going through getColor. Color.parseColor throws IllegalArgumentException if that
                // string is not a color it recognizes.
                textView.setTextColor(Color.parseColor(ColorManager.getConfigColor(whiteColor.name)))
                // A TextView is not an ImageView, so this resolves to the View overload of
                // applyColoredDrawable, and btn_error tinted with errorColor becomes the
                // background. That overload returns early if the drawable is null.
                applyColoredDrawable(
                    textView,
                    ContextCompat.getDrawable(textView.context, R.drawable.btn_error),
                    getColor(textView.context, errorColor)
                )
            }
        }

        @JvmStatic
        fun applyLinkButtonTextColor(textView: TextView) {
            HandlerUtils.runOnUiThread {
                textView.setTextColor(getColor(textView.context, linkButtonTextColor))
            }
        }

        @JvmStatic
        fun applyStrokeTextViewStyle(
            textView: TextView,
            sidesPadding: Int = 0,
            verticalPadding: Int = 0,
            backgroundColor: Int = 0,
            strokeColor: Int? = null
        ) {
            HandlerUtils.runOnUiThread {
                // The border resource must load as a GradientDrawable; the cast throws if it
                // resolves to null or to another drawable type. mutate gives this view its own
                // state, so the stroke and fill set below do not spread to other views using the
                // same resource.
                val drawable = ContextCompat.getDrawable(textView.context, R.drawable.border)?.mutate() as GradientDrawable

                // The stroke is 5 px light grey unless strokeColor is given; in that case the
                // second call replaces the color and keeps the same width.
                drawable.setStroke(5, Color.LTGRAY)
                strokeColor?.let { drawable.setStroke(5, it) }
                // backgroundColor defaults to 0, which as an ARGB int is fully transparent.
                drawable.setColor(backgroundColor)

                textView.background = drawable

                // sidesPadding and verticalPadding are given in dp and converted through dpToPx;
                // the same horizontal value is used for left and right.
                val horizontalPadding = dpToPx(textView.context, sidesPadding)
                val vPadding = dpToPx(textView.context, verticalPadding)
                textView.setPadding(horizontalPadding, vPadding, horizontalPadding, vPadding)

            }
        }

        @JvmStatic
        fun applyUnderlinedTextView(textView: TextView, mainColorB: Int? = null, textColorB: Int? = null) {
            HandlerUtils.runOnUiThread {
                var mainColorB = mainColorB
                var textColorB = textColorB

                // The underline defaults to linkButtonBottomLineColor and the text to
                // linkButtonTextColor.
                if (mainColorB == null) mainColorB = getColor(textView.context, linkButtonBottomLineColor)
                if (textColorB == null) textColorB = getColor(textView.context, linkButtonTextColor)

                // lineCount is 0 until the view has a layout, so a view not yet measured takes the
                // drawable branch even if its text would wrap. Multi-line text gets a span, so the
                // underline follows each line. Single-line text gets an underline drawable as its
                // background.
                if (textView.lineCount > 1) {
                    // SpannableString copies the current text along with any spans it already
                    // carries, and the colored underline is added over its full length before the
                    // text is reassigned.
                    val spannableString: Spannable = SpannableString(textView.text)
                    spannableString.setSpan(
                        ColoredUnderlineSpan(mainColorB!!),
                        0, spannableString.length, 0
                    );
                    textView.text = spannableString
                } else {
                    // The !! throws if underline_drawable_maj cannot be loaded. The color filter
                    // is applied to the drawable returned here before it becomes the background.
                    val drawable =
                        ContextCompat.getDrawable(textView.context, R.drawable.underline_drawable_maj)!!
                    drawable.setColorFilter(mainColorB!!, PorterDuff.Mode.SRC_IN)
                    textView.background = drawable
                }

                textView.setTextColor(textColorB!!)
            }
        }

        /**
         * Character style that draws a colored underline. Implementing UpdateAppearance marks it
         * as affecting only how text is drawn, not how it is measured.
         */
        class ColoredUnderlineSpan(
            private val mColor: Int
        ) :
            CharacterStyle(), UpdateAppearance {
            override fun updateDrawState(tp: TextPaint) {
                try {
                    // setUnderlineText(int, float) is not a public TextPaint method, so it is
                    // looked up by reflection and called with mColor and 4.0f. If the lookup or
                    // the call throws, the catch falls back to a plain underline in the text
                    // color.
                    val m = TextPaint::class.java.getMethod(
                        "setUnderlineText", kotlin.Int::class.javaPrimitiveType,
                        kotlin.Float::class.javaPrimitiveType
                    )
                    m.invoke(tp, mColor, 4.0f)
                } catch (e: Exception) {
                    tp.isUnderlineText = true
                }
            }
        }

        @JvmStatic
        fun applyStrokeBackground(view: View, strokeColor: Int = Color.BLACK) {
            HandlerUtils.runOnUiThread {
                // A mutated copy of the border shape gets a 2 px stroke in strokeColor, black by
                // default. Its fill stays as the resource defines it, and the !! and cast throw if
                // the resource is missing or of another type.
                val drawable =
                    ContextCompat.getDrawable(view.context, R.drawable.border)!!
                        .mutate() as GradientDrawable

                drawable.setStroke(2, strokeColor)

                view.background = drawable
            }
        }

        // MARK: BUTTONS
        @JvmStatic
        fun applyButtonBackground(
            view: View,
            text: TextView? = null,
            textColor: Int? = null,
            isRound: Boolean = false,
            backgroundColor: Int? = null,
            strokeColor: Int? = null,
            strokeWidth: Int? = null
        ) {
            HandlerUtils.runOnUiThread {
                // isRound selects round_btn_default or btn_default. Both must load as
                // GradientDrawable, and mutate keeps the stroke and fill private to this view.
                val drawable =
                    if (isRound) ContextCompat.getDrawable(view.context, R.drawable.round_btn_default)!!
                        .mutate() as GradientDrawable
                    else ContextCompat.getDrawable(view.context, R.drawable.btn_default)!!
                        .mutate() as GradientDrawable

                // The text color changes only when both text and textColor are given, since view
                // itself is not assumed to be a TextView.
                if (text != null && textColor != null) text.setTextColor(textColor)

                // Without arguments the stroke is 5 px and transparent and the fill is
                // transparent, so a bare call yields an invisible background of the chosen shape.
                drawable.setStroke(strokeWidth ?: 5, strokeColor ?: Color.TRANSPARENT)
                drawable.setColor(backgroundColor ?: Color.TRANSPARENT)

                view.background = drawable
            }
        }

        @JvmStatic
        fun applyDefaultMainButton(button: Button, styled: Boolean = true) {
            HandlerUtils.runOnUiThread {
                // When styled is false the button gets a flat rectangle of
                // mainButtonBackgroundColor. Otherwise mainButtonIsRound from the config picks the
                // shape, and a null uiParameters or flag means the square btn_default.
                if (!styled) button.setBackgroundColor(
                    getColor(button.context, mainButtonBackgroundColor)
                )
                else {
                    if (ConfigManager.getConfig().uiParameters?.mainButtonIsRound == true)
                        ContextCompat.getDrawable(button.context, R.drawable.round_btn_default)!!
                            .mutate().let {
                                // SRC_IN replaces the shape's colors with the button color but
                                // keeps its alpha, so the area outside rounded corners stays
                                // transparent.
                                it.setColorFilter(
                                    getColor(
                                        button.context,
                                        mainButtonBackgroundColor
                                    ), PorterDuff.Mode.SRC_IN
                                )
                                button.background = it
                            }
                    else ContextCompat.getDrawable(button.context, R.drawable.btn_default)!!
                        .mutate().let {
                            it.setColorFilter(
                                getColor(
                                    button.context,
                                    mainButtonBackgroundColor
                                ), PorterDuff.Mode.SRC_IN
                            )
                            button.background = it
                        }
                }

                // applyDefaultButtonCaracteristics runs its own HandlerUtils.runOnUiThread block,
                // which sets the padding, caps and height.
                applyDefaultButtonCaracteristics(button)

                button.typeface = Typeface.DEFAULT
                button.setTextColor(getColor(button.context, mainButtonTextColor))
                // Enabling and making clickable here means this method also reverses
                // applyDisableButton.
                button.isEnabled = true
                button.isClickable = true
            }
        }

        @JvmStatic
        fun applyDefaultSecondaryButton(
            button: Button,
            mainColorB: Int? = null,
            textColor: Int? = null,
            strokeWidth: Int = 2,
            backgroundColor: Int? = null
        ) {
            HandlerUtils.runOnUiThread {
                var mainColorB = mainColorB
                var textColor = textColor

                // The outline and text default to the secondary button colors and the fill to
                // transparentColor. strokeWidth is passed to setStroke as pixels, 2 by default.
                if (mainColorB == null) mainColorB = getColor(button.context, secondaryButtonBorderColor)
                if (textColor == null) textColor = getColor(button.context, secondaryButtonTextColor)

                val colorIntern: Int =
                    backgroundColor ?: getColor(button.context, COLORS.transparentColor)
                // The square shape is loaded first and replaced with the round one only when
                // secondaryButtonIsRound is true. Each load uses !! and the GradientDrawable cast,
                // so a missing or non-gradient resource throws.
                var buttonBackgroundDrawable =
                    ContextCompat.getDrawable(button.context, R.drawable.btn_default)!!
                        .mutate() as GradientDrawable

                if (ConfigManager.getConfig().uiParameters?.secondaryButtonIsRound == true)
                    buttonBackgroundDrawable =
                        ContextCompat.getDrawable(button.context, R.drawable.round_btn_default)!!
                            .mutate() as GradientDrawable

                applyDefaultButtonCaracteristics(button)
                buttonBackgroundDrawable.setStroke(strokeWidth, mainColorB!!)
                buttonBackgroundDrawable.setColor(colorIntern)

                button.background = buttonBackgroundDrawable
                button.setTextColor(textColor!!)
                button.isEnabled = true
                button.isClickable = true
            }
        }

        @JvmStatic
        fun applyOptionButtonStyle(
            button: Button,
            isRound: Boolean = false,
            backgroundColor: Int? = null,
            textColor: Int?,
            strokeColor: Int? = null,
            useDefaultCaracteristics: Boolean? = null,
            setDefaultHorizontalMargin: Boolean = true
        ) {
            HandlerUtils.runOnUiThread {
                // Any value other than true, including the default null, gives 10 dp horizontal
                // padding and a vertical value of 10 instead of the defaults 15 and 20.
                if (useDefaultCaracteristics != true)
                    applyDefaultButtonCaracteristics(button, 10, 10)
                else applyDefaultButtonCaracteristics(button)

                button.setTextColor(textColor ?: getColor(button.context, textMainColor))

                // Here the drawable is loaded with safe calls, so a missing resource leaves the
                // button with a null background instead of throwing. The as GradientDrawable? cast
                // still throws for a non-gradient drawable.
                var buttonBackgroundDrawable: GradientDrawable?
                if (isRound) {
                    buttonBackgroundDrawable =
                        ContextCompat.getDrawable(button.context, R.drawable.round_btn_default)
                            ?.mutate() as GradientDrawable?
                } else {
                    buttonBackgroundDrawable =
                        ContextCompat.getDrawable(button.context, R.drawable.btn_default)
                            ?.mutate() as GradientDrawable?
                }

                // The stroke is 5 px wide. A null strokeColor or backgroundColor falls back to
                // transparent.
                buttonBackgroundDrawable?.setStroke(5, strokeColor ?: Color.TRANSPARENT)
                buttonBackgroundDrawable?.setColor(backgroundColor ?: Color.TRANSPARENT)

                button.background = buttonBackgroundDrawable

                // The 5 px side margins are written into the existing params only when they are
                // LinearLayout, FlexboxLayout or ConstraintLayout params; params of any other type
                // are left as they are. The as? casts cannot fail after the matching is checks.
                if (setDefaultHorizontalMargin) {
                    val marginValue = 5

                    when (button.layoutParams) {
                        is LinearLayout.LayoutParams -> {

                            val params = button.layoutParams as? LinearLayout.LayoutParams
                            params?.setMargins(marginValue, 0, marginValue, 0)
                        }
                        is FlexboxLayout.LayoutParams -> {
                            val params = button.layoutParams as? FlexboxLayout.LayoutParams
                            params?.setMargins(marginValue, 0, marginValue, 0)
                        }
                        is ConstraintLayout.LayoutParams -> {
                            val params = button.layoutParams as? ConstraintLayout.LayoutParams
                            params?.setMargins(marginValue, 0, marginValue, 0)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun applyDefaultCaracteristicsButton(
            button: Button,
            isRound: Boolean = false,
            backgroundColor: Int? = null,
            textColor: Int?,
            strokeColor: Int? = null
        ) {
            HandlerUtils.runOnUiThread {
                // Same background rules as applyOptionButtonStyle, but always with the default 15
                // and 20 sizing, resources loaded with !!, no margin change, the default typeface,
                // and the button re-enabled.
                applyDefaultButtonCaracteristics(button)

                button.setTextColor(textColor ?: getColor(button.context, textMainColor))

                var buttonBackgroundDrawable: GradientDrawable
                if (isRound) {
                    buttonBackgroundDrawable =
                        ContextCompat.getDrawable(button.context, R.drawable.round_btn_default)!!
                            .mutate() as GradientDrawable
                } else {
                    buttonBackgroundDrawable =
                        ContextCompat.getDrawable(button.context, R.drawable.btn_default)!!
                            .mutate() as GradientDrawable
                }

                buttonBackgroundDrawable.setStroke(5, strokeColor ?: Color.TRANSPARENT)
                buttonBackgroundDrawable.setColor(backgroundColor ?: Color.TRANSPARENT)

                button.background = buttonBackgroundDrawable

                button.typeface = Typeface.DEFAULT
                button.isEnabled = true
                button.isClickable = true
            }
        }

        @JvmStatic
        fun applyUnselectedButton(button: Button, styled: Boolean = true) {
            // This method does not go through HandlerUtils.runOnUiThread, so it must be called on
            // the UI thread. It leaves isEnabled and isClickable as they are, which is what
            // separates it from applyDisableButton; !! throws if the disabled shape cannot be
            // loaded.
            if (!styled) button.setBackgroundColor(
                getColor(
                    button.context,
                    mainButtonDisabledBackgroundColor
                )
            )
            else {
                if (ConfigManager.getConfig().uiParameters?.mainButtonIsRound == true)
                    ContextCompat.getDrawable(button.context, R.drawable.round_btn_disable)!!
                        .let {
                            it.setColorFilter(
                                getColor(
                                    button.context,
                                    mainButtonDisabledBackgroundColor
                                ), PorterDuff.Mode.SRC_IN
                            )
                            button.background = it
                        }
                else ContextCompat.getDrawable(button.context, R.drawable.btn_disable)!!
                    .let {
                        it.setColorFilter(
                            getColor(
                                button.context,
                                mainButtonDisabledBackgroundColor
                            ), PorterDuff.Mode.SRC_IN
                        )
                        button.background = it
                    }
            }

            applyDefaultButtonCaracteristics(button)

            button.typeface = Typeface.DEFAULT
            // Text is set to whiteColor over mainButtonDisabledBackgroundColor, the same pair used
            // by applyDisableButton.
            button.setTextColor(getColor(button.context, whiteColor))
        }

        @JvmStatic
        fun applyDisableButton(button: Button, styled: Boolean = true) {
            HandlerUtils.runOnUiThread {
                if (!styled) button.setBackgroundColor(
                    getColor(
                        button.context,
                        mainButtonDisabledBackgroundColor
                    )
                )
                else {
                    if (ConfigManager.getConfig().uiParameters?.mainButtonIsRound == true)
                        // apply with this? passes even a null drawable on to button.background,
                        // which clears the background rather than throwing.
                        ContextCompat.getDrawable(button.context, R.drawable.round_btn_disable).apply {
                            this?.setColorFilter(
                                getColor(
                                    button.context,
                                    mainButtonDisabledBackgroundColor
                                ), PorterDuff.Mode.SRC_IN
                            )
                            button.background = this

                        }
                    else ContextCompat.getDrawable(button.context, R.drawable.btn_disable).apply {
                        this?.setColorFilter(
                            getColor(
                                button.context,
                                mainButtonDisabledBackgroundColor
                            ), PorterDuff.Mode.SRC_IN
                        )
                        button.background = this
                    }
                }

                applyDefaultButtonCaracteristics(button)

                button.typeface = Typeface.DEFAULT
                button.setTextColor(getColor(button.context, whiteColor))
                // Disabling also stops clicks. Only styles that set isEnabled to true, such as
                // applyDefaultMainButton or applyDefaultSecondaryButton, reverse it.
                button.isEnabled = false
                button.isClickable = false
            }
        }

        @JvmStatic
        fun applyDefaultDropDownStyle(
            view: FormSelectUniqueView,
            fieldId: String,
            s: String? = null
        ) {
            HandlerUtils.runOnUiThread {
                // initField runs first, with an empty string in place of a null s, before the
                // arrow icons and listeners are attached.
                view.initField(fieldId, false, s ?: "")

                // Both arrows are generated once per call in mainButtonBackgroundColor. The down
                // arrow is shown at first, and the focus listener swaps in the up arrow while the
                // spinner holds focus.
                val dropDrawDown = generateIconWithColorValue(
                    view.context,
                    BottomArrowSelection.code,
                    iconColor = getColor(view.context, mainButtonBackgroundColor)
                )

                val dropUpDrawDown = generateIconWithColorValue(
                    view.context,
                    TopArrowSelection.code,
                    iconColor = getColor(view.context, mainButtonBackgroundColor)
                )

                view.spinner?.setDrawable(dropDrawDown)
                view.activateItemClickListener()

                view.spinner?.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) view.spinner?.setDrawable(dropUpDrawDown)
                    else view.spinner?.setDrawable(dropDrawDown)
                }

                // 14F is read as sp by the edit text's setTextSize.
                view.spinner?.editText?.textSize = 14F
                // When s is null or empty, the container's first child gets full-width,
                // wrap-height LinearLayout params with zero margins. A null container or a first
                // child that is not a LinearLayout makes the cast throw; the exception is logged
                // and the layout is left unchanged.
                if (s == null || s.isEmpty()) {
                    val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 0, 0, 0)
                    try {
                        (view.container?.getChildAt(0) as LinearLayout).layoutParams = params
                    } catch (e: Exception) {
                        Timber.e("DLOG - $e")
                    }
                }
            }
        }

        @JvmStatic
        fun applyDefaultTextInputColors(
            textInputLayout: TextInputLayout,
            backgroundStrokeColor: Int? = null,
            hintColor: Int? = null,
            hintColorSelected: Int? = null
        ) {
            // Same captured-var pattern as the checkbox method; the defaults are
            // titlePresentationTextColor for the stroke, color_hint for the hint and mainColor for
            // the focused label.
            var backgroundStrokeColor = backgroundStrokeColor
            var hintColor = hintColor
            var hintColorSelected = hintColorSelected

            HandlerUtils.runOnUiThread {

                if (backgroundStrokeColor == null)
                    backgroundStrokeColor =
                        getColor(textInputLayout.context, titlePresentationTextColor)

                // Every view is either enabled or not, so one of the first two entries always
                // matches and this four-entry list acts as a single color. The hint list below
                // behaves the same way.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed)
                )

                val colors = arrayOf(
                    backgroundStrokeColor!!,
                    backgroundStrokeColor!!,
                    backgroundStrokeColor!!,
                    backgroundStrokeColor!!
                )

                textInputLayout.backgroundTintList = ColorStateList(states, colors.toIntArray())

                if (hintColor == null)
                    hintColor = getColor(textInputLayout.context, color_hint)

                if (hintColorSelected == null)
                    hintColorSelected = getColor(
                        textInputLayout.context,
                        mainColor
                    )

                val statesHint = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed)
                )

                val colorsHint =
                    arrayOf(hintColor!!, hintColor!!, hintColor!!, hintColor!!)

                // defaultHintTextColor takes hintColor, while the edit text's own hint text is
                // given the stroke color.
                textInputLayout.defaultHintTextColor =
                    ColorStateList(statesHint, colorsHint.toIntArray())

                textInputLayout.editText?.setHintTextColor(backgroundStrokeColor!!)

                textInputLayout.editText?.let {
                    // underline_drawable_maj, tinted with SRC_ATOP in the stroke color, replaces
                    // the edit text's background. The let only guards against a layout without an
                    // edit text, and !! throws if the resource cannot be loaded.
                    val drawable =
                        ContextCompat.getDrawable(
                            textInputLayout.context,
                            R.drawable.underline_drawable_maj
                        )!!
                            .also { d ->
                                d.setColorFilter(backgroundStrokeColor!!, PorterDuff.Mode.SRC_ATOP)
                                textInputLayout.editText?.background = d
                            }
                }

                // The focused label color is set through setUpperHintColor, which works by
                // reflection.
                setUpperHintColor(hintColorSelected!!, textInputLayout)
            }
        }

        /**
         * Writes TextInputLayout's private focusedTextColor with a one-entry ColorStateList whose
         * empty state spec matches every state, then calls the private updateLabelState with true
         * to refresh the label. getDeclaredField and getDeclaredMethod search only the exact
         * runtime class, so a subclass instance, or a library without these members, throws; the
         * exception is logged and the label keeps its previous color.
         */
        private fun setUpperHintColor(color: Int, textInputLayout: TextInputLayout) {
            try {
                val field =
                    textInputLayout.javaClass.getDeclaredField("focusedTextColor")
                field.isAccessible = true
                field[textInputLayout] = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(color)
                )

                val method = textInputLayout.javaClass.getDeclaredMethod(
                    "updateLabelState",
                    Boolean::class.java
                )
                method.isAccessible = true
                method.invoke(textInputLayout, true)
            } catch (ignored: Exception) {
                Timber.e(ignored)
            }
        }

        @JvmStatic
        fun applyDefaultEditTextColor(
            editText: EditText,
            background_stroke_Color: Int? = null,
            textColor: Int? = null,
            hintColor: Int? = null
        ) {
            var background_stroke_Color = background_stroke_Color
            var textColor = textColor
            var hintColor = hintColor
            HandlerUtils.runOnUiThread {
                // The defaults are mainColor for the background tint, textMainColor for the text
                // and textThirdColor for the hint.
                if (background_stroke_Color == null)
                    background_stroke_Color = getColor(editText.context, mainColor)

                if (textColor == null)
                    textColor = getColor(editText.context, textMainColor)

                if (hintColor == null)
                    hintColor = getColor(editText.context, textThirdColor)

                // The five entries share one color, and the enabled and not-enabled entries cover
                // every state, so the background tint is the same whatever the edit text's state.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_selected)
                )

                val colors = arrayOf(
                    background_stroke_Color!!,
                    background_stroke_Color!!,
                    background_stroke_Color!!,
                    background_stroke_Color!!,
                    background_stroke_Color!!
                )

                ViewCompat.setBackgroundTintList(
                    editText,
                    ColorStateList(states, colors.toIntArray())
                )

                editText.setTextColor(textColor!!)

                editText.setHintTextColor(hintColor!!)
            }
        }

        fun applyDefaultSpinnerHintColor(spinner: MaterialSpinner, hintColor: Int? = null) {
            var hintColor = hintColor

            HandlerUtils.runOnUiThread {

                // The hint defaults to color_hint. The five-entry list is again one color in every
                // state, and invalidate asks the spinner to redraw with it.
                if (hintColor == null)
                    hintColor = getColor(spinner.context, color_hint)

                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_selected)
                )

                val colors = arrayOf(
                    hintColor!!,
                    hintColor!!,
                    hintColor!!,
                    hintColor!!,
                    hintColor!!
                )

                spinner.setDefaultHintTextColor(
                    ColorStateList(states, colors.toIntArray())
                )

                spinner.invalidate()
            }
        }

        @JvmStatic
        fun getColoredDrawable(drawable: Drawable?, color: Int): Drawable? {
            val wrapDrawable = if (drawable != null) {
                val wrapped = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrapped, color)
                wrapped
            } else null
            return wrapDrawable
        }

        @JvmStatic
        fun applyColoredDrawable(view: ImageView, drawable: Drawable?, color: Int) {
            // The null check runs before posting, so a null drawable returns at once and leaves
            // the image unchanged.
            if (drawable == null) return

            HandlerUtils.runOnUiThread {
                val wrapDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrapDrawable, color)

                view.setImageDrawable(wrapDrawable)
            }
        }

        @JvmStatic
        fun applyColoredDrawable(view: View, drawable: Drawable?, color: Int) {
            // Any view that is not statically an ImageView lands here, and the tinted drawable
            // becomes its background instead of its image.
            if (drawable == null) return

            HandlerUtils.runOnUiThread {
                val wrapDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrapDrawable, color)

                view.background = wrapDrawable
            }
        }

        // MARK: UTILS
        fun applyDefaultButtonCaracteristics(
            button: Button,
            horizontalPadding: Int = 15,
            verticalPadding: Int = 20
        ) {
            HandlerUtils.runOnUiThread {
                // The local val shadows the dp parameter with its pixel value, used for left and
                // right padding. Vertical padding is set to 0, and the height set below controls
                // the vertical size.
                val horizontalPadding = dpToPx(button.context, horizontalPadding)
                button.setPadding(horizontalPadding, 0, horizontalPadding, 0)

                button.isAllCaps = false

                // textSize is in pixels, so the minimum height is twice the text size, and
                // verticalPadding is added twice as raw pixels, not dp. Example: a 42 px text size
                // with the default 20 gives minimumHeight 84 and height 20 * 2 + 84 = 124 px; the
                // 10 used by applyOptionButtonStyle gives 104 px.
                val minHeight = (button.textSize * 2).toInt()
                button.minimumHeight = minHeight
                button.height = verticalPadding * 2 + minHeight
            }
        }

        @JvmStatic
        fun applyDefaultProgressBarColor(progressBar: ProgressBar, color: Int? = null) {
            HandlerUtils.runOnUiThread {
                var color = color

                if (color == null) color = getColor(progressBar.context, mainColor)

                // MULTIPLY multiplies each channel of the indeterminate drawable by color,
                // defaulting to mainColor. White areas take the color exactly, and darker areas
                // come out darker than it.
                progressBar.indeterminateDrawable.setColorFilter(
                    color!!, PorterDuff.Mode.MULTIPLY
                )
            }
        }

        @JvmStatic
        fun applyDefaultProgressBarColorIntoDialog(progressBar: ProgressBar, color: Int? = null) {
            HandlerUtils.runOnUiThread {
                var color = color

                if (color == null) color = getColor(progressBar.context, mainColor)

                // Tints progressDrawable, the determinate bar, rather than the indeterminate one.
                // SRC_ATOP paints the color over the drawable's opaque pixels whatever their
                // original color.
                progressBar.progressDrawable.colorFilter =
                    PorterDuffColorFilter(color!!, PorterDuff.Mode.SRC_ATOP)
            }
        }

        @JvmStatic
        fun applySwipeRefresh(swipeRL: SwipeRefreshLayout, color: Int? = null) {
            HandlerUtils.runOnUiThread {
                var color = color

                if (color == null) color = getColor(swipeRL.context, mainColor)

                // Only one color is passed, so the refresh indicator keeps that color instead of
                // cycling through several.
                swipeRL.setColorSchemeColors(color!!)
            }
        }
    }
}
