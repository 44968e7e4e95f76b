/*
 * Fills the four injectable fields of a PHMResultsRibInteractor. injectMembers reads one value
 * from each of four providers and assigns them in a fixed order. The static inject methods each
 * write a single field. The component's inject path calls those methods directly with values it
 * already holds, bypassing this class's providers. The input field is bound under the name
 * "input", so a differently named or unnamed ContactPHMResultInput binding does not reach it.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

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
    "deprecation",
    "nullness:allowed"
})
public final class PHMResultsRibInteractor_MembersInjector implements MembersInjector<PHMResultsRibInteractor> {
  // Two presenter providers feed two separate fields; the component path supplies the same object
  // to both.
  private final Provider<PHMResultsRibInteractor.PHMResultsRibPresenter> injectedPresenterProvider;

  private final Provider<PHMResultsRibInteractor.PHMResultsRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContactPHMResultInput> inputProvider;

  public PHMResultsRibInteractor_MembersInjector(
      Provider<PHMResultsRibInteractor.PHMResultsRibPresenter> injectedPresenterProvider,
      Provider<PHMResultsRibInteractor.PHMResultsRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContactPHMResultInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<PHMResultsRibInteractor> create(
      Provider<PHMResultsRibInteractor.PHMResultsRibPresenter> injectedPresenterProvider,
      Provider<PHMResultsRibInteractor.PHMResultsRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContactPHMResultInput> inputProvider) {
    return new PHMResultsRibInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(PHMResultsRibInteractor instance) {
    // injectedPresenter is assigned directly, while the other three fields go through the static
    // helpers. If any provider throws, every field after it stays unset, so on a failing
    // rootInteraction provider the input field keeps its old value.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The signature string names the exact field this method writes, which is presenter rather than
  // injectedPresenter.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibInteractor.presenter")
  public static void injectPresenter(PHMResultsRibInteractor instance,
      PHMResultsRibInteractor.PHMResultsRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibInteractor.rootInteraction")
  public static void injectRootInteraction(PHMResultsRibInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier means only the binding named "input" is used for this field.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibInteractor.input")
  @Named("input")
  public static void injectInput(PHMResultsRibInteractor instance, ContactPHMResultInput input) {
    instance.input = input;
  }
}
