/*
 * Drives the record screen. Once active, it subscribes to back presses and presenter actions,
 * refreshes the toolbar, and shows the input's contact unless a saved bundle marks the screen as
 * resumed. The selection action hands the contact back through the input's record listener.
 * Subscriptions sit in one composite that is cleared on resign, so each activation subscribes
 * afresh.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord

import android.os.BaseBundle

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class PHMRecordRibInteractor : Interactor<PHMRecordRibInteractor.PHMRecordRibPresenter, PHMRecordRibRouter>() {

    @Inject
    lateinit var presenter: PHMRecordRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @field:Named("input")
    lateinit var input: ContactPHMRecordInput

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    private fun manageActions(actions: PHMRecordRibView.ACTIONS, value: Any?) {
        when (actions) {
            // Selection is the only action handled. The value is ignored, and the contact from the
            // input is returned.
            PHMRecordRibView.ACTIONS.onSelectionButtonClick -> input.recordListener.onSelectionDone(input.contact)
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it.first as PHMRecordRibView.ACTIONS, it.second) }
        )

        presenter.updateToolbar()

        // The bundle is stored per interactor and is null when nothing was saved for this one.
        val savedBundle: BaseBundle? = SaveInstanceManager.getInstance().getBundle(this)

        // A resumed screen keeps its current content; the flag is consumed once
        if (savedBundle != null) {
            // If Resume is true, showContact is skipped this once and the flag is reset, so a
            // later activation shows the contact again.
            if (savedBundle.getBoolean(BundleKeys.Resume.name)) {
                savedBundle.putBoolean(BundleKeys.Resume.name, false)
            } else {
                presenter.showContact(input.contact)
            }
        } else {
            presenter.showContact(input.contact)
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear() disposes the subscriptions but leaves the composite usable, unlike dispose(), so
        // didBecomeActive can add to it again.
        actionsDisposable.clear()
    }


    enum class BundleKeys {
        Resume
    }

    interface PHMRecordRibPresenter {
        fun showContact(contact: ContactHorsAnnuaireProxy)
        fun updateToolbar()
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }
}
