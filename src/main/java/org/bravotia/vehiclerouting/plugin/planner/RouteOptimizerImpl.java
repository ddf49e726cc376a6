/*
 * Holds the current depot, visits and vehicles and decides after every change whether the solver
 * should start, take the change, stop, or not run. Each public method is synchronized: it updates
 * the maps, then calls afterChange with the edit a running solver should see. The first location
 * added becomes the depot and every later one becomes a visit. Planning visits and vehicles are
 * rebuilt from this state each time they are handed over, so the solver's working objects are
 * never the ones kept here.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrixRow;
import org.bravotia.vehiclerouting.service.location.LocationPlanner;
import org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner;

/**
 * Keeps the routing problem; the solver runs whenever there are a depot, a vehicle and a visit.
 * The planning entities handed to the solver are always new: the solver changes them.
 */
@ApplicationScoped
public class RouteOptimizerImpl implements LocationPlanner, VehiclePlanner {

    /**
     * Empty edit for calls whose outcome is only to start, stop or publish.
     */
    private static final Runnable NO_SOLVER_CHANGE = () -> {
    };

    private final SolverManager solverManager;
    private final RouteChangedEventPublisher publisher;
    /**
     * Visit locations keyed by location id. Insertion order is kept, so problems list visits in
     * the order they were added.
     */
    private final Map<Long, PlanningLocation> visits = new LinkedHashMap<>();
    /**
     * Vehicles are kept as records; a capacity change replaces the record under the same id.
     */
    private final Map<Long, Vehicle> vehicles = new LinkedHashMap<>();
    /**
     * Null until the first location arrives. The depot is never stored in visits.
     */
    private PlanningDepot depot;
    /**
     * True between startSolver and stopSolver. At the end of every afterChange it is true only if
     * the problem is solvable.
     */
    private boolean solving;

    RouteOptimizerImpl(SolverManager solverManager, RouteChangedEventPublisher publisher) {
        this.solverManager = solverManager;
        this.publisher = publisher;
    }

    @Override
    public synchronized void addLocation(Location location, DistanceMatrixRow distanceMatrixRow) {
        PlanningLocation planningLocation = new PlanningLocation(location.id(), distanceMatrixRow);
        // Adding locations 1, 2 and 3 makes 1 the depot and 2 and 3 visits.
        if (depot == null) {
            depot = new PlanningDepot(planningLocation);
            afterChange(NO_SOLVER_CHANGE);
        } else {
            visits.put(location.id(), planningLocation);
            // If the solver is not running yet, afterChange skips this edit and starts on
            // problem(), which already contains the visit.
            afterChange(() -> solverManager.addVisit(new PlanningVisit(planningLocation)));
        }
    }

    @Override
    public synchronized void removeLocation(Location location) {
        // The depot can be removed only when there are no visits, and removing it always stops the
        // solver or leaves it stopped.
        if (depot != null && depot.getId() == location.id()) {
            if (!visits.isEmpty()) {
                throw new IllegalStateException("The depot cannot be removed while there are visits");
            }
            depot = null;
            afterChange(NO_SOLVER_CHANGE);
            return;
        }
        // Removing an id that is neither the depot nor a visit changes nothing and publishes
        // nothing.
        PlanningLocation visitLocation = visits.remove(location.id());
        if (visitLocation != null) {
            // The solver finds its working copy by planning id, so a new PlanningVisit built from
            // the same location id is enough.
            afterChange(() -> solverManager.removeVisit(new PlanningVisit(visitLocation)));
        }
    }

    @Override
    public synchronized void removeAllLocations() {
        visits.clear();
        depot = null;
        afterChange(NO_SOLVER_CHANGE);
    }

    @Override
    public synchronized void addVehicle(Vehicle vehicle) {
        vehicles.put(vehicle.id(), vehicle);
        afterChange(() -> solverManager.addVehicle(planningVehicle(vehicle)));
    }

    @Override
    public synchronized void removeVehicle(Vehicle vehicle) {
        // Only a known vehicle sends a removal; the solver looks up its own copy by id.
        if (vehicles.remove(vehicle.id()) != null) {
            afterChange(() -> solverManager.removeVehicle(planningVehicle(vehicle)));
        }
    }

    @Override
    public synchronized void removeAllVehicles() {
        vehicles.clear();
        afterChange(NO_SOLVER_CHANGE);
    }

    @Override
    public synchronized void changeCapacity(Vehicle vehicle) {
        // replace acts only on a known id, so an unknown vehicle is ignored.
        if (vehicles.replace(vehicle.id(), vehicle) != null) {
            afterChange(() -> solverManager.changeCapacity(planningVehicle(vehicle)));
        }
    }

    /**
     * Four cases, chosen by whether the solver is running and whether there are a depot, a vehicle
     * and a visit. Running and solvable hands the edit to the solver. Running but unsolvable stops
     * the solver and publishes the bare problem. Stopped but solvable starts solving a fresh
     * problem. Stopped and unsolvable only publishes. For example, with a depot and one vehicle,
     * adding the first visit takes the start path.
     */
    private void afterChange(Runnable solverChange) {
        boolean solvable = depot != null && !vehicles.isEmpty() && !visits.isEmpty();
        if (solving && solvable) {
            solverChange.run();
        } else if (solving) {
            // The solver is stopped before publishing, so no best solution from the old run can
            // reach observers after this unsolved problem.
            solverManager.stopSolver();
            solving = false;
            publisher.publishSolution(problem());
        } else if (solvable) {
            solverManager.startSolver(problem());
            solving = true;
        } else {
            publisher.publishSolution(problem());
        }
    }

    /**
     * Builds a fresh problem in mutable ArrayLists, as the solution's add and remove changes need.
     * Visits and vehicles are new objects on each call, while the depot and the locations are
     * shared.
     */
    private VehicleRoutingSolution problem() {
        List<PlanningVisit> visitList = visits.values().stream()
                .map(PlanningVisit::new)
                .collect(Collectors.toCollection(ArrayList::new));
        List<PlanningVehicle> vehicleList = vehicles.values().stream()
                .map(this::planningVehicle)
                .collect(Collectors.toCollection(ArrayList::new));
        List<PlanningDepot> depotList = new ArrayList<>();
        if (depot != null) {
            depotList.add(depot);
        }
        return new VehicleRoutingSolution(visitList, vehicleList, depotList);
    }

    private PlanningVehicle planningVehicle(Vehicle vehicle) {
        // Points at the current depot, which is null when a problem with no depot is only being
        // published.
        return new PlanningVehicle(vehicle.id(), vehicle.capacity(), depot);
    }
}
