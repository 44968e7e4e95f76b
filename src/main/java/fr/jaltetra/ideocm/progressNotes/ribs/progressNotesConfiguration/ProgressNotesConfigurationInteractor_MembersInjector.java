/*
 * Fills the dependency fields of an already constructed ProgressNotesConfigurationInteractor. Used
 * as an instance, it holds five providers, and injectMembers draws one value from each and writes
 * the injectedPresenter, presenter, listener, rootInteraction and input fields in that order. The
 * static inject helpers each write a single field and can be called on their own, which is how
 * ComponentImpl fills the interactor without building this injector. Nothing here checks for null,
 * so whatever a provider returns is stored as is.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesConfigurationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgressNotesConfigurationInteractor_MembersInjector implements MembersInjector<ProgressNotesConfigurationInteractor> {
  // Kept apart from presenterProvider because the interactor has two presenter fields; each field
  // is filled from its own provider, so the two may end up holding different objects.
  private final Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter> injectedPresenterProvider;

  private final Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter> presenterProvider;

  private final Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ProgressNotesConfigurationInput> inputProvider;

  public ProgressNotesConfigurationInteractor_MembersInjector(
      Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter> injectedPresenterProvider,
      Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter> presenterProvider,
      Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ProgressNotesConfigurationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Same as the constructor; the providers are only stored, so none is called until injectMembers
  // runs.
  public static MembersInjector<ProgressNotesConfigurationInteractor> create(
      Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter> injectedPresenterProvider,
      Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter> presenterProvider,
      Provider<ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ProgressNotesConfigurationInput> inputProvider) {
    return new ProgressNotesConfigurationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  // Calls each provider exactly once per call, so an unscoped provider yields new objects on each
  // injection; a provider that throws leaves the earlier fields written and the later ones
  // untouched.
  @Override
  public void injectMembers(ProgressNotesConfigurationInteractor instance) {
    // Written directly rather than through a static helper, so only injectMembers sets this field;
    // callers using the helpers alone must set it themselves, as ComponentImpl does.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The input qualifier tells the injector which ProgressNotesConfigurationInput binding fills
  // this field; a null input is stored without complaint.
  @Named("input")
  @InjectedFieldSignature(
      "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor.input"
  )
  public static void injectInput(ProgressNotesConfigurationInteractor instance,
      ProgressNotesConfigurationInput input) {
    instance.input = input;
  }

  // Overwrites any listener already set, so repeated injection keeps only the newest value.
  @InjectedFieldSignature(
      "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor.listener"
  )
  public static void injectListener(ProgressNotesConfigurationInteractor instance,
      ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener listener) {
    instance.listener = listener;
  }

  // Sets only presenter; injectedPresenter is a separate field this helper leaves alone.
  @InjectedFieldSignature(
      "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor.presenter"
  )
  public static void injectPresenter(ProgressNotesConfigurationInteractor instance,
      ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter presenter) {
    instance.presenter = presenter;
  }

  // Plain assignment with no null check, like the other helpers.
  @InjectedFieldSignature(
      "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor.rootInteraction"
  )
  public static void injectRootInteraction(ProgressNotesConfigurationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
