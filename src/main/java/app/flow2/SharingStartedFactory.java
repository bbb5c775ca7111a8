/*
 * Turns a StateFlow of subscriber counts into a flow of sharing commands.
 */
package app.flow2;

public interface SharingStartedFactory {

    kotlinx.coroutines.flow.Flow create(kotlinx.coroutines.flow.StateFlow subscriberCount);

}
