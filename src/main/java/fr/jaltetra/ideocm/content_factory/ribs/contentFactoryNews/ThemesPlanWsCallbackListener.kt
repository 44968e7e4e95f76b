/*
 * Turns the patient's plan reply into a list of theme labels stored through
 * ContentFactoryManager.setThemes. Parsing runs on a new thread once a reply arrives while the
 * interactor is attached; failures are only logged, so the stored themes stay unchanged.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementSelectionneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

internal class ThemesPlanWsCallbackListener(private val interactor: ContentFactoryNewsInteractor) : WebserviceCallbackListener {
	
	// #region Override WebserviceCallbackListener implementation
	
    override fun onResponse(call: Call<*>, response: Response<*>) {
        
		Timber.d("D2LOG - ContentFactoryNewsInteractor - getPatientThemesUsingPlan - att?:" + interactor.isAttached + " ")
        
        if(!interactor.isAttached) return
        
        // Parsing runs off the calling thread, so setThemes is invoked from that background
        // thread.
        Thread { parseThemes(response) }.start()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e(t)
    }
	
	// #endregion
	
	// #region Private static methods
	
	companion object {
		
		private fun parseThemes(response: Response<*>) {
			
			// A null body stops parsing without calling setThemes; a non-null body is cast
			// unchecked to a plan list.
			val plansDPOA = (response.body() ?: return) as List<DPOAPlanProxy>
			
			val selectedElements = arrayListOf<DPOAElementSelectionneProxy>()
			
			val themes = arrayListOf<String>()
			
			// Parse DPOA plans, to extract the elements
			
			plansDPOA.forEach { plan ->
				if(plan.elementsSelectionnes != null) {
					selectedElements.addAll(plan.elementsSelectionnes!!)
				}
			}
			
			// For element list, extract the PROBLEME ones, as they are considered as THEMES
			
			selectedElements.forEach { element ->
				if(element.element?.type == DPOAElementProxy.TypeEnum.PROBLEME) {
					// Only PROBLEME elements reach here; each adds one entry in plan order, with
					// "No label" when the label is missing, and repeated labels are kept.
					val elementLabel = element.element?.libelle ?: "No label"
					themes.add(elementLabel)
				}
			}
			
			ContentFactoryManager.setThemes(themes)
		}
	}
}
