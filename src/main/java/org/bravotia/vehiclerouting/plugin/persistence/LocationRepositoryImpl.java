/*
 * Stores locations as LocationEntity rows through Panache and turns each entity back into a
 * Location record on the way out. Coordinates are split into latitude and longitude on write and
 * rebuilt on read.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.LocationRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
class LocationRepositoryImpl implements LocationRepository {

    private final LocationCrudRepository repository;

    LocationRepositoryImpl(LocationCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public Location createLocation(Coordinates coordinates, String description) {
        // The entity is created with id 0. The returned Location is built only after persist, so
        // it carries whatever id the entity holds at that point.
        LocationEntity entity = new LocationEntity(0, coordinates.latitude(), coordinates.longitude(), description);
        repository.persist(entity);
        return toDomain(entity);
    }

    @Override
    public List<Location> locations() {
        // Sorted by ascending id so callers always get the same order.
        return repository.listAll(Sort.ascending("id")).stream().map(LocationRepositoryImpl::toDomain).toList();
    }

    @Override
    public Optional<Location> find(long locationId) {
        return repository.findByIdOptional(locationId).map(LocationRepositoryImpl::toDomain);
    }

    @Override
    public void removeLocation(long locationId) {
        // Panache's deleteById returns false for an unknown id; that result is ignored, so
        // removing a missing location does nothing.
        repository.deleteById(locationId);
    }

    @Override
    public void removeAll() {
        repository.deleteAll();
    }

    /**
     * Rebuilds Coordinates from the entity's separate latitude and longitude values.
     */
    private static Location toDomain(LocationEntity entity) {
        return new Location(
                entity.getId(),
                new Coordinates(entity.getLatitude(), entity.getLongitude()),
                entity.getDescription());
    }
}
