/*
 * Fills three fields of a PatientRelativesCreationInteractor: the presenter, the root interaction
 * and the input. injectMembers takes one value from each provider per call, in the order
 * presenter, root interaction, input, and caches none of them. The static helpers write one field
 * each. DaggerPatientRelativesCreationBuilder_Component calls those helpers directly and sets the
 * presenter itself, rather than building this injector. Its injectInput is always passed the input
 * the builder received.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PatientRelativesCreationInteractor_MembersInjector implements MembersInjector<PatientRelativesCreationInteractor> {
  /**
   * Provider values are resolved only inside injectMembers, never at construction.
   */
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<PatientRelativesCreationInput> inputProvider;

  public PatientRelativesCreationInteractor_MembersInjector(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PatientRelativesCreationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<PatientRelativesCreationInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PatientRelativesCreationInput> inputProvider) {
    return new PatientRelativesCreationInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(PatientRelativesCreationInteractor instance) {
    // The presenter is assigned inline; only the root interaction and input have static helpers.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The Named qualifier selects the binding named input for this field, matching the
   * QualifierMetadata on the class.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationInteractor.input")
  @Named("input")
  public static void injectInput(PatientRelativesCreationInteractor instance,
      PatientRelativesCreationInput input) {
    instance.input = input;
  }

  /**
   * A plain field write: a null argument is stored without a check, so any null check must happen
   * in the caller, as the component does before calling.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationInteractor.rootInteraction")
  public static void injectRootInteraction(PatientRelativesCreationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
