/*
 * Carries record creation data, a mutable list of creation steps and an optional configuration
 * list. When omitted, the step list starts as a new empty ArrayList and the configuration list is
 * null.
 */
package fr.jaltetra.ideocm.tlmWorklist.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy

import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor

class RecordStepCreationInput (val recordCreationData: RecordCreationData,
                               var stepsList: MutableList<RecordStepCreationInteractor.EnumStepCreation> = ArrayList(),
                               var listConfiguration : List<ConfigurationProxy>? = null)
