/*
 * Immutable value pairing record creation data with an optional configuration list; equality
 * compares both.
 */
package fr.jaltetra.ideocm.tlmWorklist.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy

data class StrictInformationInput(val recordCreationData: RecordCreationData,
                                  val configurationList: List<ConfigurationProxy>?)
