/*
 * Starts Undertow at runtime. It combines the HTTP and servlet runtime configuration with the
 * executor stored under proxykey41 and the servlet deployment stored under proxykey107, then
 * publishes the result under proxykey109. The thread pool step and the Undertow build step must
 * both have run first to fill those two keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot_761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] buildContext) {
        buildContext[5] = Config.HttpConfiguration;
        buildContext[0] = new UndertowDeploymentRecorder(new RuntimeValue<>(((HttpConfiguration) buildContext[5])));
        buildContext[2] = new ArrayList();
        // Slots 2 and 3 hold the same empty ArrayList, and that list is the one passed to
        // startUndertow.
        buildContext[3] = buildContext[2];
        buildContext[4] = Config.ServletRuntimeConfig;
        Object undertowDeployment;
        try {
            undertowDeployment = ((UndertowDeploymentRecorder) buildContext[0]).startUndertow(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((ExecutorService) startupContext.getValue("proxykey41")), ((DeploymentManager) startupContext.getValue("proxykey107")), ((List) buildContext[3]), ((ServletRuntimeConfig) buildContext[4]));
        } catch (Exception e) {
            // Any exception from startUndertow, checked or not, surfaces as an unchecked
            // IllegalStateException with the original as its cause, so deploy needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
        startupContext.putValue("proxykey109", undertowDeployment);
    }

}
