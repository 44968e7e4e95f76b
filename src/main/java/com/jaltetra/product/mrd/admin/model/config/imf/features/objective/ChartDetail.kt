/*
 * Holds the progress-chart settings of the objective module: which display periods the chart
 * offers and whether it spans the whole selected period. The Choices annotation gives the allowed
 * strings for chartOptions, and the default empty array selects none of them.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.objective

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Both parameters have defaults, so ChartDetail() gives no period options and a partial-period
 * chart; ObjectiveModule builds its default this way.
 */
class ChartDetail(
    @Description("Périodes d'affichage disponibles")
    @Label("Options d'affichage du graphique")
    @Choices(
        Choice(label = "Par jour", value = "chartByDay"),
        Choice(label = "Par semaine", value = "chartByWeek"),
        Choice(label = "Par mois", value = "chartByMonth"),
        Choice(label = "Par année", value = "chartByYear"),
    )
    val chartOptions: Array<String> = arrayOf(),
    @Description("Définit si l'affichage du graphique couvre l'ensemble ou non de la période sélectionnée")
    @Label("Affichage par période complète")
    @Helper("Par exemple, dans le cas de l'affichage par semaine :\n- true : Chaque jour de la semaine est affiché \n- false : Seuls 3 jours sont affichés si la progression s'étend seulement sur ces 3 jours")
    val chartViewByFullPeriod: Boolean = false,
)
