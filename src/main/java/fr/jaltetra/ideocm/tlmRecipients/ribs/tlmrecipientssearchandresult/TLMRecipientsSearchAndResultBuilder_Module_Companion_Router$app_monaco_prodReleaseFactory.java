/*
 * Builds the screen's router by passing the screen stack, the component, the view and the
 * interactor to the Module companion's router method, and fails if that method returns null. get()
 * resolves all four providers in argument order and creates a new router each time, so a caller
 * that wants one router per component must wrap this factory in a caching provider. The static
 * create and router methods let callers build the factory, or the router, directly.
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
public final class TLMRecipientsSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TLMRecipientsSearchAndResultRouter> {
  // The four providers are stored unresolved, and none is called until get() runs.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsSearchAndResultBuilder.Component> componentProvider;

  private final Provider<TLMRecipientsSearchAndResultView> viewProvider;

  private final Provider<TLMRecipientsSearchAndResultInteractor> interactorProvider;

  public TLMRecipientsSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Arguments are evaluated left to right, so if one provider throws, the providers after it and
    // the companion method are not called.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMRecipientsSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecipientsSearchAndResultBuilder.Component> componentProvider,
      Provider<TLMRecipientsSearchAndResultView> viewProvider,
      Provider<TLMRecipientsSearchAndResultInteractor> interactorProvider) {
    return new TLMRecipientsSearchAndResultBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMRecipientsSearchAndResultRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TLMRecipientsSearchAndResultBuilder.Component component,
      TLMRecipientsSearchAndResultView view, TLMRecipientsSearchAndResultInteractor interactor) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(TLMRecipientsSearchAndResultBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor));
  }
}
