package fr.jaltetra.ideocm.billing.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The component in this package uses this factory for its presenter, not the companion variant. It
 * is stateless, so one shared instance is returned by create().
 */
@ScopeMetadata("fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterBuilder.TLMBillingMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
    @Override
    public EmptyPresenter get() {
        return presenter$app_monaco_prodRelease();
    }

    public static TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter$app_monaco_prodRelease() {
        // Calls the module method each time without caching; the component relies on DoubleCheck
        // for a single presenter. A null result fails the check.
        EmptyPresenter presenter = TLMBillingMasterBuilder.Module.presenter$app_monaco_prodRelease();
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    public static final class InstanceHolder {
        private static final TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
