/*
 * Binds the app.routing settings locating the OSM file and the graph folder.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "app.routing")
interface RoutingProperties {

    String osmDir();

    String osmFile();

    String graphhopperDir();
}
