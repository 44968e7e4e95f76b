/*
 * Supplies the consent-master Presenter by calling ConsentMasterBuilder.Module's presenter method
 * directly, not its companion, and rejecting a null result. The component's initialize step wraps
 * this factory in DoubleCheck, so one Presenter is made per component.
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
public final class ConsentMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ConsentMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // Stateless factory, so every create() call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = ConsentMasterBuilder.Module.presenter$app_monaco_prodRelease();
    // Throws if the module method returns null, so injected presenters are never null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final ConsentMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ConsentMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
