/*
 * Supplies the EmptyPresenter from the module companion's provider method through one shared
 * factory instance, and rejects a null result.
 */
package fr.jaltetra.ideocm.billing.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterBuilder.TLMBillingMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
    @Override
    public EmptyPresenter get() {
        // Nothing is cached here: each get() calls the module method again, so having a single
        // presenter per scope depends on the caller wrapping this factory, for example in
        // DoubleCheck.
        return presenter$app_monaco_prodRelease();
    }

    public static TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
            ) {
        // The holder class is initialized on the first call, so every create() returns the same
        // factory object without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter$app_monaco_prodRelease() {
        EmptyPresenter presenter = TLMBillingMasterBuilder.Module.Companion.presenter$app_monaco_prodRelease();
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    public static final class InstanceHolder {
        private static final TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMBillingMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
