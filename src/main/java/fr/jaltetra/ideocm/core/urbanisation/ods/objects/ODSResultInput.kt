/*
 * Carries settings for ODS results: context, selection type, an optional form and custom pro
 * sections, an end-of-list button label, and flags for validation-button and cooptation-circle
 * display.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm

import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager

class ODSResultInput(val odsContext:ODSManager.ODSContext,
                     val selectionType: ODSManager.SelectionType,
                     var authorizeNoSelection: Boolean,
                     val odsForm: OdsForm?,
                     val customProSections: Array<Section>? = null,
                     val endListButtonLabel: String? = null,
                     val showValidationButton: Boolean = true,
                     val hideCooptationCircle: Boolean = false
)
