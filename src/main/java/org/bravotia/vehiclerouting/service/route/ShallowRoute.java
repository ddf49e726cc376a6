package org.bravotia.vehiclerouting.service.route;

import java.util.List;

/**
 * A vehicle's route by ids: the depot it starts from and returns to, and its visits in order.
 */
public record ShallowRoute(long vehicleId, long depotId, List<Long> visitIds) {
}
