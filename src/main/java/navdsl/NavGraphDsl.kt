package navdsl

import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import kotlin.reflect.KClass

/** navigation-compose's NavGraphBuilder.composable<T>() with the route class passed as a KClass. */
object NavGraphDsl {

    fun addScreen(builder: NavGraphBuilder, route: KClass<*>, deepLinks: List<NavDeepLink>, content: ComposableLambda) {
        builder.destination(
            ComposeNavigatorDestinationBuilder(
                builder.provider[ComposeNavigator::class],
                route,
                emptyMap(),
                asDestinationContent(content)
            ).apply {
                deepLinks.forEach { deepLink -> deepLink(deepLink) }
            }
        )
    }

    /**
     * ComposableLambdaImpl implements every arity; a cast written against the function type
     * would test the first arity it finds (2), so the cast is left to the generic parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> asDestinationContent(content: Any): T = content as T
}
