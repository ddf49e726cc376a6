package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
class VehicleRepositoryImpl implements VehicleRepository {

    private final VehicleCrudRepository repository;

    VehicleRepositoryImpl(VehicleCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public Vehicle createVehicle(int capacity) {
        // The name starts as null because it is derived from the id, which is only read after
        // persist.
        VehicleEntity entity = new VehicleEntity(0, null, capacity);
        repository.persist(entity);
        // For example, id 12 gives the name "Vehicle 12"; the name is set on the already persisted
        // entity.
        entity.setName("Vehicle " + entity.getId());
        return toDomain(entity);
    }

    @Override
    public Vehicle createVehicle(String name, int capacity) {
        VehicleEntity entity = new VehicleEntity(0, name, capacity);
        repository.persist(entity);
        return toDomain(entity);
    }

    @Override
    public List<Vehicle> vehicles() {
        // Sorted by ascending id so callers always get the same order.
        return repository.listAll(Sort.ascending("id")).stream().map(VehicleRepositoryImpl::toDomain).toList();
    }

    @Override
    public Optional<Vehicle> find(long vehicleId) {
        return repository.findByIdOptional(vehicleId).map(VehicleRepositoryImpl::toDomain);
    }

    @Override
    public Vehicle changeCapacity(long vehicleId, int capacity) {
        // An unknown id throws NoSuchElementException with the id in its message, whereas find
        // returns empty instead.
        VehicleEntity entity = repository.findByIdOptional(vehicleId)
                .orElseThrow(() -> new NoSuchElementException("No vehicle " + vehicleId));
        // Sets the capacity on the loaded entity, and the returned record already carries the new
        // value.
        entity.setCapacity(capacity);
        return toDomain(entity);
    }

    @Override
    public void removeVehicle(long vehicleId) {
        repository.deleteById(vehicleId);
    }

    @Override
    public void removeAll() {
        repository.deleteAll();
    }

    private static Vehicle toDomain(VehicleEntity entity) {
        return new Vehicle(entity.getId(), entity.getName(), entity.getCapacity());
    }
}
