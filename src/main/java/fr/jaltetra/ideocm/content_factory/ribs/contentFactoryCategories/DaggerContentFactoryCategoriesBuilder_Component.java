/*
 * Wires the categories screen with Dagger. The Builder collects the parent component, interactor,
 * view and an optional input, and build() checks the three required values before creating
 * ComponentImpl. ComponentImpl sets up its providers once in initialize, then serves the router
 * and fills the interactor's fields on inject. The view also serves as the presenter, and both the
 * presenter and router providers are cached, so each request within one component returns the same
 * object.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerContentFactoryCategoriesBuilder_Component {
  private DaggerContentFactoryCategoriesBuilder_Component() {
  }

  /**
   * Set parentComponent, interactor and view before build(); leaving any of them unset makes
   * build() throw IllegalStateException.
   */
  public static ContentFactoryCategoriesBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContentFactoryCategoriesBuilder.Component.Builder {
    private ContentFactoryCategoriesBuilder.ParentComponent parentComponent;

    private InputContentFactoryCategories input;

    private ContentFactoryCategoriesInteractor interactor;

    private ContentFactoryCategoriesView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ContentFactoryCategoriesBuilder.ParentComponent parentComponent) {
      // A null argument fails here with NullPointerException, so a bad required value is caught at
      // the setter rather than during injection.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder input(InputContentFactoryCategories input) {
      // Input is stored without a null check and build() does not require it, so a component built
      // without calling input() injects null into the interactor.
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ContentFactoryCategoriesInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ContentFactoryCategoriesView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ContentFactoryCategoriesBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ContentFactoryCategoriesInteractor.class);
      Preconditions.checkBuilderRequirement(view, ContentFactoryCategoriesView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContentFactoryCategoriesBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ContentFactoryCategoriesBuilder.Component {
    private final ContentFactoryCategoriesBuilder.ParentComponent parentComponent;

    /**
     * Self-reference wrapped by componentProvider so the router factory can receive this component
     * as one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private final InputContentFactoryCategories input;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ContentFactoryCategoriesBuilder.ParentComponent parentComponent,
        ContentFactoryCategoriesInteractor interactorParam,
        ContentFactoryCategoriesView viewParam, InputContentFactoryCategories inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    private void initialize(final ContentFactoryCategoriesBuilder.ParentComponent parentComponent,
        final ContentFactoryCategoriesInteractor interactorParam,
        final ContentFactoryCategoriesView viewParam, final InputContentFactoryCategories input) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding resolves to the view instance itself; DoubleCheck keeps the first
      // result so later lookups return that same object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is built on the first contentfactorycategoriesRouter() call from the component,
      // view and interactor, then cached by DoubleCheck, so repeated calls return one router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    public void inject(Interactor interactor) {
      // Casts without a type check; an Interactor of any other class throws ClassCastException
      // here.
      inject((ContentFactoryCategoriesInteractor) interactor);
    }

    public void inject(ContentFactoryCategoriesInteractor interactor) {
      injectContentFactoryCategoriesInteractor(interactor);
    }

    @Override
    public ContentFactoryCategoriesRouter contentfactorycategoriesRouter() {
      return (ContentFactoryCategoriesRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ContentFactoryCategoriesInteractor injectContentFactoryCategoriesInteractor(
        ContentFactoryCategoriesInteractor instance) {
      // The presenter is written to two fields, injectedPresenter directly and presenter through
      // the members injector; both receive the same cached view instance.
      instance.injectedPresenter = (ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ContentFactoryCategoriesInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryCategoriesInteractor.ContentFactoryCategoriesPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent supplies null, which stops injection with the
      // later fields still unset.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ContentFactoryCategoriesInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener listener = parentComponent.contentFactoryCategoriesListener();
      Preconditions.checkNotNullFromComponent(listener);
      ContentFactoryCategoriesInteractor_MembersInjector.injectListener(instance, listener);
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction = parentComponent.contentFactoryInteraction();
      Preconditions.checkNotNullFromComponent(contentFactoryInteraction);
      ContentFactoryCategoriesInteractor_MembersInjector.injectContentFactoryInteraction(instance, contentFactoryInteraction);
      // Input is stored without the null check applied to the three parent-supplied values.
      ContentFactoryCategoriesInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
