// Stand-in for the closed SDK's class that TaskDispatcher kind 13 builds over its callback's wrapper
// (see stubs/k/f0_2.kt): it keeps the wrapper it is given.
package n

class b_2(@JvmField val a: Any?)
