/*
 * Turns the router into its EdemandeListRootingInterface through
 * EDemandeListBuilder.Module.edemandeListRooting. The list component memoizes this factory and
 * feeds it the memoized router provider, so the routing interface and the router come from one
 * router instance.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListBuilder.EDemandeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EDemandeListBuilder_Module_EdemandeListRootingFactory implements Factory<EDemandeListRouter.EdemandeListRootingInterface> {
  private final Provider<EDemandeListRouter> edemandeListRouterProvider;

  public EDemandeListBuilder_Module_EdemandeListRootingFactory(
      Provider<EDemandeListRouter> edemandeListRouterProvider) {
    this.edemandeListRouterProvider = edemandeListRouterProvider;
  }

  @Override
  public EDemandeListRouter.EdemandeListRootingInterface get() {
    // Reads the router provider each time; caching belongs to whatever wraps this factory.
    return edemandeListRooting(edemandeListRouterProvider.get());
  }

  public static EDemandeListBuilder_Module_EdemandeListRootingFactory create(
      Provider<EDemandeListRouter> edemandeListRouterProvider) {
    return new EDemandeListBuilder_Module_EdemandeListRootingFactory(edemandeListRouterProvider);
  }

  public static EDemandeListRouter.EdemandeListRootingInterface edemandeListRooting(
      EDemandeListRouter edemandeListRouter) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(EDemandeListBuilder.Module.edemandeListRooting(edemandeListRouter));
  }
}
