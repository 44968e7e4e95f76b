/*
 * Assembles the dependency graph for the identity results screen with Dagger. A caller gets a
 * Builder from builder(), supplies the interactor, view, input and parent component, and build()
 * returns a ComponentImpl. That component hands out one router per instance, built from the screen
 * stack, itself, the view and the interactor, and fills the interactor's fields when inject is
 * called. The view object also serves as the presenter, so the interactor and the router share
 * that one view instance. Values the parent supplies (screen stack, routing, root interaction) are
 * read from it on demand, not copied at build time.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerIdentityResultsBuilder_Component {
  private DaggerIdentityResultsBuilder_Component() {
  }

  public static IdentityResultsBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements IdentityResultsBuilder.Component.Builder {
    private IdentityResultsInteractor interactor;

    private IdentityResultsView view;

    private IdentityResultsInput input;

    private IdentityResultsBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(IdentityResultsInteractor interactor) {
      // Null is rejected here with a NullPointerException, so build() only has to detect setters
      // that were never called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(IdentityResultsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(IdentityResultsInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(IdentityResultsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public IdentityResultsBuilder.Component build() {
      // All four setters must have been called; any missing one makes build() throw, naming the
      // missing type, before a component is created.
      Preconditions.checkBuilderRequirement(interactor, IdentityResultsInteractor.class);
      Preconditions.checkBuilderRequirement(view, IdentityResultsView.class);
      Preconditions.checkBuilderRequirement(input, IdentityResultsInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, IdentityResultsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements IdentityResultsBuilder.Component {
    /**
     * Set during field initialisation, which runs before the constructor body, so it is already
     * non-null when initialize wraps it into componentProvider and the router receives this
     * component.
     */
    private final ComponentImpl componentImpl = this;

    private final IdentityResultsBuilder.ParentComponent parentComponent;

    private final IdentityResultsInput input;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(IdentityResultsBuilder.ParentComponent parentComponent,
        IdentityResultsInteractor interactorParam, IdentityResultsView viewParam,
        IdentityResultsInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdentityResultsBuilder.ParentComponent parentComponent,
        final IdentityResultsInteractor interactorParam, final IdentityResultsView viewParam,
        final IdentityResultsInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding is the view itself: this provider yields the same view object, which
      // injection later casts to IdentityResultsPresenter, so the view must implement that
      // interface or injection fails with a ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Created last because it reads the four providers above; DoubleCheck makes the router a
      // single instance per component, built on the first Router() call and returned unchanged
      // afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(IdentityResultsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public IdentityResultsRouter Router() {
      return (IdentityResultsRouter) router$app_monaco_prodReleaseProvider.get();
    }

    public void inject(Interactor interactorParam) {
      // Any Interactor that is not an IdentityResultsInteractor fails here with a
      // ClassCastException.
      inject((IdentityResultsInteractor) interactorParam);
    }

    public void inject(IdentityResultsInteractor interactorParam) {
      injectIdentityResultsInteractor(interactorParam);
    }

    @CanIgnoreReturnValue
    private IdentityResultsInteractor injectIdentityResultsInteractor(
        IdentityResultsInteractor instance) {
      // Both presenter fields receive the object from the same memoised provider, which is the
      // view passed to the builder.
      instance.injectedPresenter = (IdentityResultsInteractor.IdentityResultsPresenter) presenter$app_monaco_prodReleaseProvider.get();
      IdentityResultsInteractor_MembersInjector.injectPresenter(instance, (IdentityResultsInteractor.IdentityResultsPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Routing and root interaction are fetched from the parent on each injection; a null from
      // the parent throws instead of leaving the field empty.
      IdentityRouter.IdentityRoutingInterface identityRouting = parentComponent.identityRouting();
      Preconditions.checkNotNullFromComponent(identityRouting);
      IdentityResultsInteractor_MembersInjector.injectIdentityRouting(instance, identityRouting);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      IdentityResultsInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      IdentityResultsInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final IdentityResultsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(IdentityResultsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Asked of the parent on every get(), so the router factory receives whatever screen stack
        // the parent returns at that moment; null is rejected.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
