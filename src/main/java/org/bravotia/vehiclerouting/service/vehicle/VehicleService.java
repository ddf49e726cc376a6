/*
 * Keeps the vehicle repository and the vehicle planner in step, with one transaction per public
 * call. Creating, removing and changing capacity go to the repository first, then pass the
 * resulting vehicle to the planner; removeAll clears the planner first. addVehicle only tells the
 * planner about an existing vehicle.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;

@ApplicationScoped
@Transactional
public class VehicleService {

    /**
     * Capacity given to vehicles made by the no-argument createVehicle.
     */
    static final int DEFAULT_VEHICLE_CAPACITY = 10;

    private final VehiclePlanner planner;
    private final VehicleRepository repository;

    VehicleService(VehiclePlanner planner, VehicleRepository repository) {
        this.planner = planner;
        this.repository = repository;
    }

    public Vehicle createVehicle() {
        Vehicle vehicle = repository.createVehicle(DEFAULT_VEHICLE_CAPACITY);
        planner.addVehicle(vehicle);
        return vehicle;
    }

    public Vehicle createVehicle(String name, int capacity) {
        Vehicle vehicle = repository.createVehicle(name, capacity);
        planner.addVehicle(vehicle);
        return vehicle;
    }

    public void addVehicle(Vehicle vehicle) {
        planner.addVehicle(vehicle);
    }

    public boolean removeVehicle(long id) {
        // The lookup comes first so the planner receives the stored vehicle, and an unknown id
        // just returns false.
        Optional<Vehicle> vehicle = repository.find(id);
        vehicle.ifPresent(it -> {
            repository.removeVehicle(id);
            planner.removeVehicle(it);
        });
        return vehicle.isPresent();
    }

    public void removeAll() {
        planner.removeAllVehicles();
        repository.removeAll();
    }

    public boolean changeCapacity(long id, int capacity) {
        // An unknown id returns false with nothing changed.
        if (repository.find(id).isEmpty()) {
            return false;
        }
        planner.changeCapacity(repository.changeCapacity(id, capacity));
        return true;
    }
}
