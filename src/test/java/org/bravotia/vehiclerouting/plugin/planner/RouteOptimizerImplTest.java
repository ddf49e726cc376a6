/*
 * Drives RouteOptimizerImpl with a real solver built from solverConfig.xml and run on a
 * single-thread executor. Every RouteChangedEvent and ErrorEvent is recorded through proxy Event
 * objects. Travel times are straight-line distances between made-up points, times 1000. Each test
 * changes the problem, then polls the recorded plans until the latest one has the expected shape,
 * so plans published along the way do not matter.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.enterprise.event.Event;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;
import org.bravotia.vehiclerouting.service.route.RouteChangedEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.solver.SolverFactory;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

class RouteOptimizerImplTest {

    // Made-up coordinates by location id; location 1 is the depot, location 8 lies on location 2.
    private static final double[][] XY =
            { {}, { 0, 0 }, { 1, 5 }, { 4, 4 }, { 6, 1 }, { -3, 2 }, { -5, -4 }, { 2, -6 }, { 1, 5 } };

    /**
     * Copy-on-write lists, because events are added on the solver's side while the test thread
     * reads them.
     */
    private final List<RouteChangedEvent> routes = new CopyOnWriteArrayList<>();
    private final List<ErrorEvent> errors = new CopyOnWriteArrayList<>();
    private final ListeningExecutorService executor =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    private final RouteChangedEventPublisher publisher = new RouteChangedEventPublisher(recorder(routes));
    /**
     * The optimizer and the solver manager share one publisher, so route events from both land in
     * the same list.
     */
    private final RouteOptimizerImpl optimizer = new RouteOptimizerImpl(new SolverManager(
            SolverFactory.<VehicleRoutingSolution> createFromXmlResource("solverConfig.xml").buildSolver(),
            executor, publisher, recorder(errors)), publisher);

    @SuppressWarnings("unchecked")
    private static <T> Event<T> recorder(List<T> events) {
        // Each call on the proxy, fire among them, appends its first argument to the list and
        // returns null.
        return (Event<T>) Proxy.newProxyInstance(Event.class.getClassLoader(), new Class<?>[] { Event.class },
                (proxy, method, args) -> events.add((T) args[0]) ? null : null);
    }

    /**
     * Ids 1 to 8 only; row 0 of XY is empty.
     */
    private static Location location(int id) {
        return new Location(id, Coordinates.valueOf(XY[id][0], XY[id][1]), "L" + id);
    }

    private void addLocation(int id) {
        optimizer.addLocation(location(id),
                to -> (long) (1000 * Math.hypot(XY[id][0] - XY[(int) to][0], XY[id][1] - XY[(int) to][1])));
    }

    private static Predicate<RouteChangedEvent> plan(int visits, int vehicles, int capacity) {
        return event -> {
            List<Long> routed = event.routes().stream().flatMap(route -> route.visitIds().stream())
                    .collect(Collectors.toList());
            // Every visit is routed exactly once, no route is longer than the capacity bound, and
            // the total travel time is above zero.
            return event.visitIds().size() == visits && event.routes().size() == vehicles
                    && routed.size() == visits && new HashSet<>(routed).equals(new HashSet<>(event.visitIds()))
                    && event.routes().stream().allMatch(route -> route.visitIds().size() <= capacity)
                    && event.totalTravelTimeMillis() > 0;
        };
    }

    private void await(Predicate<RouteChangedEvent> expected) throws InterruptedException {
        // Polls every 50 ms for up to 10 s, testing only the latest recorded plan.
        for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline; ) {
            if (!routes.isEmpty() && expected.test(routes.get(routes.size() - 1))) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No such plan; errors: " + errors + "; last: " + routes.get(routes.size() - 1));
    }

    @AfterEach
    void shutDown() {
        executor.shutdownNow();
    }

    @Test
    void solvesAndFollowsChanges() throws InterruptedException {
        // Location 1 becomes the depot, so locations 2 to 6 are the five visits.
        for (int id = 1; id <= 6; id++) {
            addLocation(id);
        }
        optimizer.addVehicle(new Vehicle(1, "Vehicle 1", 3));
        optimizer.addVehicle(new Vehicle(2, "Vehicle 2", 3));
        // Two vehicles with capacity 3 each give room for 6 visits, so 5 visits fit.
        await(plan(5, 2, 3));

        addLocation(7);
        // Six visits now fill both vehicles exactly, 3 each.
        await(plan(6, 2, 3));
        optimizer.removeVehicle(new Vehicle(2, "Vehicle 2", 3));
        // The single remaining vehicle has capacity 3 but must carry all 6 visits, so the bound is
        // raised to 6 and only full routing is checked.
        await(plan(6, 1, 6));
        optimizer.removeLocation(location(7));
        await(plan(5, 1, 5));

        optimizer.removeAllVehicles();
        // Read without waiting, so the plan without vehicles must already be recorded when
        // removeAllVehicles returns.
        RouteChangedEvent last = routes.get(routes.size() - 1);
        assertEquals(5, last.visitIds().size());
        assertTrue(last.routes().isEmpty());
        assertTrue(errors.isEmpty(), errors::toString);
    }

    @Test
    void routesVisitsEquallyFarFromTheDepot() throws InterruptedException {
        addLocation(1);
        addLocation(2);
        // Location 8 lies on location 2, so both visits are equally far from the depot and zero
        // apart.
        addLocation(8);
        optimizer.addVehicle(new Vehicle(1, "Vehicle 1", 3));
        await(plan(2, 1, 3));
        assertTrue(errors.isEmpty(), errors::toString);
    }
}
