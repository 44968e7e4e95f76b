/*
 * Supplies the RIB Presenter from the static presenter method on the builder module's companion,
 * as a stateless factory. Both get() and the static method call the companion method and reject a
 * null result. Because the factory holds no state, create() hands out one shared instance kept in
 * a lazily loaded holder class.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


/**
 * Factory for {@code ConsentWorkflowManagerBuilder.Module.Companion.presenter$app_monaco_prodRelease()}.
 */
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.ConsentWorkflowManagerBuilder.ConsentWorkflowManagerScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentWorkflowManagerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    // Delegates to the static method so both ways of obtaining the presenter go through the same
    // null check.
    return presenter$app_monaco_prodRelease();
  }

  public static ConsentWorkflowManagerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = ConsentWorkflowManagerBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // Throws NullPointerException when the companion method returns null, so a null presenter
    // never reaches the caller.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * The JVM initialises this holder on first access only, so create() gets a single instance
   * without any locking.
   */
  public static final class InstanceHolder {
    private static final ConsentWorkflowManagerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ConsentWorkflowManagerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
