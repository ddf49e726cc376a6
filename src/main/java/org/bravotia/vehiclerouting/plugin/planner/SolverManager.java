/*
 * Runs one solve at a time on the injected executor and feeds it problem fact changes while it
 * runs. startSolver submits solver.solve and reports a failure as an ErrorEvent. stopSolver bumps
 * a run counter and waits until the solve has ended. Each change method wraps its edit in a
 * problem fact change, which takes effect only if no stop happened after it was queued. Best
 * solutions are published only once every queued change has been applied and every variable is
 * initialized.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;
import org.optaplanner.core.api.solver.ProblemFactChange;
import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.event.BestSolutionChangedEvent;
import org.optaplanner.core.api.solver.event.SolverEventListener;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Runs the daemon solver and hands it the changes made while it solves.
 */
@ApplicationScoped
public class SolverManager implements SolverEventListener<VehicleRoutingSolution> {

    /**
     * Name of PlanningVisit's chained planning variable, passed with the score director's
     * variable-change notifications.
     */
    private static final String PREVIOUS_STANDSTILL = "previousStandstill";

    private final Solver<VehicleRoutingSolution> solver;
    private final ListeningExecutorService executor;
    private final RouteChangedEventPublisher publisher;
    private final Event<ErrorEvent> errorEvent;
    /**
     * Non-null from startSolver until stopSolver finishes. It is checked to refuse a second start
     * and to refuse changes when no solve is running.
     */
    private ListenableFuture<VehicleRoutingSolution> solverFuture;
    /**
     * The solver keeps the changes it has not processed when it is stopped; this tells them from the current run's.
     */
    private volatile long run;

    SolverManager(Solver<VehicleRoutingSolution> solver, ListeningExecutorService executor,
            RouteChangedEventPublisher publisher, Event<ErrorEvent> errorEvent) {
        this.solver = solver;
        this.executor = executor;
        this.publisher = publisher;
        this.errorEvent = errorEvent;
        // Registers once for best-solution events from every solve this solver runs.
        solver.addEventListener(this);
    }

    @Override
    public void bestSolutionChanged(BestSolutionChangedEvent<VehicleRoutingSolution> event) {
        VehicleRoutingSolution solution = event.getNewBestSolution();
        // Skips best solutions that still lack queued changes or have visits with no previous
        // standstill, so observers only see complete routes.
        if (event.isEveryProblemFactChangeProcessed() && solution.getScore().isSolutionInitialized()) {
            try {
                publisher.publishSolution(solution);
            } catch (RuntimeException e) {
                // Keeps the solver alive when a route observer fails.
                errorEvent.fire(new ErrorEvent(this, "Publishing the route failed: " + e));
            }
        }
    }

    void startSolver(VehicleRoutingSolution solution) {
        if (solverFuture != null) {
            throw new IllegalStateException("The solver is already running");
        }
        // solver.solve blocks the executor thread for the whole run.
        solverFuture = executor.submit(() -> solver.solve(solution));
        // directExecutor runs the callback on the thread that completes the future, here the
        // solving thread.
        Futures.addCallback(solverFuture, new FutureCallback<>() {
            // A finished solve needs no action, because results reach observers through
            // bestSolutionChanged.
            @Override
            public void onSuccess(VehicleRoutingSolution result) {
            }

            @Override
            public void onFailure(Throwable t) {
                errorEvent.fire(new ErrorEvent(SolverManager.this, "The solver failed: " + t));
            }
        }, MoreExecutors.directExecutor());
    }

