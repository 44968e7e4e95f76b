package fr.jaltetra.ideocm.billing.ribs;

import di.Factory;

import checks.Preconditions2;

import com.uber.rib.core.h_2;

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
public final class TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<h_2> {
    @Override
    public h_2 get() {
        return presenter$app_monaco_prodRelease();
    }

    public static TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static h_2 presenter$app_monaco_prodRelease() {
        // Calls the module method each time without caching; the component relies on DoubleCheck
        // for a single presenter. A null result fails the check.
        h_2 presenter = TLMBillingMasterBuilder.Module.presenter$app_monaco_prodRelease();
        Preconditions2.checkNotNullFromProvides(presenter);
        return presenter;
    }

    public static final class InstanceHolder {
        private static final TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
