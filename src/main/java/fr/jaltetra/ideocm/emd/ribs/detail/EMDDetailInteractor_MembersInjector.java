/*
 * Writes the four injected fields of an EMDDetailInteractor, either from providers in
 * injectMembers or through static helpers that the component calls with values it already holds.
 * injectMembers pulls each provider once, in the order injectedPresenter, presenter,
 * rootInteraction, input, and assigns the values with no null checks, so a provider that returns
 * null leaves that field null. The helpers are plain field writes: presenter, rootInteraction and
 * input each have one, while injectedPresenter is written inline.
 */
package fr.jaltetra.ideocm.emd.ribs.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.emd.objects.InputEMDDetail;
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
public final class EMDDetailInteractor_MembersInjector implements MembersInjector<EMDDetailInteractor> {
  // injectedPresenter and presenter have separate providers, so each field gets whatever its own
  // provider returns; the component path fills both from one source.
  private final Provider<EMDDetailInteractor.EMDDetailPresenter> injectedPresenterProvider;

  private final Provider<EMDDetailInteractor.EMDDetailPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InputEMDDetail> inputProvider;

  public EMDDetailInteractor_MembersInjector(
      Provider<EMDDetailInteractor.EMDDetailPresenter> injectedPresenterProvider,
      Provider<EMDDetailInteractor.EMDDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputEMDDetail> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<EMDDetailInteractor> create(
      Provider<EMDDetailInteractor.EMDDetailPresenter> injectedPresenterProvider,
      Provider<EMDDetailInteractor.EMDDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputEMDDetail> inputProvider) {
    return new EMDDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(EMDDetailInteractor instance) {
    // injectedPresenter has no static helper, so it is assigned directly, which requires the field
    // to be visible from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailInteractor.presenter")
  public static void injectPresenter(EMDDetailInteractor instance,
      EMDDetailInteractor.EMDDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailInteractor.rootInteraction")
  public static void injectRootInteraction(EMDDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The @Named("input") qualifier ties this field to the named input binding; the component passes
  // the builder's input here.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailInteractor.input")
  public static void injectInput(EMDDetailInteractor instance, InputEMDDetail input) {
    instance.input = input;
  }
}
