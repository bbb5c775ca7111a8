// Stand-in for the closed SDK's merged lambda class whose kind 7 wraps the callback that
// TaskDispatcher kind 13 hands on (see stubs/k/f0_2.kt). Which interface it implements can't be
// told, so it keeps its kind and the callback.
package c1

class r1_2(@JvmField val kind: Int, @JvmField val captured: Any?)
