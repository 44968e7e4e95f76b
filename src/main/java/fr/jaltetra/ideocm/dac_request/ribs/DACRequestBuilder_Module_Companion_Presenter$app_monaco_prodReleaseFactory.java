/*
 * Dagger factory that gets the EmptyPresenter from the companion object of
 * DACRequestBuilder.Module. It has no dependencies, so one lazily created instance is shared
 * through InstanceHolder. Each get still calls the module method again.
 */
package fr.jaltetra.ideocm.dac_request.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.dac_request.ribs.DACRequestBuilder.DACRequestScope")
public final class DACRequestBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static DACRequestBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null presenter never
   * reaches the graph.
   */
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = DACRequestBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * The nested holder puts off building the shared factory until create first reads INSTANCE. JVM
   * class initialization makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final DACRequestBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DACRequestBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {}
  }
}
