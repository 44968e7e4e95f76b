/*
 * Assembles the consent-master object graph. Builder collects a parent component and the
 * interactor, and build() checks that both are present before making a ComponentImpl.
 * ComponentImpl wires its providers once, in its constructor. The presenter and the router are
 * each created once per ComponentImpl. The screen stack, the parent view and the root interaction
 * are read from the parent component on every request. inject() fills an interactor's fields, and
 * Router() returns this component's single router.
 */
package fr.jaltetra.ideocm.consent.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerConsentMasterBuilder_Component {
  private DaggerConsentMasterBuilder_Component() {
  }

  public static ConsentMasterBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ConsentMasterBuilder.Component.Builder {
    private ConsentMasterBuilder.ParentComponent parentComponent;

    private ConsentMasterInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ConsentMasterBuilder.ParentComponent parentComponent) {
      // Null is rejected at the setter; a setter that is never called is caught in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ConsentMasterInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public ConsentMasterBuilder.Component build() {
      // If either setter was skipped, its field is still null and this check fails, naming the
      // missing type.
      Preconditions.checkBuilderRequirement(interactor, ConsentMasterInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConsentMasterBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements ConsentMasterBuilder.Component {
    /**
     * Self-reference that lets the component offer itself as the Component dependency the router
     * needs.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<Presenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ConsentMasterBuilder.Component> componentProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<ConsentMasterInteractor> interactorProvider;

    private Provider<ConsentMasterRouter> router$app_monaco_prodReleaseProvider;

    /**
     * Kept for the accessors and for injection, which query the parent on each call instead of
     * caching its answers.
     */
    private final ConsentMasterBuilder.ParentComponent parentComponent;

    private ComponentImpl(ConsentMasterBuilder.ParentComponent parentComponent,
        ConsentMasterInteractor interactorParam) {

      this.parentComponent = parentComponent;
      initialize(parentComponent, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConsentMasterBuilder.ParentComponent parentComponent,
        final ConsentMasterInteractor interactorParam) {
      // Presenter and router come from DoubleCheck.provider wrappers. inject() and Router()
      // therefore draw from those wrappers, not from the module factories directly.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConsentMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // InstanceFactory wraps an existing object, so the router receives this very component, not
      // a copy.
      this.componentProvider = InstanceFactory.create( componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Set up last because it needs the four providers above. After the first get(), later calls
      // return the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConsentMasterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(ConsentMasterInteractor interactor) {
      injectConsentMasterInteractor(interactor);
    }

    @Override
    public ConsentMasterRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // No caching: each call asks the parent again and throws if the parent returns null.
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

    @CanIgnoreReturnValue
    private ConsentMasterInteractor injectConsentMasterInteractor(
        ConsentMasterInteractor instance) {
      // The presenter provider is DoubleCheck-wrapped, so every interactor injected through one
      // component shares one Presenter.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      // Read straight from the parent rather than through a stored provider, with the same null
      // check as rootInteraction().
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      // Reuses the members injector's static helper, so the field write stays in a single place.
      ConsentMasterInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    /**
     * Adapter that defers reading the parent's screen stack until get(), so the router factory
     * sees the parent's current value.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ConsentMasterBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConsentMasterBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    /**
     * Same deferral for the parent view: a null from the parent fails on each get(), not when the
     * component is built.
     */
    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final ConsentMasterBuilder.ParentComponent parentComponent;

      public ParentViewProvider(ConsentMasterBuilder.ParentComponent parentComponent) {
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
