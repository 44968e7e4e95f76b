/*
 * Assembles the gamification dependency graph: the Builder collects a required interactor and
 * parent component, and build() checks that both are set before constructing ComponentImpl. The
 * ComponentImpl constructor wires every provider once. The presenter, router and
 * gratification-list listener are each wrapped in DoubleCheck.provider, so each is created on its
 * first get() and then reused for the life of that ComponentImpl. inject() fills the interactor's
 * presenter and listener fields. The listener and screen stack are fetched from the parent
 * component each time they are requested and fail if null.
 */
package fr.jaltetra.ideocm.gamification.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListInteractor;

import java.util.Objects;


@DaggerGenerated
public final class DaggerGamificationBuilder_Component {
  private DaggerGamificationBuilder_Component() {
  }

  public static GamificationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements GamificationBuilder.Component.Builder {
    private GamificationBuilder.ParentComponent parentComponent;

    private GamificationInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder interactor(GamificationInteractor interactor) {
      // A null interactor fails here with NullPointerException, before build() is ever reached.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(GamificationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public GamificationBuilder.Component build() {
      // Fails if either setter was never called; the order in which the two setters were called
      // does not matter.
      Preconditions.checkBuilderRequirement(interactor, GamificationInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, GamificationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements GamificationBuilder.Component {
    private final GamificationBuilder.ParentComponent parentComponent;

    /**
     * Self-reference wrapped by componentProvider, so the router factory can be handed the very
     * component that will expose the router.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider gratificationListListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(GamificationBuilder.ParentComponent parentComponentParam,
        GamificationInteractor interactorParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam);
    }

    private void initialize(final GamificationBuilder.ParentComponent parentComponentParam,
        final GamificationInteractor interactorParam) {
      // The presenter has no inputs, so it can come first. componentProvider, interactorProvider
      // and screenStackProvider must be assigned before the router and listener factories are
      // created, because those factories capture the providers at creation.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(GamificationBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Not memoised: every get() asks the parent for its screen stack, though the DoubleCheck
      // router that consumes it calls get() only once.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(GamificationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, interactorProvider, screenStackProvider));
      this.gratificationListListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(GamificationBuilder_Module_GratificationListListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(GamificationInteractor gamificationInteractor) {
      injectGamificationInteractor(gamificationInteractor);
    }

    @CanIgnoreReturnValue
    private GamificationInteractor injectGamificationInteractor(
        GamificationInteractor instance) {
      // The presenter is a DoubleCheck singleton, so every interactor injected by this component
      // receives the same presenter instance.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Unlike the presenter, the listener is read from the parent on every injection, and a null
      // result throws NullPointerException.
      GamificationInteractor.GamificationListener listener = parentComponent.gamificationListener();
      Preconditions.checkNotNullFromComponent(listener);
      GamificationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public GamificationRouter gamificationRouter() {
      // The first call builds the router; later calls return that same instance.
      return (GamificationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public GratificationListInteractor.GratificationListListener gratificationListListener() {
      return (GratificationListInteractor.GratificationListListener) gratificationListListener$app_monaco_prodReleaseProvider.get();
    }

    public static final class ScreenStackProvider implements Provider {
      private final GamificationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(GamificationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
