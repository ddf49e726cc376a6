/*
 * End-to-end test of the REST API, the page and the event stream, in a running Quarkus application
 * with its database, solver and routing. Each test starts from an empty problem after an API
 * clear. Planning runs asynchronously, so results are awaited by polling RouteListener's best plan
 * or by reading the event stream rather than checked at once.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static io.restassured.RestAssured.when;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.lessThan;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RouteWithTrack;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.demo.DemoService;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSet;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

@QuarkusTest
class RestApiTest {

    private static final String DEMO = "Belgium cities";

    @TestHTTPResource("/api/events")
    URL eventsUrl;

    @Inject
    LocationRepository locationRepository;
    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    DistanceRepository distanceRepository;
    @Inject
    RouteListener routeListener;
    @Inject
    DataSetMarshaller marshaller;
    @Inject
    DemoService demoService;

    @BeforeEach
    void clear() {
        // Starting empty matters because the first location added becomes the depot.
        when().delete("/api/clear").then().statusCode(204);
    }

    @Test
    void page_is_served_with_its_script_using_the_api() {
        when().get("/").then().statusCode(200).contentType(ContentType.HTML)
                .body(containsString("<script src=\"app.js\"></script>"));
        when().get("/app.js").then().statusCode(200)
                .body(containsString("fetch('/api/serverInfo')"))
                .body(containsString("new EventSource('/api/events')"));
    }

    @Test
    void server_info_gives_bounding_box_region_and_demos() {
        // The region configured is Belgium, with a south-west corner below 50° latitude and 3°
        // longitude; the demo list includes the named demo with 10 visits and a one-visit set from
        // the data set dir.
        when().get("/api/serverInfo").then().statusCode(200)
                .body("countryCodes", equalTo(List.of("BE")))
                .body("boundingBox.southWest.latitude", lessThan(50.0f))
                .body("boundingBox.southWest.longitude", lessThan(3.0f))
                .body("demos", hasItem(Map.of("name", DEMO, "visits", 10)))
                .body("demos", hasItem(Map.of("name", "From the data set dir", "visits", 1)));
    }

    @Test
    void demo_loads_and_is_solved_within_capacity_while_it_changes() {
        when().post("/api/demo/{name}", DEMO).then().statusCode(200);
        // 11 locations are the depot plus 10 visits.
        assertEquals(11, locationRepository.locations().size());
        assertEquals(2, vehicleRepository.vehicles().size());
        RoutingPlan plan = awaitPlan(p -> p.routes().stream().mapToInt(r -> r.visits().size()).sum() == 10);
        assertEquals("Brussels", plan.depot().description());
        for (RouteWithTrack route : plan.routes()) {
            assertTrue(route.visits().size() <= route.vehicle().capacity());
            // One track leg per hop, depot out and back included, so 4 visits give 5 legs; an
            // unused vehicle has no track.
            assertEquals(route.visits().isEmpty() ? 0 : route.visits().size() + 1, route.track().size());
        }
        assertTrue(plan.totalTravelTimeMillis() > 0);

        // Removing one of the 10 visits must leave a plan with 9 routed visits.
        when().delete("/api/location/{id}", plan.visits().get(0).id()).then().statusCode(200);
        awaitPlan(p -> p.routes().stream().mapToInt(r -> r.visits().size()).sum() == 9);
        when().post("/api/demo/{name}", "No such demo").then().statusCode(404);
    }

    @Test
    void location_is_stored_with_travel_times_and_removed() {
        // Being first, Brussels becomes the depot.
        int depot = addLocation(50.8467, 4.3525, "Brussels").extract().path("id");
        long visit = addLocation(51.0543, 3.7174, "Ghent").body("description", equalTo("Ghent"))
                .extract().<Number>path("id").longValue();
        Location brussels = locationRepository.find(depot).orElseThrow();
        Location ghent = locationRepository.find(visit).orElseThrow();
        // Adding Ghent stores travel times in both directions with the depot.
        assertTrue(distanceRepository.getDistance(brussels, ghent).orElseThrow() > 0);
        assertTrue(distanceRepository.getDistance(ghent, brussels).orElseThrow() > 0);
        awaitPlan(p -> p.visits().size() == 1);

        when().delete("/api/location/{id}", visit).then().statusCode(200);
        // The second delete of the same id finds nothing.
        when().delete("/api/location/{id}", visit).then().statusCode(404);
        // Only the depot remains.
        assertEquals(List.of(brussels), locationRepository.locations());
    }

    @Test
    void unreachable_location_is_refused_and_reported() throws Exception {
        try (EventStream events = new EventStream(eventsUrl)) {
            // Waiting for the first route event makes sure this client is registered; a broadcast
            // before then would not reach it.
            events.next("route");
            // A point at sea has no road, so adding it is refused with 400 and an error event
            // naming it is sent.
            addLocation(52.6, 2.0, "North Sea").statusCode(400);
            assertTrue(events.next("errorMessage").data().get("text").asText().contains("North Sea"));
        }
        assertTrue(locationRepository.locations().isEmpty());
    }

    @Test
    void vehicles_are_added_changed_and_removed() {
        // A new vehicle gets a default name and capacity 10.
        long id = when().post("/api/vehicle").then().statusCode(200)
                .body("name", startsWith("Vehicle ")).body("capacity", equalTo(10))
                .extract().<Number>path("id").longValue();
        given().contentType(ContentType.JSON).body("3").post("/api/vehicle/{id}/capacity", id)
                .then().statusCode(200);
        assertEquals(3, vehicleRepository.find(id).orElseThrow().capacity());
        // The capacity change must reach the planner's plan too, not only the repository.
        assertEquals(3, awaitPlan(p -> p.vehicles().size() == 1).vehicles().get(0).capacity());

        when().delete("/api/vehicle/{id}", id).then().statusCode(200);
        when().delete("/api/vehicle/{id}", id).then().statusCode(404);
        given().contentType(ContentType.JSON).body("3").post("/api/vehicle/{id}/capacity", id)
                .then().statusCode(404);
        assertTrue(vehicleRepository.vehicles().isEmpty());
    }

    @Test
    void clear_removes_all_locations_and_vehicles() {
        when().post("/api/demo/{name}", DEMO).then().statusCode(200);
        when().delete("/api/clear").then().statusCode(204);
        assertTrue(locationRepository.locations().isEmpty());
        assertTrue(vehicleRepository.vehicles().isEmpty());
        // After clearing, the planner must publish a plan with no depot and no vehicles.
        awaitPlan(p -> p.depot() == null && p.vehicles().isEmpty());
    }

    @Test
    void event_stream_sends_current_plan_then_each_new_one() throws Exception {
        // The vehicle exists before connecting, so the first route event already lists it.
        when().post("/api/vehicle").then().statusCode(200);
        try (EventStream events = new EventStream(eventsUrl)) {
            assertEquals(1, events.next("route").data().get("vehicles").size());
            addLocation(50.8467, 4.3525, "Brussels");
            // The first location added becomes the depot in the next route event.
            assertEquals("Brussels", events.next("route").data().get("depot").get("description").asText());
        }
    }

    @Test
    void exported_data_set_matches_the_loaded_demo() {
        when().post("/api/demo/{name}", DEMO).then().statusCode(200);
        String yaml = when().get("/api/dataset/export").then().statusCode(200)
                .header("Content-Disposition", startsWith("attachment")).extract().asString();
        DataSet exported = marshaller.unmarshal(new StringReader(yaml));
        // The test takes the first demo as the one loaded by name.
        DataSet demo = demoService.demos().get(0);
        assertEquals(demo.depot(), exported.depot());
        assertEquals(demo.visits(), exported.visits());
        assertEquals(demo.vehicles(), exported.vehicles());
    }

    private ValidatableResponse addLocation(double lat, double lng, String description) {
        // The body uses the keys lat, lng and description.
        return given().contentType(ContentType.JSON)
                .body(Map.of("lat", lat, "lng", lng, "description", description))
                .post("/api/location").then();
    }

    private RoutingPlan awaitPlan(Predicate<RoutingPlan> condition) {
        // Polls every 100 ms for up to 30 s.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            RoutingPlan plan = routeListener.getBestRoutingPlan();
            if (condition.test(plan)) {
                return plan;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("No such plan: " + routeListener.getBestRoutingPlan());
    }
}
