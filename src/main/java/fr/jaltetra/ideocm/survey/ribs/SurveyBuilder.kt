/*
 * Assembles the survey RIB. build wires a new SurveyInteractor, the caller's SurveyInput and the
 * parent's dependencies into a Dagger component, then asks that component for its SurveyRouter.
 * The Module turns that graph into the router. It wraps the add, list and detail child builders in
 * screens and adds an EMD builder, and each of them gets this same component as its parent.
 * ParentComponent lists what this RIB takes from above, and Component passes dependencies down to
 * the children.
 */
package fr.jaltetra.ideocm.survey.ribs

import android.view.ViewGroup
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.emd.ribs.EMDBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.SurveyInput
import fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddScreen
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListScreen
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class SurveyBuilder(dependency: ParentComponent) :
        Builder<SurveyBuilder.ParentComponent>(dependency) {

    /** Creates a new instance of [SurveyRouter] */
    fun build(parentViewGroup: ViewGroup, input: SurveyInput): SurveyRouter {

        // The interactor is made outside Dagger and bound as an instance, so the router and
        // anything injected from this graph share this one object.
        val interactor = SurveyInteractor()

        val component = DaggerSurveyBuilder_Component.builder()
                .parentComponent(dependency) // Create DaggerSurveyBuilder_Component
                .input(input) // Bind input to object graph
                .interactor(interactor) // Bind interactor to object graph
                .build()

        // Router is provided under @SurveyScope, so further calls on the same component return the
        // same router.
        return component.Router()
    }

    interface BuilderComponent {
        fun Router(): SurveyRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SurveyScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SurveyInternal

    @SurveyScope
    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class]
    )
    /**
     * Extending the children's ParentComponent interfaces makes this graph the dependency source
     * for each child, so it must be able to supply every method those interfaces declare.
     */
    interface Component :
            InteractorBaseComponent<SurveyInteractor>,
            BuilderComponent,
            SurveyAddBuilder.ParentComponent,
            SurveyListBuilder.ParentComponent,
            SurveyDetailBuilder.ParentComponent,
            EMDBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun input(@Named("input") input: SurveyInput): Builder

            @BindsInstance
            fun interactor(interactor: SurveyInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Scoped, so each component keeps a single EmptyPresenter.
             */
            @SurveyScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @SurveyScope
            @Provides
            @JvmStatic
            internal fun router(
                    screenStack: ScreenStack,
                    component: Component,
                    parentView: ViewGroup,
                    interactor: SurveyInteractor
            ): SurveyRouter {

                // Every child builder gets this component, so the children resolve things like the
                // parent view and the screen stack through this graph.
                return SurveyRouter(
                        parentView,
                        interactor,
                        component,
                        screenStack,
                        SurveyAddScreen(SurveyAddBuilder(component)),
                        SurveyListScreen(SurveyListBuilder(component)),
                        SurveyDetailScreen(SurveyDetailBuilder(component)),
                        EMDBuilder(component))
            }
        }
    }

    /**
     * These methods are what Dagger reads from the parent. For example, router's screenStack and
     * parentView parameters come from here.
     */
    interface ParentComponent {
        fun parentView(): ViewGroup
        fun rootInteraction(): RootManager.RootInteraction
        fun screenStack(): ScreenStack
    }
}
