/*
 * Asks a new UndertowDeploymentRecorder for its servlet context supplier and stores the result in
 * the shared startup context under proxykey59. Since it reads nothing from the context, it does
 * not depend on values stored by other steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean_1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        // Two slots suffice because deploy_0 writes only slot 0.
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] buildContext) {
        buildContext[0] = new UndertowDeploymentRecorder(new RuntimeValue<>());
        Object servletContextSupplier = ((UndertowDeploymentRecorder) buildContext[0]).servletContextSupplier();
        startupContext.putValue("proxykey59", servletContextSupplier);
    }

}
