package ln

// Kotlin's regular-expression match groups under their renamed names (ui/textfield/TextFieldCallback
// kind 1: the groups' iterator maps each index to its group).

/** MatchGroupCollection (MatcherMatchResult's groups). */
typealias j_2 = MatchGroupCollection

/** MatchGroupCollection.get(index). */
fun MatchGroupCollection.c(index: Int): MatchGroup? = get(index)
