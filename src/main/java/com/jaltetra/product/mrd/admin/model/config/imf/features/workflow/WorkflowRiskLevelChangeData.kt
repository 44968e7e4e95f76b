/*
 * Carries the two explanation texts that are shown depending on whether the risk level changed or
 * stayed the same.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Both properties are nullable but default to empty strings, so null appears only when it is
 * passed explicitly.
 */
class WorkflowRiskLevelChangeData(
    @Description("Définit le texte affiché dans le cas d'un changement du niveau de risque")
    @Label("Explications pour un changement de niveau de risque")
    val hasChangedExplanation: String? = "",

    @Description("Définit le texte affiché dans le cas d'un niveau de risque inchangé")
    @Label("Explications pour un niveau de risque inchangé")
    val notChangedExplanation: String? = ""
)
