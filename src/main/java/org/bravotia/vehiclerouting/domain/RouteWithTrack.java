package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * A vehicle's visits in order, starting and ending at the depot, with the road track of each leg.
 */
public record RouteWithTrack(Vehicle vehicle, Location depot, List<Location> visits, List<List<Coordinates>> track) {
}
