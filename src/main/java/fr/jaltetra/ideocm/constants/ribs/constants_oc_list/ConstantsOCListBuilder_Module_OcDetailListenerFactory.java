/*
 * Turns the list interactor into the detail-screen listener by calling
 * ConstantsOCListBuilder.Module.ocDetailListener on it and returning the listener only if it is
 * non-null. DaggerConstantsOCListBuilder_Component wraps this factory in DoubleCheck, so inside
 * one component the listener is made once and then reused.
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
public final class ConstantsOCListBuilder_Module_OcDetailListenerFactory implements Factory<ConstantsOCDetailInteractor.ConstantsOCDetailListener> {
  /**
   * Read on each get; the component passes an InstanceFactory over the interactor it was built
   * with, so every call there sees that same interactor.
   */
  private final Provider<ConstantsOCListInteractor> constantsOCListInteractorProvider;

  public ConstantsOCListBuilder_Module_OcDetailListenerFactory(
      Provider<ConstantsOCListInteractor> constantsOCListInteractorProvider) {
    this.constantsOCListInteractorProvider = constantsOCListInteractorProvider;
  }

  @Override
  public ConstantsOCDetailInteractor.ConstantsOCDetailListener get() {
    return ocDetailListener(constantsOCListInteractorProvider.get());
  }

  public static ConstantsOCListBuilder_Module_OcDetailListenerFactory create(
      Provider<ConstantsOCListInteractor> constantsOCListInteractorProvider) {
    return new ConstantsOCListBuilder_Module_OcDetailListenerFactory(constantsOCListInteractorProvider);
  }

  public static ConstantsOCDetailInteractor.ConstantsOCDetailListener ocDetailListener(
      ConstantsOCListInteractor constantsOCListInteractor) {
    ConstantsOCDetailInteractor.ConstantsOCDetailListener listener = ConstantsOCListBuilder.Module.ocDetailListener(constantsOCListInteractor);
    // A null from the module method is rejected with NullPointerException.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
