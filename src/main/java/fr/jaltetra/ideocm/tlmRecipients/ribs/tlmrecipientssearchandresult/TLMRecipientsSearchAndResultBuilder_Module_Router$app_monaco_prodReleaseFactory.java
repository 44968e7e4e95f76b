/*
 * Builds the screen's router by passing the screen stack, the component, the view and the
 * interactor to the Module's router method, and fails if that method returns null. The component's
 * initialize uses this factory and wraps it in a caching provider, so each component gets one
 * router, made on its first Router() call. Taken alone, get() resolves all four providers and
 * creates a new router on each call.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultBuilder.TLMRecipientsSearchAndResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TLMRecipientsSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<TLMRecipientsSearchAndResultRouter> {
  // All four providers stay unresolved until get() runs; the screen stack one defers a call to the
  // parent component.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsSearchAndResultBuilder.Component> componentProvider;

  private final Provider<TLMRecipientsSearchAndResultView> viewProvider;

  private final Provider<TLMRecipientsSearchAndResultInteractor> interactorProvider;

  public TLMRecipientsSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecipientsSearchAndResultBuilder.Component> componentProvider,
      Provider<TLMRecipientsSearchAndResultView> viewProvider,
      Provider<TLMRecipientsSearchAndResultInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRecipientsSearchAndResultRouter get() {
    // Arguments are evaluated left to right, so a provider that throws stops the call before the
    // later providers and the Module method run.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMRecipientsSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecipientsSearchAndResultBuilder.Component> componentProvider,
      Provider<TLMRecipientsSearchAndResultView> viewProvider,
      Provider<TLMRecipientsSearchAndResultInteractor> interactorProvider) {
    return new TLMRecipientsSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMRecipientsSearchAndResultRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TLMRecipientsSearchAndResultBuilder.Component component,
      TLMRecipientsSearchAndResultView view, TLMRecipientsSearchAndResultInteractor interactor) {
    // Throws NullPointerException if the Module method returns null.
    return Preconditions.checkNotNullFromProvides(TLMRecipientsSearchAndResultBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor));
  }
}
