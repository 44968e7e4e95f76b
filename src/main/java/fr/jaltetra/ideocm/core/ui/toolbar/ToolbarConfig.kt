/*
 * Holds a module's optional toolbar list together with a rib name and a title.
 */
package fr.jaltetra.ideocm.core.ui.toolbar

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

class ToolbarConfig(
        val moduleToolbars:List<Toolbar>?,
        val ribName: String,
        val title: String
)
