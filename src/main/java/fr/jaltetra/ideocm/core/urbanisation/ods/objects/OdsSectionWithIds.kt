/*
 * Associates a Section with a non-null list of data id strings.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.admin.model.config.imf.Section

class OdsSectionWithIds(
    val section: Section,
    val dataIds: List<String>
)
