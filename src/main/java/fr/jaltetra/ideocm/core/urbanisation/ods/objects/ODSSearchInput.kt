/*
 * Carries the inputs a search needs: the ODS context, an optional form and extra filter
 * conditions, which default to null.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager

class ODSSearchInput(
    val odsContext : ODSManager.ODSContext,
    val odsForm : OdsForm?,
    val additionalFilters: List<SearchCardsFilterCondition>? = null
)
