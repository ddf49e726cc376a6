/*
 * Binds the app.region configuration; countryCodes reads its country-codes key as a list.
 */
package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "app.region")
interface RegionProperties {

    List<String> countryCodes();
}
