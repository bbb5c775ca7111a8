// Stand-in for a shortened library class whose owner can't be told: it holds a callback (b) that
// app/coroutines/TaskDispatcher.kt kind 13 wraps when its lazy is first read. No open library served
// here has a lazy of that shape (a new object over a wrapper of one field), so it is taken to be a
// closed SDK's (ads, consent, Firebase config or analytics).
package k

class f0_2(@JvmField val b: Any?)
