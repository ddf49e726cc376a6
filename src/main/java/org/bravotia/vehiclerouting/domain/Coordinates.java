/*
 * Latitude and longitude pair, each held as a BigDecimal.
 */
package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

public record Coordinates(BigDecimal latitude, BigDecimal longitude) {

    /**
     * BigDecimal.valueOf goes through the double's canonical string form, so 50.1 stays 50.1
     * rather than becoming its long binary expansion.
     */
    public static Coordinates valueOf(double latitude, double longitude) {
        return new Coordinates(BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude));
    }
}
