package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.ConstantObject
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.ConstantSection
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ReleveConstanteResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableModel
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Turns the groups of a releve into custom sections, then requests variable info and units for
 * every constant id those sections hold.
 */
class ManageReleveConstanteAction(
  private val releve: ReleveConstanteResponse,
  private val interactor: ConstantsHealthDataInteractor
) : () -> Unit {
  override fun invoke() {

    // mutableMapOf keeps insertion order, so sections follow the group order. A group equal to one
    // already seen replaces its variables.
    val sectionHashMap : MutableMap<VariableModel, List<VariableModel>> = mutableMapOf()

    val sectionList = ArrayList<ConstantSection>()

    releve.modelList?.forEach ModeleProxy@{ modeleProxy ->

      modeleProxy.blocs?.forEach BlocVariableProxy@{ blocVariableProxy ->

        val groupList = blocVariableProxy.varibaleModel
          ?.filter { it.type == "GROUPE" }
          ?.sortedWith(VariableOrderComparator())

        val variableList = blocVariableProxy.varibaleModel
          ?.filter { it.type == "VARIABLE" }

        // Each group becomes a section holding its child variables
        groupList?.forEach { groupe ->
          variableList?.filter { it.nodeParent == groupe.nodeIdTree }?.let{
            // A group with no child variables still gets an entry, with an empty list, and so an
            // empty section.
            sectionHashMap.put(groupe, it.sortedWith(VariableOrderComparator()))
          }

        }

      }
    }

    sectionHashMap.forEach { entry ->

      val constantList = ArrayList<ConstantObject>()
      entry.value.forEach { variable ->
        variable.groupe?.let {
          // The constant id is the variable's groupe value. Variables with a null groupe are
          // dropped.
          constantList.add(ConstantObject(it, false))
        }
      }

      // A group with a null label is dropped with its constants, so their ids are never fetched
      // either.
      entry.key.label?.let { sectionName ->
        sectionList.add(ConstantSection(
          sectionName,
          constantList
        ))
      }

    }

    // If inputConstantsHealthData is null, the sections are not stored, but the fetches below
    // still run.
    interactor.inputConstantsHealthData?.customSections = sectionList

    // Ids are collected in section order. An id appearing in several sections is added once per
    // section.
    val constantIdList = ArrayList<String>()
    sectionList.forEach {
      it.constants.forEach {
        constantIdList.add(it.id)
      }
    }

    val callback = object: WebserviceCallbackListener {
      override fun onResponse(call: Call<*>, response: Response<*>) {
        // The response is handed over as is, on a new thread.
        thread(start = true) { ManageReleveConstanteResponseAction(response, interactor)() }
      }

      override fun onFailure(call: Call<*>, t: Throwable) {
        interactor.presenter.showProgressBar(false)
        Timber.d("DLOG - fail - showConstantsFromConfigInProContext - fetchVariableInfo")
      }
    }

    // This runs even when constantIdList is empty.
    ConstantsWebserviceManager.fetchVariableInfo(callback, constantIdList, interactor.context)

    constantIdList.forEach {
      // Units are requested per id without waiting for the variable info callback.
      ConstantsManager.fetchUnits(interactor.context, it, 1)
    }

  }
}
