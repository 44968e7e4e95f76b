/*
 * Models a configuration section keyed by templateId, with an optional header and footer. It also
 * supplies a default header and a merge that appends default sections whose templateId is absent
 * from a current list.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Deprecated
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import jdk.jfr.Description
import jdk.jfr.Label

class Section(
    @Link("listTemplates")
    var templateId: String = "",
    @AddInParent
    @Description("Définit une entête au début de la section")
    @Label("Entête")
    var header: HeaderFooter? = null,
    @AddInParent
    @Description("Définit une entête à la fin de la section")
    @Label("Pied de page")
    var footer: HeaderFooter? = null,
    @Deprecated
    @NoVisible
    var id: String? = null
) {
    /**
     * Only templateId appears in the printed form. Two sections that differ only in header, footer
     * or id print identically.
     */
    override fun toString(): String {
        return "templateId=$templateId"
    }

    companion object {
        /**
         * Builds a new HeaderFooter on each call, with an empty title and the sectionTextColor and
         * sectionBackgroundColor keys. Callers therefore never share or mutate a common instance.
         */
        fun getDefaultHeader(): HeaderFooter {
            return HeaderFooter(
                title = "",
                titleColor = "sectionTextColor",
                backgroundColor = "sectionBackgroundColor"
            )
        }

        /**
         * Changes currentSections in place through a cast to MutableList, so the argument must be
         * mutable at runtime, otherwise add throws. Example: current templateIds [a, b] and
         * defaults [b, c] leave current as [a, b, c].
         */
        fun addMissingSections(currentSections: List<Section>, defaultSection: List<Section>) {
            // The set is built once, before any addition. Two defaults sharing a templateId that
            // is missing from the original list are therefore both appended.
            val existingIds = currentSections.map { it.templateId }.toSet()
            defaultSection.forEach { section ->
                if (!existingIds.contains(section.templateId)) {
                    (currentSections as MutableList<Section>).add(section)
                }
            }
        }
    }
}
