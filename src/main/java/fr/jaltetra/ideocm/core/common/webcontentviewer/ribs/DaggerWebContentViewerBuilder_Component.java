/*
 * Assembles the dependency graph for the web content viewer. The Builder collects a parent
 * component, a view, data and an interactor, and build() turns them into a ComponentImpl.
 * ComponentImpl wraps each input in a provider, reuses the view as the presenter, and lazily
 * creates one router per component through the module's router factory. Its inject() fills the
 * interactor's presenter, data and root-interaction fields. screenStack() and rootInteraction()
 * pass through to the parent component after a null check.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWebContentViewerBuilder_Component {
  private DaggerWebContentViewerBuilder_Component() {
  }

  public static WebContentViewerBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements WebContentViewerBuilder.Component {
    /**
     * Points at this component so initialize() can hand the component itself to the router
     * factory; it is set before the constructor body runs.
     */
    private final ComponentImpl componentImpl = this;

    private final WebContentViewerBuilder.ParentComponent parentComponent;

    private final WebContentViewerData data;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(
        WebContentViewerBuilder.ParentComponent parentComponentParam, 
        WebContentViewerInteractor interactorParam, 
        WebContentViewerView viewParam, WebContentViewerData dataParam) {
      this.data = dataParam;
      this.parentComponent = parentComponentParam;
      // Sets up every provider before the component is returned; inject() and
      // webcontentviewerRouter() read these providers, so they would hit null fields without this
      // call.
      initialize(parentComponentParam, interactorParam, viewParam, dataParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebContentViewerBuilder.ParentComponent parentComponentParam,
        final WebContentViewerInteractor interactorParam,
        final WebContentViewerView viewParam, final WebContentViewerData dataParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter. DoubleCheck memoizes it, so every get() returns the
      // same view instance, which is cast to WebContentViewerPresenter at injection.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a per-component singleton: the factory runs on the first
      // get() and later calls reuse that router, which receives this component, the view and the
      // interactor.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(WebContentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(final WebContentViewerInteractor interactor) {
      injectWebContentViewerInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private WebContentViewerInteractor injectWebContentViewerInteractor(
        final WebContentViewerInteractor instance) {
      // injectedPresenter and presenter both receive the same view instance; the direct assignment
      // covers the field that has no static setter in the members injector.
      instance.injectedPresenter = (WebContentViewerInteractor.WebContentViewerPresenter) presenter$app_monaco_prodReleaseProvider.get();
      WebContentViewerInteractor_MembersInjector.injectWebViewerData(instance, data);
      WebContentViewerInteractor_MembersInjector.injectPresenter(instance, (WebContentViewerInteractor.WebContentViewerPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is read from the parent on every injection and rejected if null, so a
      // parent that returns null fails here rather than later in the interactor.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      WebContentViewerInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public WebContentViewerRouter webcontentviewerRouter() {
      // The first call builds the router; later calls return the cached one.
      return (WebContentViewerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }
  }

  public static final class Builder implements WebContentViewerBuilder.Component.Builder {
    private WebContentViewerBuilder.ParentComponent parentComponent;

    private WebContentViewerView view;

    private WebContentViewerData data;

    private WebContentViewerInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(final WebContentViewerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(final WebContentViewerView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder data(final WebContentViewerData data) {
      this.data = Objects.requireNonNull(data);
      return this;
    }

    @Override
    public Builder interactor(final WebContentViewerInteractor webcontentviewerInteractor) {
      this.interactor = Objects.requireNonNull(webcontentviewerInteractor);
      return this;
    }

    @Override
    public WebContentViewerBuilder.Component build() {
      // Inputs are checked in this order, so the first unset one, starting with the interactor, is
      // the one reported; the setters already reject null, so this only catches inputs that were
      // never set. Building does not inject the interactor; inject() must be called for its fields
      // to be filled.
      Preconditions.checkBuilderRequirement(interactor, WebContentViewerInteractor.class);
      Preconditions.checkBuilderRequirement(view, WebContentViewerView.class);
      Preconditions.checkBuilderRequirement(data, WebContentViewerData.class);
      Preconditions.checkBuilderRequirement(parentComponent, WebContentViewerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, data);
    }
  }
}
