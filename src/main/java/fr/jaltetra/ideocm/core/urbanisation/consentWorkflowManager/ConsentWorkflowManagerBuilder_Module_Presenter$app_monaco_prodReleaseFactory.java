/*
 * Supplies the RIB Presenter from the builder module's static presenter method.
 * DaggerConsentWorkflowManagerBuilder_Component wraps create() in DoubleCheck, so one presenter is
 * made per component. The factory holds no state, so create() returns a single shared instance
 * from a lazily initialised holder.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


/**
 * Factory for {@code ConsentWorkflowManagerBuilder.Module.presenter$app_monaco_prodRelease()}.
 */
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.ConsentWorkflowManagerBuilder.ConsentWorkflowManagerScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentWorkflowManagerBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ConsentWorkflowManagerBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = ConsentWorkflowManagerBuilder.Module.presenter$app_monaco_prodRelease();
    // A null presenter from the module fails here with NullPointerException instead of being
    // injected into the interactor.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed.
     */
    private static final ConsentWorkflowManagerBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ConsentWorkflowManagerBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
