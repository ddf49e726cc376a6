/*
 * Depot of the planning problem, wrapping the location whose id and travel times it exposes.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningDepot {

    private final PlanningLocation location;

    public PlanningDepot(PlanningLocation location) {
        this.location = location;
    }

    public long getId() {
        return location.getId();
    }

    public PlanningLocation getLocation() {
        return location;
    }
}
