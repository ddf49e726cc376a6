package org.bravotia.vehiclerouting.plugin.routing;

import java.nio.file.Path;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import com.graphhopper.config.CHProfile;
import com.graphhopper.config.Profile;
import com.graphhopper.reader.osm.GraphHopperOSM;

@Dependent
class RoutingConfig {

    static final String PROFILE = "car";
    private static final int MIN_NETWORK_SIZE = 10;

    private final RoutingProperties properties;

    RoutingConfig(RoutingProperties properties) {
        this.properties = properties;
    }

    /**
     * Imports the OSM file into a graph folder named after it, or loads the graph an earlier start made there.
     * Only road networks of fewer than {@value #MIN_NETWORK_SIZE} edges are dropped (GraphHopper's default, 200,
     * drops the whole stand-in map).
     */
    @Produces
    @Singleton
    GraphHopperOSM graphHopper() {
        GraphHopperOSM graphHopper = new GraphHopperOSM();
        graphHopper.setOSMFile(Path.of(properties.osmDir(), properties.osmFile()).toString());
        graphHopper.setGraphHopperLocation(Path.of(properties.graphhopperDir(), properties.osmFile()).toString());
        graphHopper.setProfiles(new Profile(PROFILE).setVehicle("car").setWeighting("fastest").setTurnCosts(false));
        graphHopper.getCHPreparationHandler().setCHProfiles(new CHProfile(PROFILE));
        graphHopper.setMinNetworkSize(MIN_NETWORK_SIZE);
        graphHopper.importOrLoad();
        return graphHopper;
    }
}
