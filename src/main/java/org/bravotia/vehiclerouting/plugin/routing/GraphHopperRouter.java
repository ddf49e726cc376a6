/*
 * Answers all road questions from one GraphHopper instance: it is the Router that draws tracks,
 * the DistanceCalculator behind the distance matrix and the Region that gives the map bounds.
 * getPath and travelTimeMillis both go through route, which asks for the best path under the car
 * profile and turns any routing error into a RoutingException. Nothing is cached here, so each
 * call runs a new route query.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import com.graphhopper.GHRequest;
import com.graphhopper.GHResponse;
import com.graphhopper.GraphHopper;
import com.graphhopper.ResponsePath;
import com.graphhopper.util.PointList;
import com.graphhopper.util.shapes.BBox;

import org.bravotia.vehiclerouting.domain.BoundingBox;
import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.distance.DistanceCalculator;
import org.bravotia.vehiclerouting.service.region.Region;
import org.bravotia.vehiclerouting.service.route.Router;
import org.bravotia.vehiclerouting.service.route.RoutingException;

@ApplicationScoped
class GraphHopperRouter implements Router, DistanceCalculator, Region {

    private final GraphHopper graphHopper;

    GraphHopperRouter(GraphHopper graphHopper) {
        this.graphHopper = graphHopper;
    }

    @Override
    public List<Coordinates> getPath(Coordinates from, Coordinates to) {
        PointList points = route(from, to).getPoints();
        List<Coordinates> path = new ArrayList<>(points.size());
        // Each point of the route's geometry becomes one Coordinates, in driving order.
        for (int i = 0; i < points.size(); i++) {
            path.add(Coordinates.valueOf(points.getLat(i), points.getLon(i)));
        }
        return path;
    }

    @Override
    public long travelTimeMillis(Coordinates from, Coordinates to) {
        // GraphHopper reports the route's time in milliseconds, the unit the distance matrix
        // stores.
        return route(from, to).getTime();
    }

    @Override
    public BoundingBox getBounds() {
        // The bounds of the imported road graph.
        BBox bounds = graphHopper.getGraphHopperStorage().getBounds();
        return new BoundingBox(
                Coordinates.valueOf(bounds.minLat, bounds.minLon),
                Coordinates.valueOf(bounds.maxLat, bounds.maxLon));
    }

    private ResponsePath route(Coordinates from, Coordinates to) {
        GHRequest request = new GHRequest(
                from.latitude().doubleValue(),
                from.longitude().doubleValue(),
                to.latitude().doubleValue(),
                to.longitude().doubleValue())
                .setProfile(RoutingConfig.PROFILE);
        GHResponse response = graphHopper.route(request);
        // Only the first error's message goes into the exception; LocationService catches it to
        // reject a location that no road reaches.
        if (response.hasErrors()) {
            throw new RoutingException(String.format("No road joins %s,%s and %s,%s: %s",
                    from.latitude(), from.longitude(), to.latitude(), to.longitude(),
                    response.getErrors().get(0).getMessage()));
        }
        return response.getBest();
    }
}
