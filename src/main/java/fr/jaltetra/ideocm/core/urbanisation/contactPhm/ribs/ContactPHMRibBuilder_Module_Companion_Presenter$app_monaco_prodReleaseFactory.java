/*
 * Supplies the RIB's Presenter by calling
 * ContactPHMRibBuilder.Module.Companion.presenter$app_monaco_prodRelease with no arguments and
 * refusing a null result. The factory holds no state. So create hands out one shared instance kept
 * in InstanceHolder, and get just forwards to the static method.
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
public final class ContactPHMRibBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ContactPHMRibBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Static so a caller can get a Presenter without any factory instance. A null from the Companion
   * method makes checkNotNullFromProvides throw a NullPointerException instead of returning it.
   */
  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = ContactPHMRibBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final ContactPHMRibBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ContactPHMRibBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static ContactPHMRibBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
