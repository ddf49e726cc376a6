/*
 * Scores a routing solution with one hard and two soft constraints. The hard level sums how far
 * each vehicle is over capacity. The soft level sums travel times in milliseconds along each chain
 * and back to the depot.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintCollectors;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;

public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        return new Constraint[] {
                vehicleCapacity(constraintFactory),
                travelTimeFromPreviousStandstill(constraintFactory),
                travelTimeFromLastVisitToDepot(constraintFactory)
        };
    }

    Constraint vehicleCapacity(ConstraintFactory constraintFactory) {
        // Sums the demand per vehicle, one per visit. Seven visits on a vehicle with capacity 5
        // cost 2 hard points.
        return constraintFactory.forEach(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, ConstraintCollectors.sum(PlanningVisit::getDemand))
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong("vehicle capacity", HardSoftLongScore.ONE_HARD,
                        (vehicle, demand) -> demand - vehicle.getCapacity());
    }

    Constraint travelTimeFromPreviousStandstill(ConstraintFactory constraintFactory) {
        // Each visit pays the time from its previous standstill, the depot or the visit before it,
        // to itself.
        return constraintFactory.forEach(PlanningVisit.class)
                .penalizeLong("travel time from previous standstill", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::travelTimeFromPreviousStandstill);
    }

    Constraint travelTimeFromLastVisitToDepot(ConstraintFactory constraintFactory) {
        // Only the last visit of a chain has no next visit, so the return trip is counted once per
        // vehicle that has visits.
        return constraintFactory.forEach(PlanningVisit.class)
                .filter(visit -> visit.getNextVisit() == null)
                .penalizeLong("travel time from last visit to depot", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::travelTimeToDepot);
    }
}
