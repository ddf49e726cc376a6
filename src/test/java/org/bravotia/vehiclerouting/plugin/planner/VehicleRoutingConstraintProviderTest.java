package org.bravotia.vehiclerouting.plugin.planner;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

/**
 * Unit-tests single constraints of VehicleRoutingConstraintProvider with OptaPlanner's
 * ConstraintVerifier. The chain is built by hand: one vehicle at a depot on location 0, then
 * visits on locations 1 and 3.
 */
class VehicleRoutingConstraintProviderTest {

    private final ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> verifier =
            ConstraintVerifier.build(new VehicleRoutingConstraintProvider(), VehicleRoutingSolution.class,
                    Standstill.class, PlanningVisit.class);
    // Locations on a line, 10 ms apart per unit: depot 0 -> visit 1 -> visit 3 -> depot 0.
    private final PlanningVehicle vehicle = new PlanningVehicle(1, 1, new PlanningDepot(location(0)));
    private final PlanningVisit first = visit(1, vehicle);
    private final PlanningVisit second = visit(3, first);

    private static PlanningLocation location(long id) {
        // Symmetric travel time of 10 ms per unit of id difference, so 1 to 3 takes 20 ms.
        return new PlanningLocation(id, to -> Math.abs(to - id) * 10);
    }

    private PlanningVisit visit(long id, Standstill previous) {
        PlanningVisit visit = new PlanningVisit(location(id));
        visit.setPreviousStandstill(previous);
        visit.setVehicle(vehicle);
        // nextVisit is the inverse shadow of previousStandstill and no solver runs here, so both
        // links are set by hand.
        previous.setNextVisit(visit);
        return visit;
    }

    @Test
    void vehicleCapacity() {
        // Two visits penalize by 1 against the starting capacity; raising the capacity to 2 clears
        // the penalty.
        verifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(vehicle, first, second).penalizesBy(1);
        vehicle.setCapacity(2);
        verifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(vehicle, first, second).penalizesBy(0);
    }

    @Test
    void travelTimes() {
        // 0 to 1 takes 10 ms and 1 to 3 takes 20 ms, 30 in all.
        verifier.verifyThat(VehicleRoutingConstraintProvider::travelTimeFromPreviousStandstill)
                .given(vehicle, first, second).penalizesBy(30);
        // The way back from the last visit, at 3, to the depot at 0 takes 30 ms.
        verifier.verifyThat(VehicleRoutingConstraintProvider::travelTimeFromLastVisitToDepot)
                .given(vehicle, first, second).penalizesBy(30);
    }
}
