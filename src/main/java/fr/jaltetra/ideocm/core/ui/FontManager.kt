/*
 * Chooses a decorative typeface from the build flavour. Each branch is taken only when the
 * constant "monaco_prod" equals the name of one of the listed Flavors entries, and each group of
 * flavours maps to one bundled font resource. When no branch matches, the type argument picks
 * between a bold and a regular default font. The result is nullable because
 * ResourcesCompat.getFont returns null when the font cannot be loaded.
 */
package fr.jaltetra.ideocm.core.ui

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Flavors

class FontManager {

    companion object {
        /**
         * Lets Java callers use FontManager.getExoticFont without going through Companion.
         */
        @JvmStatic
        fun getExoticFont(context: Context, type: Int? = null): Typeface? {
            return when {
                "monaco_prod" == Flavors.gcs_tesis.name || "monaco_prod" == Flavors.gcs_tesis_preprod.name ->
                    ResourcesCompat.getFont(context, R.font.core_rhino_85_black)

                ("monaco_prod" == Flavors.my_dsp_pat_homol.name) || ("monaco_prod" == Flavors.my_dsp_pat_preprod.name) || ("monaco_prod" == Flavors.my_dsp_pat_prod.name) || ("monaco_prod" == Flavors.my_dsp_pat_integration.name)
                        || ("monaco_prod" == Flavors.my_dsp_pat_integration_v6.name) ->
                    ResourcesCompat.getFont(context, R.font.bryant_pro_bold)

                "monaco_prod" == Flavors.mediconsult_homol.name || "monaco_prod" == Flavors.mediconsult_prod.name ->
                    ResourcesCompat.getFont(context, R.font.sen_bold)

                ("monaco_prod" == Flavors.parceo_prod.name) || ("monaco_prod" == Flavors.parceo_pro_preprod.name) ->
                    ResourcesCompat.getFont(context, R.font.vag_rounded_std_light)
                ("monaco_prod" == Flavors.qimed_coordinate_pro_preprod.name) || ("monaco_prod" == Flavors.qimed_coordinate_pro_prod.name) ->
                    ResourcesCompat.getFont(context, R.font.scada_bold)

                ("monaco_prod" == Flavors.predice_coordinate_pro_integration.name) || ("monaco_prod" == Flavors.predice_coordinate_pro_preprod.name) || ("monaco_prod" == Flavors.predice_coordinate_pro_prod.name) ->
                    ResourcesCompat.getFont(context, R.font.gilroy_extrabold)

                "monaco_prod" == Flavors.parceo_prod.name ->
                    ResourcesCompat.getFont(context, R.font.vag_rounded_std_light)

                ( "monaco_prod" == Flavors.vivoptim_integration.name ) || ( "monaco_prod" == Flavors.vivoptim_recette.name ) || ( "monaco_prod" == Flavors.vivoptim_preprod.name ) || ( "monaco_prod" == Flavors.vivoptim_prod.name ) ->
                    ResourcesCompat.getFont(context, R.font.ptsans_bold)

                else -> when (type) {
                    // Only the value 1 gives the bold default; null, the default argument, and
                    // every other number give the regular one.
                    1 -> {
                        ResourcesCompat.getFont(context, R.font.avenir_next_bold)
                    }
                    else -> {
                        ResourcesCompat.getFont(context, R.font.avenir_next_regular)
                    }
                }
            }
        }
    }
}
