/*
 * Prepares the HTTP router at startup. A VertxHttpRecorder built from the HTTP configuration first
 * creates the router from a supplier that another task left in the startup context, then wraps
 * that router as a Mutiny router. Both results are stored back under their own keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");

        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        holder[2] = Config.HttpBuildTimeConfig;

        holder[3] = Config.HttpConfiguration;

        holder[0] = new VertxHttpRecorder(
                (HttpBuildTimeConfig) holder[2],
                new RuntimeValue<HttpConfiguration>(
                        (HttpConfiguration) holder[3])
        );

        final Object router = ((VertxHttpRecorder) holder[0])
                .initializeRouter(
                        (Supplier) startupContext.getValue("proxykey47"));

        startupContext.putValue("proxykey51", router);

        final Object mutinyRouter = ((VertxHttpRecorder) holder[0])
                .createMutinyRouter(
                        (RuntimeValue) startupContext.getValue("proxykey51"));

        startupContext.putValue("proxykey52", mutinyRouter);

    }

}
