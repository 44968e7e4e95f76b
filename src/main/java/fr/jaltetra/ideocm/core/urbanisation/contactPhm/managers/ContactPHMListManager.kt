/*
 * Builds the ValueComputer used to fill contact result rows. For each requested key name and
 * contact, parseComputedField returns an icon, a colour, a display string or null. Keys are
 * matched against RESULTS_COMPUTED_KEYS names, and any other key falls through to null.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.utils.DateUtil

class ContactPHMListManager {
    companion object {
        /**
         * The returned computer keeps this context for resources, colours and icons every time it
         * computes a field.
         */
        fun getContactComputedValues(context: Context): ValueComputer {
            return ValueComputer(object : ValueComputer.ReturnComputedValue {
                override fun parseComputedField(value: String, parsedData: Any): Any? {
                    // The cast is unchecked, so parsedData must be a ContactHorsAnnuaireProxy or a
                    // ClassCastException is thrown.
                    val contact = parsedData as ContactHorsAnnuaireProxy
                    when (value) {
                        ContactPHMManager.RESULTS_COMPUTED_KEYS.contactPicture.name -> {
                            // contactPicture and contactBorderColor both deliberately yield null.
                            return null
                        }
                        ContactPHMManager.RESULTS_COMPUTED_KEYS.contactIcon.name -> {
                            // Returns the clock icon tinted with checkColor.
                            return IconManager.generateIconWithColorValue(
                                context,
                                IconManager.IconCode.Clock.code,
                                ColorManager.getColor(context, ColorManager.COLORS.checkColor)
                            )
                        }
                        ContactPHMManager.RESULTS_COMPUTED_KEYS.imageBackgroundColor.name -> {
                            // Resolved through the context, while contactBackgroundColor below
                            // uses the configured colour looked up by name.
                            return ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                        }
                        ContactPHMManager.RESULTS_COMPUTED_KEYS.contactBackgroundColor.name -> {
                            return ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                        }
                        ContactPHMManager.RESULTS_COMPUTED_KEYS.contactBorderColor.name -> {
                            return null
                        }
                        ContactPHMManager.RESULTS_COMPUTED_KEYS.contactName.name -> {
                            // Raw last name then first name, without the capitalisation that
                            // ContactPHMManager.getContactName applies.
                            return "${contact.nom} ${contact.prenom}"
                        }
                        ContactPHMManager.RESULTS_COMPUTED_KEYS.contactBirthDate.name -> {
                            // When the fixed date converts, the result is "<born_the> <date>
                            // (<age> <years_old>)". The inner return leaves parseComputedField
                            // directly. A null conversion instead returns the no-birth-date
                            // string.
                            return FixedDateManager.getOffsetDateTimeFromFixedDate(contact.dateNaissance)
                                ?.let {
                                    val dateTime = context.getString(R.string.born_the) + " " +
                                            DateUtil.getSimpleStringDate(it)
                                    return "$dateTime (${
                                        DateUtil.getAgeWithOffSetDateTime(it)
                                    } ${context.getString(R.string.years_old)})"
                                } ?: run {
                                context.resources.getString(
                                    R.string.contact_phm_results_no_birth_date
                                )
                            }
                        }

                        ContactPHMManager.RESULTS_COMPUTED_KEYS.infoImage.name -> {
                            // Returns the information icon tinted with iconeActionColor.
                            return IconManager.generateIconWithColorValue(
                                context,
                                IconManager.IconCode.Information.code,
                                ColorManager.getColor(context, ColorManager.COLORS.iconeActionColor)
                            )
                        }

                        else -> {}
                    }
                    // Reached only through the else branch, because every matched branch returns
                    // earlier.
                    return null
                }
            })
        }
    }
}
