/*
 * Groups the four French texts shown on the missions screen when no mission is active.
 * MissionsModule uses it as its noMissionTexts setting.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.missions

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every field is a nullable String with a French default. globalDescription introduces the
 * missions, and the other three texts go under the action, info and complementary subtitles named
 * in their descriptions.
 */
class NoMissionTexts(
	@Description("Texte affiché en haut de l'écran dans l'encadré principal")
	@Label("Description principal")
	val globalDescription: String? = "Les missions ont pour objectif de vous aider à travailler tous vos facteurs santé et améliorer vos habitudes de vie progressivement, afin de les maintenir dans le temps. Elles sont pédagogiques, accessibles et progressives. Découvrez les missions que nous allons vous proposer :",
	@Description("Affiché sous le sous titre 'Missions actions'")
	@Label("Texte pour les missions actions")
	val actionDescription: String? = "Pour agir chaque jour facilement sur vos habitudes de vie sans trop changer votre quotidien.",
	@Description("Affiché sous le sous titre 'Missions infos'")
	@Label("Texte pour les missions informations")
	val infoDescription: String? = "Pour comprendre et évaluer ce qui impacte votre santé.",
	@Description("Affiché sous le sous titre 'Missions complémentaires'")
	@Label("Texte pour les missions complémentaires")
	val complementaryDescription: String? = "En plus de vos missions en cours, choisissez une mission supplémentaire."
)
