/*
 * Routing result: total travel time in milliseconds, the vehicles, the depot, the visits and the
 * routes.
 */
package org.bravotia.vehiclerouting.domain;

import java.util.List;

public record RoutingPlan(
        long totalTravelTimeMillis,
        List<Vehicle> vehicles,
        Location depot,
        List<Location> visits,
        List<RouteWithTrack> routes) {

    /**
     * Zero travel time, a null depot and empty immutable lists.
     */
    public static RoutingPlan empty() {
        return new RoutingPlan(0, List.of(), null, List.of(), List.of());
    }
}
