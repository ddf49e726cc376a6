/*
 * Answers region questions by joining two sources: country codes from the app.region configuration
 * and the bounding box from the injected Region. It keeps no state of its own, and each call reads
 * through to its source.
 */
package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.BoundingBox;

@ApplicationScoped
public class RegionService {

    private final RegionProperties properties;
    private final Region region;

    RegionService(RegionProperties properties, Region region) {
        this.properties = properties;
        this.region = region;
    }

    public List<String> countryCodes() {
        return properties.countryCodes();
    }

    public BoundingBox boundingBox() {
        return region.getBounds();
    }
}
