/*
 * Supplies the consent-master Presenter by calling the Module companion's presenter method and
 * failing at once if that method returns null. The factory holds no state, so create() always
 * hands back the one shared instance kept in InstanceHolder, and get() simply runs the static
 * method.
 */
package fr.jaltetra.ideocm.consent.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder.ConsentMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ConsentMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // The holder class is initialised only on first access, so the shared instance is built lazily
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = ConsentMasterBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // A null presenter from the module stops here with an exception instead of reaching an
    // interactor.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final ConsentMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ConsentMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
