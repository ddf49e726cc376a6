/*
 * Builds the OptaPlanner solver setup at application startup and hands it to the recorder. deploy
 * names the build step and makes a 36-entry slots array, and deploy_0 fills it in order: it
 * creates member accessor and solution cloner objects and stores them in the startup context under
 * string keys. It then assembles a SolverConfig with score settings, entity classes and two
 * phases, and reads the stored objects back into two maps keyed by class name. The recorder gets
 * the config, the maps and the Drools initializer, and a SolverManagerConfig is recorded the same
 * way; both results go back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType;
import org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig;
import org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig;
import org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig;
import org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;
import org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner;

/**
 * A startup task with one public entry point; the no-arg constructor lets the startup runner
 * create it without arguments.
 */
public class OptaPlannerProcessor$recordAndRegisterBeans_1849356773 implements StartupTask {
    public OptaPlannerProcessor$recordAndRegisterBeans_1849356773() {
    }

    /**
     * The step name is set before any work so startup failures can be tied to this step, and the
     * slots array is shared with deploy_0 as scratch storage for the objects being built.
     */
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // The size is 36 because deploy_0 writes indices up to 35; a write past the end would
        // throw ArrayIndexOutOfBoundsException.
        Object[] slots = new Object[36];
        this.deploy_0(context, slots);
    }

    /**
     * Each object is built and configured first, then copied to a second slot and read from that
     * copy when it is passed on, so every cast below depends on the slot holding the type it was
     * given here.
     */
    public void deploy_0(final StartupContext context, final Object[] slots) {
        try {
            // Held in slot 0 for the whole method, because both recorder calls at the end use this
            // one instance.
            slots[0] = new OptaPlannerRecorder();
            // These puts must come before the getValue calls further down, which read the same
            // keys back into the accessor and cloner maps; an early read would find no value under
            // a key.
            context.putValue("proxykey67", new RuntimeValue<>(new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList()));
            context.putValue("proxykey68", new RuntimeValue<>(new PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill()));
            context.putValue("proxykey69", new RuntimeValue<>(new PlanningVisit$OptaPlanner$MemberAccessor$Field$id()));
            context.putValue("proxykey70", new RuntimeValue<>(new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList()));
            context.putValue("proxykey71", new RuntimeValue<>(new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score()));
            context.putValue("proxykey72", new RuntimeValue<>(new PlanningVehicle$OptaPlanner$MemberAccessor$Field$id()));
            context.putValue("proxykey73", new RuntimeValue<>(new Standstill$OptaPlanner$MemberAccessor$Method$nextVisit()));
            context.putValue("proxykey74", new RuntimeValue<>(new PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle()));
            context.putValue("proxykey75", new RuntimeValue<>(new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList()));
            context.putValue("proxykey76", new RuntimeValue<>(new VehicleRoutingSolution$OptaPlanner$SolutionCloner()));
            context.putValue("proxykey77", new RuntimeValue<>(new OptaPlannerDroolsInitializer$Implementation()));

            // The SolverConfig is created first but is filled in only after its score config,
            // entity list and phase list exist.
            slots[28] = new SolverConfig();
            // ONLY_DOWN is passed as the initializing score trend, and the constraint provider is
            // loaded through the context class loader; if that class cannot be found,
            // Class.forName throws and the catch block passes the error on.
            slots[2] = new ScoreDirectorFactoryConfig();
            ((ScoreDirectorFactoryConfig) slots[2]).setInitializingScoreTrend("ONLY_DOWN");
            ((ScoreDirectorFactoryConfig) slots[2]).setConstraintProviderClass((Class) Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
            slots[3] = slots[2];
            // Capacity 2 fits the two entity classes added next, Standstill and PlanningVisit, in
            // that order.
            slots[4] = new ArrayList<>(2);
            ((List) slots[4]).add(
                   Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true, Thread.currentThread().getContextClassLoader())
                        );
            ((List) slots[4]).add(
                   Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true, Thread.currentThread().getContextClassLoader())
                        );
            slots[5] = slots[4];
            // The phase list; list order is run order, so the construction heuristic added first
            // runs before local search.
            slots[26] = new ArrayList<>(2);
            // valueOf throws IllegalArgumentException if the name does not match a
            // ConstructionHeuristicType constant.
            slots[6] = new ConstructionHeuristicPhaseConfig();
            ((ConstructionHeuristicPhaseConfig) slots[6]).setConstructionHeuristicType(
                    ConstructionHeuristicType.valueOf("FIRST_FIT_DECREASING")
            );
            slots[7] = slots[6];
            // The local search phase is filled in at the end, once its move selector, forager and
            // acceptor exist.
            slots[24] = new LocalSearchPhaseConfig();
            slots[18] = new UnionMoveSelectorConfig();
            // Capacity 4 fits the four selectors added below: change, swap, subchain change and
            // subchain swap, which the union selector then combines.
            slots[16] = new ArrayList<>(4);
            slots[8] = new ChangeMoveSelectorConfig();
            slots[9] = slots[8];
            slots[10] = new SwapMoveSelectorConfig();
            slots[11] = slots[10];
            // Both subchain selectors set selectReversingMoveToo to true, so reversed subchains
            // are tried as well as subchains in their current order.
            slots[12] = new SubChainChangeMoveSelectorConfig();
            ((SubChainChangeMoveSelectorConfig) slots[12]).setSelectReversingMoveToo(true);
            slots[13] = slots[12];
            slots[14] = new SubChainSwapMoveSelectorConfig();
            ((SubChainSwapMoveSelectorConfig) slots[14]).setSelectReversingMoveToo(true);
            slots[15] = slots[14];
            ((List) slots[16]).add(slots[9]);
            ((List) slots[16]).add(slots[11]);
            ((List) slots[16]).add(slots[13]);
            ((List) slots[16]).add(slots[15]);
            slots[17] = slots[16];
            ((UnionMoveSelectorConfig) slots[18]).setMoveSelectorConfigList((List) slots[17]);
            slots[19] = slots[18];
            // An accepted count limit of 1 lets a step take the first accepted move instead of
            // checking more.
            slots[20] = new LocalSearchForagerConfig();
            ((LocalSearchForagerConfig) slots[20]).setAcceptedCountLimit(1);
            slots[21] = slots[20];
            // A late acceptance size of 200 means a move is judged against the score from 200
            // steps earlier as well as the current one.
            slots[22] = new LocalSearchAcceptorConfig();
            ((LocalSearchAcceptorConfig) slots[22]).setLateAcceptanceSize(200);
            slots[23] = slots[22];
            ((LocalSearchPhaseConfig) slots[24]).setMoveSelectorConfig((UnionMoveSelectorConfig) slots[19]);
            ((LocalSearchPhaseConfig) slots[24]).setForagerConfig((LocalSearchForagerConfig) slots[21]);
            ((LocalSearchPhaseConfig) slots[24]).setAcceptorConfig((LocalSearchAcceptorConfig) slots[23]);
            slots[25] = slots[24];
            ((List) slots[26]).add(
                    slots[7]
                        );
            ((List) slots[26]).add(slots[25]);
            // At this point slot 26 holds exactly two phases: the construction heuristic, then
            // local search.
            slots[27] = slots[26];
            ((SolverConfig) slots[28]).setSolutionClass(
                           Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true, Thread.currentThread().getContextClassLoader()));
            ((SolverConfig) slots[28]).setDaemon(true);
            ((SolverConfig) slots[28]).setDomainAccessType(DomainAccessType.valueOf("GIZMO"));
            ((SolverConfig) slots[28]).setScoreDirectorFactoryConfig((ScoreDirectorFactoryConfig) slots[3]);
            ((SolverConfig) slots[28]).setEntityClassList((List) slots[5]);
            ((SolverConfig) slots[28]).setPhaseConfigList((List) slots[27]);
            slots[29] = slots[28];
            // Nine accessor entries keyed by class name, each value being the RuntimeValue stored
            // under proxykey67 through proxykey75 except proxykey72's order matching its put
            // above; a key missing from the context would put null here.
            slots[30] = new HashMap<>();
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList", context.getValue("proxykey67"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill", context.getValue("proxykey68"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id", context.getValue("proxykey69"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList", context.getValue("proxykey70"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score", context.getValue("proxykey71"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id", context.getValue("proxykey72"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit", context.getValue("proxykey73"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle", context.getValue("proxykey74"));
            ((Map) slots[30]).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList", context.getValue("proxykey75"));
            slots[31] = slots[30];
            // The cloner map holds one entry, the solution cloner stored under proxykey76.
            slots[32] = new HashMap<>();
            ((Map) slots[32]).put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner", context.getValue("proxykey76"));
            slots[33] = slots[32];

            // The supplier returned by the recorder is stored under proxykey79 so later startup
            // steps can read it from the context; the Drools initializer is passed as the
            // RuntimeValue stored at proxykey77.
            context.putValue(
                    "proxykey79",
                    ((OptaPlannerRecorder) slots[0]).solverConfigSupplier(
                            (SolverConfig) slots[29],
                            (Map) slots[31],
                            (Map) slots[33],
                            (RuntimeValue) context.getValue("proxykey77")
                    )
            );

            // An empty SolverManagerConfig with no setters called, so it keeps its default values.
            slots[34] = new SolverManagerConfig();
            slots[35] = slots[34];
            context.putValue(
                    "proxykey80",
                    ((OptaPlannerRecorder) slots[0]).solverManagerConfig((SolverManagerConfig) slots[35])
            );

        } catch (Throwable thrown) {
            // Any Throwable, including checked ones such as ClassNotFoundException, is rethrown as
            // it is, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable leaves this method
     * without wrapping. It never returns normally; the RuntimeException return type only lets
     * callers write throw rethrow(...) so the compiler sees the path end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
