/*
 * Source of the region's bounding box, which RegionService hands on to its callers.
 */
package org.bravotia.vehiclerouting.service.region;

import org.bravotia.vehiclerouting.domain.BoundingBox;

public interface Region {

    BoundingBox getBounds();
}
