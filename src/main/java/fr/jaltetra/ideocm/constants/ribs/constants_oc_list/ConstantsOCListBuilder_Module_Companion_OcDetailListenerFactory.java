/*
 * Supplies the detail-screen listener to Dagger by taking the list interactor from its provider
 * and passing it to ConstantsOCListBuilder.Module.Companion.ocDetailListener, then rejecting a
 * null result. The static create builds the factory from a provider, while the static
 * ocDetailListener lets a component call the provision directly when it already holds an
 * interactor.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListBuilder.ConstantsOCListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConstantsOCListBuilder_Module_Companion_OcDetailListenerFactory implements Factory<ConstantsOCDetailInteractor.ConstantsOCDetailListener> {
  /**
   * Queried again on every get, so whether callers share one interactor depends on how this
   * provider was scoped by whoever built the factory.
   */
  private final Provider<ConstantsOCListInteractor> constantsOCListInteractorProvider;

  public ConstantsOCListBuilder_Module_Companion_OcDetailListenerFactory(
      Provider<ConstantsOCListInteractor> constantsOCListInteractorProvider) {
    this.constantsOCListInteractorProvider = constantsOCListInteractorProvider;
  }

  @Override
  public ConstantsOCDetailInteractor.ConstantsOCDetailListener get() {
    return ocDetailListener(constantsOCListInteractorProvider.get());
  }

  public static ConstantsOCListBuilder_Module_Companion_OcDetailListenerFactory create(
      Provider<ConstantsOCListInteractor> constantsOCListInteractorProvider) {
    return new ConstantsOCListBuilder_Module_Companion_OcDetailListenerFactory(constantsOCListInteractorProvider);
  }

  public static ConstantsOCDetailInteractor.ConstantsOCDetailListener ocDetailListener(
      ConstantsOCListInteractor constantsOCListInteractor) {
    ConstantsOCDetailInteractor.ConstantsOCDetailListener listener = ConstantsOCListBuilder.Module.Companion.ocDetailListener(constantsOCListInteractor);
    // Throws NullPointerException when the module method returns null, so a null listener never
    // reaches an injection site.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