    /**
     * Returns once the solver has stopped, so no best solution of this run is published afterwards.
     */
    void stopSolver() {
        // With no solve started this does nothing.
        if (solverFuture == null) {
            return;
        }
        // Bumped before terminating, so changes from this run that the solver still holds are
        // skipped if they run later.
        run++;
        try {
            while (!solverFuture.isDone()) {
                // A solve that has not started yet resets the request to terminate, hence the repeat.
                solver.terminateEarly();
                try {
                    // Waits at most 100 ms per round and then requests termination again. The loop
                    // ends once the future is done, whether normally or with an exception.
                    solverFuture.get(100, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    // still solving
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; solverFuture is still cleared below.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // already reported by the callback
        }
        // Cleared so that startSolver accepts a new run.
        solverFuture = null;
    }

    void addVisit(PlanningVisit visit) {
        addProblemFactChange(scoreDirector -> {
            // The before and after notifications let the score director and the shadow variables
            // register the visit. It arrives with no previous standstill, so the solver has to
            // assign it.
            scoreDirector.beforeEntityAdded(visit);
            scoreDirector.getWorkingSolution().getVisitList().add(visit);
            scoreDirector.afterEntityAdded(visit);
        });
    }

    void removeVisit(PlanningVisit visit) {
        addProblemFactChange(scoreDirector -> {
            // Maps the caller's copy to the solver's working copy by planning id. A null result,
            // for example a visit removed earlier, means there is nothing to do.
            PlanningVisit workingVisit = scoreDirector.lookUpWorkingObjectOrReturnNull(visit);
            if (workingVisit == null) {
                return;
            }
            PlanningVisit nextVisit = workingVisit.getNextVisit();
            // Relinks the chain around the removed visit: in vehicle, A, B, C, removing B makes C
            // follow A.
            if (nextVisit != null) {
                scoreDirector.beforeVariableChanged(nextVisit, PREVIOUS_STANDSTILL);
                nextVisit.setPreviousStandstill(workingVisit.getPreviousStandstill());
                scoreDirector.afterVariableChanged(nextVisit, PREVIOUS_STANDSTILL);
            }
            // Removed only after relinking, so no visit still points at it.
            scoreDirector.beforeEntityRemoved(workingVisit);
            scoreDirector.getWorkingSolution().getVisitList().remove(workingVisit);
            scoreDirector.afterEntityRemoved(workingVisit);
        });
    }

    void addVehicle(PlanningVehicle vehicle) {
        addProblemFactChange(scoreDirector -> {
            // The new vehicle joins with no visits; the solver can then chain visits after it.
            scoreDirector.beforeEntityAdded(vehicle);
            scoreDirector.getWorkingSolution().getVehicleList().add(vehicle);
            scoreDirector.afterEntityAdded(vehicle);
        });
    }

    void removeVehicle(PlanningVehicle vehicle) {
        addProblemFactChange(scoreDirector -> {
            PlanningVehicle workingVehicle = scoreDirector.lookUpWorkingObjectOrReturnNull(vehicle);
            if (workingVehicle == null) {
                return;
            }
            // Visits are collected before anything changes, so the walk follows the chain as it
            // was.
            List<PlanningVisit> route = new ArrayList<>();
            for (PlanningVisit visit = workingVehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
                route.add(visit);
            }
            // Each visit of the route is left unassigned, with a null previous standstill, so the
            // solver can put it on another vehicle.
            for (PlanningVisit visit : route) {
                scoreDirector.beforeVariableChanged(visit, PREVIOUS_STANDSTILL);
                visit.setPreviousStandstill(null);
                scoreDirector.afterVariableChanged(visit, PREVIOUS_STANDSTILL);
            }
            // Removed after its visits are unlinked, so no visit still follows it.
            scoreDirector.beforeEntityRemoved(workingVehicle);
            scoreDirector.getWorkingSolution().getVehicleList().remove(workingVehicle);
            scoreDirector.afterEntityRemoved(workingVehicle);
        });
    }

    void changeCapacity(PlanningVehicle vehicle) {
        addProblemFactChange(scoreDirector -> {
            PlanningVehicle workingVehicle = scoreDirector.lookUpWorkingObjectOrReturnNull(vehicle);
            if (workingVehicle != null) {
                // Capacity is a problem property, not a variable, so only the property-change
                // notifications are needed around the update.
                scoreDirector.beforeProblemPropertyChanged(workingVehicle);
                workingVehicle.setCapacity(vehicle.getCapacity());
                scoreDirector.afterProblemPropertyChanged(workingVehicle);
            }
        });
    }

    private void addProblemFactChange(ProblemFactChange<VehicleRoutingSolution> change) {
        // Changes are refused unless a solve is running; RouteOptimizerImpl sends them only while
        // solving.
        if (solverFuture == null || solverFuture.isDone()) {
            throw new IllegalStateException("The solver is not running");
        }
        // Captures the run at queue time: a change queued in run 3 is skipped if it executes after
        // stopSolver has moved run to 4.
        long changeRun = run;
        solver.addProblemFactChange(scoreDirector -> {
            if (run == changeRun) {
                change.doChange(scoreDirector);
                // Brings shadow variables such as nextVisit and vehicle up to date right after the
                // edit.
                scoreDirector.triggerVariableListeners();
            }
        });
    }
}
