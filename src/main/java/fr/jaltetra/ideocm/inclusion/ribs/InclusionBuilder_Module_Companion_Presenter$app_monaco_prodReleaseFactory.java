package fr.jaltetra.ideocm.inclusion.ribs;

import providers.Factory;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import preconditions.Preconditions2;

/**
 * Stateless factory for the presenter declared on the module's Companion. One shared instance
 * serves all callers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.inclusion.ribs.InclusionBuilder.InclusionScope")
public final class InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // The holder class is initialised on first use, so INSTANCE is created lazily and only once,
    // under the JVM's class-initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = InclusionBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions2.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
