/*
 * Serves a server-sent event stream at /api/events. Each new client first gets the current best
 * plan as a "route" event and is then registered with one shared broadcaster. That broadcaster
 * relays every RoutingPlan and ErrorMessage CDI event. The Sse context and the broadcaster come
 * from the first client and are reused for all later ones. Every send runs on the single sender
 * thread and is awaited there, so events go out in the order they were queued.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseBroadcaster;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.error.ErrorMessage;
import org.bravotia.vehiclerouting.service.route.RouteListener;

@Path("/api/events")
@ApplicationScoped
public class RouteEventResource {

    private final RouteListener routeListener;

    /**
     * Sends one event at a time, each once the previous one is written: RESTEasy can deadlock when an event is
     * written while the previous one is still being written.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "route-events");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Set once under the lock in events but read without it in broadcast, so volatile makes the
     * values visible to other threads.
     */
    private volatile Sse sse;
    private volatile SseBroadcaster broadcaster;

    RouteEventResource(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public void events(@Context SseEventSink eventSink, @Context Sse sse) {
        // The lock makes the null check and the creation one step, so clients connecting at once
        // still share one broadcaster.
        synchronized (this) {
            if (broadcaster == null) {
                this.sse = sse;
                broadcaster = sse.newBroadcaster();
            }
        }
        sender.execute(() -> {
            eventSink.send(event("route", RoutingPlan.class, routeListener.getBestRoutingPlan()))
                    .toCompletableFuture().exceptionally(failure -> null).join();
            // A plan broadcast while this task waits is queued behind it, so this client still
            // gets that plan, after the first event.
            broadcaster.register(eventSink);
        });
    }

    void observeRoute(@Observes RoutingPlan plan) {
        broadcast("route", RoutingPlan.class, plan);
    }

    void observeError(@Observes ErrorMessage message) {
        broadcast("errorMessage", ErrorMessage.class, message);
    }

    private <T> void broadcast(String name, Class<T> type, T data) {
        SseBroadcaster current = broadcaster;
        // With no client yet there is no broadcaster, and no Sse to build an event with, so the
        // event is dropped.
        if (current != null) {
            OutboundSseEvent event = event(name, type, data);
            sender.execute(() -> current.broadcast(event).toCompletableFuture().exceptionally(failure -> null).join());
        }
    }

    private <T> OutboundSseEvent event(String name, Class<T> type, T data) {
        return sse.newEventBuilder()
                .name(name)
                .mediaType(MediaType.APPLICATION_JSON_TYPE)
                .data(type, data)
                .build();
    }
}
