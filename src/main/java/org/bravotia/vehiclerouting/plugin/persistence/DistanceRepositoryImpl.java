/*
 * Implements the service DistanceRepository on top of the Panache repository. Each Location pair
 * is turned into a DistanceKey of their ids, from first and to second.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity.DistanceKey;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

@ApplicationScoped
class DistanceRepositoryImpl implements DistanceRepository {

    private final DistanceCrudRepository repository;

    DistanceRepositoryImpl(DistanceCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public void saveDistance(Location from, Location to, long travelTimeMillis) {
        DistanceKey key = new DistanceKey(from.id(), to.id());
        // Upsert: a found row gets its travel time replaced in place with no persist call; only a
        // missing key creates and persists a new entity.
        repository.findByIdOptional(key).ifPresentOrElse(
                entity -> entity.setTravelTimeMillis(travelTimeMillis),
                () -> repository.persist(new DistanceEntity(key, travelTimeMillis)));
    }

    @Override
    public Optional<Long> getDistance(Location from, Location to) {
        // Empty when no row exists for this ordered pair; the reverse direction is not consulted.
        return repository.findByIdOptional(new DistanceKey(from.id(), to.id()))
                .map(DistanceEntity::getTravelTimeMillis);
    }

    @Override
    public void deleteDistances(Location location) {
        // Removes rows in both directions: for id 7 both (7, 3) and (3, 7) match. Matching
        // entities are loaded first, then deleted one at a time.
        repository.list("key.fromId = ?1 or key.toId = ?1", location.id()).forEach(repository::delete);
    }

    @Override
    public void deleteAll() {
        repository.deleteAll();
    }
}
