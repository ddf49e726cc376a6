/*
 * Location in the planning model: its id plus the row of travel times from it to other locations.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.bravotia.vehiclerouting.service.distance.DistanceMatrixRow;

public class PlanningLocation {

    private final long id;
    private final DistanceMatrixRow travelTimes;

    public PlanningLocation(long id, DistanceMatrixRow travelTimes) {
        this.id = id;
        this.travelTimes = travelTimes;
    }

    public long getId() {
        return id;
    }

    /**
     * Travel time to the other location, in milliseconds.
     */
    public long travelTimeTo(PlanningLocation other) {
        // Looks up the other location's id in this location's row, so the time is measured from
        // this location to the other.
        return travelTimes.distanceTo(other.id);
    }
}
