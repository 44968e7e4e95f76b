/*
 * Fills the injected fields of a DicomSeriesListInteractor: injectedPresenter, presenter,
 * rootInteraction, input and listener. An injector instance pulls one value from each of its
 * providers and assigns them in field order. The static setters do the same assignment for one
 * field at a time, which lets ComponentImpl inject without building this class. The input field is
 * bound under the qualifier name "input".
 */
package fr.jaltetra.ideocm.dicom.ribs.series;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dicom.objects.DicomSeriesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class DicomSeriesListInteractor_MembersInjector implements MembersInjector<DicomSeriesListInteractor> {
  /**
   * Feeds injectedPresenter. It is kept apart from presenterProvider even though both supply the
   * same type, so the two fields can come from different sources.
   */
  private final Provider<DicomSeriesListInteractor.DicomSeriesListPresenter> injectedPresenterProvider;

  private final Provider<DicomSeriesListInteractor.DicomSeriesListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DicomSeriesInput> inputProvider;

  private final Provider<DicomSeriesListInteractor.DicomSeriesListListener> listenerProvider;

  public DicomSeriesListInteractor_MembersInjector(
      Provider<DicomSeriesListInteractor.DicomSeriesListPresenter> injectedPresenterProvider,
      Provider<DicomSeriesListInteractor.DicomSeriesListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DicomSeriesInput> inputProvider,
      Provider<DicomSeriesListInteractor.DicomSeriesListListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Only stores the providers; none is read until injectMembers runs.
   */
  public static MembersInjector<DicomSeriesListInteractor> create(
      Provider<DicomSeriesListInteractor.DicomSeriesListPresenter> injectedPresenterProvider,
      Provider<DicomSeriesListInteractor.DicomSeriesListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DicomSeriesInput> inputProvider,
      Provider<DicomSeriesListInteractor.DicomSeriesListListener> listenerProvider) {
    return new DicomSeriesListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, listenerProvider);
  }

  @Override
  public void injectMembers(DicomSeriesListInteractor instance) {
    // Each provider is read once per call, in field order. If one provider instance is passed for
    // both presenter slots and it caches, the two fields end up equal.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Static setters allow a single field to be assigned without an injector instance, as
   * ComponentImpl does.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor.presenter")
  public static void injectPresenter(DicomSeriesListInteractor instance,
      DicomSeriesListInteractor.DicomSeriesListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor.rootInteraction")
  public static void injectRootInteraction(DicomSeriesListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The "input" qualifier means only a DicomSeriesInput bound under that name is injected here.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor.input")
  public static void injectInput(DicomSeriesListInteractor instance, DicomSeriesInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor.listener")
  public static void injectListener(DicomSeriesListInteractor instance,
      DicomSeriesListInteractor.DicomSeriesListListener listener) {
    // No null check: whatever the caller passes is stored as is.
    instance.listener = listener;
  }
}
