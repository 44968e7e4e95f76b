/*
 * Dagger members injector that fills four fields of an AccueilConnexionInteractor from providers.
 * These are two presenter fields, the home connection input bound under @Named("input"), and the
 * listener. injectMembers resolves each provider once per call, in a fixed order. The static
 * inject helpers let a generated component assign fields directly with values it has already
 * resolved.
 */
package fr.jaltetra.ideocm.connection.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AccueilConnexionInteractor_MembersInjector implements MembersInjector<AccueilConnexionInteractor> {
  // Same type as presenterProvider but held separately. If the binding is unscoped, the two
  // presenter fields may receive different instances.
  private final Provider<AccueilConnexionInteractor.AccueilConnexionPresenter> injectedPresenterProvider;

  private final Provider<AccueilConnexionInteractor.AccueilConnexionPresenter> presenterProvider;

  private final Provider<HomeConnectionInput> homeConnectionInputProvider;

  private final Provider<AccueilConnexionInteractor.AccueilConnexionListener> listenerAccueilConnexionProvider;

  public AccueilConnexionInteractor_MembersInjector(
      Provider<AccueilConnexionInteractor.AccueilConnexionPresenter> injectedPresenterProvider,
      Provider<AccueilConnexionInteractor.AccueilConnexionPresenter> presenterProvider,
      Provider<HomeConnectionInput> homeConnectionInputProvider,
      Provider<AccueilConnexionInteractor.AccueilConnexionListener> listenerAccueilConnexionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.homeConnectionInputProvider = homeConnectionInputProvider;
    this.listenerAccueilConnexionProvider = listenerAccueilConnexionProvider;
  }

  @Override
  public void injectMembers(AccueilConnexionInteractor instance) {
    // injectedPresenter is assigned inline because this class has no static helper for it. A
    // component must therefore also write this field itself, as
    // DaggerAccueilConnexionBuilder_Component does.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectHomeConnectionInput(instance, homeConnectionInputProvider.get());
    injectListenerAccueilConnexion(instance, listenerAccueilConnexionProvider.get());
  }

  // Static factory equivalent to the constructor. The providers must be passed in the same order
  // as the constructor parameters, since two of them share a type.
  public static MembersInjector<AccueilConnexionInteractor> create(
      Provider<AccueilConnexionInteractor.AccueilConnexionPresenter> injectedPresenterProvider,
      Provider<AccueilConnexionInteractor.AccueilConnexionPresenter> presenterProvider,
      Provider<HomeConnectionInput> homeConnectionInputProvider,
      Provider<AccueilConnexionInteractor.AccueilConnexionListener> listenerAccueilConnexionProvider) {
    return new AccueilConnexionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, homeConnectionInputProvider, listenerAccueilConnexionProvider);
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor.presenter")
  public static void injectPresenter(AccueilConnexionInteractor instance,
      AccueilConnexionInteractor.AccueilConnexionPresenter presenter) {
    instance.presenter = presenter;
  }

  // The qualifier marks that the HomeConnectionInput comes from the binding named "input", not
  // from any unqualified HomeConnectionInput.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor.homeConnectionInput")
  public static void injectHomeConnectionInput(AccueilConnexionInteractor instance,
      HomeConnectionInput homeConnectionInput) {
    instance.homeConnectionInput = homeConnectionInput;
  }

  // Assigns the listener as given; a null value is not rejected here.
  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor.listenerAccueilConnexion")
  public static void injectListenerAccueilConnexion(AccueilConnexionInteractor instance,
      AccueilConnexionInteractor.AccueilConnexionListener listenerAccueilConnexion) {
    instance.listenerAccueilConnexion = listenerAccueilConnexion;
  }
}
