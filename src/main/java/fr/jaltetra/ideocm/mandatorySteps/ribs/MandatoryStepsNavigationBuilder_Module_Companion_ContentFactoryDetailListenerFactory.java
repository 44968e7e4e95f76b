/*
 * Supplies the content-factory detail listener for the mandatory-steps navigation scope by handing
 * the navigation interactor to the module's companion provides method. create() wraps an
 * interactor provider; each get() pulls the interactor from it and calls the static
 * contentFactoryDetailListener, which delegates to the module and rejects a null result. Nothing
 * is cached here, so every get() runs the module method again and any one-per-scope behaviour has
 * to come from whoever wraps this factory.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MandatoryStepsNavigationBuilder_Module_Companion_ContentFactoryDetailListenerFactory implements Factory {
  // Read on every get(), so the listener is built from whatever interactor this provider returns
  // at that moment.
  private final Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_ContentFactoryDetailListenerFactory(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    this.mandatoryStepsNavigationInteractorProvider = mandatoryStepsNavigationInteractorProvider;
  }

  @Override
  public ContentFactoryDetailInteractor.ContentFactoryDetailListener get() {
    return contentFactoryDetailListener(mandatoryStepsNavigationInteractorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_ContentFactoryDetailListenerFactory create(
      Provider<MandatoryStepsNavigationInteractor> mandatoryStepsNavigationInteractorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_ContentFactoryDetailListenerFactory(mandatoryStepsNavigationInteractorProvider);
  }

  // Static so a caller already holding an interactor can skip the Provider while keeping the same
  // null rule as get().
  public static ContentFactoryDetailInteractor.ContentFactoryDetailListener contentFactoryDetailListener(
      MandatoryStepsNavigationInteractor mandatoryStepsNavigationInteractor) {
    ContentFactoryDetailInteractor.ContentFactoryDetailListener listener = MandatoryStepsNavigationBuilder.Module.Companion.contentFactoryDetailListener(mandatoryStepsNavigationInteractor);
    // The provides method must not return null
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
