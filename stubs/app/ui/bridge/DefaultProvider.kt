// Stand-in for the library class whose single instance app/ui/bridge/Defaults.java holds; which
// library's it is can't be told from the code (only its no-argument constructor is called).
package app.ui.bridge

class DefaultProvider
