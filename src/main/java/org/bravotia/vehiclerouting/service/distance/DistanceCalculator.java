package org.bravotia.vehiclerouting.service.distance;

import org.bravotia.vehiclerouting.domain.Coordinates;

/**
 * Travel time by road between two points, in milliseconds.
 */
public interface DistanceCalculator {

    /**
     * @throws org.bravotia.vehiclerouting.service.route.RoutingException when no road joins the two points
     */
    long travelTimeMillis(Coordinates from, Coordinates to);
}
