/*
 * Resolves the app's named colors to ARGB ints for Android views. The COLORS enum holds the keys.
 * getColor looks a key up in the loaded configuration through ConfigManager first, then in the
 * app's color resources through a name-based mapping, and falls back to white. String-based
 * helpers turn a constant name into a COLORS entry, or read a raw color string straight from the
 * configuration map. Smaller helpers tint an ImageView's drawable from a color resource and
 * replace the alpha of an existing color.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import fr.jaltetra.ideocm.R

/**
 * Gestion des couleurs.
 */
class ColorManager {

    /**
     * Enumerateur des couleurs.
     */
    enum class COLORS {
        /**
         * Each constant is a color key, and its name is also used as a string.
         * getColorFromResourcesByName matches on colorName.name, and getConfigColorByName uses
         * valueOf, so renaming an entry changes which strings and resources it matches. Entries
         * with no branch in the resource mapping, such as these two, resolve only through the
         * configuration and otherwise come back as white.
         */
        cooptationAccess,
        cooptationNoAccess,
        specialityContentColor,
        titlePresentationTextColor, // Tire de presentation des ecrans
        checkColor,

        greyBackgroundColor,

        textMainColor,
        textSecondaryColor,
        textThirdColor,
        textAccentColor,

        mainButtonBackgroundColor,
        mainButtonTextColor,
        mainButtonDisabledBackgroundColor,
        mainButtonDisabledTextColor,

        secondaryButtonBorderColor,
        secondaryButtonTextColor,
        linkButtonTextColor,
        linkButtonBottomLineColor,

        iconeActionColor,
        sliderDocTextColor,
        sliderDocBackgroundColor,
        sliderDateTextColor,
        sliderDateBackgroundColor,
        sliderBackgroundColor,

        newNotificationDotColor,
        newNotificationTextColor,

        genderBackgroundColor,
        closedDiscussionColor,
        spinnerBackgroundColor,
        eDemandBackgroundText,

        /**
         * mainColor, errorColor and warningColor have no resource branch, so without a configured
         * value getColor returns Color.WHITE for them.
         */
        mainColor,

        errorColor,
        warningColor,

        toolbarBackgroundColor,
        toolbarTextColor,
        toolbarIconColor,

        transparentColor,

        sectionTextColor,
        sectionBackgroundColor,

        blackColor,

        warningActionColor,
        defaultActionColor,

        whiteColor,
        blueColor,

        /**
         * Like the chart, objective, gradient, worklist, ppcs, emd, identity and eDemand status
         * entries below, these have no resource mapping and depend on the configuration alone.
         */
        proAffectationGreenColor,
        proAffectationOrangeColor,
        proAffectationRedColor,

        navBarBackgroundColor,
        navBarActiveItemContentColor,
        navBarActiveItemTopBorderColor,
        navBarActiveItemBackgroundColor,
        navBarDefaultItemContentColor,

        navBarSecondaryBackgroundColor,
        navBarSecondaryActiveItemContentColor,
        navBarSecondaryActiveItemTopBorderColor,
        navBarSecondaryActiveItemBackgroundColor,
        navBarSecondaryDefaultItemContentColor,

        mainTabBarBackgroundColor,
        mainTabBarActiveItemContentColor,
        mainTabBarActiveBottomBorderColor,
        mainTabBarDefaultItemContentColor,

        secondaryTabBarBackgroundColor,
        secondaryTabBarContentColor,

        genderFemaleIconColor,
        genderMaleIconColor,
        genderOtherIconColor,

        secondaryTabbarActiveColor,

        selectorViewBorderColor,
        receivedMessageColor,
        messagingColor,
        chartData1Color,
        chartData2Color,
        objectiveListPrimaryColor,
        objectiveListSecondaryColor,
        topRighIconContentFactoryColor,
        objectiveListSuccessGreenColor,
        objectiveListFailRedColor,
        greenColor,
        orangeColor,
        missionOrangeColor,
        leftGradientBackgroundColor,
        rightGradientBackgroundColor,

        contentFactoryListPrimaryColor,
        contentFactoryListSecondaryColor,
        contentFactoryListTertiaryColor,

        worklistIncludedColor,
        worklistPreIncludedColor,
        chipBackgroundColor,

        ppcsRealizedColor,
        ppcsUnrealizedColor,
        ppcsWaitingColor,

        emdRealizedColor,
        emdUnrealizedColor,
        emdProgressColor,
        vigilanSColor,

        collaborationSpaceSecondaryLabelColor,
        collaborationSpaceCornerColor,
        collaborationSpaceIconCornerColor,
        collaborationSpaceBorderColor,

