/*
 * Gives short names to Navigation's NavController, NavDestination, NavOptionsBuilder and
 * NavOptions.Builder. Public members are simply forwarded. Private fields are read, and some
 * written, by reflection through declaredField: the controller's lifecycle observer and owner, the
 * builder's inner NavOptions.Builder, its enter and exit animation ids, and saveState. There is no
 * shared state or cache, so every access looks the field up again. Because the animation getters
 * read raw fields while their setters call the public setters, the two directions of each property
 * go through different paths.
 */
package i9


/**
 * The receiver is ignored. Only a field declared on exactly that owner class is found, not an
 * inherited one, and a missing name throws NoSuchFieldException. Every call repeats the lookup and
 * setAccessible.
 */
private fun Any.declaredField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** The controller's state: the controller itself. */
val androidx.navigation.NavController.controllerState: androidx.navigation.NavController get() = this

/** NavController.currentDestination. */
fun androidx.navigation.NavController.currentNavDestination(): androidx.navigation.NavDestination? = currentDestination

/** NavController.graph. */
fun androidx.navigation.NavController.navGraph(): androidx.navigation.NavGraph = graph

/** The controller's lifecycle observer. */
val androidx.navigation.NavController.controllerLifecycleObserver: androidx.lifecycle.LifecycleObserver
    get() = declaredField(androidx.navigation.NavController::class.java, "lifecycleObserver").get(this) as androidx.lifecycle.LifecycleObserver

/** The controller's lifecycle owner. */
var androidx.navigation.NavController.controllerLifecycleOwner: androidx.lifecycle.LifecycleOwner?
    get() = declaredField(androidx.navigation.NavController::class.java, "lifecycleOwner").get(this) as androidx.lifecycle.LifecycleOwner?
    set(value) = declaredField(androidx.navigation.NavController::class.java, "lifecycleOwner").set(this, value)

/** NavDestination.parent. */
val androidx.navigation.NavDestination.parentGraph: androidx.navigation.NavGraph? get() = parent

/** The destination's own state, which this navigation keeps in the destination itself. */
@JvmInline
value class DestinationState(val destination: androidx.navigation.NavDestination)

/**
 * This wraps the destination in the inline DestinationState, and destinationId then reads the id
 * straight from the wrapped destination.
 */
val androidx.navigation.NavDestination.destinationState: DestinationState get() = DestinationState(this)

/** NavDestination.id. */
val DestinationState.destinationId: Int get() = destination.id

/** The builder's NavOptions.Builder, which its anim { } fills. */
val androidx.navigation.NavOptionsBuilder.optionsBuilder: androidx.navigation.NavOptions.Builder
    get() = declaredField(androidx.navigation.NavOptionsBuilder::class.java, "builder").get(this) as androidx.navigation.NavOptions.Builder

/** NavOptions.Builder's enter animation. */
var androidx.navigation.NavOptions.Builder.enterAnimation: Int
    get() = declaredField(androidx.navigation.NavOptions.Builder::class.java, "enterAnim").getInt(this)
    set(value) {
        // The setter calls the public setEnterAnim and drops the Builder it returns, while the
        // getter reads the private enterAnim field directly.
        setEnterAnim(value)
    }

/** NavOptions.Builder's exit animation. */
var androidx.navigation.NavOptions.Builder.exitAnimation: Int
    get() = declaredField(androidx.navigation.NavOptions.Builder::class.java, "exitAnim").getInt(this)
    set(value) {
        // The exit animation works the same way: it is written through setExitAnim and read from
        // the exitAnim field.
        setExitAnim(value)
    }

/** NavOptionsBuilder's popUpTo destination id (popUpTo(id)). */
var androidx.navigation.NavOptionsBuilder.popUpToDestinationId: Int
    get() = popUpToId
    set(value) = popUpTo(value) {}

/** NavOptionsBuilder's saveState (popUpTo's saveState). */
var androidx.navigation.NavOptionsBuilder.popUpToSaveState: Boolean
    get() = declaredField(androidx.navigation.NavOptionsBuilder::class.java, "saveState").getBoolean(this)
    set(value) = declaredField(androidx.navigation.NavOptionsBuilder::class.java, "saveState").setBoolean(this, value)
