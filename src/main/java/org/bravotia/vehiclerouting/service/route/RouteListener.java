/*
 * Listens for RouteChangedEvent, resolves the vehicle and location ids it carries against the
 * repositories, asks the Router for a road track per route, then stores the resulting RoutingPlan
 * and fires it again. A plan that names an id no longer stored is dropped whole, so only a fully
 * resolved plan is stored or fired.
 */
package org.bravotia.vehiclerouting.service.route;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RouteWithTrack;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;

/**
 * Turns the planner's routes into a plan with road tracks and keeps the latest one.
 */
@ApplicationScoped
public class RouteListener {

    private final Router router;
    private final VehicleRepository vehicleRepository;
    private final LocationRepository locationRepository;
    private final Event<RoutingPlan> routingPlanEvent;

    /**
     * Volatile, so getBestRoutingPlan on any thread sees the latest plan; it holds an empty plan
     * until the first event succeeds.
     */
    private volatile RoutingPlan bestRoutingPlan = RoutingPlan.empty();

    RouteListener(
            Router router,
            VehicleRepository vehicleRepository,
            LocationRepository locationRepository,
            Event<RoutingPlan> routingPlanEvent) {
        this.router = router;
        this.vehicleRepository = vehicleRepository;
        this.locationRepository = locationRepository;
        this.routingPlanEvent = routingPlanEvent;
    }

    void onApplicationEvent(@Observes RouteChangedEvent event) {
        ManagedContext requestContext = Arc.container().requestContext();
        // Opens a request context only when the event arrives without one, and only then closes
        // it, so a caller's own context is left alone.
        boolean activated = !requestContext.isActive();
        if (activated) {
            requestContext.activate();
        }
        try {
            RoutingPlan plan = toRoutingPlan(event);
            // Stored before firing, so observers of the fired plan that call getBestRoutingPlan
            // get the same plan.
            bestRoutingPlan = plan;
            routingPlanEvent.fire(plan);
        } catch (NoSuchElementException e) {
            // The plan names a vehicle or location removed since it was made: a newer plan follows.
        } finally {
            if (activated) {
                requestContext.terminate();
            }
        }
    }

    private RoutingPlan toRoutingPlan(RouteChangedEvent event) {
        List<Vehicle> vehicles = event.vehicleIds().stream()
                .map(id -> vehicleRepository.find(id).orElseThrow())
                .toList();
        Location depot = event.depotId() == null ? null : locationRepository.find(event.depotId()).orElseThrow();
        List<RouteWithTrack> routes = event.routes().stream().map(route -> {
            // Each route's vehicle must be among the event's vehicles; a missing one throws
            // NoSuchElementException, like a missing id.
            Vehicle vehicle = vehicles.stream().filter(it -> it.id() == route.vehicleId()).findFirst().orElseThrow();
            List<Location> visits = locations(route.visitIds());
            return new RouteWithTrack(vehicle, depot, visits, track(depot, visits));
        }).toList();
        return new RoutingPlan(event.totalTravelTimeMillis(), vehicles, depot, locations(event.visitIds()), routes);
    }

    private List<Location> locations(List<Long> ids) {
        // Keeps the order of the given ids.
        return ids.stream().map(id -> locationRepository.find(id).orElseThrow()).toList();
    }

    private List<List<Coordinates>> track(Location depot, List<Location> visits) {
        if (visits.isEmpty()) {
            // A route with no visits gets no track, not a depot-to-depot leg.
            return List.of();
        }
        List<Location> stops = new ArrayList<>();
        stops.add(depot);
        stops.addAll(visits);
        stops.add(depot);
        List<List<Coordinates>> track = new ArrayList<>();
        // One leg per pair of consecutive stops: two visits give depot, V1, V2, depot, which is
        // three legs, each a Router.getPath call.
        for (int i = 1; i < stops.size(); i++) {
            track.add(router.getPath(stops.get(i - 1).coordinates(), stops.get(i).coordinates()));
        }
        return track;
    }

    public RoutingPlan getBestRoutingPlan() {
        return bestRoutingPlan;
    }
}
