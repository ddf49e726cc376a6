package org.bravotia.vehiclerouting.service.route;

import java.util.List;

/**
 * A new plan from the planner, by ids. {@code depotId} is null when there is no depot.
 */
public record RouteChangedEvent(
        long totalTravelTimeMillis,
        List<Long> vehicleIds,
        Long depotId,
        List<Long> visitIds,
        List<ShallowRoute> routes) {
}
