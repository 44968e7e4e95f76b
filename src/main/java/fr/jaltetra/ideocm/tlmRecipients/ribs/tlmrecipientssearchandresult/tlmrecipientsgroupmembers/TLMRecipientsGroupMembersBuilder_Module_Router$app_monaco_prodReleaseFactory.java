/*
 * Dagger factory that builds the group-members router through the static provides method on the
 * builder module, not its companion. ComponentImpl wraps this factory in DoubleCheck, so in the
 * component the router is created once. The static router method can also be called directly with
 * plain arguments.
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
public final class TLMRecipientsGroupMembersBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Stored unresolved. Resolution happens only inside get, so building this factory does not
     * force the view, interactor or parent screen stack.
     */
    private final Provider<TLMRecipientsGroupMembersBuilder.Component> componentProvider;
    private final Provider<TLMRecipientsGroupMembersInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<TLMRecipientsGroupMembersView> viewProvider;

    @Override
    public TLMRecipientsGroupMembersRouter get() {
        // Without an outer DoubleCheck, every call would construct a fresh router from the current
        // provider values.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public TLMRecipientsGroupMembersBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsGroupMembersBuilder.Component> componentProvider, Provider<TLMRecipientsGroupMembersView> viewProvider, Provider<TLMRecipientsGroupMembersInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static TLMRecipientsGroupMembersBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsGroupMembersBuilder.Component> componentProvider, Provider<TLMRecipientsGroupMembersView> viewProvider, Provider<TLMRecipientsGroupMembersInteractor> interactorProvider) {
        return new TLMRecipientsGroupMembersBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static TLMRecipientsGroupMembersRouter router$app_monaco_prodRelease(ScreenStack screenStack, TLMRecipientsGroupMembersBuilder.Component component, TLMRecipientsGroupMembersView view, TLMRecipientsGroupMembersInteractor interactor) {
        // Delegates to the module's provides method, passing the arguments in the same screen
        // stack, component, view, interactor order.
        TLMRecipientsGroupMembersRouter router = TLMRecipientsGroupMembersBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // Turns a null router from the module into an immediate failure.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
