/*
 * Logs every ErrorEvent at error level and fires its message again as an ErrorMessage with a fresh
 * random UUID, so identical messages still get distinct ids; the event's source is not passed on.
 */
package org.bravotia.vehiclerouting.service.error;

import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;

import org.jboss.logging.Logger;

@ApplicationScoped
public class ErrorListener {

    private static final Logger LOGGER = Logger.getLogger(ErrorListener.class);

    private final Event<ErrorMessage> errorMessageEvent;

    ErrorListener(Event<ErrorMessage> errorMessageEvent) {
        this.errorMessageEvent = errorMessageEvent;
    }

    void onErrorEvent(@Observes ErrorEvent event) {
        LOGGER.error(event.message());
        errorMessageEvent.fire(new ErrorMessage(UUID.randomUUID().toString(), event.message()));
    }
}
