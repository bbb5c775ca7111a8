package app.flow2;

public interface SharingStartedFactory {

    /**
     * Builds the flow that drives sharing, given the subscriber count.
     */
    DataFlow create(xn.x_2 subscriberCount);

}
