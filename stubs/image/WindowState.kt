// Stand-in for the library type that app/ui/bridge/ViewScopeHost.java's getWindowState returns; which
// library's it is can't be told from the code (no member of it is read).
package image

interface WindowState
