package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Presenter factory backed by Module.Companion. One shared instance lives in InstanceHolder,
 * created when create() first touches that class. get() calls the module method anew on every call
 * and caches nothing itself.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsBuilder.EdocPatientSearchAndResultsScope")
public final class EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements b_2 {

    public static final class InstanceHolder {
        private static final EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }

    public static EdocPatientSearchAndResultsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static h_2 presenter$app_monaco_prodRelease() {
        h_2 presenter = EdocPatientSearchAndResultsBuilder.Module.Companion.presenter$app_monaco_prodRelease();
        v5.a_2.m(presenter);
        return presenter;
    }

    @Override
    public h_2 get() {
        return presenter$app_monaco_prodRelease();
    }
}
