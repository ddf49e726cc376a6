/*
 * Keeps the demo data sets produced at startup, copies one into the live problem on request, and
 * writes the live problem back out as a data set. Loading adds locations through LocationService,
 * so each one is routed and handed to the planner. Export reads the repositories directly and
 * hands the result to DataSetMarshaller for YAML.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSet;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetLocation;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetVehicle;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@ApplicationScoped
public class DemoService {

    private final List<DataSet> routingProblems;
    private final LocationService locationService;
    private final LocationRepository locationRepository;
    private final VehicleService vehicleService;
    private final VehicleRepository vehicleRepository;
    private final DataSetMarshaller dataSetMarshaller;

    DemoService(
            List<DataSet> routingProblems,
            LocationService locationService,
            LocationRepository locationRepository,
            VehicleService vehicleService,
            VehicleRepository vehicleRepository,
            DataSetMarshaller dataSetMarshaller) {
        this.routingProblems = routingProblems;
        this.locationService = locationService;
        this.locationRepository = locationRepository;
        this.vehicleService = vehicleService;
        this.vehicleRepository = vehicleRepository;
        this.dataSetMarshaller = dataSetMarshaller;
    }

    /**
     * The same list instance on every call, in RoutingProblemConfig's order with the built-in set
     * first.
     */
    public List<DataSet> demos() {
        return routingProblems;
    }

    public boolean loadDemo(String name) {
        // The first data set with the exact name wins, so a later one with a repeated name is
        // never loaded.
        Optional<DataSet> demo = routingProblems.stream().filter(problem -> problem.name().equals(name)).findFirst();
        demo.ifPresent(dataSet -> {
            // Depot first, because the planner takes the first location it receives as the depot;
            // the data set is added to whatever is already stored, and nothing is cleared.
            addLocation(dataSet.depot());
            dataSet.visits().forEach(this::addLocation);
            dataSet.vehicles().forEach(vehicle -> vehicleService.createVehicle(vehicle.name(), vehicle.capacity()));
        });
        return demo.isPresent();
    }

    private void addLocation(DataSetLocation location) {
        // The result of createLocation is ignored, so an unreachable point is simply left out
        // after LocationService reports it.
        locationService.createLocation(Coordinates.valueOf(location.lat(), location.lng()), location.label());
    }

    /**
     * The current problem as a YAML data set.
     */
    public String exportDataSet() {
        // Repository order is creation order, so the first location created becomes the data set's
        // depot.
        List<DataSetLocation> locations = locationRepository.locations().stream()
                .map(DemoService::toDataSet)
                .toList();
        DataSet dataSet = new DataSet(
                "Custom Vehicle Routing instance",
                vehicleRepository.vehicles().stream()
                        .map(vehicle -> new DataSetVehicle(vehicle.name(), vehicle.capacity()))
                        .toList(),
                locations.isEmpty() ? null : locations.get(0),
                locations.isEmpty() ? List.of() : locations.subList(1, locations.size()));
        return dataSetMarshaller.marshal(dataSet);
    }

    private static DataSetLocation toDataSet(Location location) {
        return new DataSetLocation(
                location.description(),
                location.coordinates().latitude().doubleValue(),
                location.coordinates().longitude().doubleValue());
    }
}
