package core

/** Kotlin's Unit under the name the merged lambdas return it by. */
object Done {
    @JvmField
    val INSTANCE: Unit = Unit
}

/** Kotlin's Unit under the other name the merged lambdas return it by. */
typealias UnitValue = Done
