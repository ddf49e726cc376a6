/*
 * Creates the runtime executor from the thread pool configuration and stores it in the startup
 * context under proxykey41. The Undertow boot step reads that key as an ExecutorService, so this
 * step has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] buildContext) {
        buildContext[2] = Config.ThreadPoolConfig;
        buildContext[0] = new ExecutorRecorder(((ThreadPoolConfig) buildContext[2]));
        // Needs a thread factory under proxykey16 and a context handler under proxykey36 already
        // stored by earlier steps. The result is kept as a plain Object until the boot step casts
        // it.
        Object executor = ((ExecutorRecorder) buildContext[0]).setupRunTime(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.valueOf("NORMAL"), ((ThreadFactory) startupContext.getValue("proxykey16")), ((ContextHandler) startupContext.getValue("proxykey36")));
        startupContext.putValue("proxykey41", executor);
    }

}
