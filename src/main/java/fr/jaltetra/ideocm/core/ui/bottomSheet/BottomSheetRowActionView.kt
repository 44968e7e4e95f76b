/*
 * Mutable row model: icon code, label, action identifiant and checked state.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

class BottomSheetRowActionView(var iconId: String, var actionLabel: String, var identifiant : String, var isChecked : Boolean)
