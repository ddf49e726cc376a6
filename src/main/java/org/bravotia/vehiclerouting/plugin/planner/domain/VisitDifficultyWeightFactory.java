/*
 * Ranks visits for the planner's sorted selection by round-trip travel time between the depot and
 * the visit, then by visit id when those times are equal.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.impl.heuristic.selector.common.decorator.SelectionSorterWeightFactory;

/**
 * The farther a visit lies from the depot, the more difficult it is to fit in.
 */
public class VisitDifficultyWeightFactory implements SelectionSorterWeightFactory<VehicleRoutingSolution, PlanningVisit> {

    @Override
    public Comparable<Weight> createSorterWeight(VehicleRoutingSolution solution, PlanningVisit visit) {
        // Takes the first depot in the list; an empty depot list makes get(0) throw.
        PlanningLocation depot = solution.getDepotList().get(0).getLocation();
        // Both legs are added, so 300 out and 420 back weigh 720.
        return new Weight(depot.travelTimeTo(visit.getLocation()) + visit.getLocation().travelTimeTo(depot), visit.getId());
    }

    record Weight(long travelTime, long visitId) implements Comparable<Weight> {

        @Override
        public int compareTo(Weight other) {
            int byTravelTime = Long.compare(travelTime, other.travelTime);
            return byTravelTime != 0 ? byTravelTime : Long.compare(visitId, other.visitId);
        }
    }
}
