/*
 * Builds the recipients search-and-result screen: it inflates the view, creates the interactor by
 * hand, and passes both to a Dagger component along with the input and the parent component, and
 * that component returns the router. The same component also acts as the parent component for four
 * child builders (search, shortcuts, ODS result and group members), all of which are created in
 * the router provider. The ODS result listener is taken from this interactor, so the ODS result
 * child reports back to it. Because the presenter, the listener and the router are scoped, each
 * component holds one instance of each.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersScreen
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsBuilder

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class TLMRecipientsSearchAndResultBuilder(dependency: ParentComponent) :
    ViewBuilder<TLMRecipientsSearchAndResultView, TLMRecipientsSearchAndResultRouter,
            TLMRecipientsSearchAndResultBuilder.ParentComponent>(
        dependency
    ) {

    // region ViewBuilder
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TLMRecipientsSearchAndResultView {
        // attachToRoot is false, so the view comes back unattached to parentViewGroup. The cast
        // requires the layout's root element to be a TLMRecipientsSearchAndResultView; any other
        // root type throws ClassCastException.
        return inflater.inflate(R.layout.rib_tlm_recipients_search_and_result, parentViewGroup, false) as TLMRecipientsSearchAndResultView
    }
    // endregion

    // region Public
    fun build(parentViewGroup: ViewGroup, input: TLMRecipientsSearchAndResultInput): TLMRecipientsSearchAndResultRouter {
        // ViewBuilder.createView calls inflateView above with an inflater taken from the parent's
        // context.
        val view = createView(parentViewGroup)
        // The interactor is created here and not by Dagger, then bound as an instance, so the
        // listener provider and the router provider both receive this same object.
        val interactor = TLMRecipientsSearchAndResultInteractor()
        // Each build call creates a new generated component, so scoped objects are never shared
        // between two routers built by this builder.
        return DaggerTLMRecipientsSearchAndResultBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .input(input)
            .interactor(interactor)
            .build()
            .Router()
    }
    // endregion

    // region DI
    interface ParentComponent {
        // region Dependencies
        fun rootInteraction(): RootManager.RootInteraction
        /**
         * Reaches the router provider, where the router receives it to manage the screens it
         * opens.
         */
        fun screenStack(): ScreenStack
        // endregion
    }

    /**
     * Because it extends the children's ParentComponent interfaces, this component must be able to
     * supply every dependency those children declare, either from ParentComponent or from Module.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [TLMRecipientsSearchAndResultBuilder.Module::class])
    @TLMRecipientsSearchAndResultScope
    interface Component :
        InteractorBaseComponent<TLMRecipientsSearchAndResultInteractor>,
        BuilderComponent,
        TLMRecipientsSearchBuilder.ParentComponent,
        TLMRecipientsShortcutsBuilder.ParentComponent,
        ODSResultBuilder.ParentComponent,
        TLMRecipientsGroupMembersBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            // region Dependencies
            fun parentComponent(component: ParentComponent): Builder
            // endregion

            // region Objects
            @BindsInstance
            fun view(view: TLMRecipientsSearchAndResultView): Builder

            @BindsInstance
            fun input(@Named("input") input: TLMRecipientsSearchAndResultInput): Builder

            @BindsInstance
            fun interactor(interactor: TLMRecipientsSearchAndResultInteractor): Builder
            // endregion

            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * Provision method that build() calls to get the scoped router.
         */
        fun Router(): TLMRecipientsSearchAndResultRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Binds the view as the presenter, so the view type must implement
         * TLMRecipientsSearchAndResultPresenter.
         */
        @Binds
        @TLMRecipientsSearchAndResultScope
        internal abstract fun presenter(view: TLMRecipientsSearchAndResultView): TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter

        @dagger.Module
        companion object {
            /**
             * Exposes the interactor's own odsResultListener object, so ODS result events go to
             * the interactor that owns this scope.
             */
            @Provides
            @TLMRecipientsSearchAndResultScope
            @JvmStatic
            internal fun ODSResultListener(tlmRecipientsSearchAndResultInteractor: TLMRecipientsSearchAndResultInteractor): ODSResultInteractor.ODSResultListener {
                return tlmRecipientsSearchAndResultInteractor.odsResultListener
            }

            /**
             * The component is injected into its own provider and passed to every child builder as
             * its parent, so the children resolve their dependencies through this scope.
             */
            @Provides
            @TLMRecipientsSearchAndResultScope
            @JvmStatic
            internal fun router(
                screenStack: ScreenStack,
                component: Component,
                view: TLMRecipientsSearchAndResultView,
                interactor: TLMRecipientsSearchAndResultInteractor
            ): TLMRecipientsSearchAndResultRouter =
                TLMRecipientsSearchAndResultRouter(
                    view,
                    interactor,
                    component,
                    screenStack,
                    TLMRecipientsSearchBuilder(component),
                    TLMRecipientsShortcutsBuilder(component),
                    ODSResultBuilder(component),
                    TLMRecipientsGroupMembersScreen(TLMRecipientsGroupMembersBuilder(component))
                )
        }
    }
    //endregion

    //region Custom Scope
    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class TLMRecipientsSearchAndResultScope

    @Qualifier
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class TLMRecipientsSearchAndResultInternal
    // endregion
}
