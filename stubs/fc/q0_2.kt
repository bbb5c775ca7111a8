// Stand-in for Play Billing's internal, shortened billing-logger interface (package-private in
// com.android.billingclient.api, so no other package can implement it), which TaggedHolder's merged
// class implements; no member of it is called. Play Billing's internals are closed.
package fc

interface q0_2
