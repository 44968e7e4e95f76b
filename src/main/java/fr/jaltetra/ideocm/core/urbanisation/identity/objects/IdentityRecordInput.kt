package fr.jaltetra.ideocm.core.urbanisation.identity.objects

import android.view.View

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityRecordListener
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager

import kotlin.Pair

/**
 * Only recordListener and patientProxy are required. processMode defaults to Creation, and
 * selectionButtonData and customViewList default to null. IdentityInteractor attaches the record
 * screen from this only when IdentityInput.searchData is null.
 */
class IdentityRecordInput(
    /** Listener au niveau de l'écran "Fiche Patient". Le listener est obligatoire et implémenté au niveau de la section appelante*/
    val recordListener: IdentityRecordListener,
    /** [PatientProxy] du patient recherché.
     * *Par défaut nécessaire d'injecter un proxy pour une secondary section.*/
    val patientProxy : PatientProxy,
    /** Supprime le sous-titre de manière à ne pas afficher la phrase "vous venez de créer un
     * dossier patient".*/
    val isRecordCreation : Boolean = false,
    /** [IdentityManager.ProcessMode] */
    val processMode: IdentityManager.ProcessMode = IdentityManager.ProcessMode.Creation,
    /** Bouton servant à la sélection du patient. Possibilité de personnaliser
     * l'aspect et les actions du bouton.*/
    val selectionButtonData: Pair<*, *>?=null,
    /** Inflateur possible d'autres vues. Par défaut seul les vues du patient sont affichées*/
    val customViewList: List<View>?=null,
)
