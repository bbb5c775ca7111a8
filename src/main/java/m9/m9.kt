package m9

/**
 * Navigation's RouteBuilder.ParamType (private to navigation-common): its two values, read from
 * the enum's class, typed as their public supertype.
 */
object ParamType {
    private val values: Array<out Any> =
        Class.forName("androidx.navigation.serialization.RouteBuilder\$ParamType").enumConstants

    @JvmField
    val PATH: Any = values.first { (it as Enum<*>).name == "PATH" }

    @JvmField
    val QUERY: Any = values.first { (it as Enum<*>).name == "QUERY" }
}
