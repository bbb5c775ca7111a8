// Stand-in for a Play Billing internal, shortened class (com.google.android.gms.internal.play_billing):
// one kind of the billing logger's event payload, which TaggedHolder only passes on. Play Billing's
// internals are closed.
package com.google.android.gms.internal.play_billing

class p4_2
