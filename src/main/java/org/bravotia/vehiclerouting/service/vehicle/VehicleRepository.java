/*
 * Storage contract for vehicles: create with a capacity, list, look up by id, change capacity, and
 * remove one or all.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Vehicle;

public interface VehicleRepository {

    /**
     * A vehicle named "Vehicle N", N being its id.
     */
    Vehicle createVehicle(int capacity);

    Vehicle createVehicle(String name, int capacity);

    List<Vehicle> vehicles();

    Optional<Vehicle> find(long vehicleId);

    /**
     * Returns the vehicle after the change, which VehicleService hands to the planner.
     */
    Vehicle changeCapacity(long vehicleId, int capacity);

    void removeVehicle(long vehicleId);

    void removeAll();
}
