/*
 * Drives the establishment-choice screen. On each activation it subscribes to back presses and to
 * the view's action stream and refreshes the toolbar. Unless it is resuming, it also fills the
 * view with the patient record and a de-duplicated establishment list. A Resume flag kept through
 * SaveInstanceManager links willResignActive to the next didBecomeActive, so the data load is
 * skipped on return. A selected idnat is mapped back to the input's establishment and reported,
 * like back presses, to input.listener.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlm_core.database.TlmCoreDatabaseReader
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import io.reactivex.subjects.PublishSubject

class TLMBillingEstabChoiceInteractor :
    Interactor<TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter, TLMBillingEstabChoiceRouter>() {

    @Inject
    lateinit var presenter: TLMBillingEstabChoicePresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @field:Named("input")
    lateinit var input: TLMBillingEstabChoiceInput

    /**
     * Cleared rather than disposed on resign, so the same container can take new subscriptions on
     * the next activation.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Any calls held here are cancelled and the map emptied when the interactor resigns.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = LinkedHashMap()

    interface TLMBillingEstabChoicePresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun initRibData(
            recordFirstname: String?,
            recordLastname: String?,
            recordBirthDate: String?,
            recordHealthInsuranceNumber: String?,
            billingUserEstabList: List<ListeValeurItem>
        )

        fun updateToolbar()
    }

    // +-------------+
    // |             |
    // |   private   |
    // |             |
    // +-------------+
    private fun initRib() {

        // The lookup can yield null, and the safe calls below then pass null into each formatter.
        val currentRecord = TlmCoreDatabaseReader.getRecordByRecordId(input.recordId)

        val estab = mutableListOf<ListeValeurItem>()
        // A null list leaves estab empty. contains relies on ListeValeurItem equality, so two
        // inputs with the same name and idnat collapse into one item only if that class compares
        // by value.
        input.availableEstabList?.forEach {
            ListeValeurItem(
                it.establishmentName,
                it.establishmentIdnat
            ).apply {
                if (!estab.contains(this)) {
                    estab.add(this)
                }

            }
        }


        presenter.initRibData(
            StringManager.capitalizeString(currentRecord?.patientFirstname),
            StringManager.getFullNameAndBirthNameWithLastNameFirst(
                null,
                currentRecord?.patientLastname,
                currentRecord?.patientBirthname
            ),
            DateUtil.getSimpleStringDate(currentRecord?.patientBirthDate),
            input.userHealthInsuranceNumber,
            estab
        )
    }

    private fun manageActions(
        action: TLMBillingEstabChoiceView.ACTIONS,
        value: Any?
    ) {
        when (action) {
            TLMBillingEstabChoiceView.ACTIONS.ESTABLISHMENT_SELECTED -> {
                // The payload is expected to be the establishment idnat; any other type throws
                // ClassCastException here.
                val idnat = value as String
                val selectedIndex = input.availableEstabList?.indexOfFirst {
                    it.establishmentIdnat == value
                }

                // selectedIndex is null only when availableEstabList is null.
                if (selectedIndex != null) {
                    input.availableEstabList?.get(selectedIndex)?.let {
                        input.listener.onEstablishmentSelected(it)
                    }
                }
            }

        }
    }

    enum class BundleKeys { Resume }

    // +-------------+
    // |             |
    // |   override  |
    // |             |
    // +-------------+

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Exposed listeners
        actionsDisposable.addAll(
            RootManager.onBackPressed
                .subscribe {
                    input.listener.onBackpress()
                },
            presenter.actionsListener
                .subscribe {
                    manageActions(
                        it.first as TLMBillingEstabChoiceView.ACTIONS,
                        it.second
                    )
                }
        )


        // Runs on every activation, including resumes.
        presenter.updateToolbar()

        val bundle = SaveInstanceManager.instance.getBundle(this)
        // Example: after willResignActive stored true, the next activation resets the flag to
        // false and skips initRib. A first activation finds no flag and loads the data.
        if (bundle?.getBoolean(BundleKeys.Resume.name) == true) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        SaveInstanceManager.instance.getOrCreateBundle(this)
            .putBoolean(BundleKeys.Resume.name, true)

        for ((_, value) in wsCallsMap) {
            value.cancel()
        }
        wsCallsMap.clear()
        actionsDisposable.clear()
        super.willResignActive()
    }

}
