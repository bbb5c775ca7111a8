// Stand-in for the library type that app/events/ValueListener.java's listener receives; which
// library's it is can't be told from the code (no member of it is read).
package observers

interface ValueChange
