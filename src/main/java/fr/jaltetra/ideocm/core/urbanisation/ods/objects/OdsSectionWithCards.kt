/*
 * Associates a configuration Section with a list of Card objects; neither of them may be null.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

class OdsSectionWithCards(
    val section: Section,
    val cards: List<Card>
)
