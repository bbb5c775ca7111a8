// Stand-in for a member-less library interface that R8's merged CompatHelper implements; which
// library's it is can't be told from the code (it has no members to match).
package core

interface Feature
