/*
 * Wires one secondary-block scope by hand from three objects the caller supplies: a parent
 * component, an interactor and a view. The Builder collects them, and build() checks that all
 * three are present before handing them to ComponentImpl, whose initialize() turns each one into a
 * Provider. The view's provider is reused as the presenter. The router is built lazily, at most
 * once per component, from the component itself, the view and the interactor. Callers must call
 * inject() on an interactor to get its presenter fields and config set, because building the
 * router does not do that.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.internal.DaggerGenerated;

import java.util.Objects;


@DaggerGenerated
public final class DaggerSecondaryBlockBuilder_Component {
  private DaggerSecondaryBlockBuilder_Component() {
  }

  public static SecondaryBlockBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException, so a missing value can only
   * reach build() as a field that was never set.
   */
  public static final class Builder implements SecondaryBlockBuilder.Component.Builder {
    private SecondaryBlockInteractor interactor;

    private SecondaryBlockBuilder.ParentComponent parentComponent;

    private SecondaryBlockView view;

    private Builder() {
    }

    @Override
    public Builder interactor(SecondaryBlockInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(SecondaryBlockBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(SecondaryBlockView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public SecondaryBlockBuilder.Component build() {
      // Each check throws if its field was never set, and the order means a build with nothing set
      // reports the interactor first.
      Preconditions.checkBuilderRequirement(interactor, SecondaryBlockInteractor.class);
      Preconditions.checkBuilderRequirement(view, SecondaryBlockView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SecondaryBlockBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements SecondaryBlockBuilder.Component {
    /**
     * Lets initialize() wrap this component in a provider, so the router factory receives this
     * very component as its first argument.
     */
    private final ComponentImpl componentImpl = this;

    private final SecondaryBlockBuilder.ParentComponent parentComponent;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(SecondaryBlockBuilder.ParentComponent parentComponentParam,
        SecondaryBlockInteractor interactorParam, SecondaryBlockView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    @Override
    public void inject(SecondaryBlockInteractor interactor) {
      injectSecondaryBlockInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecondaryBlockBuilder.ParentComponent parentComponentParam,
        final SecondaryBlockInteractor interactorParam, final SecondaryBlockView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Because of the DoubleCheck wrapper, the router factory runs on the first
      // secondaryblockRouter() call and its result is cached, so every later call returns the same
      // router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(SecondaryBlockBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public SecondaryBlockRouter secondaryblockRouter() {
      return (SecondaryBlockRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private SecondaryBlockInteractor injectSecondaryBlockInteractor(
        SecondaryBlockInteractor instance) {
      // Both presenter fields get the same object, since the DoubleCheck provider caches what the
      // view provider gives, which is the view itself.
      instance.injectedPresenter = (SecondaryBlockInteractor.SecondaryBlockPresenter) presenter$app_monaco_prodReleaseProvider.get();
      SecondaryBlockInteractor_MembersInjector.injectPresenter(instance, (SecondaryBlockInteractor.SecondaryBlockPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The parent's config goes through Preconditions.checkComponentValue before it is stored on
      // the interactor.
      Config config = parentComponent.config();
      // Throws if the parent component returns a null config, so a null never reaches the
      // interactor.
      Preconditions.checkNotNullFromComponent(config);
      SecondaryBlockInteractor_MembersInjector.injectConfig(instance, config);
      return instance;
    }
  }
}
