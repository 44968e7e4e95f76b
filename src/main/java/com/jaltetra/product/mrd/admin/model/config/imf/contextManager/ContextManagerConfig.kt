/*
 * Wraps the nullable list of ContextState entries. The list defaults to empty, but a caller may
 * pass null, so readers must handle both cases.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.contextManager

import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle

import jdk.jfr.Description
import jdk.jfr.Label

class ContextManagerConfig(

    @Label("Liste des états")
    @Description("Liste des contextes applicatifs associés à des actions non possibles. Utile seulement en app pro")
    @ObjetTitle("id")
    val states: List<ContextState>? = listOf()
)
