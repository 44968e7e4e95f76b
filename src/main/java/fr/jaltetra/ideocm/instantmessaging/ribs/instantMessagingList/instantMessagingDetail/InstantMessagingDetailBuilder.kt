/*
 * Assembles the instant messaging detail RIB with Dagger. build inflates the view, creates a new
 * interactor and passes the view, the interactor, the input and the parent component to the
 * generated component, which then returns the router. The module binds the view as the presenter
 * and builds the router together with three child screens. Each child screen is built from this
 * same component, since Component also extends the children's ParentComponent interfaces. The
 * interactor's inner InstantMessagingInformationListener is supplied to the information child, so
 * events from that child reach this interactor. Scoped bindings are created once per component,
 * which means once per build call.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail.InstantMessagingAttachmentDetailBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail.InstantMessagingAttachmentDetailScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

class InstantMessagingDetailBuilder(dependency: ParentComponent) : ViewBuilder<InstantMessagingDetailView, InstantMessagingDetailRouter, InstantMessagingDetailBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InstantMessagingDetailView {
        // attachToRoot is false, so the view is returned unattached for the caller to place; the
        // cast fails if the layout root is not an InstantMessagingDetailView.
        return inflater.inflate(R.layout.rib_instant_messaging_detail, parentViewGroup, false) as InstantMessagingDetailView
    }

    fun build(parentViewGroup: ViewGroup, input: InstantMessagingDetailInput): InstantMessagingDetailRouter {
        val view = createView(parentViewGroup)
        // A fresh interactor for each build; it enters the graph as a bound instance rather than
        // being constructed by Dagger.
        val interactor = InstantMessagingDetailInteractor()
        val component = DaggerInstantMessagingDetailBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .input(input)
                .build()
        // Dagger resolves the router through the router provider in the module, with the same view
        // and interactor bound above.
        return component.instantmessagingdetailRouter()
    }

    /**
     * Dependencies the enclosing RIB must expose; screenStack, for example, reaches the router
     * provider from here.
     */
    interface ParentComponent {
        fun screenStack(): ScreenStack
        fun instantMessagingDetailListener(): InstantMessagingDetailInteractor.InstantMessagingDetailListener

        fun rootInteraction(): RootManager.RootInteraction
        fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction
    }

    @dagger.Module
    abstract class Module {
        /**
         * Hands the view to the interactor under its presenter interface, without writing a
         * provider.
         */
        @InstantMessagingDetailBuilder.InstantMessagingDetailScope
        @Binds
        internal abstract fun presenter(view: InstantMessagingDetailView): InstantMessagingDetailInteractor.InstantMessagingDetailPresenter

        @dagger.Module
        companion object {
            @InstantMessagingDetailBuilder.InstantMessagingDetailScope
            @Provides
            @JvmStatic
            internal fun router(screenStack: ScreenStack,
                                component: InstantMessagingDetailBuilder.Component,
                                view: InstantMessagingDetailView,
                                interactor: InstantMessagingDetailInteractor
            ): InstantMessagingDetailRouter {
                return InstantMessagingDetailRouter(view,
                        interactor,
                        component,
                        screenStack,
                        instantMessagingInformationScreen = InstantMessagingInformationScreen(InstantMessagingInformationBuilder(component)),
                        documentViewerScreen = DocumentViewerScreen(DocumentViewerBuilder(component)),
                        attachmentDetailScreen = InstantMessagingAttachmentDetailScreen(InstantMessagingAttachmentDetailBuilder(component))
                )
            }

            @InstantMessagingDetailBuilder.InstantMessagingDetailScope
            @Provides
            @JvmStatic
            fun instantMessagingInformationListener(instantMessagingDetailInteractor: InstantMessagingDetailInteractor):
                    InstantMessagingInformationInteractor.InstantMessagingInformationListener {
                // The listener is an inner-class instance, so it keeps a reference to this
                // interactor, and callbacks from the information child act on the same interactor.
                return instantMessagingDetailInteractor.InstantMessagingInformationListener()
            }
        }
    }

    @dagger.Component(modules = [(InstantMessagingDetailBuilder.Module::class)], dependencies = [(InstantMessagingDetailBuilder.ParentComponent::class)])
    @InstantMessagingDetailBuilder.InstantMessagingDetailScope
    interface Component : InteractorBaseComponent<InstantMessagingDetailInteractor>, InstantMessagingDetailBuilder.BuilderComponent, InstantMessagingInformationBuilder.ParentComponent, DocumentViewerBuilder.ParentComponent, InstantMessagingAttachmentDetailBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: InstantMessagingDetailView): InstantMessagingDetailBuilder.Component.Builder

            fun parentComponent(component: InstantMessagingDetailBuilder.ParentComponent): InstantMessagingDetailBuilder.Component.Builder

            @BindsInstance
            fun interactor(interactor: InstantMessagingDetailInteractor): InstantMessagingDetailBuilder.Component.Builder

            @BindsInstance
            fun input(@Named(value = "input") input: InstantMessagingDetailInput): InstantMessagingDetailBuilder.Component.Builder

            fun build(): InstantMessagingDetailBuilder.Component
        }
    }

    /**
     * Exposes the router so that build can read it from the component.
     */
    interface BuilderComponent {
        fun instantmessagingdetailRouter(): InstantMessagingDetailRouter
    }

    /**
     * Qualifier that can separate this RIB's own bindings from others of the same type; BINARY
     * retention keeps it in the class files that Dagger reads.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class InstantMessagingDetailInternal

    /**
     * Marks the component and its providers, so the router, the presenter binding and the listener
     * are each single instances within one component.
     */
    @Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class InstantMessagingDetailScope
}
