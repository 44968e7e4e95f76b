/*
 * Wraps the secondary menu's view, interactor and builder component in a RIB ViewRouter, adding no
 * child routing of its own.
 */
package fr.jaltetra.ideocm.secondaryMenu.ribs

import com.uber.rib.core.ViewRouter

class SecondaryMenuRouter(view: SecondaryMenuView, interactor: SecondaryMenuInteractor, component: SecondaryMenuBuilder.Component
)
    : ViewRouter<SecondaryMenuView, SecondaryMenuInteractor,
                                    SecondaryMenuBuilder.Component>(view, interactor, component)
