/*
 * Plain holder pairing an optional action id with its display label.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

class BottomSheetObject (val actionId: String?, val label : String?)
