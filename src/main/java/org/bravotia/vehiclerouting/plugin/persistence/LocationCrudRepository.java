/*
 * Panache repository bean giving the persistence layer standard database operations on location
 * entities, with no queries of its own.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
class LocationCrudRepository implements PanacheRepository<LocationEntity> {
}
