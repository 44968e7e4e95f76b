/*
 * Sets the five dependency fields of a PatientRelativesListInteractor from providers.
 * injectMembers reads each provider once per call and assigns injectedPresenter directly, then
 * sets presenter, rootInteraction, listener and input through the static inject methods. The
 * component calls those static methods itself, using values it takes from its own providers and
 * parent. So the static methods are the shared path for assigning fields, while the providers held
 * here matter only when injectMembers is used.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PatientRelativesListInteractor_MembersInjector implements MembersInjector<PatientRelativesListInteractor> {
  // There are two separate providers for the same presenter type, one for the injectedPresenter
  // field and one for presenter. They may return different objects, unlike the component, which
  // hands both fields the same cached view.
  private final Provider<PatientRelativesListInteractor.PatientRelativesListRibPresenter> injectedPresenterProvider;

  private final Provider<PatientRelativesListInteractor.PatientRelativesListRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<PatientRelativesListInteractor.PatientRelativesListListener> listenerProvider;

  private final Provider<PatientRelativesListInput> inputProvider;

  public PatientRelativesListInteractor_MembersInjector(
      Provider<PatientRelativesListInteractor.PatientRelativesListRibPresenter> injectedPresenterProvider,
      Provider<PatientRelativesListInteractor.PatientRelativesListRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PatientRelativesListInteractor.PatientRelativesListListener> listenerProvider,
      Provider<PatientRelativesListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  // Same as the constructor, and the providers are stored without null checks.
  public static MembersInjector<PatientRelativesListInteractor> create(
      Provider<PatientRelativesListInteractor.PatientRelativesListRibPresenter> injectedPresenterProvider,
      Provider<PatientRelativesListInteractor.PatientRelativesListRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PatientRelativesListInteractor.PatientRelativesListListener> listenerProvider,
      Provider<PatientRelativesListInput> inputProvider) {
    return new PatientRelativesListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(PatientRelativesListInteractor instance) {
    // No value is checked for null here, so a provider that returns null leaves the matching field
    // null. A provider that throws stops injection with the earlier fields already assigned.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The annotation records which interactor field this method writes.
  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor.presenter")
  public static void injectPresenter(PatientRelativesListInteractor instance,
      PatientRelativesListInteractor.PatientRelativesListRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor.rootInteraction")
  public static void injectRootInteraction(PatientRelativesListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor.listener")
  public static void injectListener(PatientRelativesListInteractor instance,
      PatientRelativesListInteractor.PatientRelativesListListener listener) {
    instance.listener = listener;
  }

  // The Named("input") qualifier ties this field to the PatientRelativesListInput binding carrying
  // that qualifier rather than to an unqualified one.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor.input")
  public static void injectInput(PatientRelativesListInteractor instance,
      PatientRelativesListInput input) {
    instance.input = input;
  }
}
