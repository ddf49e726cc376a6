/*
 * CDI producers for the solver and the executor that runs it, each paired with a disposer that
 * stops it when the bean is destroyed. The dependent-scoped solver producer builds a new solver
 * from the factory for every injection.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.concurrent.Executors;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Disposes;
import javax.enterprise.inject.Produces;

import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.SolverFactory;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

@Dependent
class RouteOptimizerConfig {

    private final SolverFactory<VehicleRoutingSolution> solverFactory;

    RouteOptimizerConfig(SolverFactory<VehicleRoutingSolution> solverFactory) {
        this.solverFactory = solverFactory;
    }

    @Produces
    Solver<VehicleRoutingSolution> solver() {
        return solverFactory.buildSolver();
    }

    @Produces
    ListeningExecutorService executor() {
        // A single thread runs one solve at a time. The listening decorator returns futures that
        // callbacks can be attached to.
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }

    void terminate(@Disposes Solver<VehicleRoutingSolution> solver) {
        // Asks a running solve to end early when the solver bean is disposed.
        solver.terminateEarly();
    }

    void shutDown(@Disposes ListeningExecutorService executor) {
        // shutdownNow interrupts the solving thread and drops any queued tasks.
        executor.shutdownNow();
    }
}
