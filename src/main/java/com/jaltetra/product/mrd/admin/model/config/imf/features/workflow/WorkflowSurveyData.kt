/*
 * Holds the personalisation type and the question group ids for the pre-profiling and profiling
 * questionnaires.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workflow

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * All three ids default to the empty string, but any of them can be set explicitly to null.
 */
class WorkflowSurveyData(
    @Description("Identifiant du type de personnalisation")
    @Label("Type de personnalisation")
    val personalisationType: String? = "",

    @Description("Identifiant du groupe de préprofilage")
    @Label("Groupe de préprofilage")
    val preprofilingGroupId: String? = "",

    @Description("Identifiant du groupe de profilage")
    @Label("Groupe de profilage")
    val profilingGroupId: String? = ""
)
