/*
 * Fills a DicomInteractor's three injected fields: the presenter, the root interaction and the
 * input qualified as @Named("input"). injectMembers pulls one value from each provider and assigns
 * them in that order. The two static helpers let a component set a single field from a value it
 * already holds, as DaggerDicomBuilder_Component does.
 */
package fr.jaltetra.ideocm.dicom.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dicom.objects.DicomInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DicomInteractor_MembersInjector implements MembersInjector<DicomInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DicomInput> inputProvider;

  public DicomInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<DicomInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<DicomInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<DicomInput> inputProvider) {
    return new DicomInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(DicomInteractor instance) {
    // The presenter is written straight to the field because no static helper exists for it.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    // If an earlier provider throws, the fields assigned before it stay set on the instance.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.DicomInteractor.rootInteraction")
  public static void injectRootInteraction(DicomInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dicom.ribs.DicomInteractor.input")
  @Named("input")
  public static void injectInput(DicomInteractor instance, DicomInput input) {
    instance.input = input;
  }
}
