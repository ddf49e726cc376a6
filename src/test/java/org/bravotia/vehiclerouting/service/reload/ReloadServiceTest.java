/*
 * Runs inside a started Quarkus application and checks that ReloadService rebuilds the planner's
 * problem from what the services have stored. The test wipes stored vehicles and locations, then
 * creates one vehicle and two locations. It then empties the planner so the best plan has no
 * vehicles. After the reload it polls RouteListener until a visit appears, then checks which
 * location is the depot and which is the visit.
 */
package org.bravotia.vehiclerouting.service.reload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.location.LocationPlanner;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ReloadServiceTest {

    @Inject
    LocationService locationService;
    @Inject
    VehicleService vehicleService;
    @Inject
    LocationPlanner locationPlanner;
    @Inject
    VehiclePlanner vehiclePlanner;
    @Inject
    RouteListener routeListener;
    @Inject
    ReloadService reloadService;

    @Test
    void stored_problem_goes_back_to_the_planner() throws Exception {
        // Clears anything stored by other tests that share the same application.
        vehicleService.removeAll();
        locationService.removeAll();
        vehicleService.createVehicle();
        locationService.createLocation(Coordinates.valueOf(50.8467, 4.3525), "Brussels");
        locationService.createLocation(Coordinates.valueOf(51.2194, 4.4025), "Antwerp");
        // Only the planner side is cleared, so the stored vehicle and locations remain for the
        // reload to restore.
        vehiclePlanner.removeAllVehicles();
        locationPlanner.removeAllLocations();
        assertTrue(routeListener.getBestRoutingPlan().vehicles().isEmpty());

        // The reload runs on another thread, and get() blocks until it returns, rethrowing any
        // failure wrapped in an ExecutionException.
        CompletableFuture.runAsync(() -> reloadService.reload(null)).get();

        // Solving finishes later, so the plan is polled every 100 ms for up to 30 s until it holds
        // at least one visit. The assertions run even if the deadline passes first.
        long deadline = System.currentTimeMillis() + 30_000;
        RoutingPlan plan = routeListener.getBestRoutingPlan();
        while (plan.routes().stream().mapToInt(route -> route.visits().size()).sum() < 1
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            plan = routeListener.getBestRoutingPlan();
        }
        // The test expects the first location created to come back as the depot and the second as
        // the first visit on the first route.
        assertEquals("Brussels", plan.depot().description());
        assertEquals("Antwerp", plan.routes().get(0).visits().get(0).description());
    }
}
