/*
 * Holds the settings of one form button action: its TypeAction plus identifiers, workflow step,
 * model, report, geolocation options, coordinates, link, mail and XDS parameters. The object is a
 * plain data holder with no logic.
 */
package fr.jaltetra.ideocm.tlmForm.manager.actionsbutton

/**
 * Every property is nullable, so an absent setting stays null rather than taking a default;
 * identifiantBoutonActionCible is the only one that cannot be reassigned.
 */
class TLMFormButtonAction(
    var type: TypeAction?,
    var idAction: Int?,
    var idBouton: String?,
    var idComposantHTML: String?,
    var etape: String?,
    var dispositif: String?,
    var nomModele: String?,
    var nomRapport: String?,
    var clefWorkflow: String?,
    var idArborescence: Int?,
    var idLienCompleteGeoloc: String?,
    var idTexteCompleteGeoloc: String?,
    var urlGeoloc: String?,
    var configNumEtRue: Boolean?,
    var configCodePostal: Boolean?,
    var configVille: Boolean?,
    var configPays: Boolean?,
    var configCoordonnees: Boolean?,
    var latitude: Double?,
    var longitude: Double?,
    var lienHypertexte: String?,
    var proposerFenetreDestinataireMSS: Boolean?,
    val identifiantBoutonActionCible: String?,
    var categorieXDS: String?,
    var subCategorieXDS: String?,
    var regleChangementEtapeActeFactureB64: String?,
) {
    companion object {

        /**
         * Compile-time constant shared through the companion, readable as
         * TLMFormButtonAction.START_ACTION without an instance.
         */
        const val START_ACTION = "actions:"
    }
}
