/*
 * Vehicle that anchors a chain of visits; its location is its depot's location.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.lookup.PlanningId;

public class PlanningVehicle extends Standstill {

    /**
     * The solver matches its working copy to outside copies by this id.
     */
    @PlanningId
    private long id;
    private int capacity;
    private PlanningDepot depot;

    /**
     * No-argument constructor used by the solver when it clones solutions.
     */
    public PlanningVehicle() {
    }

    public PlanningVehicle(long id, int capacity, PlanningDepot depot) {
        this.id = id;
        this.capacity = capacity;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public PlanningLocation getLocation() {
        // The vehicle starts at and returns to the depot's location.
        return depot.getLocation();
    }
}
