/*
 * Finishes the HTTP router at startup. It builds an HTTP recorder from the build-time and runtime
 * HTTP configuration and stores its graceful shutdown handler under "proxykey111". It then wraps
 * the handler from "proxykey109" in a HandlerConsumer and the handler from "proxykey32" in one
 * filter with priority 300. Together with values read from "proxykey94", "proxykey47",
 * "proxykey51", "proxykey52" and "proxykey41", these all go into finalizeRouter. Every one of
 * those keys must already be set in the context before this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");

        deploy_0(startupContext, new Object[13]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        // Both configuration slots are filled before holder[0] because the recorder constructor
        // reads them.
        holder[11] = Config.HttpBuildTimeConfig;

        holder[12] = Config.HttpConfiguration;

        // The runtime configuration is wrapped in a RuntimeValue, the type the constructor expects
        // for that argument.
        holder[0] = new VertxHttpRecorder(
                (HttpBuildTimeConfig) holder[11],
                new RuntimeValue<HttpConfiguration>(
                        (HttpConfiguration) holder[12])
        );

        final Object gracefulShutdownHandler = ((VertxHttpRecorder) holder[0])
                .createGracefulShutdownHandler();

        // The finalizeRouter call at the end reads this handler back from "proxykey111" as a
        // GracefulShutdownFilter, so this store has to happen before that call.
        startupContext.putValue("proxykey111", gracefulShutdownHandler);

        holder[2] = new HandlerConsumer();

        ((HandlerConsumer) holder[2])
                .setHandler(
                        (Handler) startupContext.getValue("proxykey109"));

        // holder[3] aliases the consumer, and it is passed to finalizeRouter as the Consumer
        // argument.
        holder[3] = holder[2];

        holder[4] = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) holder[4])
                .setHandler((Handler) startupContext.getValue("proxykey32"));

        ((Filters.SimpleFilter) holder[4])
                .setPriority(300);

        // holder[5] aliases the filter, so the filter put into the list below is the same object
        // that got the handler and priority 300.
        holder[5] = holder[4];

        // The initial capacity of 1 matches the single filter added to the list.
        holder[6] = new ArrayList<Filters.SimpleFilter>(1);

        ((List<Filters.SimpleFilter>) holder[6])
                .add(
                        (Filters.SimpleFilter) holder[5]);

        holder[7] = holder[6];

        holder[8] = Config.LiveReloadConfig;

        // This empty Optional is passed to finalizeRouter as its sixth argument.
        holder[9] = Optional.empty();

        // This shutdown configuration goes into finalizeRouter together with the "/" path, the
        // NORMAL launch mode, false and null.
        holder[10] = Config.ShutdownConfig;

        // the router keys were filled by preinitializeRouter, the Vert.x supplier by the core build step
        ((VertxHttpRecorder) holder[0]).finalizeRouter(
                (BeanContainer) startupContext.getValue("proxykey94"),
                (Consumer) holder[3],
                (List) holder[7],
                (Supplier) startupContext.getValue("proxykey47"),
                (LiveReloadConfig) holder[8],
                (Optional) holder[9],
                (RuntimeValue) startupContext.getValue("proxykey51"),
                (RuntimeValue) startupContext.getValue("proxykey52"),
                "/",
                LaunchMode.valueOf("NORMAL"),
                false,
                null,
                (GracefulShutdownFilter) startupContext.getValue("proxykey111"),
                (ShutdownConfig) holder[10],
                (Executor) startupContext.getValue("proxykey41"));

    }

}
