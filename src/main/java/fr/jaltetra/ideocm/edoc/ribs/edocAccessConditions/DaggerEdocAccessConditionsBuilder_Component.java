/*
 * Wires the dependencies of the access-conditions screen in Dagger's generated form: builder()
 * returns a Builder that collects the interactor, view, input and parent component, and build()
 * turns them into a ComponentImpl. That component offers two entry points: inject fills the fields
 * of an existing interactor, and Router returns a router built from the screen stack, the
 * component itself, the view and the interactor. The presenter and the router are each cached per
 * component, while the screen stack is read from the parent component when the router is first
 * created.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerEdocAccessConditionsBuilder_Component {
  private DaggerEdocAccessConditionsBuilder_Component() {
  }

  public static EdocAccessConditionsBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException and returns this, so calls can be
  // chained in any order before build.
  public static final class Builder implements EdocAccessConditionsBuilder.Component.Builder {
    private EdocAccessConditionsInteractor interactor;

    private EdocAccessConditionsView view;

    private EdocAccessConditionsInput input;

    private EdocAccessConditionsBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EdocAccessConditionsInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EdocAccessConditionsView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(EdocAccessConditionsInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(EdocAccessConditionsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * Throws if any of the four setters was never called; setting one twice keeps only the last
     * value.
     */
    @Override
    public EdocAccessConditionsBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, EdocAccessConditionsInteractor.class);
      Preconditions.checkBuilderRequirement(view, EdocAccessConditionsView.class);
      Preconditions.checkBuilderRequirement(input, EdocAccessConditionsInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EdocAccessConditionsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EdocAccessConditionsBuilder.Component {
    /**
     * Self-reference handed to InstanceFactory below, so the router receives this same component
     * instance.
     */
    private final ComponentImpl componentImpl = this;

    private final EdocAccessConditionsBuilder.ParentComponent parentComponent;

    private final EdocAccessConditionsInput input;

    private Provider<EdocAccessConditionsView> viewProvider;

    private Provider<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<EdocAccessConditionsBuilder.Component> componentProvider;

    private Provider<EdocAccessConditionsInteractor> interactorProvider;

    private Provider<EdocAccessConditionsRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EdocAccessConditionsBuilder.ParentComponent parentComponentParam,
        EdocAccessConditionsInteractor interactorParam, EdocAccessConditionsView viewParam,
        EdocAccessConditionsInput inputParam) {

      // parentComponent and input are kept as fields because injection reads them later, outside
      // initialize.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EdocAccessConditionsBuilder.ParentComponent parentComponentParam,
        final EdocAccessConditionsInteractor interactorParam,
        final EdocAccessConditionsView viewParam, final EdocAccessConditionsInput inputParam) {

      this.viewProvider = InstanceFactory.create(viewParam);

      // The presenter binding is served by the view instance itself; DoubleCheck makes every later
      // get return that one object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);

      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);

      this.componentProvider = InstanceFactory.create(componentImpl);

      this.interactorProvider = InstanceFactory.create(interactorParam);

      // DoubleCheck defers router creation until Router is first called, then returns the same
      // router every time.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EdocAccessConditionsBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EdocAccessConditionsInteractor injectEdocAccessConditionsInteractor(
        EdocAccessConditionsInteractor instance) {
      // Both presenter fields receive the same cached object, the view passed to the builder.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      EdocAccessConditionsInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The parent must supply a non-null root interaction; checkNotNullFromComponent throws
      // otherwise, before the field is written.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EdocAccessConditionsInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      EdocAccessConditionsInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Only fills fields of the given interactor and does not create one, so the caller owns the
     * instance.
     */
    @Override
    public void inject(EdocAccessConditionsInteractor interactor) {
      injectEdocAccessConditionsInteractor(interactor);
    }

    @Override
    public EdocAccessConditionsRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * No caching here: each get asks the parent again, but its only user above is the cached
     * router provider.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final EdocAccessConditionsBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EdocAccessConditionsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
