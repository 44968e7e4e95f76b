/*
 * Feeds dimension survey entries to a list engine and answers its per-field display lookups.
 * showDimensionList loads the configured dimension section and hands all entries to the
 * ListManager as one id-keyed map. getDimensionComputedField then resolves a field name to a
 * value. It uses the private helpers to turn a progression percentage into a label or colour, or
 * to build the arrow icon.
 */
package fr.jaltetra.ideocm.emd.manager

import android.content.Context
import android.graphics.Color
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.emd.objects.DimensionEntry
import java.util.Locale

/**
 * Helpers for Dimension survey List
 *  <p>
 *  Manage dimension information component display into list
 */
class EMDListManager {

	// Computed Field pattern enum for this feature without prefix/suffix
	enum class COMPUTED_FIELDS {
		DIMENSIONTITLE,
		DIMENSIONTITLECOLOR,
		DIMENSIONTITLELMAXLINES,
		PROGRESSIONLABEL,
		PROGRESSIONLABELCOLOR,
		RIGHTIMAGE;

		companion object {
			/**
			 * Linear search by exact name that returns null instead of throwing as valueOf would.
			 */
			infix fun valueOfOrNull(name: String): COMPUTED_FIELDS? =
				values().find { it.name == name }
		}
	}

	companion object {

		fun showDimensionList(context: Context?, listManager: ListManager, surveys: Map<String, DimensionEntry>) {
			val listTemplatesSections = ArrayList<Section>()
			// Only the first configured section is used as the template.
			listTemplatesSections.add(ConfigManager.config.features.emd.emdDetail.dimensionsListSection.get(0))

			// Key dimensions by their id
			val hashMap = LinkedHashMap<Any, Any>()
			// Insertion order follows the surveys map; if two entries share an id, the later value
			// replaces the earlier one but keeps its first position.
			for (dimension in surveys) {
				hashMap.put(dimension.value.id, dimension.value)
			}

			listManager.clearAllElements()
			// The map is passed as a single element, not one element per dimension; a null
			// context, or one that is not a MainActivity, makes the cast throw.
			listManager.addAllElements(context as MainActivity, mutableListOf(hashMap).toTypedArray(), listTemplatesSections.toTypedArray(), ConfigManager.config.listTemplates, ConfigManager.config.listActions, null)
		}

		private fun getArrowIcon(context: Context): FontIconDrawable {
			val icon = context.getString(R.string.icon_right1)
			return IconManager.generateIconWithColorValue(context, icon, Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.iconeActionColor.name)))
		}

		private fun getProgressionColor(context: Context, progression: Int): Int {
			// Only exactly 0 and 100 get their own colour; any other value, such as 50 or an
			// out-of-range 120, gets the in-progress colour.
			return when (progression) {
				0  -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.emdUnrealizedColor.name))
				100  -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.emdRealizedColor.name))
				else -> Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.emdProgressColor.name))
			}
		}

		private fun getProgressionText(context: Context, progression: Int): String {
			// Same three-way split as getProgressionColor, so label and colour stay matched.
			return when (progression) {
				0 -> {
					context.getString(R.string.emd_detail_progression_no_completed)
				}
				100 -> {
					context.getString(R.string.emd_detail_progression_validate)
				}
				else -> {
					context.getString(R.string.emd_detail_progression_save)
				}
			}
		}

		fun getDimensionComputedField(context: Context, dimension: DimensionEntry, value: String): Any? {

			// Upper-casing makes the lookup case-insensitive, e.g. "progressionLabel" becomes
			// "PROGRESSIONLABEL".
			val valueOfCandidate = value.uppercase(Locale.FRENCH)

			(COMPUTED_FIELDS valueOfOrNull valueOfCandidate)?.let {

				return when (it) {
					COMPUTED_FIELDS.DIMENSIONTITLE -> {
						dimension.label
					}
					COMPUTED_FIELDS.DIMENSIONTITLECOLOR -> {
						Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
					}
					COMPUTED_FIELDS.DIMENSIONTITLELMAXLINES -> {
						1
					}
					COMPUTED_FIELDS.PROGRESSIONLABEL -> {
						// Only DIMENSION entries show progression; a null progression counts as 0
						// and gives the not-completed text.
						if (dimension.type == DimensionEntry.TYPE.DIMENSION) {
							getProgressionText(context, dimension.progression ?: 0)
						} else {
							null
						}
					}
					COMPUTED_FIELDS.PROGRESSIONLABELCOLOR -> {
						if (dimension.type == DimensionEntry.TYPE.DIMENSION) {
							getProgressionColor(context, dimension.progression ?: 0)
						} else {
							null
						}
					}
					COMPUTED_FIELDS.RIGHTIMAGE -> {
						getArrowIcon(context)
					}
				}
			}

			// Reached only when the name matches no COMPUTED_FIELDS constant.
			return null
		}
	}
}
