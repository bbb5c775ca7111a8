// Stand-in for Play Billing's internal, shortened function interface (its one method, apply) that
// the merged code implements; Play Billing's internals are closed.
package transform

interface Transformer {
    fun apply(o: Any?): Any?
}
