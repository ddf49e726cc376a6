/*
 * Starts the HTTP server. It builds an HTTP recorder from the build-time and runtime HTTP
 * configuration, then calls startServer. The call gets the Vert.x supplier from "proxykey47", the
 * shutdown context, the NORMAL launch mode, the flags false, true and false, the supplier from
 * "proxykey21" and a new empty list. So the step that stores "proxykey47" must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");

        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        // Filled before holder[0] because the recorder constructor reads both configuration slots.
        holder[4] = Config.HttpBuildTimeConfig;

        holder[5] = Config.HttpConfiguration;

        holder[0] = new VertxHttpRecorder(
                (HttpBuildTimeConfig) holder[4],
                new RuntimeValue<HttpConfiguration>(
                        (HttpConfiguration) holder[5])
        );

        // holder[3] aliases this list and is passed to startServer as its List argument.
        holder[2] = new ArrayList<>();

        holder[3] = holder[2];

        // startServer can throw IOException, and deploy_0 declares no checked exceptions, so the
        // call is wrapped here.
        try {
            ((VertxHttpRecorder) holder[0])
                    .startServer(
                            (Supplier) startupContext.getValue("proxykey47"),
                            (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                            LaunchMode.valueOf("NORMAL"),
                            false,
                            true,
                            (Supplier) startupContext.getValue("proxykey21"),
                            (List) holder[3],
                            false);
        } catch (IOException e) {
            // The original IOException is kept as the cause, so the failure's stack trace survives
            // once it is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }

}
