/*
 * Router of the profile editor; it keeps the view, interactor and component and attaches no
 * children.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation

import com.uber.rib.core.ViewRouter

class ProfilEditorRouter(view: ProfilEditorView,
                         interactor: ProfilEditorInteractor,
                         component: ProfilEditorBuilder.Component)
    : ViewRouter<ProfilEditorView, ProfilEditorInteractor, ProfilEditorBuilder.Component>(view, interactor, component)
