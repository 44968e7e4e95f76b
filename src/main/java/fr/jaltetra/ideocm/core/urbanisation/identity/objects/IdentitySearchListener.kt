/*
 * Search callback whose onValidation receives field values keyed by SearchFieldKeys and does
 * nothing by default.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.objects

import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager

interface IdentitySearchListener {

    fun onValidation(defaultValuesMap: Map<IdentityManager.SearchFieldKeys, String>) {

    }


}
