package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary

/**
 * Input of the risk level summary
 */
class RiskLevelSummaryInput(
    val listener: RiskLevelSummaryListener, val riskLevelData: RiskLevelData?, val customizeMessages:  CustomizeMessages
) {
    /**
     * Every field is optional, and each null one hides its view in the summary.
     */
    class RiskLevelData(
         val image: String?, val riskLevelLabel: String?, val title: String?,
         val description:  String?
    )

    /**
     * These fields are required and are always shown.
     */
    class CustomizeMessages(
        val title: String, val mainDescription: String,
        val extraDescription:  String
    )

    /**
     * Listener to give results to the parent
     */
    interface RiskLevelSummaryListener {
        fun customize()
    }
}
