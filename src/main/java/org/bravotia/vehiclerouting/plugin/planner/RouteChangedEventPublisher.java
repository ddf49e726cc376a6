/*
 * Turns a VehicleRoutingSolution into a RouteChangedEvent made only of ids and fires it to CDI
 * observers. Each route lists one vehicle's visits, found by following the chain of next visits
 * from that vehicle. It is called both with solver best solutions and with problems that were
 * never solved, so it copes with a missing depot and a null score.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.route.RouteChangedEvent;
import org.bravotia.vehiclerouting.service.route.ShallowRoute;

@ApplicationScoped
public class RouteChangedEventPublisher {

    private final Event<RouteChangedEvent> routeChangedEvent;

    RouteChangedEventPublisher(Event<RouteChangedEvent> routeChangedEvent) {
        this.routeChangedEvent = routeChangedEvent;
    }

    /**
     * CDI fire is synchronous, so observers run on the caller's thread and their exceptions reach
     * the caller.
     */
    void publishSolution(VehicleRoutingSolution solution) {
        routeChangedEvent.fire(toEvent(solution));
    }

    private static RouteChangedEvent toEvent(VehicleRoutingSolution solution) {
        // Only the first depot counts. With no depot the id stays null and no routes are built.
        Long depotId = solution.getDepotList().isEmpty() ? null : solution.getDepotList().get(0).getId();
        List<ShallowRoute> routes = depotId == null
                ? List.of()
                : solution.getVehicleList().stream()
                        .map(vehicle -> new ShallowRoute(vehicle.getId(), depotId, visitIds(vehicle)))
                        .collect(Collectors.toList());
        // Travel time is the negated soft score, because the soft constraints penalize travel
        // time: a soft score of -5400 becomes 5400. An unscored problem reports 0.
        return new RouteChangedEvent(
                solution.getScore() == null ? 0 : -solution.getScore().getSoftScore(),
                solution.getVehicleList().stream().map(PlanningVehicle::getId).collect(Collectors.toList()),
                depotId,
                solution.getVisitList().stream().map(PlanningVisit::getId).collect(Collectors.toList()),
                routes);
    }

    private static List<Long> visitIds(PlanningVehicle vehicle) {
        List<Long> visitIds = new ArrayList<>();
        // Stops after the last visit, whose next visit is null; a vehicle with no visits yields an
        // empty list.
        for (PlanningVisit visit = vehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
            visitIds.add(visit.getId());
        }
        return visitIds;
    }
}
