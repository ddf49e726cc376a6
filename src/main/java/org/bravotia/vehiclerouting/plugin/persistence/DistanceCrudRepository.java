/*
 * Panache repository for DistanceEntity rows, looked up by the composite DistanceKey and shared as
 * one bean per application.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

@ApplicationScoped
class DistanceCrudRepository implements PanacheRepositoryBase<DistanceEntity, DistanceEntity.DistanceKey> {
}
