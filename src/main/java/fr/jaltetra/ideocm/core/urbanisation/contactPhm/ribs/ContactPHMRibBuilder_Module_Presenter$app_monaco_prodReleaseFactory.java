/*
 * Supplies the RIB's Presenter from the static
 * ContactPHMRibBuilder.Module.presenter$app_monaco_prodRelease, with no inputs and no state, so
 * create always returns the single instance held by InstanceHolder.
 * DaggerContactPHMRibBuilder_Component wraps this factory in DoubleCheck. Within one component,
 * get is therefore reached at most once and the same Presenter is reused.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibBuilder.ContactPHMRibScope")
public final class ContactPHMRibBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ContactPHMRibBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = ContactPHMRibBuilder.Module.presenter$app_monaco_prodRelease();
    // A null Presenter fails here with a NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final ContactPHMRibBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ContactPHMRibBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static ContactPHMRibBuilder_Module_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
