/*
 * Passes the context to CoreManager.getProfessionWhitelist and returns its result unchanged.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.CoreManager

private fun launchGetProfessionWhitelist(context: Context) = CoreManager.getProfessionWhitelist(context)
