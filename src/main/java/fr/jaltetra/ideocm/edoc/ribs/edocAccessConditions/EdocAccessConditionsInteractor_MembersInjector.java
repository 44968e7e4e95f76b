/*
 * Generated members injector that fills four fields of an EdocAccessConditionsInteractor:
 * injectedPresenter, presenter, rootInteraction and input. injectMembers pulls one value from each
 * stored provider and writes the fields in that order, while the static inject helpers let the
 * generated component write the same fields with values it already holds. The input value is bound
 * under the name input, matching the Named qualifier on its helper.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
@QualifierMetadata("javax.inject.Named")
public final class EdocAccessConditionsInteractor_MembersInjector implements MembersInjector<EdocAccessConditionsInteractor> {
  // Two separate presenter providers back the two presenter fields; the component in this package
  // passes the same cached presenter to both.
  private final Provider<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter> injectedPresenterProvider;

  private final Provider<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<EdocAccessConditionsInput> inputProvider;

  public EdocAccessConditionsInteractor_MembersInjector(
      Provider<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter> injectedPresenterProvider,
      Provider<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EdocAccessConditionsInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<EdocAccessConditionsInteractor> create(
      Provider<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter> injectedPresenterProvider,
      Provider<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EdocAccessConditionsInput> inputProvider) {
    return new EdocAccessConditionsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  // Each provider is asked once per call, so injecting twice with unscoped providers can give the
  // interactor new objects the second time.
  @Override
  public void injectMembers(EdocAccessConditionsInteractor instance) {
    // injectedPresenter is assigned directly rather than through a static helper, which requires
    // the field to be visible from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The signature annotation records which interactor field each helper writes; the helpers only
  // assign and do no null check.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsInteractor.presenter")
  public static void injectPresenter(EdocAccessConditionsInteractor instance,
      EdocAccessConditionsInteractor.EdocAccessConditionsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsInteractor.rootInteraction")
  public static void injectRootInteraction(EdocAccessConditionsInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier ties this helper to the input binding; the component passes its stored
  // builder input here.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsInteractor.input")
  public static void injectInput(EdocAccessConditionsInteractor instance,
      EdocAccessConditionsInput input) {
    instance.input = input;
  }
}