        visioChatReceivedMessageColor,
        visioChatSentMessageColor,

        dicomButtonsBackgroundColor,
        dicomTextColor,

        identityDisableColor,
        identityTemporaryColor,
        identityValidateColor,
        identityDuplicateColor,

        eDemandStatusGreenColor,
        eDemandBackgroundTextGreenColor,
        eDemandStatusRedColor,
        eDemandStatusOrangeColor,
        eDemandBackgroundTextBrownColor,
        eDemandStatusBlueColor,

        secondaryButtonDisabledBorderColor,
        eDemandStatusBrownColor,

        joinVisioBannerBackgroundColor,

        secondaryButtonDisabledTextColor,

        toolbarGradientColor,

        /**
         * This is mapped to the resource color_grey_background, not a resource of the same name.
         * The resource side cannot be found by searching for the constant's name.
         */
        grey_background,
        color_hint,
        /**
         * color_leave_conv has no resource branch, unlike its neighbours, so it resolves only from
         * the configuration.
         */
        color_leave_conv,
        color_chat_divider,
        pincode_gray_selected,
        pincode_gray_not_selected,
        color_tabbar_icone_text,
        color_reponse_background,
        color_reponse_text,
        lightgray,
        red1,
        red2,
        darkblue,

        specialityBackgroundColor,

        color_docViewer_default_background,

        /**
         * Both offline indicator entries map to resources named color_offline_indicator_content
         * and color_offline_indicator_background, so the resource names differ from the constant
         * names.
         */
        offlineIndicatorContentColor,
        offlineIndicatorBackgroundColor,

        disabledElementColor,
        visioRoomWithParticipantColor,

        /**
         * This maps to the resource darkgreyColor, and blackTransparentColor maps to
         * color_visio_toolbar_transparent_background_color.
         */
        visioBackgroundColor,
        blackTransparentColor
    }

