package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.impl.heuristic.selector.common.decorator.SelectionSorterWeightFactory;

/**
 * The farther a visit lies from the depot, the more difficult it is to fit in.
 */
public class VisitDifficultyWeightFactory implements SelectionSorterWeightFactory<VehicleRoutingSolution, PlanningVisit> {

    @Override
    public Comparable<Long> createSorterWeight(VehicleRoutingSolution solution, PlanningVisit visit) {
        PlanningLocation depot = solution.getDepotList().get(0).getLocation();
        return depot.travelTimeTo(visit.getLocation()) + visit.getLocation().travelTimeTo(depot);
    }
}
