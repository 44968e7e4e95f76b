/*
 * Fills the four injectable fields of a TlmRecordContentListInteractor: injectedPresenter,
 * presenter, rootInteraction and input. injectMembers() reads one value from each provider in that
 * order and assigns it. The static inject helpers let a component set single fields with values it
 * already holds, as ComponentImpl does. The input binding carries the Named("input") qualifier, so
 * it must be bound under that name.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TlmRecordContentListInteractor_MembersInjector implements MembersInjector<TlmRecordContentListInteractor> {
  /**
   * Separate providers back the two presenter fields; they yield the same object only if the bound
   * presenter is memoized, as it is in ComponentImpl.
   */
  private final Provider<TlmRecordContentListInteractor.TlmRecordContentListPresenter> injectedPresenterProvider;

  private final Provider<TlmRecordContentListInteractor.TlmRecordContentListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TlmRecordContentListInput> inputProvider;

  public TlmRecordContentListInteractor_MembersInjector(
      Provider<TlmRecordContentListInteractor.TlmRecordContentListPresenter> injectedPresenterProvider,
      Provider<TlmRecordContentListInteractor.TlmRecordContentListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TlmRecordContentListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TlmRecordContentListInteractor> create(
      Provider<TlmRecordContentListInteractor.TlmRecordContentListPresenter> injectedPresenterProvider,
      Provider<TlmRecordContentListInteractor.TlmRecordContentListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TlmRecordContentListInput> inputProvider) {
    return new TlmRecordContentListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TlmRecordContentListInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * Static so a component can set the presenter field without building an injector; the annotation
   * records which field it targets.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListInteractor.presenter")
  public static void injectPresenter(TlmRecordContentListInteractor instance,
      TlmRecordContentListInteractor.TlmRecordContentListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListInteractor.rootInteraction")
  public static void injectRootInteraction(TlmRecordContentListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * Named("input") ties this field to the qualified input binding rather than to any unqualified
   * TlmRecordContentListInput.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListInteractor.input")
  public static void injectInput(TlmRecordContentListInteractor instance,
      TlmRecordContentListInput input) {
    instance.input = input;
  }
}
