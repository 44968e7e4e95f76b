/*
 * Bundles the parameters for a search-and-result flow: the ODS context, an optional form and
 * whether no selection is allowed. Label, circle flag and extra filters are optional and default
 * to null.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.OdsForm
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager

class ODSSearchAndResultInput(
    val odsContext : ODSManager.ODSContext,
    val odsForm : OdsForm?,
    val authorizeNoSelection : Boolean,
    val redirectionButtonLabel : String? = null,
    val hideCooptationCircle:Boolean? = null,
    val additionalFilters: List<SearchCardsFilterCondition>? = null,
    )
