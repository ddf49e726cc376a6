/*
 * Planning solution with the visits and vehicles the solver works on and the depot as a fact.
 * Visits and vehicles also serve as the value ranges for the chained variable.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

@PlanningSolution
public class VehicleRoutingSolution {

    /**
     * Visits are entities and also values, because a visit can follow another visit.
     */
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visits")
    private List<PlanningVisit> visitList;
    /**
     * Vehicles are both entities and the chain anchors that visits may follow.
     */
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "vehicles")
    private List<PlanningVehicle> vehicleList;
    /**
     * Problem fact that the solver does not change; RouteChangedEventPublisher reads only its
     * first entry.
     */
    @ProblemFactCollectionProperty
    private List<PlanningDepot> depotList;
    /**
     * Null until the solver scores the solution, and the publisher then reports a travel time of
     * 0.
     */
    @PlanningScore
    private HardSoftLongScore score;

    /**
     * No-argument constructor used by the solver when it clones solutions.
     */
    public VehicleRoutingSolution() {
    }

    /**
     * The lists must be mutable: changes to the running solver add and remove visits and vehicles.
     */
    public VehicleRoutingSolution(List<PlanningVisit> visitList, List<PlanningVehicle> vehicleList,
            List<PlanningDepot> depotList) {
        this.visitList = visitList;
        this.vehicleList = vehicleList;
        this.depotList = depotList;
    }

    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    public List<PlanningDepot> getDepotList() {
        return depotList;
    }

    public HardSoftLongScore getScore() {
        return score;
    }
}
