/*
 * Fills three fields of a PatientRelativesInteractor from providers: the presenter, the root
 * interaction and the input. injectMembers asks each provider for one value per call, in the order
 * presenter, root interaction, input. It asks every provider again on each call and keeps nothing,
 * so two injections can receive different objects if a provider creates new ones. The two static
 * helpers let a component set the root interaction or the input directly without building this
 * injector.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PatientRelativesInteractor_MembersInjector implements MembersInjector<PatientRelativesInteractor> {
  /**
   * Providers are held rather than resolved values, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<PatientRelativesInput> inputProvider;

  public PatientRelativesInteractor_MembersInjector(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PatientRelativesInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<PatientRelativesInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PatientRelativesInput> inputProvider) {
    return new PatientRelativesInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(PatientRelativesInteractor instance) {
    // The presenter is assigned inline because no static helper is declared for it, unlike the
    // other two fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The Named qualifier ties this field to the binding named input, which is why the class carries
   * QualifierMetadata for javax.inject.Named.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor.input")
  @Named("input")
  public static void injectInput(PatientRelativesInteractor instance,
      PatientRelativesInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor.rootInteraction")
  public static void injectRootInteraction(PatientRelativesInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
