/*
 * Visit that the solver places in a vehicle's chain by choosing its previous standstill, either a
 * vehicle or another visit. The solver then derives the anchor vehicle as a shadow variable. The
 * travel time helpers feed the soft constraints.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

@PlanningEntity(difficultyWeightFactoryClass = VisitDifficultyWeightFactory.class)
public class PlanningVisit extends Standstill {

    @PlanningId
    private long id;
    private PlanningLocation location;
    /**
     * Chained variable whose values come from both the vehicle and the visit ranges. Null means
     * the visit is not assigned yet.
     */
    @PlanningVariable(graphType = PlanningVariableGraphType.CHAINED, valueRangeProviderRefs = { "vehicles", "visits" })
    private Standstill previousStandstill;
    /**
     * Derived by the solver from the chain's anchor vehicle rather than set by planning moves.
     */
    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    private PlanningVehicle vehicle;

    public PlanningVisit() {
    }

    public PlanningVisit(PlanningLocation location) {
        // The id comes from the location, so a visit rebuilt from the same location matches the
        // solver's copy.
        this.id = location.getId();
        this.location = location;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    public void setPreviousStandstill(Standstill previousStandstill) {
        this.previousStandstill = previousStandstill;
    }

    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(PlanningVehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Each visit uses one unit of capacity, so capacity counts visits.
     */
    public int getDemand() {
        return 1;
    }

    public long travelTimeFromPreviousStandstill() {
        // A visit directly after its vehicle costs the time from the depot to this visit.
        return previousStandstill.getLocation().travelTimeTo(location);
    }

    public long travelTimeToDepot() {
        // Return leg from this visit to its vehicle's depot.
        return location.travelTimeTo(vehicle.getLocation());
    }
}
