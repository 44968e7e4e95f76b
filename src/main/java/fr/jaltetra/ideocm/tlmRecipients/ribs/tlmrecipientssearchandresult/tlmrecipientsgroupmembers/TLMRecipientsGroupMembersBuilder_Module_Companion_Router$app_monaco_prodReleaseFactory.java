/*
 * Dagger factory that produces the group-members router by delegating to the Kotlin companion
 * object of the builder module. It holds four providers, calls get on each of them in a fixed
 * order, and passes the results on. It rejects a null router. The scope metadata names the
 * group-members scope, while single-instance reuse comes from whichever caller wraps this factory.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersBuilder.TLMRecipientsGroupMembersScope")
public final class TLMRecipientsGroupMembersBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * These are held as given and never read until get. The constructor and create take them as
     * screen stack, component, view, interactor, which matches the delegate's parameter order.
     */
    private final Provider<TLMRecipientsGroupMembersBuilder.Component> componentProvider;
    private final Provider<TLMRecipientsGroupMembersInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<TLMRecipientsGroupMembersView> viewProvider;

    @Override
    public TLMRecipientsGroupMembersRouter get() {
        // Every call asks all four providers again and builds a new router. This factory caches
        // nothing by itself.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public TLMRecipientsGroupMembersBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsGroupMembersBuilder.Component> componentProvider, Provider<TLMRecipientsGroupMembersView> viewProvider, Provider<TLMRecipientsGroupMembersInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static TLMRecipientsGroupMembersBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsGroupMembersBuilder.Component> componentProvider, Provider<TLMRecipientsGroupMembersView> viewProvider, Provider<TLMRecipientsGroupMembersInteractor> interactorProvider) {
        return new TLMRecipientsGroupMembersBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static TLMRecipientsGroupMembersRouter router$app_monaco_prodRelease(ScreenStack screenStack, TLMRecipientsGroupMembersBuilder.Component component, TLMRecipientsGroupMembersView view, TLMRecipientsGroupMembersInteractor interactor) {
        // The actual construction lives in the companion's provides method. This factory only
        // adapts providers to that method's plain arguments.
        TLMRecipientsGroupMembersRouter router = TLMRecipientsGroupMembersBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null router from the module fails here with Dagger's provides-method error instead of
        // leaking into the graph.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
