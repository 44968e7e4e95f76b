/*
 * Assembles the ContactPHMRibBuilder component from a parent component and an interactor. Builder
 * collects both, and build creates ComponentImpl, whose initialize wires providers for the
 * Presenter, screen stack, the component itself, parent view, interactor and router. The Presenter
 * and router providers are wrapped in DoubleCheck, so each component creates at most one of each,
 * on first use, and then reuses it. The screen stack, parent view and root interaction are instead
 * requested from the parent component each time they are needed.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerContactPHMRibBuilder_Component {
  private DaggerContactPHMRibBuilder_Component() {
  }

  public static ContactPHMRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContactPHMRibBuilder.Component.Builder {
    private ContactPHMRibBuilder.ParentComponent parentComponent;

    private ContactPHMRibInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder interactor(ContactPHMRibInteractor interactor) {
      // Null is rejected at once with a NullPointerException; a value that is never set at all is
      // caught later, in build.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ContactPHMRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ContactPHMRibBuilder.Component build() {
      // An unset interactor or parent component makes build throw IllegalStateException naming the
      // missing class. Both setters must be called first, in either order.
      Preconditions.checkBuilderRequirement(interactor, ContactPHMRibInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContactPHMRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements ContactPHMRibBuilder.Component {
    /**
     * Self-reference handed to InstanceFactory so the router can receive this component. The field
     * initializer runs before the constructor body, so the field is already set when initialize
     * reads it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<com.uber.rib.core.Presenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ContactPHMRibBuilder.Component> componentProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<ContactPHMRibInteractor> interactorProvider;

    private Provider<ContactPHMRibRouter> router$app_monaco_prodReleaseProvider;

    private final ContactPHMRibBuilder.ParentComponent parentComponent;

    private ComponentImpl(ContactPHMRibBuilder.ParentComponent parentComponentParam,
        ContactPHMRibInteractor interactorParam) {


      // Must come before initialize. ScreenStackProvider and ParentViewProvider are built from
      // this field, not from the parameter, and would otherwise receive null.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactPHMRibBuilder.ParentComponent parentComponentParam,
        final ContactPHMRibInteractor interactorParam) {
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContactPHMRibBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());

      this.screenStackProvider = new ScreenStackProvider(parentComponent);

      this.componentProvider = InstanceFactory.create(componentImpl);

      this.parentViewProvider = new ParentViewProvider(parentComponent);

      this.interactorProvider = InstanceFactory.create(interactorParam);

      // Assigned last because the router factory takes the four providers above. With DoubleCheck,
      // the first Router call builds the router and later calls return that same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContactPHMRibBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(ContactPHMRibInteractor interactor) {
      injectContactPHMRibInteractor(interactor);
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public ContactPHMRibRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ContactPHMRibInteractor injectContactPHMRibInteractor(
        ContactPHMRibInteractor instance) {
      // The Presenter comes from the DoubleCheck provider, so every interactor injected by this
      // component shares one Presenter. rootInteraction is fetched from the parent on each
      // injection and null-checked before the static injector assigns it.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ContactPHMRibInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    /**
     * Defers the parent lookup until get, so the parent's screen stack is first read when the
     * router is built.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ContactPHMRibBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ContactPHMRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final ContactPHMRibBuilder.ParentComponent parentComponent;

      public ParentViewProvider(ContactPHMRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }
  }
}
