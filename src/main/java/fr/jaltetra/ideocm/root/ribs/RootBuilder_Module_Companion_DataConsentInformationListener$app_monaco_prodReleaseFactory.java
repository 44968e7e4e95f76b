/*
 * Supplies the DataConsentInformationListener for the root scope. get() resolves a RootInteractor
 * from the provider and hands it to
 * RootBuilder.Module.Companion.dataConsentInformationListener$app_monaco_prodRelease. Since the
 * factory keeps no result, each get() calls the provider and the helper again. Constructing the
 * factory through create() or the constructor does nothing but store the provider.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor.DataConsentInformationListener;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class RootBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory implements Factory<DataConsentInformationListener> {
	// Only read in get(), so no interactor is created while the factory is being wired.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory(
			Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public DataConsentInformationListener get() {
		return dataConsentInformationListener$app_monaco_prodRelease(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_Companion_DataConsentInformationListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
	}

	// Builds the listener directly from an interactor. checkNotNullFromProvides throws
	// NullPointerException when the Companion helper returns null, so null never reaches the
	// consumer.
	public static DataConsentInformationListener dataConsentInformationListener$app_monaco_prodRelease(
			RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.dataConsentInformationListener$app_monaco_prodRelease(rootInteractor));
	}
}
