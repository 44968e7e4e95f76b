/*
 * Fills the four injectable fields of a ProgressNotesContentInteractor from providers.
 * injectMembers resolves each provider once per call. It assigns injectedPresenter directly, then
 * sets presenter, listener and input through the static setters. The component's
 * injectProgressNotesContentInteractor also calls those setters on their own, with values it
 * obtains itself rather than through this class's providers. Each field has its own provider, so
 * the two presenter fields may receive different objects unless their providers share an instance.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesContentInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProgressNotesContentInteractor_MembersInjector implements MembersInjector<ProgressNotesContentInteractor> {
  // Feeds the injectedPresenter field, which is written directly rather than through a static
  // setter.
  private final Provider<ProgressNotesContentInteractor.ProgressNotesContentPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesContentInteractor.ProgressNotesContentPresenter> presenterProvider;

  private final Provider<ProgressNotesContentInteractor.ProgressNotesContentListener> listenerProvider;

  private final Provider<ProgressNotesContentInput> inputProvider;

  public ProgressNotesContentInteractor_MembersInjector(
      Provider<ProgressNotesContentInteractor.ProgressNotesContentPresenter> injectedPresenterProvider,
      Provider<ProgressNotesContentInteractor.ProgressNotesContentPresenter> presenterProvider,
      Provider<ProgressNotesContentInteractor.ProgressNotesContentListener> listenerProvider,
      Provider<ProgressNotesContentInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static MembersInjector<ProgressNotesContentInteractor> create(
      Provider<ProgressNotesContentInteractor.ProgressNotesContentPresenter> injectedPresenterProvider,
      Provider<ProgressNotesContentInteractor.ProgressNotesContentPresenter> presenterProvider,
      Provider<ProgressNotesContentInteractor.ProgressNotesContentListener> listenerProvider,
      Provider<ProgressNotesContentInput> inputProvider) {
    return new ProgressNotesContentInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(ProgressNotesContentInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor.presenter")
  public static void injectPresenter(ProgressNotesContentInteractor instance,
      ProgressNotesContentInteractor.ProgressNotesContentPresenter presenter) {
    // No null check: whatever presenter is passed, including null, is stored.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor.listener")
  public static void injectListener(ProgressNotesContentInteractor instance,
      ProgressNotesContentInteractor.ProgressNotesContentListener listener) {
    instance.listener = listener;
  }

  // The Named("input") qualifier ties this field to the ProgressNotesContentInput binding named
  // input, distinct from any unqualified binding of that type.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor.input")
  public static void injectInput(ProgressNotesContentInteractor instance,
      ProgressNotesContentInput input) {
    // Stores input unchanged; the component passes the builder's optional value here, so this may
    // be null.
    instance.input = input;
  }
}
