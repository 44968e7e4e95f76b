/*
 * Fills four fields of a form-detail interactor (injectedPresenter, presenter, rootInteraction and
 * input) from providers. injectMembers reads each provider once and assigns the values in a fixed
 * order. The static inject helpers set single fields without an instance of this class, and the
 * component in this package calls them directly with its own values.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TLMFormDetailInteractor_MembersInjector implements MembersInjector<TLMFormDetailInteractor> {
  // Feeds the injectedPresenter field, which is assigned inline in injectMembers rather than
  // through a static helper.
  private final Provider<TLMFormDetailInteractor.TLMFormDetailPresenter> injectedPresenterProvider;

  // Feeds the presenter field, a separate field from injectedPresenter. The two providers may
  // return the same object, as they do in the component.
  private final Provider<TLMFormDetailInteractor.TLMFormDetailPresenter> presenterProvider;

  // Its value is stored as given; this class does no null check.
  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMFormDetailInput> inputProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public TLMFormDetailInteractor_MembersInjector(
      Provider<TLMFormDetailInteractor.TLMFormDetailPresenter> injectedPresenterProvider,
      Provider<TLMFormDetailInteractor.TLMFormDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMFormDetailInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TLMFormDetailInteractor> create(
      Provider<TLMFormDetailInteractor.TLMFormDetailPresenter> injectedPresenterProvider,
      Provider<TLMFormDetailInteractor.TLMFormDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMFormDetailInput> inputProvider) {
    return new TLMFormDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMFormDetailInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Goes through the static helper so that the same assignment path serves both this injector
    // and direct callers.
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor.presenter")
  public static void injectPresenter(TLMFormDetailInteractor instance,
      TLMFormDetailInteractor.TLMFormDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor.rootInteraction")
  public static void injectRootInteraction(TLMFormDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier ties this field to the input binding with that name rather than
  // to any TLMFormDetailInput.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor.input")
  public static void injectInput(TLMFormDetailInteractor instance, TLMFormDetailInput input) {
    instance.input = input;
  }
}