    companion object {

        /**
         * Récupérer la couleur en fonction de son identifiant.
         * La configuration est prioritaire sur les ressources ; -1 si aucune n'est trouvée.
         */
        @JvmStatic
        fun getColor(context: Context, colorName: COLORS): Int {

            // A non-null configured value wins even for entries that also have a resource, so the
            // configuration can override any color.
            val colorConfiguree = ConfigManager.getColorById(colorName)

            if (colorConfiguree != null)
                return colorConfiguree

            // Only reached when the configuration gives null for this entry. This returns null
            // when the entry is unmapped or its resource cannot be loaded.
            val colorperfaile = getColorFromResourcesByName(context, colorName)


            if (colorperfaile != null) {
                return colorperfaile
            }

            // Color.WHITE is 0xFFFFFFFF, which is -1 as a signed Int. That is the -1 the doc
            // comment refers to, so a caller cannot tell a real white from a color that was not
            // found.
            return Color.WHITE
        }


        @JvmStatic
        private fun getColorFromResourcesByName(context: Context, colorName: COLORS): Int? {
            // This works like a lookup table. Each branch compares the constant's name string with
            // the incoming name and yields the matching R.color id.
            val resID: Int? =
                when (colorName.name) {
                    COLORS.selectorViewBorderColor.name -> R.color.selectorViewBorderColor
                    COLORS.specialityContentColor.name -> R.color.specialityContentColor
                    COLORS.checkColor.name -> R.color.checkColor
                    COLORS.greyBackgroundColor.name -> R.color.greyBackgroundColor
                    COLORS.titlePresentationTextColor.name -> R.color.titlePresentationTextColor
                    COLORS.textMainColor.name -> R.color.textMainColor
                    COLORS.textSecondaryColor.name -> R.color.textSecondaryColor
                    COLORS.textThirdColor.name -> R.color.textThirdColor
                    COLORS.textAccentColor.name -> R.color.textAccentColor
                    COLORS.mainButtonBackgroundColor.name -> R.color.mainButtonBackgroundColor
                    COLORS.mainButtonTextColor.name -> R.color.mainButtonTextColor
                    COLORS.mainButtonDisabledBackgroundColor.name -> R.color.mainButtonDisabledBackgroundColor
                    COLORS.mainButtonDisabledTextColor.name -> R.color.mainButtonDisabledTextColor
                    COLORS.secondaryButtonBorderColor.name -> R.color.secondaryButtonBorderColor
                    COLORS.secondaryButtonTextColor.name -> R.color.secondaryButtonTextColor
                    COLORS.linkButtonTextColor.name -> R.color.linkButtonTextColor
                    COLORS.linkButtonBottomLineColor.name -> R.color.linkButtonBottomLineColor
                    COLORS.iconeActionColor.name -> R.color.iconeActionColor
                    COLORS.sliderDocTextColor.name -> R.color.sliderDocTextColor
                    COLORS.sliderDocBackgroundColor.name -> R.color.sliderDocBackgroundColor
                    COLORS.sliderDateTextColor.name -> R.color.sliderDateTextColor
                    COLORS.sliderDateBackgroundColor.name -> R.color.sliderDateBackgroundColor
                    COLORS.sliderBackgroundColor.name -> R.color.sliderBackgroundColor
                    COLORS.newNotificationDotColor.name -> R.color.newNotificationDotColor
                    COLORS.newNotificationTextColor.name -> R.color.newNotificationTextColor
                    COLORS.genderBackgroundColor.name -> R.color.genderBackgroundColor
                    COLORS.closedDiscussionColor.name -> R.color.closedDiscussionColor
                    COLORS.spinnerBackgroundColor.name -> R.color.spinnerBackgroundColor
                    COLORS.toolbarBackgroundColor.name -> R.color.toolbarBackgroundColor
                    COLORS.toolbarTextColor.name -> R.color.toolbarTextColor
                    COLORS.toolbarIconColor.name -> R.color.toolbarIconColor
                    COLORS.transparentColor.name -> R.color.transparentColor
                    COLORS.sectionTextColor.name -> R.color.sectionTextColor
                    COLORS.sectionBackgroundColor.name -> R.color.sectionBackgroundColor
                    COLORS.blackColor.name -> R.color.blackColor
                    COLORS.warningActionColor.name -> R.color.warningActionColor
                    COLORS.defaultActionColor.name -> R.color.defaultActionColor
                    COLORS.whiteColor.name -> R.color.whiteColor
                    COLORS.blueColor.name -> R.color.blueColor
                    COLORS.navBarBackgroundColor.name -> R.color.navBarBackgroundColor
                    COLORS.navBarActiveItemContentColor.name -> R.color.navBarActiveItemContentColor
                    COLORS.navBarActiveItemTopBorderColor.name -> R.color.navBarActiveItemTopBorderColor
                    COLORS.navBarActiveItemBackgroundColor.name -> R.color.navBarActiveItemBackgroundColor
                    COLORS.navBarDefaultItemContentColor.name -> R.color.navBarDefaultItemContentColor
                    COLORS.navBarSecondaryBackgroundColor.name -> R.color.navBarSecondaryBackgroundColor
                    COLORS.navBarSecondaryActiveItemContentColor.name -> R.color.navBarSecondaryActiveItemContentColor
                    COLORS.navBarSecondaryActiveItemTopBorderColor.name -> R.color.navBarSecondaryActiveItemTopBorderColor
                    COLORS.navBarSecondaryActiveItemBackgroundColor.name -> R.color.navBarSecondaryActiveItemBackgroundColor
                    COLORS.navBarSecondaryDefaultItemContentColor.name -> R.color.navBarSecondaryDefaultItemContentColor
                    COLORS.mainTabBarBackgroundColor.name -> R.color.mainTabBarBackgroundColor
                    COLORS.mainTabBarActiveItemContentColor.name -> R.color.mainTabBarActiveItemContentColor
                    COLORS.mainTabBarActiveBottomBorderColor.name -> R.color.mainTabBarActiveBottomBorderColor
                    COLORS.mainTabBarDefaultItemContentColor.name -> R.color.mainTabBarDefaultItemContentColor
                    COLORS.secondaryTabBarBackgroundColor.name -> R.color.secondaryTabBarBackgroundColor
                    COLORS.secondaryTabBarContentColor.name -> R.color.secondaryTabBarContentColor
                    COLORS.secondaryTabbarActiveColor.name -> R.color.secondaryTabbarActiveColor
                    COLORS.messagingColor.name -> R.color.messagingColor
                    COLORS.specialityBackgroundColor.name -> R.color.specialityBackgroundColor
                    COLORS.genderFemaleIconColor.name -> R.color.genderFemaleIconColor
                    COLORS.genderMaleIconColor.name -> R.color.genderMaleIconColor
                    COLORS.genderOtherIconColor.name -> R.color.genderOtherIconColor
                    COLORS.receivedMessageColor.name -> R.color.receivedMessageColor
                    COLORS.eDemandBackgroundText.name -> R.color.eDemandBackgroundText
                    COLORS.topRighIconContentFactoryColor.name -> R.color.topRighIconContentFactoryColor
                    COLORS.grey_background.name -> R.color.color_grey_background
                    COLORS.color_hint.name -> R.color.color_hint
                    COLORS.color_chat_divider.name -> R.color.color_chat_divider
                    COLORS.pincode_gray_selected.name -> R.color.pincode_gray_selected
                    COLORS.pincode_gray_not_selected.name -> R.color.pincode_gray_not_selected
                    COLORS.color_tabbar_icone_text.name -> R.color.color_tabbar_icone_text
                    COLORS.color_reponse_background.name -> R.color.color_reponse_background
                    COLORS.color_reponse_text.name -> R.color.color_reponse_text
                    COLORS.lightgray.name -> R.color.lightgray
                    COLORS.red1.name -> R.color.red1
                    COLORS.red2.name -> R.color.red2
                    COLORS.darkblue.name -> R.color.darkblue
                    COLORS.color_docViewer_default_background.name -> R.color.color_docViewer_default_background
                    COLORS.offlineIndicatorContentColor.name -> R.color.color_offline_indicator_content
                    COLORS.offlineIndicatorBackgroundColor.name -> R.color.color_offline_indicator_background
                    COLORS.disabledElementColor.name -> R.color.disabledElementColor
                    COLORS.visioRoomWithParticipantColor.name -> R.color.color_visio_with_participant
                    COLORS.visioBackgroundColor.name -> R.color.darkgreyColor
                    COLORS.blackTransparentColor.name -> R.color.color_visio_toolbar_transparent_background_color
                    COLORS.titlePresentationTextColor.name -> R.color.titlePresentationTextColor
                    else -> {
                        // An unmapped entry gives a null id, so the caller skips the resource load
                        // and returns null to getColor.
                        null
                    }
                }

            // The result stays null unless a mapped id resolves, so both an unmapped entry and a
            // missing resource end up as the white fallback in getColor.
            var result: Int? = null
            if (resID != null) {
                try {
                    // ContextCompat.getColor resolves the id against the given context, so themed
                    // or night-mode resource variants follow that context.
                    result = ContextCompat.getColor(context, resID)
                } catch (e: Resources.NotFoundException) {
                }
            }

            return result
        }

        /**
         * Applique une couleur à un svg
         *
         * @param context Context
         * @param view ImageView
         * @param couleur Int
         */
        fun setColorSVG(context: Context, view: ImageView, couleur: Int) {
            // The couleur argument is a color resource id, not an ARGB value, because it goes
            // through ContextCompat.getColor first. A value already obtained from getColor would
            // be treated as an id, and the lookup would throw Resources.NotFoundException. The
            // tint is set on the drawable currently held by the view, so a drawable set later is
            // not tinted.
            DrawableCompat.setTint(
                view.drawable,
                ContextCompat.getColor(context, couleur)
            )
        }

        /**
         * Recuperer la couleur en fonction de son nom.
         */
        fun getColorByColorName(context: Context, colorName: String): Int {
            // The elvis `return 0` exits the whole function when the name matches no constant,
            // giving 0, which is fully transparent black. For example, "textMainColor" goes
            // through getColor with COLORS.textMainColor, while "unknownColor" returns 0 without
            // touching the configuration or the resources. Matching is exact and case-sensitive.
            return getColor(context, getConfigColorByName(colorName) ?: return 0)
        }

        /**
         * Recupere la valeur de la couleur dans la configuration, transparent par defaut.
         */
        @JvmStatic
        fun getConfigColor(field: String): String {
            // The default is an #AARRGGBB string with alpha 00, so callers that parse it get a
            // fully transparent color when the field is absent.
            var value = "#00000000"
            try {
                // Any exception thrown while reading the configuration is swallowed and the
                // default kept. A missing key or a null colors map also falls through the elvis to
                // the default. The value is returned as the raw string stored in the
                // configuration, not as a parsed int.
                value = ConfigManager.config.colors?.get(field) ?: value
            } catch (e: Exception) {
            }
            return value
        }

        /**
         * Retrouve l'entree de l'enumerateur portant le nom donne, null si aucune.
         */
        @JvmStatic
        fun getConfigColorByName(colorName: String): COLORS? {
            // Enum.valueOf throws IllegalArgumentException for a name that is not an exact
            // constant name. The catch turns that into a null return, so callers only need a null
            // check.
            try {
                return COLORS.valueOf(colorName)
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Donne une couleur existante avec une nouvelle opacité.
         */
        fun getColorWithAlpha(color: Int, alpha: Int): Int {
            // The alpha is expected in 0..255, and the red, green and blue channels are kept. For
            // example, color 0xFF336699 with alpha 128 gives 0x80336699, about half opacity. The
            // original alpha of color is discarded.
            return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        }
    }
}
