/*
 * Carries the screen's arguments: the listener told whether care is modified, plus a nullable
 * change flag and nullable previous and current risk levels.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change

/**
 * RiskLevelChange Input
 */
class RiskLevelChangeInput(
    val listener: RiskLevelChangeListener,
    val hasLevelChanged: Boolean?,
    val previousRiskLevel: RiskLevelData?,
    val currentRiskLevel: RiskLevelData?,
) {
    class RiskLevelData(
        val image: String?,
        val riskLevelLabel: String?,
        val riskLevelDescription: String?
    )

    interface RiskLevelChangeListener {
        fun modifyCare()
        fun notModifyCare()
    }
}
