/*
 * Startup task that collects static-init objects from the startup context into a map and hands it
 * to the Arc recorder's initStaticSupplierBeans. These include solver configuration, the servlet
 * context, Hibernate session objects and data-source support. Unlike the runtime task, it creates
 * no suppliers itself and stores nothing back in the context. It only reads keys filled by other
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] slots = new Object[4];
        this.deploy_0(context, slots);
    }

    public void deploy_0(final StartupContext context, final Object[] slots) {
        slots[0] = new ArcRecorder();
        // Each run builds a fresh map. Its keys are fixed type-name strings, and its values are
        // read from the context once, at this moment.
        slots[2] = new HashMap<>();
        ((Map) slots[2]).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey80"));
        ((Map) slots[2]).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey59"));
        ((Map) slots[2]).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey79"));
        ((Map) slots[2]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey62"));
        ((Map) slots[2]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey64"));
        ((Map) slots[2]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey65"));
        ((Map) slots[2]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey28"));
        // The recorder receives the same map object built above, not a copy.
        slots[3] = slots[2];
        ((ArcRecorder) slots[0]).initStaticSupplierBeans((Map) slots[3]);
    }
}
