/*
 * Checks the router built from RoutingConfig's GraphHopper instance against the belgium.osm file
 * under stubs/openstreetmap. It covers three things: the road travel time and track between two
 * cities, the map's bounding box, and refusal of a point outside the map. The graph is imported
 * once for the whole class into a JUnit temporary directory. Every test shares the same static
 * router, so no test may change its state.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.bravotia.vehiclerouting.domain.BoundingBox;
import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.route.RoutingException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GraphHopperRouterTest {

    private static final Coordinates BRUSSELS = Coordinates.valueOf(50.8467, 4.3525);
    private static final Coordinates ARLON = Coordinates.valueOf(49.6833, 5.8167);
    private static final Coordinates BRUGES = Coordinates.valueOf(51.2093, 3.2247);

    @TempDir
    static Path graphDir;

    private static GraphHopperRouter router;

    @BeforeAll
    static void importStandInMap() {
        // Only the map directory, map file and graph directory are supplied here.
        RoutingProperties properties = new RoutingProperties() {
            public String osmDir() {
                return "stubs/openstreetmap";
            }

            public String osmFile() {
                return "belgium.osm";
            }

            public String graphhopperDir() {
                return graphDir.toString();
            }
        };
        router = new GraphHopperRouter(new RoutingConfig(properties).graphHopper());
    }

    @Test
    void routesBetweenCitiesByRoad() {
        long travelTime = router.travelTimeMillis(BRUSSELS, ARLON);
        // Travel time is in milliseconds and 3_600_000 is one hour, so Brussels to Arlon must take
        // between one and four hours.
        assertTrue(travelTime > 3_600_000 && travelTime < 4 * 3_600_000, "Brussels to Arlon: " + travelTime);
        List<Coordinates> track = router.getPath(BRUSSELS, ARLON);
        // A track of more than two points follows the roads instead of only joining the two ends.
        assertTrue(track.size() > 2);
        // The ends are compared with a tolerance because the router may return a nearby road point
        // rather than the exact input.
        assertNear(BRUSSELS, track.get(0));
        assertNear(ARLON, track.get(track.size() - 1));
    }

    @Test
    void boundsCoverTheCities() {
        BoundingBox bounds = router.getBounds();
        for (Coordinates city : List.of(BRUSSELS, ARLON, BRUGES)) {
            // The comparisons are strict, so each city must lie inside the box and not on its
            // edge.
            assertTrue(bounds.southWest().latitude().compareTo(city.latitude()) < 0
                    && bounds.southWest().longitude().compareTo(city.longitude()) < 0
                    && bounds.northEast().latitude().compareTo(city.latitude()) > 0
                    && bounds.northEast().longitude().compareTo(city.longitude()) > 0, city.toString());
        }
    }

    @Test
    void refusesPointOffTheMap() {
        // The test expects 52.5 N, 2.0 E to lie outside the imported map. Both methods must throw
        // RoutingException, with the point as the origin in one call and as the destination in the
        // other.
        Coordinates sea = Coordinates.valueOf(52.5, 2.0);
        assertThrows(RoutingException.class, () -> router.travelTimeMillis(sea, BRUSSELS));
        assertThrows(RoutingException.class, () -> router.getPath(BRUSSELS, sea));
    }

    private static void assertNear(Coordinates expected, Coordinates actual) {
        // A tolerance of 0.001 degrees is about 111 m of latitude.
        assertEquals(expected.latitude().doubleValue(), actual.latitude().doubleValue(), 0.001);
        assertEquals(expected.longitude().doubleValue(), actual.longitude().doubleValue(), 0.001);
    }
}
